// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

public final class class_1299 {
    public static final class_1299 field_6077 = new class_1299(); // villager
    public static final class_1299 PLAYER = new class_1299();
}
