/*
 * Builds the English translation table during data generation. Fixed strings cover the detector
 * item and three action bar keys. Block names come from each block's registry path, which is split
 * on underscores and title-cased, so any block added to BlockLists.ALL_PLATES gets a name without
 * a new entry. The item group title goes through addtext, which needs translatable text and
 * otherwise logs a warning and adds nothing.
 */
package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.VillagerBarrier;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemGroupInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

/**
 * Data generator provider that creates English language translations.
 * <p>
 * Provides English text for all items, blocks, item groups, and action bar messages.
 */
public class VillagerBarrierEnglishLanguageProvider extends FabricLanguageProvider {
    /**
     * Constructs the English language provider.
     *
     * @param dataOutput The Fabric data output
     * @param registryLookup The wrapper lookup for registries
     */
    public VillagerBarrierEnglishLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * Takes the translation key from the text object rather than from a string, so the key matches
     * the one the item group uses; text that is not translatable has no key, so it is logged and
     * skipped.
     */
    private static void addtext(@NotNull TranslationBuilder builder, @NotNull class_2561 text, @NotNull String value) {
        if (text.method_10851() instanceof class_2588 translatableTextContent) {
            builder.add(translatableTextContent.method_11022(), value);
        } else {
            VillagerBarrier.LOGGER.warn("Failed to add translation for text: {}", text.getString());
        }
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        translationBuilder.add(ItemInit.VILLAGER_BARRIER_DETECTOR, "Villager Barrier Detector");
        // These keys are plain strings and must match, letter for letter, the keys used where the
        // action bar messages are shown.
        translationBuilder.add("actionbar.villagerbarrier.barrier_disabled", "Villager Barrier is disabled");
        translationBuilder.add("actionbar.villagerbarrier.barrier_enabled", "Villager Barrier is enabled");
        translationBuilder.add("actionbar.villagerbarrier.barrier_already_placed", "A Villager Barrier is already placed here!");
        addAutoBlockName(translationBuilder, BlockInit.VILLAGER_BARRIER);
        for (class_2248 block : BlockLists.ALL_PLATES) {
            addAutoBlockName(translationBuilder, block);
        }
        addtext(translationBuilder, ItemGroupInit.VILLAGERBARRIER_TITLE, "Villager Barrier");
    }

    private static void addAutoBlockName(TranslationBuilder builder, class_2248 block) {
        // method_12832 gives the path without the namespace; for
        // villagerbarrier:apricorn_player_pressure_plate it is apricorn_player_pressure_plate.
        String path = class_7923.field_41175.method_10221(block).method_12832();
        builder.add(block, toEnglishDisplayName(path));
    }

    /**
     * Example: "apricorn_player_pressure_plate" splits into four parts and becomes "Apricorn
     * Player Pressure Plate". Empty parts from doubled or leading underscores are skipped, so
     * "a__b" gives "A B".
     */
    private static String toEnglishDisplayName(String idPath) {
        String[] parts = idPath.split("_");
        StringBuilder out = new StringBuilder(idPath.length() + 8);

        for (String p : parts) {
            if (p.isEmpty()) continue;
            // A space goes in only before a non-empty part that follows earlier text, so the
            // result has no leading or doubled spaces.
            if (!out.isEmpty()) out.append(' ');

            // Custom labels
            if (p.equals("villager")) {
                out.append("Villager");
                continue;
            }

            // Title-case default: "lobster" -> "Lobster"
            out.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1).toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }
}
