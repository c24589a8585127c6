/*
 * Runs the data generator into a temporary directory and compares its JSON against literal text:
 * block and item models, blockstates, English names, a loot table, recipes with their unlock
 * advancements, load conditions and tags. read parses a file under the output directory, and json
 * turns a single-quoted literal into Gson's compact text, so comparisons are exact strings and
 * member order matters. The second test shows that an optional cross-mod recipe is only generated
 * once the other mod's item is present in class_7923.field_41178.
 */
package com.github.taltanex.villagerbarrier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    private static JsonObject read(Path dir, String file) throws Exception {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    private static String json(String text) {
        // Every apostrophe becomes a double quote, so expected literals cannot contain an
        // apostrophe; Gson's toString keeps member order, which makes the comparison
        // order-sensitive.
        return JsonParser.parseString(text.replace('\'', '"')).toString();
    }

    @Test
    void generatorWritesEveryProvidersOutput(@TempDir Path dir) throws Exception {
        List<Path> written = Launcher.datagen(dir);
        // Each path the generator reports must exist on disk.
        assertTrue(written.stream().allMatch(Files::exists));
        String assets = "assets/villagerbarrier/", data = "data/villagerbarrier/";

        assertEquals(json("{'textures':{'particle':'villagerbarrier:block/villager_barrier_disabled'}}"),
                read(dir, assets + "models/block/villager_barrier_disabled.json").toString());
        assertEquals(json("{'variants':{'disabled=false':{'model':'villagerbarrier:block/villager_barrier'},"
                        + "'disabled=true':{'model':'villagerbarrier:block/villager_barrier_disabled'}}}"),
                read(dir, assets + "blockstates/villager_barrier.json").toString());
        JsonObject heavy = read(dir, assets + "blockstates/heavy_weighted_player_pressure_plate.json").getAsJsonObject("variants");
        // Sixteen power levels times four facings gives 64 variants.
        assertEquals(16 * 4, heavy.size());
        // Facing east rotates the model by y 90, west by 270 and south by 180; the powered or
        // nonzero states use the _down model.
        assertEquals(json("{'model':'villagerbarrier:block/heavy_weighted_player_pressure_plate','y':90}"), heavy.get("power=0,facing=east").toString());
        assertEquals(json("{'model':'villagerbarrier:block/heavy_weighted_player_pressure_plate_down','y':270}"), heavy.get("power=15,facing=west").toString());
        assertEquals(json("{'model':'villagerbarrier:block/oak_player_pressure_plate_down','y':180}"),
                read(dir, assets + "blockstates/oak_player_pressure_plate.json").getAsJsonObject("variants").get("powered=true,facing=south").toString());
        assertEquals(json("{'parent':'minecraft:block/pressure_plate_down','textures':{'texture':'villagerbarrier:block/oak_player_pressure_plate'}}"),
                read(dir, assets + "models/block/oak_player_pressure_plate_down.json").toString());
        assertEquals(json("{'parent':'villagerbarrier:block/oak_player_pressure_plate'}"), read(dir, assets + "models/item/oak_player_pressure_plate.json").toString());
        assertEquals(json("{'parent':'minecraft:item/generated','textures':{'layer0':'villagerbarrier:item/villager_barrier_detector'}}"),
                read(dir, assets + "models/item/villager_barrier_detector.json").toString());

        JsonObject english = read(dir, assets + "lang/en_us.json");
        assertEquals("Polished Blackstone Player Pressure Plate", english.get("block.villagerbarrier.polished_blackstone_player_pressure_plate").getAsString());
        assertEquals("Villager Barrier", english.get("itemGroup.villagerbarrier.villagerbarrier_group").getAsString());
        assertEquals("Villager Barrier Detector", english.get("item.villagerbarrier.villager_barrier_detector").getAsString());
        // The English file must hold exactly 26 keys, so any extra or missing translation fails
        // the test.
        assertEquals(1 + 3 + 1 + 20 + 1, english.size());

        assertEquals("villagerbarrier:villager_pressure_plate", read(dir, data + "loot_table/blocks/villager_pressure_plate.json")
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());

        JsonObject barrier = read(dir, data + "recipe/villager_barrier.json");
        assertEquals(json("['III','EEE','III']"), barrier.get("pattern").toString());
        assertEquals(json("{'count':16,'id':'villagerbarrier:villager_barrier'}"), barrier.get("result").toString());
        assertEquals(json("{'item':'minecraft:iron_nugget'}"), barrier.getAsJsonObject("key").get("I").toString());
        JsonObject unlock = read(dir, data + "advancement/recipes/misc/villager_barrier.json");
        assertEquals(json("{'recipes':['villagerbarrier:villager_barrier']}"), unlock.get("rewards").toString());
        // All three criteria sit in one inner requirement list.
        assertEquals(json("[['has_the_recipe','has_iron_ingot','has_emerald']]"), unlock.get("requirements").toString());
        assertEquals(json("{'trigger':'minecraft:inventory_changed','conditions':{'items':[{'items':'minecraft:emerald'}]}}"),
                unlock.getAsJsonObject("criteria").get("has_emerald").toString());
        assertEquals(json("['ILI','EGE','IRI']"), read(dir, data + "recipe/villager_barrier_detector.json").get("pattern").toString());
        // The whole recipe is compared as text, including key order P before H.
        assertEquals(json("{'type':'minecraft:crafting_shaped','key':{'P':{'item':'villagerbarrier:villager_barrier'},"
                        + "'H':{'item':'minecraft:heavy_weighted_pressure_plate'}},'pattern':['PH'],'result':{'count':1,'id':'villagerbarrier:heavy_weighted_player_pressure_plate'}}"),
                read(dir, data + "recipe/heavy_weighted_player_pressure_plate.json").toString());
        assertEquals(json("['PXO']"), read(dir, data + "recipe/apricorn_player_pressure_plate.json").get("pattern").toString());
        assertEquals(json("[{'item':'villagerbarrier:villager_barrier'}]"), read(dir, data + "recipe/villager_pressure_plate.json").get("ingredients").toString());

        JsonObject compatibility = read(dir, data + "recipe/distorted_player_pressure_plate_recipe.json");
        // This recipe only loads when the mod with id clumpedindistortionworld is present.
        assertEquals(json("[{'condition':'fabric:all_mods_loaded','values':['clumpedindistortionworld']}]"), compatibility.get("fabric:load_conditions").toString());

        String blockTags = "data/minecraft/tags/block/";
        assertTrue(read(dir, blockTags + "mineable/axe.json").toString().contains("villagerbarrier:distorted_player_pressure_plate"));
        // Five blocks are mineable with a pickaxe, two are stone plates and twenty are in the
        // general plates tag.
        assertEquals(5, read(dir, blockTags + "mineable/pickaxe.json").getAsJsonArray("values").size());
        assertEquals(2, read(dir, blockTags + "stone_pressure_plates.json").getAsJsonArray("values").size());
        assertEquals(20, read(dir, blockTags + "pressure_plates.json").getAsJsonArray("values").size());
        // The wooden plate tag is generated identically for blocks and items.
        assertEquals(read(dir, blockTags + "wooden_pressure_plates.json"), read(dir, "data/minecraft/tags/item/wooden_pressure_plates.json"));
    }

    @Test
    void optionalRecipeAppearsOnceTheOtherModsItemIsRegistered(@TempDir Path dir) throws Exception {
        String optional = "data/villagerbarrier/recipe/saccharine_player_pressure_plate_from_cobblemon.json";
        Launcher.datagen(dir.resolve("before"));
        // Before the cobblemon item is registered, the optional recipe is not written.
        assertFalse(Files.exists(dir.resolve("before").resolve(optional)));

        // Registers a bare item under the cobblemon namespace so the generator finds it on the
        // next run.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", "saccharine_pressure_plate"), new class_1792(new class_1792.class_1793()));
        Launcher.datagen(dir.resolve("after"));
        JsonObject recipe = read(dir.resolve("after"), optional);
        assertEquals(json("['PR']"), recipe.get("pattern").toString());
        assertEquals(json("{'item':'cobblemon:saccharine_pressure_plate'}"), recipe.getAsJsonObject("key").get("R").toString());
        // The recipe's unlock advancement is generated under the redstone category alongside it.
        assertTrue(Files.exists(dir.resolve("after").resolve("data/villagerbarrier/advancement/recipes/redstone/saccharine_player_pressure_plate_from_cobblemon.json")));
        // The apricorn recipe stays absent, because only the saccharine item was registered.
        assertFalse(Files.exists(dir.resolve("after").resolve("data/villagerbarrier/recipe/apricorn_player_pressure_plate_from_cobblemon.json")));
    }
}
