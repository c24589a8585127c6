// Stand-in for Minecraft's BlockStateModelGenerator (class_4910): collects block states and models.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class class_4910 {
    public final Consumer<class_4925> field_22830;
    public final BiConsumer<class_2960, JsonElement> field_22831;

    public class_4910(Consumer<class_4925> blockStates, BiConsumer<class_2960, JsonElement> models) {
        field_22830 = blockStates;
        field_22831 = models;
    }

    /**
     * Registers false before true, so the false keys come first in the output; Minecraft registers
     * true first.
     */
    public static class_4926 method_25565(Property<Boolean> property, class_2960 trueModel, class_2960 falseModel) {
        return class_4926.method_25783(property)
                .method_25793(false, class_4935.method_25824().method_25828(class_4936.field_22887, falseModel))
                .method_25793(true, class_4935.method_25824().method_25828(class_4936.field_22887, trueModel));
    }

    /** North is the default facing: east, south and west turn the model by 90, 180 and 270 degrees. */
    public static class_4926 method_25599() {
        class_4926.class_4927<class_2350> map = class_4926.method_25783(class_2741.field_12481);
        List<class_2350> facings = List.of(class_2350.field_11043, class_2350.EAST, class_2350.SOUTH, class_2350.WEST);
        for (int i = 0; i < facings.size(); i++) {
            map.method_25793(facings.get(i), i == 0 ? class_4935.method_25824() : class_4935.method_25824().method_25828(class_4936.Y, i * 90));
        }
        return map;
    }

    public void method_25623(class_2248 block, class_2960 parent) {
        new class_4943.Model(parent, "").method_25852(class_4941.getItemModelId(block.method_8389()), new class_4944(), field_22831);
    }
}
