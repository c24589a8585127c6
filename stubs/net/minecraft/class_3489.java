// Stand-in for Minecraft's ItemTags (class_3489): a tag is named by its id.
package net.minecraft;

public final class class_3489 {
    public static final class_2960 field_15540 = class_2960.method_60655("minecraft", "wooden_pressure_plates");
}
