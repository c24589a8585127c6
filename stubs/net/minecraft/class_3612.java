// Stand-in for Minecraft's Fluids (class_3612): water.
package net.minecraft;

public final class class_3612 {
    public static final Fluid field_15910 = new Fluid(class_3486.field_15517, 5);
}
