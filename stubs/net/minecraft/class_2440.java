// Stand-in for Minecraft's PressurePlateBlock (class_2440): stores its output as powered.
package net.minecraft;

public abstract class class_2440 extends AbstractPressurePlateBlock {
    public static final class_2746 field_11358 = class_2746.method_11825("powered");

    protected class_2440(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_2680 withOutput(class_2680 state, int output) {
        return state.method_11657(field_11358, output > 0);
    }
}
