// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe offered under data/<ns>/recipe/, its advancement under data/<ns>/advancement/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1935;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    private final class_7784.class_7489 paths;
    private final class_7784.class_7489 advancementPaths;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        paths = output.method_45973(class_7784.class_7490.field_39367, "recipe");
        advancementPaths = output.method_45973(class_7784.class_7490.field_39367, "advancement");
    }

    public abstract void method_10419(class_8790 exporter);

    protected static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    /** The unlock criterion: having the item in the inventory. */
    protected static JsonObject method_10426(class_1935 item) {
        JsonObject stack = new JsonObject();
        stack.addProperty("items", class_7923.field_41178.method_10221(item.method_8389()).toString());
        JsonArray items = new JsonArray();
        items.add(stack);
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.add("conditions", new JsonObject());
        criterion.getAsJsonObject("conditions").add("items", items);
        return criterion;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<Path, JsonElement> recipes = new LinkedHashMap<>();
        // A repeated recipe id overwrites here; Minecraft's recipe provider throws on a duplicate.
        method_10419((id, recipe, advancementId, advancement) -> {
            // Ids are kept as offered; Fabric API rewrites each recipe id's namespace to the mod
            // id.
            recipes.put(paths.method_44107(id), recipe);
            recipes.put(advancementPaths.method_44107(advancementId), advancement);
        });
        return class_2405.writeAll(writer, recipes);
    }
}
