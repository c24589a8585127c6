// Stand-in for Fabric API's FabricModelProvider: writes the models and block states the generators collect.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<Path, JsonElement> files = new LinkedHashMap<>();
        class_7784.class_7489 models = output.method_45973(class_7784.class_7490.RESOURCE_PACK, "models");
        class_7784.class_7489 blockStates = output.method_45973(class_7784.class_7490.RESOURCE_PACK, "blockstates");
        // A duplicate block state or model overwrites here, and blocks left without a state pass;
        // Minecraft's model provider throws in both cases.
        class_4910 generator = new class_4910(
                supplier -> files.put(blockStates.method_44107(supplier.blockId()), supplier.toJson()),
                (id, json) -> files.put(models.method_44107(id), json));
        generateBlockStateModels(generator);
        generateItemModels(new class_4915(generator.field_22831));
        return class_2405.writeAll(writer, files);
    }
}
