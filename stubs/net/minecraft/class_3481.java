// Stand-in for Minecraft's BlockTags (class_3481): a tag is named by its id.
package net.minecraft;

/**
 * Bare ids here, not Minecraft's TagKey of blocks.
 */
public final class class_3481 {
    public static final class_2960 field_24076 = class_2960.method_60655("minecraft", "pressure_plates");
    public static final class_2960 field_15477 = class_2960.method_60655("minecraft", "wooden_pressure_plates");
    public static final class_2960 field_24077 = class_2960.method_60655("minecraft", "stone_pressure_plates");
    public static final class_2960 field_33713 = class_2960.method_60655("minecraft", "mineable/axe");
    public static final class_2960 field_33715 = class_2960.method_60655("minecraft", "mineable/pickaxe");
}
