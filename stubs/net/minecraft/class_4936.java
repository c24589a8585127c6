// Stand-in for Minecraft's VariantSettings (class_4936): the model and the y rotation of a variant.
package net.minecraft;

public final class class_4936 {
    public static final Key<class_2960> field_22887 = new Key<>("model");
    public static final Key<Integer> Y = new Key<>("y");

    public record Key<T>(String name) {
    }
}
