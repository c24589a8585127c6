// Stand-in for Minecraft's ShapelessRecipeJsonBuilder (class_2450): ingredients, result and the criteria that unlock it.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2450 extends CraftingRecipeJsonBuilder {
    private final JsonArray ingredients = new JsonArray();

    private class_2450(class_7800 category, class_1935 output) {
        super(category, output, 1);
    }

    public static class_2450 method_10447(class_7800 category, class_1935 output) {
        return new class_2450(category, output);
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(ingredient(item));
        return this;
    }

    public class_2450 method_10442(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.add("ingredients", ingredients);
        return json;
    }
}
