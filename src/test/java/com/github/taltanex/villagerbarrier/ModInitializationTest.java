/*
 * Starts the mod through Launcher.main with standard output captured, then checks the registries.
 * The detector item, every block that has an item, each block item's two-way link to its block,
 * the item group's name, icon and entry order, and the toggle payload's id and codec must all be
 * registered. The captured output must list each registered block id and the group id on lines of
 * their own, indented by two spaces.
 */
package com.github.taltanex.villagerbarrier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;
import com.github.taltanex.villagerbarrier.network.VillageBarrierTogglePayload;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModInitializationTest {
    @Test
    void startRegistersItemsBlocksGroupAndPayload() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer at once.
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[0]);
        } finally {
            // Output is restored in finally, so a failing main cannot leave System.out pointing at
            // the buffer.
            System.setOut(out);
        }

        class_1792 detector = class_7923.field_41178.method_10223(VillagerBarrier.id("villager_barrier_detector"));
        assertSame(ItemInit.VILLAGER_BARRIER_DETECTOR, detector);
        // The detector stacks only to one.
        assertEquals(1, detector.maxCount);
        assertEquals(21, BlockLists.ALL_BLOCKS_WITH_ITEMS.size());
        for (class_2248 block : BlockLists.ALL_BLOCKS_WITH_ITEMS) {
            String id = class_7923.field_41175.method_10221(block).toString();
            // Passing the id as the message names the block whose printed line is missing.
            assertTrue(printed.toString().contains("  " + id + "\n"), id);
            class_1792 item = class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(block));
            // The item under the block's id must be a class_1747 pointing back at that block, and
            // the block must return that same item.
            assertSame(block, ((class_1747) item).method_7711());
            assertSame(item, block.method_8389());
        }
        assertSame(BlockInit.VILLAGER_BARRIER, class_7923.field_41175.method_10223(VillagerBarrier.id("villager_barrier")));

        class_1761 group = class_7923.field_44687.method_10223(VillagerBarrier.id("villagerbarrier_group"));
        assertTrue(printed.toString().contains("  villagerbarrier:villagerbarrier_group\n"));
        assertEquals("itemGroup.villagerbarrier.villagerbarrier_group", group.displayName.getString());
        assertTrue(group.getIcon().method_31574(detector));
        // Expected entry order: the detector first, then each block's item in
        // ALL_BLOCKS_WITH_ITEMS order.
        List<class_1792> expected = new ArrayList<>(List.of(detector));
        BlockLists.ALL_BLOCKS_WITH_ITEMS.forEach(block -> expected.add(block.method_8389()));
        assertEquals(expected, group.listEntries().stream().map(class_1799::method_7909).toList());

        assertEquals("villagerbarrier:barrier_toggle", VillageBarrierTogglePayload.ID.id().toString());
        // The codec must be the same instance registered for server-to-client play payloads under
        // this id.
        assertSame(VillageBarrierTogglePayload.CODEC, PayloadTypeRegistry.playS2C().codecs.get(VillageBarrierTogglePayload.ID));
    }
}
