// Stand-in for Minecraft's FluidTags (class_3486): a tag is named by its id.
package net.minecraft;

public final class class_3486 {
    public static final class_2960 field_15517 = class_2960.method_60655("minecraft", "water");
}
