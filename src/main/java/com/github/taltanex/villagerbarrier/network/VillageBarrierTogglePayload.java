/*
 * Defines a record payload carrying one block position, identified by the "barrier_toggle" id and
 * encoded by a codec that reads and writes only that position.
 */
package com.github.taltanex.villagerbarrier.network;

import com.github.taltanex.villagerbarrier.VillagerBarrier;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record VillageBarrierTogglePayload(class_2338 pos) implements class_8710 {
    public static final class_8710.class_9154<VillageBarrierTogglePayload> ID =
            new class_8710.class_9154<>(VillagerBarrier.id("barrier_toggle"));

    public static final class_9139<class_9129, VillageBarrierTogglePayload> CODEC =
            class_9139.method_56434(class_2338.field_48404, VillageBarrierTogglePayload::pos, VillageBarrierTogglePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Registers the id and codec for the server-to-client play direction, so the client can decode
     * these payloads for the receiver VillagerBarrierOverlay registers.
     */
    public static void register() {
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
    }
}
