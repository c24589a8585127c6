package com.github.taltanex.villagerbarrier.clientevents;

import com.github.taltanex.villagerbarrier.list.BlockLists;
import com.github.taltanex.villagerbarrier.util.ClientCrosshairUtil;
import com.github.taltanex.villagerbarrier.util.ClientVisibilityUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;

/**
 * Registers client-side block interaction events.
 */
@Environment(EnvType.CLIENT)
public class ClientBlockEvents {

    /**
     * Registers the client-side HUD event listener for block interactions.
     * <p>
     * This registers the {@link HudRenderCallback#EVENT} listener that
     * renders the HUD overlay when hovering over villager barrier
     * player plates and the Villager Barrier Detector tool is held in either hand.
     */
    public static void register() {
        // HUD overlay logic
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            class_310 client = class_310.method_1551();

            // Skip while the HUD is hidden
            if (client.field_1690.field_1842) return;

            if (client.field_1724 == null || client.field_1687 == null) return;

            // Only while the detector is held in either hand
            if (ClientVisibilityUtil.isNotHoldingDetector(client.field_1724)) return;

            class_2338 targetPos = ClientCrosshairUtil.getTargetBlockPos(client);
            if (targetPos == null) return;
            class_2680 state = client.field_1687.method_8320(targetPos);
            if (!BlockLists.ALL_PLATES_SET.contains(state.method_26204())) return;
            class_2561 message = state.method_26204().method_9518();

            // Renders centered text above the hotbar
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();

            int x = screenWidth / 2;
            int y = screenHeight - 60;

            drawContext.method_27534(client.field_1772, message, x, y, 0xFFFFFF);

        });
    }
}
