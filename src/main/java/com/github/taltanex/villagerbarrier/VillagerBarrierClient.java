/*
 * Client-only setup. onInitializeClient registers the client block events, the barrier renderer
 * and its resource reload listener, the client-side logic and the overlay. It then puts the
 * barrier block in the class_1921.method_23583 render layer.
 */
package com.github.taltanex.villagerbarrier;

import com.github.taltanex.villagerbarrier.clientevents.ClientBlockEvents;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.renderer.VillagerBarrierOverlay;
import com.github.taltanex.villagerbarrier.renderer.VillagerBarrierRenderer;
import com.github.taltanex.villagerbarrier.util.VillagerBarrierClientLogic;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class VillagerBarrierClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientBlockEvents.register();


        VillagerBarrierRenderer.register();
        VillagerBarrierRenderer.registerResourceReloadListener();
        VillagerBarrierClientLogic.register();
        VillagerBarrierOverlay.register();


        // Reads BlockInit.VILLAGER_BARRIER, so that field must already hold the block here. Fabric
        // runs main entrypoints, such as VillagerBarrier.onInitialize with its BlockInit.load()
        // call, before client ones.
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.VILLAGER_BARRIER, class_1921.method_23583());

    }
}
