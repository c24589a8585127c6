/*
 * Writes shaped crafting recipe JSON files during data generation, one for each entry in the fixed
 * RECIPES list, and each recipe crafts a player plate from a Villager Barrier and another mod's
 * pressure plate. method_10319 sends every entry through createRecipe to build its JSON and
 * through the path resolver to choose its file. It starts one write for each recipe and returns a
 * future that completes once all of them finish. Each recipe carries a fabric:all_mods_loaded load
 * condition that names its mod, so the game loads that recipe only when the mod is present.
 */
package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.VillagerBarrier;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

/**
 * Data generator provider for compatibility recipes that shape optional mod plates
 * with a Villager Barrier.
 * <p>
 * All generated recipes use the same shape and only vary by the optional plate type,
 * optional mod ID, and output block.
 */
public final class VillagerBarrierCompatibilityRecipeProvider implements class_2405 {
    /**
     * Each entry holds the file name, the mod that must be loaded, the ingredient item ID and the
     * result item ID; for example, the first entry writes apricorn_player_pressure_plate_recipe
     * and needs cobblemon.
     */
    private static final List<CompatibilityRecipe> RECIPES = List.of(
            new CompatibilityRecipe(
                    "apricorn_player_pressure_plate_recipe",
                    "cobblemon",
                    "cobblemon:apricorn_pressure_plate",
                    "villagerbarrier:apricorn_player_pressure_plate"
            ),
            new CompatibilityRecipe(
                    "saccharine_player_pressure_plate_recipe",
                    "cobblemon",
                    "cobblemon:saccharine_pressure_plate",
                    "villagerbarrier:saccharine_player_pressure_plate"
            ),
            new CompatibilityRecipe(
                    "distorted_player_pressure_plate_recipe",
                    "clumpedindistortionworld",
                    "clumpedindistortionworld:distorted_pressure_plate",
                    "villagerbarrier:distorted_player_pressure_plate"
            )
    );

    /**
     * Maps a recipe ID to a JSON file path in the output's "recipe" directory; the constructor
     * builds it once and every write uses it.
     */
    private final class_7784.class_7489 recipePathResolver;

    /**
     * Creates the compatibility recipe provider.
     *
     * @param output The Fabric data output
     */
    public VillagerBarrierCompatibilityRecipeProvider(FabricDataOutput output) {
        this.recipePathResolver = output.method_45973(class_7784.class_7490.field_39367, "recipe");
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // The file name comes from VillagerBarrier.id(recipe.name()), so two entries with the same
        // name would resolve to the same path.
        CompletableFuture<?>[] writes = RECIPES.stream()
                .map(recipe -> class_2405.method_10320(
                        writer,
                        createRecipe(recipe),
                        recipePathResolver.method_44107(VillagerBarrier.id(recipe.name()))))
                .toArray(CompletableFuture[]::new);
        // allOf completes after every write has finished, and it completes exceptionally if any
        // single write fails.
        return CompletableFuture.allOf(writes);
    }

    @Override
    public String method_10321() {
        return "Villager Barrier Compatibility Recipes";
    }

    /**
     * The single pattern row "VI" places the barrier (V) on the left and the other mod's plate (I)
     * beside it on the right; no count is set on the result.
     */
    private static JsonObject createRecipe(CompatibilityRecipe recipe) {
        JsonObject condition = new JsonObject();
        // all_mods_loaded passes only when every listed mod is loaded, and here the list holds
        // just this recipe's mod ID.
        condition.addProperty("condition", "fabric:all_mods_loaded");

        JsonArray modIds = new JsonArray();
        modIds.add(recipe.modId());
        condition.add("values", modIds);

        JsonArray conditions = new JsonArray();
        conditions.add(condition);

        JsonObject barrier = new JsonObject();
        barrier.addProperty("item", "villagerbarrier:villager_barrier");

        JsonObject ingredient = new JsonObject();
        ingredient.addProperty("item", recipe.ingredientId());

        JsonObject key = new JsonObject();
        key.add("V", barrier);
        key.add("I", ingredient);

        JsonArray pattern = new JsonArray();
        pattern.add("VI");

        JsonObject result = new JsonObject();
        result.addProperty("id", recipe.resultId());

        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.add("fabric:load_conditions", conditions);
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", result);

        return json;
    }

    private record CompatibilityRecipe(String name, String modId, String ingredientId, String resultId) {
    }
}
