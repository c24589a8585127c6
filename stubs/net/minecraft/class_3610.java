// Stand-in for Minecraft's FluidState (class_3610): a fluid, or none.
package net.minecraft;

public final class class_3610 {
    public static final class_3610 EMPTY = new class_3610(null);
    private final Fluid fluid;

    class_3610(Fluid fluid) {
        this.fluid = fluid;
    }

    public boolean method_15769() {
        return fluid == null;
    }

    public boolean method_15767(class_2960 tag) {
        return fluid != null && fluid.tag.equals(tag);
    }
}
