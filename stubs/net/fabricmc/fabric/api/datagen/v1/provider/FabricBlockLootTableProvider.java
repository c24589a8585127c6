// Stand-in for Fabric API's FabricBlockLootTableProvider: a block loot table that drops the block's item.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider implements class_2405 {
    private final class_7784.class_7489 paths;
    private final Map<Path, JsonElement> tables = new LinkedHashMap<>();

    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        paths = output.method_45973(class_7784.class_7490.field_39367, "loot_table");
    }

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(block.method_8389()).toString());
        JsonObject pool = new JsonObject();
        // This pool has no survives_explosion condition, which Minecraft adds to a block's
        // self-drop.
        pool.addProperty("rolls", 1);
        pool.add("entries", new JsonArray());
        pool.getAsJsonArray("entries").add(entry);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", new JsonArray());
        // This table has no random_sequence field, which Minecraft sets to the table's own id.
        table.getAsJsonArray("pools").add(pool);
        tables.put(paths.method_44107(class_2960.method_60655(id.namespace(), "blocks/" + id.path())), table);
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        method_10379();
        return class_2405.writeAll(writer, tables);
    }
}
