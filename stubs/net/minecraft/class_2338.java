// Stand-in for Minecraft's BlockPos (class_2338): an immutable block position, equal by value.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
    public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>() {
        @Override
        public class_2338 decode(class_9129 buf) {
            return new class_2338(buf.data.getInt(), buf.data.getInt(), buf.data.getInt());
        }

        @Override
        public void encode(class_9129 buf, class_2338 pos) {
            buf.data.putInt(pos.x).putInt(pos.y).putInt(pos.z);
        }
    };

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.x, direction.y, direction.z);
    }

    public class_2338 method_10062() {
        return this;
    }

    public double method_19770(class_243 point) {
        double dx = x - point.field_1352, dy = y - point.field_1351, dz = z - point.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Lists positions with z varying fastest, and lists nothing when a coordinate of from exceeds
     * to's. Minecraft's iterate varies x fastest, takes corners in any order and reuses one
     * mutable position.
     */
    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        List<class_2338> all = new ArrayList<>();
        for (int x = from.x; x <= to.x; x++)
            for (int y = from.y; y <= to.y; y++)
                for (int z = from.z; z <= to.z; z++)
                    all.add(new class_2338(x, y, z));
        return all;
    }

    /** The position of the block that holds a point. */
    public static class_2338 ofFloored(class_243 point) {
        return new class_2338((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351), (int) Math.floor(point.field_1350));
    }
}
