// Stand-in for Minecraft's RecipeExporter (class_8790): takes each recipe under its id, with its unlock advancement.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    void accept(class_2960 id, JsonObject recipe, class_2960 advancementId, JsonObject advancement);
}
