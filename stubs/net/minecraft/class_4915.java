// Stand-in for Minecraft's ItemModelGenerator (class_4915): an item model whose layer0 is the item's own texture.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonElement> models;

    public class_4915(BiConsumer<class_2960, JsonElement> models) {
        this.models = models;
    }

    public void method_25733(class_1792 item, class_4943.Model model) {
        class_2960 id = class_4941.getItemModelId(item);
        model.method_25852(id, new class_4944().method_25868(new class_4945("layer0"), id), models);
    }
}
