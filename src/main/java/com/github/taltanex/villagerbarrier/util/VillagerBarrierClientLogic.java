/*
 * Gives BarrierDisplayHelper a condition, set only when register runs, which is true only while
 * client.field_1724 exists and holds a Villager Barrier or its detector in either hand.
 */
package com.github.taltanex.villagerbarrier.util;

import com.github.taltanex.villagerbarrier.network.BarrierDisplayHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class VillagerBarrierClientLogic {

    public static void register() {
        BarrierDisplayHelper.setCondition(VillagerBarrierClientLogic::shouldShowOutline);
    }

    private static boolean shouldShowOutline() {
        class_310 client = class_310.method_1551();
        // Keeps a null field_1724 from reaching isHoldingFenceOrDetector.
        if (client.field_1724 == null) {return false;}

        // Villager barriers: show outline when holding fence/detector
        return ClientVisibilityUtil.isHoldingFenceOrDetector(client.field_1724);
    }
}
