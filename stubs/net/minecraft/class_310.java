// Stand-in for Minecraft's MinecraftClient (class_310): one client whose player, world, options, crosshair target, window, camera and sprite atlas the host sets.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final Options field_1690 = new Options();
    public class_239 field_1765;
    public final Object field_1772 = new Object();
    public final class_757 field_1773 = new class_757();
    public final Window window = new Window();
    private final Map<class_2960, class_1058> sprites = new HashMap<>();
    private int spriteCells;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Window method_22683() {
        return window;
    }

    /** The block atlas: each texture id gets its own sprite, in its own cell, in the order first asked. */
    public Function<class_2960, class_1058> method_1549(class_2960 atlas) {
        return id -> sprites.computeIfAbsent(id, key -> new class_1058(spriteCells++));
    }

    /** A resource reload rebuilds the atlas: sprites asked for again get new cells. */
    public void clearAtlas() {
        sprites.clear();
    }

    public void execute(Runnable task) {
        task.run();
    }

    public static class Options {
        public boolean field_1842;
    }

    public static class Window {
        public int scaledWidth = 854;
        public int scaledHeight = 480;

        public int method_4486() {
            return scaledWidth;
        }

        public int method_4502() {
            return scaledHeight;
        }
    }
}
