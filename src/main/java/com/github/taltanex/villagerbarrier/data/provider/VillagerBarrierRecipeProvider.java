/*
 * Generates the mod's crafting recipes during data generation by sending each recipe to the
 * exporter passed into method_10419. Most recipes turn one villager barrier plus one material into
 * a pressure plate, using a single crafting row that starts with the barrier. The barrier and
 * detector recipes use fixed 3x3 grids, and the villager pressure plate is shapeless. Recipes that
 * need another mod's item are emitted only if that item exists in the item registry while
 * generation runs. Those recipes get an id with a "_from_<mod>" suffix so they don't collide with
 * recipes for the same result that use the default id.
 */
package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.VillagerBarrier;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7923;
import net.minecraft.class_8790;

public class VillagerBarrierRecipeProvider extends FabricRecipeProvider {

    public VillagerBarrierRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Runs in this order: the two fixed recipes, the sixteen paired plates from plateRecipes, the
     * three multi-ingredient plates, the optional plates that depend on other mods, and finally
     * the shapeless villager plate.
     */
    @Override
    public void method_10419(class_8790 recipeExporter) {
        offerBarrierRecipe(recipeExporter);
        offerDetectorRecipe(recipeExporter);

        for (PlateRecipe r : plateRecipes()) {
            offerPairedPlateRecipe(recipeExporter, r);
        }
        // These recipes keep the default id taken from their result, so the optional recipes
        // further down for the same results must pass explicit suffixed ids.
        offerMultiIngredientPlateRecipe(recipeExporter, new MultiIngredientPlateRecipe(
                BlockInit.APRICORN_PLAYER_PRESSURE_PLATE,
                'X',
                class_1802.field_8294,
                'O',
                class_1802.field_8294
        ));
        offerMultiIngredientPlateRecipe(recipeExporter, new MultiIngredientPlateRecipe(
                BlockInit.SACCHARINE_PLAYER_PRESSURE_PLATE,
                'B',
                class_1802.field_8078,
                'L',
                class_1802.field_8078
        ));
        offerMultiIngredientPlateRecipe(recipeExporter, new MultiIngredientPlateRecipe(
                BlockInit.DISTORTED_PLAYER_PRESSURE_PLATE,
                'C',
                class_1802.field_8115,
                'Y',
                class_1802.field_8115
        ));

        // Each of these emits nothing unless the other mod's item is registered; the third call
        // passes its mod id directly instead of going through the cobblemon helper.
        offerOptionalCobblemonPlateRecipe(recipeExporter, "apricorn_pressure_plate", BlockInit.APRICORN_PLAYER_PRESSURE_PLATE, 'X');
        offerOptionalCobblemonPlateRecipe(recipeExporter, "saccharine_pressure_plate", BlockInit.SACCHARINE_PLAYER_PRESSURE_PLATE, 'R');
        offerOptionalPlateRecipe(recipeExporter, "clumpedindistortionworld", "distorted_pressure_plate", BlockInit.DISTORTED_PLAYER_PRESSURE_PLATE, 'Y');
        offerVillagerPressurePlateRecipe(recipeExporter);
    }

