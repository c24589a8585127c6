// Stand-in for Minecraft's FlowableFluid (the project never names this type): a fluid with its tag and tick rate.
package net.minecraft;

public final class Fluid {
    final class_2960 tag;
    private final int tickRate;

    Fluid(class_2960 tag, int tickRate) {
        this.tag = tag;
        this.tickRate = tickRate;
    }

    public class_3610 method_15729(boolean falling) {
        return new class_3610(this);
    }

    public int method_15789(class_1936 world) {
        return tickRate;
    }
}
