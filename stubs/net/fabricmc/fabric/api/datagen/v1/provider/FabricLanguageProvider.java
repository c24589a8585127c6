// Stand-in for Fabric API's FabricLanguageProvider: writes the mod's en_us.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        JsonObject json = new JsonObject();
        // A repeated key overwrites the earlier value here; Fabric API throws on a duplicate
        // translation key.
        generateTranslations(registryLookup.join(), json::addProperty);
        // Always writes en_us; Fabric API also takes a language code that picks the file.
        return class_2405.method_10320(writer, json, output.method_45973(class_7784.class_7490.RESOURCE_PACK, "lang")
                .method_44107(class_2960.method_60655(output.getModId(), "en_us")));
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(class_1792 item, String value) {
            add(item.getTranslationKey(), value);
        }

        default void add(class_2248 block, String value) {
            add(block.getTranslationKey(), value);
        }
    }
}
