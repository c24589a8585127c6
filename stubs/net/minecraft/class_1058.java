// Stand-in for Minecraft's Sprite (class_1058): one cell of the atlas.
package net.minecraft;

public final class class_1058 {
    private final int cell;

    class_1058(int cell) {
        this.cell = cell;
    }

    public float method_4594() {
        return cell / 64f;
    }

    public float method_4577() {
        return (cell + 1) / 64f;
    }

    public float method_4593() {
        return 0f;
    }

    public float method_4575() {
        return 1 / 64f;
    }
}
