// Stand-in for Minecraft's CraftingRecipeJsonBuilder (the project never names this type): the result of a recipe, its unlock criteria and offering it.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class CraftingRecipeJsonBuilder {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    final JsonObject criteria = new JsonObject();

    CraftingRecipeJsonBuilder(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    abstract JsonObject toJson();

    /** Offers the recipe under the id of its result. */
    public void method_10431(class_8790 exporter) {
        method_17972(exporter, class_7923.field_41178.method_10221(output));
    }

    public void method_17972(class_8790 exporter, class_2960 id) {
        // Nothing checks that a criterion was added; Minecraft throws when a recipe has no unlock
        // criterion.
        JsonObject json = toJson();
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", class_7923.field_41178.method_10221(output).toString());
        json.add("result", result);

        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        unlocked.add("conditions", new JsonObject());
        unlocked.getAsJsonObject("conditions").addProperty("recipe", id.toString());
        JsonObject allCriteria = new JsonObject();
        allCriteria.add("has_the_recipe", unlocked);
        criteria.entrySet().forEach(entry -> allCriteria.add(entry.getKey(), entry.getValue()));
        JsonArray names = new JsonArray();
        allCriteria.keySet().forEach(names::add);
        JsonArray requirements = new JsonArray();
        requirements.add(names);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", allCriteria);
        advancement.add("requirements", requirements);
        advancement.add("rewards", new JsonObject());
        advancement.getAsJsonObject("rewards").add("recipes", recipes);
        exporter.accept(id, json, class_2960.method_60655(id.namespace(), "recipes/" + category.folder + "/" + id.path()), advancement);
    }

    static JsonObject ingredient(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", class_7923.field_41178.method_10221(item.method_8389()).toString());
        return json;
    }
}
