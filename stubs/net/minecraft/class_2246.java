// Stand-in for Minecraft's Blocks (class_2246): air, water and stone for the stand-in's worlds, and the never predicate.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 WATER = new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    };

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }
}
