// Stand-in for Fabric API's FabricTagProvider: writes each tag's values under data/<tag ns>/tags/<registry>/.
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
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final class_7784.class_7489 paths;
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<Path, JsonElement> tags = new LinkedHashMap<>();

    public FabricTagProvider(FabricDataOutput output, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        paths = output.method_45973(class_7784.class_7490.field_39367, "tags/" + registry.name);
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    /**
     * This stub takes a plain id, while Fabric's getOrCreateTagBuilder takes a TagKey.
     */
    protected FabricTagBuilder getOrCreateTagBuilder(class_2960 tag) {
        return new FabricTagBuilder((JsonArray) tags.computeIfAbsent(paths.method_44107(tag), path -> {
            JsonObject json = new JsonObject();
            json.add("values", new JsonArray());
            return json;
        }).getAsJsonObject().get("values"));
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // Blocks on the registries future before configuring tags, unlike Minecraft's tag
        // provider, which chains that work onto the future.
        method_10514(registriesFuture.join());
        return class_2405.writeAll(writer, tags);
    }

    public final class FabricTagBuilder {
        private final JsonArray values;

        FabricTagBuilder(JsonArray values) {
            this.values = values;
        }

        public FabricTagBuilder add(T element) {
            values.add(registry.method_10221(element).toString());
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41175, registriesFuture);
        }
    }
}
