package com.github.taltanex.villagerbarrier.util;

import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Utilities used on the client to determine when villager-barrier overlays should be shown.
 */
@Environment(EnvType.CLIENT)
@SuppressWarnings("unused")
public final class ClientVisibilityUtil {

    private ClientVisibilityUtil() {}

    /**
     * True if the player is holding either a Villager Barrier (fence item form)
     * or a Villager Barrier Detector in main- or off-hand.
     */
    public static boolean isHoldingFenceOrDetector(class_1657 player) {
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();

        return main.method_31574(BlockInit.VILLAGER_BARRIER.method_8389())
                || off.method_31574(BlockInit.VILLAGER_BARRIER.method_8389())
                || main.method_31574(ItemInit.VILLAGER_BARRIER_DETECTOR)
                || off.method_31574(ItemInit.VILLAGER_BARRIER_DETECTOR);
    }

    /**
     * True if the player is holding a Villager Barrier Detector in main- or off-hand.
     */
    public static boolean isHoldingDetector(class_1657 player) {
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();
        return main.method_31574(ItemInit.VILLAGER_BARRIER_DETECTOR)
                || off.method_31574(ItemInit.VILLAGER_BARRIER_DETECTOR);
    }

    /**
     * True if the player is NOT holding a Villager Barrier Detector in either hand.
     */
    public static boolean isNotHoldingDetector(class_1657 player) {
        return !isHoldingDetector(player);
    }
}
