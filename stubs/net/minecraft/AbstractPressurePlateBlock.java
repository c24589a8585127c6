// Stand-in for Minecraft's AbstractPressurePlateBlock (the project never names this type): the host's plate update.
package net.minecraft;

public abstract class AbstractPressurePlateBlock extends class_2248 {
    public static final class_238 field_9941 = new class_238(0.0625, 0, 0.0625, 0.9375, 0.25, 0.9375);

    protected AbstractPressurePlateBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected abstract int method_9434(class_1937 world, class_2338 pos);

    protected abstract class_2680 withOutput(class_2680 state, int output);

    /** Asks the plate for its output and stores it in the state. */
    void update(class_1937 world, class_2338 pos) {
        world.method_8501(pos, withOutput(world.method_8320(pos), method_9434(world, pos)));
    }
}
