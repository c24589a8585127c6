/*
 * Sets up the shared side of the mod. onInitialize loads the item, block and item-group
 * registrations, then registers the block event handlers and the toggle payload. The id method
 * builds namespaced identifiers under MOD_ID for the rest of the code.
 */
package com.github.taltanex.villagerbarrier;

import com.github.taltanex.villagerbarrier.events.BlockEvents;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemGroupInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.network.VillageBarrierTogglePayload;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VillagerBarrier implements ModInitializer {
    public static final String MOD_ID = "villagerbarrier";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Villager Barrier mod initializing...");


        // Common initialization
        ItemInit.load();
        BlockInit.load();
        ItemGroupInit.load();
        BlockEvents.register();

        VillageBarrierTogglePayload.register();
    }


    /**
     * Passes MOD_ID as the namespace and path as the path to class_2960.method_60655, so
     * id("barrier") calls it with ("villagerbarrier", "barrier").
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
