// Stand-in for Minecraft's ModelIds (class_4941).
package net.minecraft;

public final class class_4941 {
    public static class_2960 method_25843(class_2248 block, String suffix) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return class_2960.method_60655(id.namespace(), "block/" + id.path() + suffix);
    }

    public static class_2960 getItemModelId(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return class_2960.method_60655(id.namespace(), "item/" + id.path());
    }
}
