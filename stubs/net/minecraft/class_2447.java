// Stand-in for Minecraft's ShapedRecipeJsonBuilder (class_2447): key, pattern, result and the criteria that unlock it.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 extends CraftingRecipeJsonBuilder {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    private class_2447(class_7800 category, class_1935 output, int count) {
        super(category, output, count);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) {
        return new class_2447(category, output, 1);
    }

    /**
     * A repeated symbol replaces the earlier item here, while Minecraft throws for a symbol
     * already defined or for a space.
     */
    public class_2447 method_10434(char symbol, class_1935 item) {
        key.add(String.valueOf(symbol), ingredient(item));
        return this;
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.add("key", key);
        json.add("pattern", pattern);
        return json;
    }
}
