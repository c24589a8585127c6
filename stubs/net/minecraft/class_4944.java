// Stand-in for Minecraft's TextureMap (class_4944): texture key -> texture id.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stores keys as given, without Minecraft's fallback to a parent key.
 */
public class class_4944 {
    final JsonObject textures = new JsonObject();

    public class_4944 method_25868(class_4945 key, class_2960 texture) {
        textures.addProperty(key.name(), texture.toString());
        return this;
    }

    public static class_4944 method_25872(class_2248 block) {
        return new class_4944().method_25868(new class_4945("texture"), class_4941.method_25843(block, ""));
    }

    public static class_4944 method_25901(class_2248 block) {
        return new class_4944().method_25868(class_4945.field_23012, class_4941.method_25843(block, ""));
    }
}