    private static void offerBarrierRecipe(class_8790 recipeExporter) {
        class_2447.method_10436(class_7800.field_40642, BlockInit.VILLAGER_BARRIER, 16)
                .method_10434('I', class_1802.field_8675)
                .method_10434('E', class_1802.field_8687)
                .method_10439("III")
                .method_10439("EEE")
                .method_10439("III")
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8687), method_10426(class_1802.field_8687))
                .method_10431(recipeExporter);
    }
    
    /**
     * Yields one detector from a 3x3 grid of five distinct keys. Each ingredient has its own
     * criterion, so holding any one of them unlocks the recipe.
     */
    private static void offerDetectorRecipe(class_8790 recipeExporter) {
        class_2447.method_10437(class_7800.field_40642, ItemInit.VILLAGER_BARRIER_DETECTOR)
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_27051)
                .method_10434('E', class_1802.field_8687)
                .method_10434('G', class_1802.field_8280)
                .method_10434('R', class_1802.field_8725)
                .method_10439("ILI")
                .method_10439("EGE")
                .method_10439("IRI")
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_27051), method_10426(class_1802.field_27051))
                .method_10429(method_32807(class_1802.field_8687), method_10426(class_1802.field_8687))
                .method_10429(method_32807(class_1802.field_8280), method_10426(class_1802.field_8280))
                .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                .method_10431(recipeExporter);
    }

    /**
     * Builds the default id from the result block's registry path, placed in this mod's namespace;
     * a block registered at path p gets the id VillagerBarrier.id(p).
     */
    private static void offerPairedPlateRecipe(class_8790 recipeExporter, PlateRecipe r) {
        offerPairedPlateRecipe(recipeExporter, r, VillagerBarrier.id(class_7923.field_41175.method_10221(r.result).method_12832()));
    }

    /**
     * The pattern is one row, "P" followed by the ingredient key, so key 'O' gives "PO" with the
     * barrier on the left. The ingredient key must not be 'P', because 'P' is already bound to the
     * barrier. No count is given, so one plate is made.
     */
    private static void offerPairedPlateRecipe(class_8790 recipeExporter, PlateRecipe r, class_2960 recipeId) {
        class_2447.method_10437(class_7800.field_40636, r.result)
                .method_10434('P', BlockInit.VILLAGER_BARRIER)
                .method_10434(r.ingredientKey, r.ingredient)
                .method_10439("P" + r.ingredientKey)
                .method_10429(method_32807(BlockInit.VILLAGER_BARRIER), method_10426(BlockInit.VILLAGER_BARRIER))
                .method_10429(method_32807(r.ingredientCriterion), method_10426(r.ingredientCriterion))
                .method_17972(recipeExporter, recipeId);
    }

    /**
     * Turns one barrier into one villager pressure plate, in any slot; the id comes from the
     * result.
     */
    private static void offerVillagerPressurePlateRecipe(class_8790 recipeExporter) {
        class_2450.method_10447(class_7800.field_40636, BlockInit.VILLAGER_PRESSURE_PLATE)
                .method_10454(BlockInit.VILLAGER_BARRIER)
                .method_10442(method_32807(BlockInit.VILLAGER_BARRIER), method_10426(BlockInit.VILLAGER_BARRIER))
                .method_10431(recipeExporter);
    }

    /**
     * The row is three wide: the barrier, then the first key, then the second, so 'X' and 'O' give
     * "PXO". Each ingredient also adds its own criterion.
     */
    private static void offerMultiIngredientPlateRecipe(class_8790 recipeExporter, MultiIngredientPlateRecipe recipe) {
        class_2447.method_10437(class_7800.field_40636, recipe.result)
                .method_10434('P', BlockInit.VILLAGER_BARRIER)
                .method_10434(recipe.firstKey, recipe.firstIngredient)
                .method_10434(recipe.secondKey, recipe.secondIngredient)
                .method_10439("P" + recipe.firstKey + recipe.secondKey)
                .method_10429(method_32807(BlockInit.VILLAGER_BARRIER), method_10426(BlockInit.VILLAGER_BARRIER))
                .method_10429(method_32807(recipe.firstIngredient), method_10426(recipe.firstIngredient))
                .method_10429(method_32807(recipe.secondIngredient), method_10426(recipe.secondIngredient))
                .method_10431(recipeExporter);
    }

    private static void offerOptionalCobblemonPlateRecipe(class_8790 recipeExporter, String itemPath, class_2248 result, char ingredientKey) {
        offerOptionalPlateRecipe(recipeExporter, "cobblemon", itemPath, result, ingredientKey);
    }

    /**
     * The other mod's item is looked up in the shared item registry by namespace and path, for
     * example "cobblemon" and "apricorn_pressure_plate".
     */
    private static void offerOptionalPlateRecipe(class_8790 recipeExporter, String modId, String itemPath, class_2248 result, char ingredientKey) {
        class_2960 itemId = class_2960.method_60655(modId, itemPath);
        // Only generate the recipe when the other mod's item is registered
        if (!class_7923.field_41178.method_10250(itemId)) {
            // Returning here skips the recipe entirely, so the generated output depends on which
            // mods are present during generation.
            return;
        }

        // The looked-up item is used as both the ingredient and the unlock criterion. The id
        // suffix "_from_" plus the mod id keeps it apart from the default-id recipe for the same
        // plate.
        class_1935 item = class_7923.field_41178.method_10223(itemId);
        offerPairedPlateRecipe(
                recipeExporter,
                new PlateRecipe(result, ingredientKey, item, item),
                VillagerBarrier.id(class_7923.field_41175.method_10221(result).method_12832() + "_from_" + modId)
        );
    }

    /**
     * Each entry sets a plate's single-letter key and material, using the same item for ingredient
     * and criterion. All sixteen keys differ from one another and from 'P'.
     */
    private static List<PlateRecipe> plateRecipes() {
        return List.of(
                new PlateRecipe(BlockInit.OAK_PLAYER_PRESSURE_PLATE, 'O', class_1802.field_8391, class_1802.field_8391),
                new PlateRecipe(BlockInit.SPRUCE_PLAYER_PRESSURE_PLATE, 'U', class_1802.field_8707, class_1802.field_8707),
                new PlateRecipe(BlockInit.BIRCH_PLAYER_PRESSURE_PLATE, 'I', class_1802.field_8779, class_1802.field_8779),
                new PlateRecipe(BlockInit.JUNGLE_PLAYER_PRESSURE_PLATE, 'J', class_1802.field_8047, class_1802.field_8047),
                new PlateRecipe(BlockInit.ACACIA_PLAYER_PRESSURE_PLATE, 'A', class_1802.field_8173, class_1802.field_8173),
                new PlateRecipe(BlockInit.DARK_OAK_PLAYER_PRESSURE_PLATE, 'D', class_1802.field_8886, class_1802.field_8886),
                new PlateRecipe(BlockInit.MANGROVE_PLAYER_PRESSURE_PLATE, 'M', class_1802.field_37527, class_1802.field_37527),
                new PlateRecipe(BlockInit.CHERRY_PLAYER_PRESSURE_PLATE, 'C', class_1802.field_42704, class_1802.field_42704),
                new PlateRecipe(BlockInit.BAMBOO_PLAYER_PRESSURE_PLATE, 'T', class_1802.field_40221, class_1802.field_40221),
                new PlateRecipe(BlockInit.CRIMSON_PLAYER_PRESSURE_PLATE, 'N', class_1802.field_21993, class_1802.field_21993),
                new PlateRecipe(BlockInit.WARPED_PLAYER_PRESSURE_PLATE, 'W', class_1802.field_21994, class_1802.field_21994),
                new PlateRecipe(BlockInit.PALE_OAK_PLAYER_PRESSURE_PLATE, 'Z', class_1802.field_8850, class_1802.field_8850),
                new PlateRecipe(BlockInit.STONE_PLAYER_PRESSURE_PLATE, 'S', class_1802.field_8667, class_1802.field_8667),
                new PlateRecipe(BlockInit.POLISHED_BLACKSTONE_PLAYER_PRESSURE_PLATE, 'B', class_1802.field_23835, class_1802.field_23835),
                new PlateRecipe(BlockInit.LIGHT_WEIGHTED_PLAYER_PRESSURE_PLATE, 'L', class_1802.field_8721, class_1802.field_8721),
                new PlateRecipe(BlockInit.HEAVY_WEIGHTED_PLAYER_PRESSURE_PLATE, 'H', class_1802.field_8592, class_1802.field_8592)
        );
    }

    /**
     * The criterion is stored apart from the ingredient, though every entry shown sets the two to
     * the same item.
     */
    private record PlateRecipe(class_2248 result, char ingredientKey, class_1935 ingredient, class_1935 ingredientCriterion) {
    }

    private record MultiIngredientPlateRecipe(class_2248 result, char firstKey, class_1935 firstIngredient,
                                              char secondKey, class_1935 secondIngredient) {
    }
}
