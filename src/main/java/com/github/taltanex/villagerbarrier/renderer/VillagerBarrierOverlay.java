/*
 * Shows an action-bar message on the client when the player holds the detector and aims at a
 * villager barrier whose DISABLED property is true, and blanks that message when the aim moves off
 * it. A per-tick handler follows the aimed block. It shares displayedPos and lastMessageTime with
 * the toggle-packet receiver, which marks the toggled position as already shown and restarts the
 * 250 ms cooldown.
 */
package com.github.taltanex.villagerbarrier.renderer;

import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.network.VillageBarrierTogglePayload;
import com.github.taltanex.villagerbarrier.util.ClientCrosshairUtil;
import com.github.taltanex.villagerbarrier.util.ClientVisibilityUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class VillagerBarrierOverlay {
	/**
	 * displayedPos is the block whose message is showing or was just toggled, and null means
	 * nothing is shown; lastCrosshairPos lets the tick handler skip its work while the aim stays
	 * on one block.
	 */
	private static class_2338 displayedPos = null;
	private static long lastMessageTime = 0;
	private static class_2338 lastCrosshairPos = null;

	private static final long COOLDOWN_MS = 250;

	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(VillagerBarrierOverlay::showDisabledFenceStatus);

		ClientPlayNetworking.registerGlobalReceiver(
				VillageBarrierTogglePayload.ID,
				(payload, context) -> context.client().execute(() -> notifyFenceToggled(payload.pos()))
		);
	}

	private static void showDisabledFenceStatus(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null || client.field_1687 == null) return;

		if (ClientVisibilityUtil.isNotHoldingDetector(player)) {
			clearOverlayMessageIfNeeded(player);
			lastCrosshairPos = null;
			return;
		}

		class_2338 currentPos = ClientCrosshairUtil.getTargetBlockPos(client);
		if (currentPos == null) {
			clearOverlayMessageIfNeeded(player);
			lastCrosshairPos = null;
			return;
		}

		// The state is checked again only when the crosshair reaches a new block, so holding the
		// aim on one block does nothing more.
		if (currentPos.equals(lastCrosshairPos)) return;
		lastCrosshairPos = currentPos;

		class_2680 state = client.field_1687.method_8320(currentPos);
		if (!state.method_27852(BlockInit.VILLAGER_BARRIER)) {
			clearOverlayMessageIfNeeded(player);
			return;
		}

		boolean disabled = state.method_11654(VillagerBarrierBlock.DISABLED);
		if (!disabled) {
			clearOverlayMessageIfNeeded(player);
			return;
		}

		long now = System.currentTimeMillis();

		if (displayedPos != null && displayedPos.equals(currentPos)) return;
		// Inside the cooldown, lastCrosshairPos is reset so the same block is checked again next
		// tick instead of being skipped by the equality test; a toggle at t=0 followed by aiming
		// at t=100 retries every tick until t passes 250.
		if (now - lastMessageTime <= COOLDOWN_MS) {
			lastCrosshairPos = null;
			return;
		}

		displayedPos = currentPos;
		lastMessageTime = now;

		player.method_7353(class_2561.method_43471("actionbar.villagerbarrier.barrier_disabled"), true);
	}

	private static void clearOverlayMessageIfNeeded(class_746 player) {
		if (displayedPos == null) return;
		displayedPos = null;
		// An empty text replaces the action-bar message; the early return means this is sent once
		// per shown message, not every tick.
		player.method_7353(class_2561.method_30163(""), true);
	}

	/**
	 * Marks pos as already shown, so the tick handler posts no disabled message for it, and blocks
	 * messages for any block for the next 250 ms.
	 */
	public static void notifyFenceToggled(class_2338 pos) {
		displayedPos = pos;
		lastMessageTime = System.currentTimeMillis();
	}
}
