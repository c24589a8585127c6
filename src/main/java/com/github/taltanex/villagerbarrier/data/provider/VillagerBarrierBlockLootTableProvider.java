package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_2248;
import net.minecraft.class_7225;

/**
 * Data generator provider that creates loot tables for villager barrier blocks.
 * <p>
 * Configures all villager barrier blocks to drop the block itself when broken.
 */
public class VillagerBarrierBlockLootTableProvider extends FabricBlockLootTableProvider {
    /**
     * Constructs the loot table provider.
     *
     * @param dataOutput The Fabric data output
     * @param registryLookup The wrapper lookup for registries
     */
    public VillagerBarrierBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        method_46025(BlockInit.VILLAGER_BARRIER);
        for(class_2248 plate : BlockLists.ALL_PLATES){
            method_46025(plate);
        }
    }
}
