/*
 * Fills block tags during data generation from the plate lists in BlockLists, so a plate's tags
 * follow whichever lists hold it when generation runs. Every plate goes into the pressure-plate
 * tag. The wooden, stone and weighted sublists feed the other tags below, and the one villager
 * plate from BlockInit is added by hand at the end.
 */
package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

/**
 * Data generator provider that creates block tags for mineable blocks.
 * <p>
 * Generates BlockTags.PRESSURE_PLATES and appropriate mineable tags for each tool type.
 */
public class VillagerBarrierBlockTagProvider extends FabricTagProvider.BlockTagProvider {

    /**
     * Constructs the block tag provider.
     *
     * @param output The Fabric data output
     * @param registriesFuture The registries future
     */
    public VillagerBarrierBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Only this builder takes ALL_PLATES; the builders below each take one or more sublists.
        var pressurePlates = getOrCreateTagBuilder(class_3481.field_24076);

        // Add all plates to BlockTags.PRESSURE_PLATES
        for (class_2248 plate : BlockLists.ALL_PLATES) {
            pressurePlates.add(plate);
        }

        var woodenPlates = getOrCreateTagBuilder(class_3481.field_15477);
        // Wooden plates are added twice, to the tag in woodenPlates here and to the axe tag below,
        // so one list entry gives a wooden plate both tags.
        for (class_2248 plate : BlockLists.WOODEN_PLAYER_PLATES) {
            woodenPlates.add(plate);
        }

        var stonePlates = getOrCreateTagBuilder(class_3481.field_24077);
        for (class_2248 plate : BlockLists.STONE_PLAYER_PLATES) {
            stonePlates.add(plate);
        }

        var axeMineable = getOrCreateTagBuilder(class_3481.field_33713);
        for (class_2248 plate : BlockLists.WOODEN_PLAYER_PLATES) {
            axeMineable.add(plate);
        }

        // The pickaxe tag gathers the stone and weighted lists plus the villager plate, while
        // wooden plates go to the axe tag instead.
        var pickaxeMineable = getOrCreateTagBuilder(class_3481.field_33715);
        for (class_2248 plate : BlockLists.STONE_PLAYER_PLATES) {
            pickaxeMineable.add(plate);
        }
        for (class_2248 plate : BlockLists.WEIGHTED_PLAYER_PLATES) {
            pickaxeMineable.add(plate);
        }
        // Added by itself after the loops, so this plate gets the pickaxe tag however the lists
        // are filled.
        pickaxeMineable.add(BlockInit.VILLAGER_PRESSURE_PLATE);

    }
}
