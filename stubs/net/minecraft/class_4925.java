// Stand-in for Minecraft's VariantsBlockStateSupplier (class_4925): a block state file over every combination of its maps.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_4925 {
    private final class_2248 block;
    private final List<class_4926> maps = new ArrayList<>();

    private class_4925(class_2248 block) {
        this.block = block;
    }

    public static class_4925 method_25769(class_2248 block) {
        return new class_4925(block);
    }

    /**
     * Takes any map without Minecraft's checks that its property belongs to the block and is not
     * already coordinated; a repeated property here yields keys naming it twice.
     */
    public class_4925 method_25775(class_4926 map) {
        maps.add(map);
        return this;
    }

    public class_2960 blockId() {
        return class_7923.field_41175.method_10221(block);
    }

    public JsonObject toJson() {
        Map<String, JsonObject> variants = Map.of("", new JsonObject());
        for (class_4926 map : maps) {
            Map<String, JsonObject> combined = new LinkedHashMap<>();
            for (Map.Entry<String, JsonObject> before : variants.entrySet()) {
                map.variants.forEach((value, variant) -> {
                    JsonObject json = before.getValue().deepCopy();
                    for (Map.Entry<String, JsonElement> setting : variant.json.entrySet()) json.add(setting.getKey(), setting.getValue());
                    String key = map.property.name + "=" + value;
                    combined.put(before.getKey().isEmpty() ? key : before.getKey() + "," + key, json);
                });
            }
            variants = combined;
        }
        JsonObject json = new JsonObject();
        json.add("variants", new JsonObject());
        variants.forEach(json.getAsJsonObject("variants")::add);
        return json;
    }
}
