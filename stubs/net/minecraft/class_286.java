// Stand-in for Minecraft's BufferRenderer (class_286): keeps the last buffer drawn.
package net.minecraft;

public final class class_286 {
    public static class_9801 lastDrawn;

    public static void method_43433(class_9801 buffer) {
        lastDrawn = buffer;
    }
}
