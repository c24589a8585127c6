// Stand-in for Minecraft's VoxelShape (class_265): here either the full cube or the empty shape.
package net.minecraft;

public final class class_265 {
    private final boolean empty;

    class_265(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }
}
