// Stand-in for Minecraft's Direction (class_2350): six directions with their offsets.
package net.minecraft;

import java.util.Locale;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), field_11043(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x;
    final int y;
    final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    @Override
    public String toString() {
        return this == field_11043 ? "north" : name().toLowerCase(Locale.ROOT);
    }
}
