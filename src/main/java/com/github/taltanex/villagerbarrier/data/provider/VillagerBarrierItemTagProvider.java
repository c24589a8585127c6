package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.list.BlockLists;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Data generator provider that creates item tags.
 * <p>
 * Adds the wooden player plates to the ItemTags.WOODEN_PRESSURE_PLATES tag.
 */
public class VillagerBarrierItemTagProvider extends FabricTagProvider<class_1792> {

    /**
     * Constructs the item tag provider.
     *
     * @param output The Fabric data output
     * @param registriesFuture The registries future
     */
    public VillagerBarrierItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41197, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        var woodenPlates = getOrCreateTagBuilder(class_3489.field_15540);
        for (class_2248 plate : BlockLists.WOODEN_PLAYER_PLATES) {
            woodenPlates.add(plate.method_8389());
        }
    }
}
