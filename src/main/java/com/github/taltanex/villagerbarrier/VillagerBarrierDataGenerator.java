/*
 * Data-generation entrypoint that collects every generated resource into one pack: models, English
 * language entries, block loot tables, regular and compatibility recipes, and block and item tags.
 * Each provider is passed as a constructor reference, so the pack creates the instances itself
 * when generation runs and this class holds none of them.
 */
package com.github.taltanex.villagerbarrier;

import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierBlockLootTableProvider;
import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierBlockTagProvider;
import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierCompatibilityRecipeProvider;
import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierEnglishLanguageProvider;
import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierItemTagProvider;
import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierModelProvider;
import com.github.taltanex.villagerbarrier.data.provider.VillagerBarrierRecipeProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Marked with EnvType.CLIENT, so Fabric keeps this class out of dedicated-server environments.
 */
@Environment(EnvType.CLIENT)
public class VillagerBarrierDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All seven providers below are added to this single pack, so their output goes into one
        // generated resource set.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(VillagerBarrierModelProvider::new);
        pack.addProvider(VillagerBarrierEnglishLanguageProvider::new);
        pack.addProvider(VillagerBarrierBlockLootTableProvider::new);
        pack.addProvider(VillagerBarrierRecipeProvider::new);
        pack.addProvider(VillagerBarrierCompatibilityRecipeProvider::new);
        pack.addProvider(VillagerBarrierBlockTagProvider::new);
        pack.addProvider(VillagerBarrierItemTagProvider::new);

    }
}
