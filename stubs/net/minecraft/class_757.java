// Stand-in for Minecraft's GameRenderer (class_757): the camera; shader programs are not rebuilt.
package net.minecraft;

public class class_757 {
    public final class_4184 camera = new class_4184();

    public class_4184 method_19418() {
        return camera;
    }

    public static Object method_34543() {
        return null;
    }
}
