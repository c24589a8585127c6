// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe offered under data/<ns>/recipe/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;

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

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        paths = output.method_45973(class_7784.class_7490.field_39367, "recipe");
    }

    public abstract void method_10419(class_8790 exporter);

    protected static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    /** The unlock criterion; recipes are written without their advancements, so it is only passed on. */
    protected static Object method_10426(class_1935 item) {
        return item;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<Path, JsonElement> recipes = new LinkedHashMap<>();
        method_10419((id, recipe) -> recipes.put(paths.method_44107(id), recipe));
        return class_2405.writeAll(writer, recipes);
    }
}
