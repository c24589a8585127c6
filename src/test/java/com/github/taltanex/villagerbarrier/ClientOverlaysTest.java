/*
 * Drives the mod's client handlers through the events they listen on: the HUD callback that names
 * a plate under the crosshair, the AFTER_ENTITIES render that draws fading sprites over nearby
 * barriers, and the end-of-tick handler that posts action-bar notes for disabled barriers. The
 * resource reload listener and the barrier's render layer are checked as well. One client object
 * is shared by all tests; newClientState gives it a fresh world, player, crosshair, option flag
 * and camera before each test. Quads reach the tests through class_286.lastDrawn, and drawnQuads
 * maps each one back to the block it covers.
 */
package com.github.taltanex.villagerbarrier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.Launcher;
import net.minecraft.DrawContext;
import net.minecraft.class_1058;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientOverlaysTest {
    private static final class_2338 PLAYER_POS = new class_2338(0, 64, 0);
    /**
     * Set once in start and reused by every test, so per-test state has to be reset in
     * newClientState.
     */
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Launcher.startClient();
        client = class_310.method_1551();
    }

    @BeforeEach
    void newClientState() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(new class_243(0.5, 64, 0.5));
        client.field_1765 = null;
        client.field_1690.field_1842 = false;
        // The camera sits 1.6 above the player's feet; drawnQuads adds this position back to get
        // world coordinates.
        client.field_1773.camera.pos = new class_243(0.5, 65.6, 0.5);
    }

    /**
     * Writes the default state straight into the client world, skipping the placement logic used
     * in BarrierWorldTest.
     */
    private static void place(class_2248 block, class_2338 pos) {
        client.field_1687.method_8501(pos, block.method_9564());
    }

    private static void aim(class_2338 pos) {
        // null clears the crosshair target; any other position becomes a block hit on its top
        // face.
        client.field_1765 = pos == null ? null : new class_3965(class_239.class_240.BLOCK, pos, class_2350.UP);
    }

    /**
     * Renders into a fresh DrawContext with a tick delta of 0 and returns only the text drawn this
     * call.
     */
    private static List<DrawContext.DrawnText> hud() {
        DrawContext drawContext = new DrawContext();
        HudRenderCallback.EVENT.invoker().onHudRender(drawContext, 0);
        return drawContext.texts;
    }

    @Test
    void hudNamesThePlateUnderTheCrosshairWhileTheDetectorIsHeld() {
        class_2338 target = PLAYER_POS.method_10069(0, 0, 2);
        // The detector sits in the off hand, so the main hand is not what triggers the HUD here.
        client.field_1724.offHand = new class_1799(ItemInit.VILLAGER_BARRIER_DETECTOR);
        aim(target);
        for (class_2248 plate : BlockLists.ALL_PLATES) {
            place(plate, target);
            List<DrawContext.DrawnText> drawn = hud();
            assertEquals(1, drawn.size());
            assertEquals(plate.getTranslationKey(), drawn.get(0).text().getString());
            // Expects x = 427, y = 420 and white text for every plate.
            assertEquals(List.of(854 / 2, 480 - 60, 0xFFFFFF), List.of(drawn.get(0).x(), drawn.get(0).y(), drawn.get(0).color()));
        }

        // With field_1842 set, nothing is drawn even though every other condition still holds.
        client.field_1690.field_1842 = true;
        assertTrue(hud().isEmpty());
        client.field_1690.field_1842 = false;
        aim(null);
        assertTrue(hud().isEmpty());
        aim(target);
        place(BlockInit.VILLAGER_BARRIER, target);
        // A barrier under the crosshair is not a plate, so it gets no label.
        assertTrue(hud().isEmpty());
        place(BlockInit.OAK_PLAYER_PRESSURE_PLATE, target);
        client.field_1724.offHand = new class_1799(BlockInit.VILLAGER_BARRIER.method_8389());
        // Holding the barrier item instead of the detector hides the label.
        assertTrue(hud().isEmpty());
        client.field_1724.offHand = new class_1799(ItemInit.VILLAGER_BARRIER_DETECTOR);
        // A null world or a null player must also draw nothing, without throwing.
        client.field_1687 = null;
        assertTrue(hud().isEmpty());
        client.field_1724 = null;
        assertTrue(hud().isEmpty());
    }

    private static void render() {
        // Each call draws one frame from the client's world and camera with a new matrix stack;
        // the last context argument stays null.
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(
                new WorldRenderContext(client.field_1687, client.field_1773.camera, new class_4587(), null));
    }

    /** Drops whatever is held for one frame, then holds a barrier until the first scan has drawn. */
    private static void renderUntilScanned() {
        // One empty-handed frame clears the renderer's caches, so the scan below begins from
        // nothing.
        client.field_1724.mainHand = class_1799.EMPTY;
        render();
        client.field_1724.mainHand = new class_1799(BlockInit.VILLAGER_BARRIER.method_8389());
        // Reset so the assertNull below catches any draw during the thirty waiting frames.
        class_286.lastDrawn = null;
        for (int frame = 0; frame < 30; frame++) render();
        assertNull(class_286.lastDrawn);
        // The frame after the thirty empty ones is expected to draw; drawnQuads fails if lastDrawn
        // is still null.
        render();
    }

    private static class_1058 sprite(String texture) {
        // Tests compare a drawn vertex's u against this sprite's method_4594 to tell which texture
        // was used.
        return client.method_1549(class_1723.field_21668).apply(VillagerBarrier.id(texture));
    }

    /** The quads last drawn, by the barrier each stands on; each value is the quad's first vertex. */
    private static Map<class_2338, class_287.Vertex> drawnQuads() {
        List<class_287.Vertex> vertices = class_286.lastDrawn.vertices();
        // Vertices come four per quad; any leftover count means a broken quad.
        assertEquals(0, vertices.size() % 4);
        Map<class_2338, class_287.Vertex> quads = new HashMap<>();
        class_243 camera = client.field_1773.camera.pos;
        for (int i = 0; i < vertices.size(); i += 4) {
            float x = 0, y = 0, z = 0;
            for (class_287.Vertex vertex : vertices.subList(i, i + 4)) {
                // Summing each corner divided by four gives the quad's centre in camera-relative
                // space.
                x += vertex.pos.x / 4;
                y += vertex.pos.y / 4;
                z += vertex.pos.z / 4;
            }
            // Example: a relative centre of (3.0, -1.1, 0.0) plus the camera at (0.5, 65.6, 0.5)
            // gives (3.5, 64.5, 0.5), which floors to block (3, 64, 0).
            quads.put(class_2338.ofFloored(new class_243(x + camera.field_1352, y + camera.field_1351, z + camera.field_1350)), vertices.get(i));
        }
        return quads;
    }

    @Test
    void nearbyBarriersGetFadingSpritesWhileABarrierIsHeld() {
        // Barriers sit 3, 17 and 25 blocks along x and one at z 5 behind the stone column at z 3;
        // only those within reach and in view are drawn.
        class_2338 enabled = new class_2338(3, 64, 0), disabled = new class_2338(-3, 64, 0), far = new class_2338(17, 64, 0);
        class_2338 outOfRange = new class_2338(25, 64, 0), hidden = new class_2338(0, 64, 5);
        for (class_2338 pos : List.of(enabled, far, outOfRange, hidden)) place(BlockInit.VILLAGER_BARRIER, pos);
        client.field_1687.method_8501(disabled, BlockInit.VILLAGER_BARRIER.method_9564().method_11657(VillagerBarrierBlock.DISABLED, true));
        // Three stone blocks from y 64 to 66 block the line of sight to the hidden barrier at both
        // foot and eye height.
        for (int y = 64; y <= 66; y++) place(class_2246.STONE, new class_2338(0, y, 3));

        renderUntilScanned();
        Map<class_2338, class_287.Vertex> quads = drawnQuads();
        assertEquals(Set.of(enabled, disabled, far), quads.keySet());
        assertEquals(sprite("block/villager_barrier").method_4594(), quads.get(enabled).u);
        assertEquals(sprite("block/villager_barrier_disabled").method_4594(), quads.get(disabled).u);
        // The first visible frame gives alpha 38; the far barrier starts lower, and the next frame
        // doubles the near one to 76.
        assertEquals(38, quads.get(enabled).color[3]);
        assertTrue(quads.get(far).color[3] < 38);
        render();
        assertEquals(76, drawnQuads().get(enabled).color[3]);

        // A solid block put in the way: once the cached raycast has expired, the sprite fades out.
        for (int y = 64; y <= 66; y++) place(class_2246.STONE, new class_2338(2, y, 0));
        // Thirteen world ticks pass so the cached raycast for the enabled barrier expires before
        // the next frame.
        for (int tick = 0; tick <= 12; tick++) client.field_1687.tick();
        render();
        // Once the view is blocked, alpha drops back by the same step of 38, and one frame later
        // the quad is gone.
        assertEquals(38, drawnQuads().get(enabled).color[3]);
        render();
        assertFalse(drawnQuads().containsKey(enabled));

        // Not holding clears every cache and draws nothing, so holding again starts a new scan.
        class_286.lastDrawn = null;
        client.field_1724.mainHand = class_1799.EMPTY;
        render();
        client.field_1724.mainHand = new class_1799(BlockInit.VILLAGER_BARRIER.method_8389());
        render();
        // The first frame after holding again draws nothing, since a fresh scan has to run first.
        assertNull(class_286.lastDrawn);
    }

    @Test
    void atMost120SpritesAreDrawnAFrame() {
        for (int x = -6; x <= 6; x++) {
            // A 13 by 13 grid holds 169 barriers two blocks below the player, more than the cap.
            for (int z = -6; z <= 6; z++) place(BlockInit.VILLAGER_BARRIER, new class_2338(x, 62, z));
        }
        renderUntilScanned();
        // Exactly 120 quads of four vertices each are drawn, no more.
        assertEquals(120 * 4, class_286.lastDrawn.vertices().size());
    }

    @Test
    void reloadMakesTheRendererLookUpItsSpritesAgain() {
        ResourceManagerHelper resources = ResourceManagerHelper.get(class_3264.field_14188);
        // Exactly one reload listener is registered, identified by the renderer_sprite_cache id.
        assertEquals(List.of(VillagerBarrier.id("renderer_sprite_cache")), resources.listeners.stream().map(l -> l.getFabricId()).toList());
        class_2338 barrier = new class_2338(3, 64, 0);
        place(BlockInit.VILLAGER_BARRIER, barrier);
        renderUntilScanned();
        float before = drawnQuads().get(barrier).u;
        resources.reload();
        render();
        float after = drawnQuads().get(barrier).u;
        // The u drawn after reload differs from before and matches a new atlas lookup, so the
        // renderer must fetch its sprites again on reload.
        assertNotEquals(before, after);
        assertEquals(sprite("block/villager_barrier").method_4594(), after);
    }

    /**
     * Aims, runs one end-of-tick and returns the total number of notes so far, not the new ones.
     */
    private static int tickAt(class_2338 pos) {
        aim(pos);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        return client.field_1724.actionBar.size();
    }

    private static String lastNote() {
        return client.field_1724.actionBar.get(client.field_1724.actionBar.size() - 1).getString();
    }

    @Test
    void disabledBarrierUnderTheCrosshairGetsOneNote() throws InterruptedException {
        class_2338 first = new class_2338(0, 64, 3), second = new class_2338(2, 64, 3), enabled = new class_2338(4, 64, 3);
        for (class_2338 pos : List.of(first, second)) {
            client.field_1687.method_8501(pos, BlockInit.VILLAGER_BARRIER.method_9564().method_11657(VillagerBarrierBlock.DISABLED, true));
        }
        place(BlockInit.VILLAGER_BARRIER, enabled);
        client.field_1724.mainHand = new class_1799(ItemInit.VILLAGER_BARRIER_DETECTOR);
        // A first tick with nothing aimed at, then clearing the notes and waiting, starts the
        // sequence with no history.
        tickAt(null);
        client.field_1724.actionBar.clear();
        Thread.sleep(300);

        assertEquals(1, tickAt(first));
        assertEquals("actionbar.villagerbarrier.barrier_disabled", lastNote());
        // The same barrier again adds no note.
        assertEquals(1, tickAt(first));
        assertEquals(1, tickAt(second)); // within 250 ms of the last note
        Thread.sleep(300);
        assertEquals(1, tickAt(first)); // the barrier already shown
        assertEquals(2, tickAt(second));
        assertEquals(3, tickAt(enabled));
        // Moving onto an enabled barrier adds an empty note after a disabled one was shown.
        assertEquals("", lastNote());
        Thread.sleep(300);
        // After an empty note, the first barrier counts as new again and gets a fresh note.
        assertEquals(4, tickAt(first));
        assertEquals(5, tickAt(null));
        assertEquals("", lastNote());
        Thread.sleep(300);
        assertEquals(6, tickAt(second));
        client.field_1724.mainHand = class_1799.EMPTY;
        // Dropping the detector while still aiming at a disabled barrier adds one empty note, and
        // nothing follows after that.
        assertEquals(7, tickAt(second));
        assertEquals("", lastNote());
        assertEquals(7, tickAt(null));
    }

    @Test
    void barrierIsInTheTranslucentLayer() {
        // The layer map must hold the identical instance that class_1921.method_23583() returns.
        assertSame(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.layers.get(BlockInit.VILLAGER_BARRIER));
    }
}
