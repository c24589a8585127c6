// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }
}
