// Stand-in for Minecraft's BufferBuilder (class_287): keeps the vertices given (position after the matrix, UV, colour).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    private final List<Vertex> vertices = new ArrayList<>();

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices.add(new Vertex(matrix.transformPosition(new Vector3f(x, y, z))));
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        Vertex last = vertices.get(vertices.size() - 1);
        last.u = u;
        last.v = v;
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        vertices.get(vertices.size() - 1).color = new int[] {red, green, blue, alpha};
        return this;
    }

    /**
     * An empty buffer gives null in this stub, unlike Minecraft's end, which throws.
     */
    public class_9801 method_60794() {
        return vertices.isEmpty() ? null : new class_9801(vertices);
    }

    public static final class Vertex {
        public final Vector3f pos;
        public float u;
        public float v;
        public int[] color;

        Vertex(Vector3f pos) {
            this.pos = pos;
        }
    }
}
