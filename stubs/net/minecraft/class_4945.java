// Stand-in for Minecraft's TextureKey (class_4945).
package net.minecraft;

public record class_4945(String name) {
    public static final class_4945 field_23012 = new class_4945("particle");
}
