// Stand-in for Minecraft's CraftingRecipeJsonBuilder (the project never names this type): the result of a recipe and offering it.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class CraftingRecipeJsonBuilder {
    private final class_1792 output;
    private final int count;

    CraftingRecipeJsonBuilder(class_1935 output, int count) {
        this.output = output.method_8389();
        this.count = count;
    }

    abstract JsonObject toJson();

    /** Offers the recipe under the id of its result. */
    public void method_10431(class_8790 exporter) {
        method_17972(exporter, class_7923.field_41178.method_10221(output));
    }

    public void method_17972(class_8790 exporter, class_2960 id) {
        JsonObject json = toJson();
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", class_7923.field_41178.method_10221(output).toString());
        json.add("result", result);
        exporter.accept(id, json);
    }

    static JsonObject ingredient(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", class_7923.field_41178.method_10221(item.method_8389()).toString());
        return json;
    }
}
