// Stand-in for Minecraft's WeightedPressurePlateBlock (class_2557): stores its output as power.
package net.minecraft;

import java.util.stream.IntStream;

public abstract class class_2557 extends AbstractPressurePlateBlock {
    public static final Property<Integer> field_11739 = new Property<>("power", IntStream.rangeClosed(0, 15).boxed().toList());

    /**
     * Ignores weight and type, while Minecraft keeps both.
     */
    protected class_2557(int weight, class_8177 type, class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_2680 withOutput(class_2680 state, int output) {
        return state.method_11657(field_11739, output);
    }
}
