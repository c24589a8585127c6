// Stand-in for Minecraft's Items (class_1802): the vanilla items the recipes use, registered under their vanilla ids.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8047 = register("jungle_pressure_plate");
    public static final class_1792 field_8078 = register("light_blue_carpet");
    public static final class_1792 field_8115 = register("blue_carpet");
    public static final class_1792 field_8173 = register("acacia_pressure_plate");
    public static final class_1792 field_8280 = register("glass");
    public static final class_1792 field_8294 = register("brown_carpet");
    public static final class_1792 field_8391 = register("oak_pressure_plate");
    public static final class_1792 field_8592 = register("heavy_weighted_pressure_plate");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8667 = register("stone_pressure_plate");
    public static final class_1792 field_8675 = register("iron_nugget");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8707 = register("spruce_pressure_plate");
    public static final class_1792 field_8721 = register("light_weighted_pressure_plate");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8779 = register("birch_pressure_plate");
    public static final class_1792 field_8850 = register("white_carpet");
    public static final class_1792 field_8886 = register("dark_oak_pressure_plate");
    public static final class_1792 field_21993 = register("crimson_pressure_plate");
    public static final class_1792 field_21994 = register("warped_pressure_plate");
    public static final class_1792 field_23835 = register("polished_blackstone_pressure_plate");
    public static final class_1792 field_27051 = register("lightning_rod");
    public static final class_1792 field_37527 = register("mangrove_pressure_plate");
    public static final class_1792 field_40221 = register("bamboo_pressure_plate");
    public static final class_1792 field_42704 = register("cherry_pressure_plate");

    /**
     * Each entry is a plain item with default settings and no block. In Minecraft the carpets,
     * pressure plates, glass and lightning rod are block items that place their blocks.
     */
    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793()));
    }
}
