// Stand-in for Minecraft's Models (class_4943): each model is a parent and a model id suffix.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public final class class_4943 {
    public static final Model field_22906 = new Model(class_2960.method_60655("minecraft", "block/pressure_plate_up"), "");
    public static final Model field_22907 = new Model(class_2960.method_60655("minecraft", "block/pressure_plate_down"), "_down");
    public static final Model field_22908 = new Model(null, "");
    public static final Model field_22938 = new Model(class_2960.method_60655("minecraft", "item/generated"), "");

    public static final class Model {
        private final class_2960 parent;
        private final String suffix;

        public Model(class_2960 parent, String suffix) {
            this.parent = parent;
            this.suffix = suffix;
        }

        public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, JsonElement> models) {
            return method_25852(class_4941.method_25843(block, suffix), textures, models);
        }

        /**
         * Writes every texture the map holds; Minecraft's models write only their required keys
         * and throw when one is missing.
         */
        public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, JsonElement> models) {
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            if (textures.textures.size() > 0) json.add("textures", textures.textures);
            models.accept(id, json);
            return id;
        }
    }
}
