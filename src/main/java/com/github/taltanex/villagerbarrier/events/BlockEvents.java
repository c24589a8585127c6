/*
 * Hooks block right-clicks so that a held detector switches a villager barrier's DISABLED flag on
 * the server, and other block items can't be placed against a barrier. The callback first picks a
 * target barrier, preferring one at the spot a placement would fill over the clicked block. It
 * then branches on the held item. A detector toggle also sends the player a message and a payload
 * carrying the barrier's position.
 */
package com.github.taltanex.villagerbarrier.events;

import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.network.VillageBarrierTogglePayload;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

public class BlockEvents {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_2338 clickedPos = hitResult.method_17777();
            // The placement spot is the clicked block's neighbor across the clicked face.
            class_2338 placementPos = clickedPos.method_10093(hitResult.method_17780());
            class_2680 stateAtClicked = world.method_8320(clickedPos);
            class_2680 stateAtPlacement = world.method_8320(placementPos);
            class_2338 finalTargetPos;
            class_2680 finalTargetState;

            // Prefer a barrier occupying the placement spot, otherwise the clicked barrier
            if (stateAtPlacement.method_27852(BlockInit.VILLAGER_BARRIER)) {
                finalTargetPos = placementPos;
                finalTargetState = stateAtPlacement;
            } else if (stateAtClicked.method_27852(BlockInit.VILLAGER_BARRIER)) {
                class_1799 stack = player.method_5998(hand);
                class_1792 stackItem = stack.method_7909();
                // A barrier item aimed at a clicked barrier gets the same field_5811 result as a
                // click that involves no barrier, so this callback leaves that case alone.
                if (stackItem instanceof class_1747 barrierItem
                        && barrierItem.method_7711() == BlockInit.VILLAGER_BARRIER) {
                    return class_1269.field_5811;
                }

                finalTargetPos = clickedPos;
                finalTargetState = stateAtClicked;
            } else {
                return class_1269.field_5811;
            }

            class_1799 stackInHand = player.method_5998(hand);
            if (stackInHand.method_31574(ItemInit.VILLAGER_BARRIER_DETECTOR)) {
                // field_9236 is true on the client, so the state change, message and payload
                // happen only on the server, while both sides return field_5812.
                if (!world.field_9236) {
                    // The message is picked from the old value: if disabled was true, the barrier
                    // is now enabled.
                    boolean disabled = finalTargetState.method_11654(VillagerBarrierBlock.DISABLED);
                    world.method_8501(finalTargetPos, finalTargetState.method_11657(VillagerBarrierBlock.DISABLED, !disabled));
                    player.method_7353(class_2561.method_43471(
                            disabled ? "actionbar.villagerbarrier.barrier_enabled" : "actionbar.villagerbarrier.barrier_disabled"
                    ), true);
                    if (player instanceof class_3222 serverPlayer) {
                        ServerPlayNetworking.send(serverPlayer, new VillageBarrierTogglePayload(finalTargetPos));
                    }
                }
                return class_1269.field_5812;
            }
            class_1792 handItem = stackInHand.method_7909();
            if (handItem instanceof class_1747 blockItem) {
                // Only a non-barrier block item gets the red warning. A barrier item reaches here
                // only when the placement spot already holds a barrier, and it is stopped with no
                // message.
                if (blockItem.method_7711() != BlockInit.VILLAGER_BARRIER && !world.field_9236) {
                    player.method_7353(class_2561.method_43471("actionbar.villagerbarrier.barrier_already_placed").method_27692(class_124.field_1061), true);
                }
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });
    }
}
