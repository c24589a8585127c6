/*
 * Exercises the barrier block, the pressure plates and the use-block callback against worlds built
 * inside each test: collision and outline shapes for each kind of entity context, water kept on
 * placement, plate power by who stands on them, detector toggling with its action-bar notes, and
 * refusal of block items where a barrier stands. Each test makes its own class_1937 or class_638,
 * so block state never carries between tests. The client from class_310.method_1551() is one
 * shared object, though, and tests overwrite its player, world and crosshair fields. Blocks go in
 * through place, which runs the block's own placement logic; clicks go through use, which fires
 * the UseBlockCallback event.
 */
package com.github.taltanex.villagerbarrier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.villagerbarrier.block.FacingPressurePlateBlock;
import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2440;
import net.minecraft.class_2557;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BarrierWorldTest {
    /**
     * The cast lets tests call the barrier's shape and update methods directly; if the registered
     * block were another type, class initialization would fail with a ClassCastException.
     */
    private static final VillagerBarrierBlock BARRIER = (VillagerBarrierBlock) BlockInit.VILLAGER_BARRIER;
    /**
     * Shared by every test; no conflict arises because each test builds a fresh world around it.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        // Boots the client once, before any test in this class runs.
        Launcher.startClient();
    }

    /**
     * Gets the block's placement state from method_9605 with a placement context for pos and the
     * player's facing, writes it with method_8501 and returns that computed state rather than
     * re-reading the world, so assertions check what placement produced, waterlogging and facing
     * included.
     */
    private static class_2680 place(class_1937 world, class_2248 block, class_2338 pos, class_2350 playerFacing) {
        class_2680 state = block.method_9605(new class_1750(world, pos, playerFacing));
        world.method_8501(pos, state);
        return state;
    }

    /**
     * Centres the point on the block horizontally but keeps the block's own y, so POS (0, 64, 0)
     * becomes (0.5, 64, 0.5).
     */
    private static class_243 on(class_2338 pos) {
        return new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
    }

    @Test
    void barrierStopsOnlyVillagersWhileEnabled() {
        class_1937 world = new class_1937(false);
        class_2680 enabled = place(world, BARRIER, POS, class_2350.field_11043);
        // A copy with DISABLED set to true that is never written to the world; the shape is
        // queried directly with it.
        class_2680 disabled = enabled.method_11657(VillagerBarrierBlock.DISABLED, true);
        class_1646 villager = new class_1646(on(POS));

        // assertSame demands the exact shared instance from class_259, so returning an equal but
        // new shape would fail.
        assertSame(class_259.method_1077(), BARRIER.method_9549(enabled, world, POS, new class_3727(villager)));
        // The four contexts cover a player, a plain entity, a context with a null entity and an
        // anonymous context that is not a class_3727; every one must get method_1073.
        for (class_3726 other : List.of(new class_3727(new class_1657(on(POS))), new class_3727(new class_1297(new class_1299(), on(POS))),
                new class_3727(null), new class_3726() {})) {
            assertSame(class_259.method_1073(), BARRIER.method_9549(enabled, world, POS, other));
        }
        assertSame(class_259.method_1073(), BARRIER.method_9549(disabled, world, POS, new class_3727(villager)));
    }

    @Test
    void barrierTakesWaterWhereItIsPlaced() {
        class_1937 world = new class_1937(false);
        class_2338 dry = POS.method_10069(2, 0, 0);
        // Water goes in first so the placement context at POS sees it; the second barrier sits two
        // blocks along x in air.
        world.method_8501(POS, class_2246.WATER.method_9564());
        class_2680 wet = place(world, BARRIER, POS, class_2350.field_11043);
        class_2680 inAir = place(world, BARRIER, dry, class_2350.field_11043);

        assertTrue(wet.method_11654(VillagerBarrierBlock.WATERLOGGED));
        assertTrue(world.method_8316(POS).method_15767(class_3486.field_15517));
        assertFalse(inAir.method_11654(VillagerBarrierBlock.WATERLOGGED));
        assertTrue(world.method_8316(dry).method_15769());
        assertFalse(wet.method_11654(VillagerBarrierBlock.DISABLED));
        assertFalse(inAir.method_11654(VillagerBarrierBlock.DISABLED));

        class_2680 air = class_2246.AIR.method_9564();
        // An update from the block above returns the state unchanged; for the wet barrier it must
        // also schedule exactly one fluid tick at POS, with the delay the fluid itself reports for
        // this world.
        assertEquals(wet, BARRIER.method_9559(wet, class_2350.UP, air, world, POS, POS.method_10093(class_2350.UP)));
        assertEquals(List.of(new class_1937.FluidTick(POS, class_3612.field_15910, class_3612.field_15910.method_15789(world))), world.fluidTicks);
        // The dry barrier schedules nothing, so the list still holds one tick.
        assertEquals(inAir, BARRIER.method_9559(inAir, class_2350.UP, air, world, dry, dry.method_10093(class_2350.UP)));
        assertEquals(1, world.fluidTicks.size());
    }

    @Test
    void outlineShowsOnTheClientWhileABarrierOrTheDetectorIsHeld() {
        class_310 client = class_310.method_1551();
        class_638 clientWorld = new class_638();
        class_1937 serverWorld = new class_1937(false);
        class_2680 state = place(clientWorld, BARRIER, POS, class_2350.field_11043);
        client.field_1724 = new class_746(on(POS));
        // The context is built once with the first client player and is never rebuilt, even when
        // field_1724 is replaced or cleared later.
        class_3726 context = new class_3727(client.field_1724);

        // With nothing in either hand, the outline is method_1073.
        assertSame(class_259.method_1073(), BARRIER.method_9530(state, clientWorld, POS, context));
        client.field_1724.offHand = new class_1799(BARRIER.method_8389());
        assertSame(class_259.method_1077(), BARRIER.method_9530(state, clientWorld, POS, context));
        // The same held barrier gives no outline when the world passed in is a class_1937 rather
        // than a class_638.
        assertSame(class_259.method_1073(), BARRIER.method_9530(state, serverWorld, POS, context));
        client.field_1724.offHand = class_1799.EMPTY;
        client.field_1724.mainHand = new class_1799(ItemInit.VILLAGER_BARRIER_DETECTOR);
        assertSame(class_259.method_1077(), BARRIER.method_9530(state, clientWorld, POS, context));
        client.field_1724 = null;
        // Only field_1724 differs from the previous call while the context still holds the old
        // player, so the outline follows the client's current player.
        assertSame(class_259.method_1073(), BARRIER.method_9530(state, clientWorld, POS, context));
    }

    @Test
    void platesAnswerTheirOwnEntitiesAndFaceThePlacer() {
        class_1937 world = new class_1937(false);
        // Four plates spaced two blocks apart along x, so entities centred on one plate touch no
        // other.
        class_2338 playerPlate = POS, villagerPlate = POS.method_10069(2, 0, 0), light = POS.method_10069(4, 0, 0), heavy = POS.method_10069(6, 0, 0);
        place(world, BlockInit.OAK_PLAYER_PRESSURE_PLATE, playerPlate, class_2350.field_11043);
        place(world, BlockInit.VILLAGER_PRESSURE_PLATE, villagerPlate, class_2350.field_11043);
        place(world, BlockInit.LIGHT_WEIGHTED_PLAYER_PRESSURE_PLATE, light, class_2350.field_11043);
        place(world, BlockInit.HEAVY_WEIGHTED_PLAYER_PRESSURE_PLATE, heavy, class_2350.field_11043);

        // Light plate: three entities, two of them of type class_1657, give power 2; heavy plate:
        // two class_1657 entities give power 1.
        world.entities.addAll(List.of(new class_1657(on(playerPlate)), new class_1646(on(villagerPlate)),
                new class_1657(on(light)), new class_1657(on(light)), new class_1646(on(light)), new class_1657(on(heavy)), new class_1657(on(heavy))));
        // One world tick is enough for every plate to settle.
        world.tick();
        assertTrue(world.method_8320(playerPlate).method_11654(class_2440.field_11358));
        assertTrue(world.method_8320(villagerPlate).method_11654(class_2440.field_11358));
        assertEquals(2, world.method_8320(light).method_11654(class_2557.field_11739));
        assertEquals(1, world.method_8320(heavy).method_11654(class_2557.field_11739));

        world.entities.clear();
        world.entities.addAll(List.of(new class_1646(on(playerPlate)), new class_1657(on(villagerPlate))));
        // Twenty class_1657 entities on the light plate give 15, the top of the power range.
        for (int i = 0; i < 20; i++) world.entities.add(new class_1657(on(light)));
        world.tick();
        assertFalse(world.method_8320(playerPlate).method_11654(class_2440.field_11358));
        assertFalse(world.method_8320(villagerPlate).method_11654(class_2440.field_11358));
        assertEquals(15, world.method_8320(light).method_11654(class_2557.field_11739));
        assertEquals(0, world.method_8320(heavy).method_11654(class_2557.field_11739));

        // Every plate is placed over the same POS in turn; a placer facing EAST yields FACING
        // WEST, the opposite direction.
        for (class_2248 plate : BlockLists.ALL_PLATES) {
            assertEquals(class_2350.WEST, place(world, plate, POS, class_2350.EAST).method_11654(FacingPressurePlateBlock.FACING));
        }
    }

    /**
     * Overwrites the player's main hand on every call, then reports a block hit on the top face of
     * clicked, so the placement spot is the block above clicked.
     */
    private static class_1269 use(class_1657 player, class_1937 world, class_1792 held, class_2338 clicked) {
        player.mainHand = new class_1799(held);
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1657.Hand.MAIN_HAND,
                new class_3965(class_239.class_240.BLOCK, clicked, class_2350.UP));
    }

    @Test
    void detectorTogglesTheBarrierAndTellsTheClient() throws Exception {
        class_1937 world = new class_1937(false);
        // The player stands two blocks along z from the barrier and one block up.
        class_3222 player = new class_3222(on(POS.method_10069(0, 1, 2)));
        place(world, BARRIER, POS, class_2350.field_11043);
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(on(POS.method_10069(0, 1, 2)));
        client.field_1724.mainHand = new class_1799(ItemInit.VILLAGER_BARRIER_DETECTOR);
        client.field_1765 = null;
        // A first end-of-tick with nothing aimed at primes the client handler before any toggle
        // happens.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);

        assertEquals(class_1269.field_5812, use(player, world, ItemInit.VILLAGER_BARRIER_DETECTOR, POS));
        class_2680 toggled = world.method_8320(POS);
        assertTrue(toggled.method_11654(VillagerBarrierBlock.DISABLED));
        // Notes pile up in player.actionBar, so later checks read by index.
        assertEquals("actionbar.villagerbarrier.barrier_disabled", player.actionBar.get(0).getString());

        // The client got the position through the payload: that barrier counts as already shown.
        client.field_1687.method_8501(POS, toggled);
        client.field_1765 = new class_3965(class_239.class_240.BLOCK, POS, class_2350.UP);
        // Waiting past the 250 ms note spacing means only the already-shown rule can keep this
        // tick silent.
        Thread.sleep(300);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertTrue(client.field_1724.actionBar.isEmpty());

        assertEquals(class_1269.field_5812, use(player, world, ItemInit.VILLAGER_BARRIER_DETECTOR, POS));
        assertFalse(world.method_8320(POS).method_11654(VillagerBarrierBlock.DISABLED));
        // The second use re-enables the barrier and adds a second note with the enabled key.
        assertEquals("actionbar.villagerbarrier.barrier_enabled", player.actionBar.get(1).getString());

        // A barrier in the placement spot wins over the clicked one.
        class_2338 above = POS.method_10093(class_2350.UP);
        place(world, BARRIER, above, class_2350.field_11043);
        use(player, world, ItemInit.VILLAGER_BARRIER_DETECTOR, POS);
        // The upper barrier toggles to disabled while the lower one keeps the enabled state from
        // the previous use.
        assertTrue(world.method_8320(above).method_11654(VillagerBarrierBlock.DISABLED));
        assertFalse(world.method_8320(POS).method_11654(VillagerBarrierBlock.DISABLED));

        // On a client world nothing changes, and the answer is still SUCCESS.
        class_638 clientWorld = new class_638();
        class_746 clientPlayer = new class_746(on(POS));
        place(clientWorld, BARRIER, POS, class_2350.field_11043);
        assertEquals(class_1269.field_5812, use(clientPlayer, clientWorld, ItemInit.VILLAGER_BARRIER_DETECTOR, POS));
        assertFalse(clientWorld.method_8320(POS).method_11654(VillagerBarrierBlock.DISABLED));
        // No action-bar note is sent to a client-side player either.
        assertTrue(clientPlayer.actionBar.isEmpty());
    }

    @Test
    void blockItemsAreRefusedWhereABarrierStands() {
        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(on(POS));
        class_1792 barrierItem = BARRIER.method_8389();
        place(world, BARRIER, POS, class_2350.field_11043);

        // Clicking the barrier itself with the barrier item or with the class_1802 item returns
        // field_5811, while a plate's block item returns field_5812 along with one note.
        assertEquals(class_1269.field_5811, use(player, world, barrierItem, POS));
        assertEquals(class_1269.field_5811, use(player, world, class_1802.field_8620, POS));
        assertEquals(class_1269.field_5812, use(player, world, BlockInit.OAK_PLAYER_PRESSURE_PLATE.method_8389(), POS));
        assertEquals("actionbar.villagerbarrier.barrier_already_placed", player.actionBar.get(0).getString());
        // The note carries class_124.field_1061 as its formatting.
        assertSame(class_124.field_1061, player.actionBar.get(0).formatting);

        class_2338 below = POS.method_10093(class_2350.DOWN);
        world.method_8501(below, class_2246.STONE.method_9564());
        // Clicking stone below aims the placement at POS, where the barrier stands: the barrier
        // item gets field_5812 here, but no second note is added.
        assertEquals(class_1269.field_5812, use(player, world, barrierItem, below));
        assertEquals(1, player.actionBar.size());
        world.method_8501(POS, class_2246.AIR.method_9564());
        // With POS cleared, neither the detector nor the plate item is intercepted, and both get
        // field_5811.
        assertEquals(class_1269.field_5811, use(player, world, ItemInit.VILLAGER_BARRIER_DETECTOR, below));
        assertEquals(class_1269.field_5811, use(player, world, BlockInit.OAK_PLAYER_PRESSURE_PLATE.method_8389(), below));
    }
}
