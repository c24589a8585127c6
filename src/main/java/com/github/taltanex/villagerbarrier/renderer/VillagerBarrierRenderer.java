/*
 * Draws a camera-facing textured square over each villager barrier near the player while the
 * player holds a fence or detector, picking the enabled or disabled sprite from the block's
 * DISABLED property. onRender rescans a 41x13x41 box into a list sorted by camera distance every
 * 31 or 41 calls. renderOverlays then raycasts each listed block for line of sight, eases a
 * per-position alpha toward the result and batches all quads into one draw. Resource reloads clear
 * the sprite cache so the next lookup fetches from the current atlas.
 */
package com.github.taltanex.villagerbarrier.renderer;

import com.github.taltanex.villagerbarrier.VillagerBarrier;
import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.util.ClientVisibilityUtil;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1058;
import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4604;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_9801;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.opengl.GL11;

@Environment(EnvType.CLIENT)
public final class VillagerBarrierRenderer {

	private VillagerBarrierRenderer() {}

	public static void register() {
		WorldRenderEvents.AFTER_ENTITIES.register(VillagerBarrierRenderer::onRender);
	}

	/**
	 * Registered for client resources; each reload nulls both cached sprites so references held
	 * from before the reload are not reused.
	 */
	public static void registerResourceReloadListener() {
		ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
			@Override
			public class_2960 getFabricId() {
				return VillagerBarrier.id("renderer_sprite_cache");
			}

			@Override
			public void method_14491(class_3300 manager) {
				clearSpriteCache();
			}
		});
	}

	/**
	 * alpha is the eased opacity, kept in 0..1 because it only steps toward 0 or 1; lastVisible
	 * and lastTick cache the last raycast result and the world time it was taken.
	 */
	@Environment(EnvType.CLIENT)
	private static final class VisibilityEntry {
		float alpha;
		boolean lastVisible;
		long lastTick;
	}

	/**
	 * Each rescan drops entries for positions no longer in NEARBY_FENCE_SET, and putting the item
	 * away clears them all.
	 */
	private static final Map<class_2338, VisibilityEntry> VISIBILITY = new HashMap<>();

	/**
	 * A cached raycast is reused while its age is at most 12 world ticks, so each block is raycast
	 * at most once every 13 ticks.
	 */
	private static final int VISIBILITY_RAYCAST_TTL_TICKS = 12;

	/**
	 * Holds the scan result, sorted nearest to the camera first; NEARBY_FENCE_SET mirrors it for
	 * fast membership tests when VISIBILITY is pruned.
	 */
	private static final List<class_2338> NEARBY_FENCES = new ArrayList<>();

	private static final Set<class_2338> NEARBY_FENCE_SET = new HashSet<>();

	/**
	 * Per-frame alpha step; a full fade from 0 to 1 takes 7 frames (0.15*7=1.05, capped at 1).
	 */
	private static final float FADE_SPEED = 0.15f;

	/**
	 * MAX_CANDIDATES caps how many positions a scan keeps; MAX_FENCES_PER_FRAME caps the quads one
	 * frame draws, counting only fences actually drawn.
	 */
	private static final int MAX_FENCES_PER_FRAME = 120;
	private static final int MAX_CANDIDATES = 320;

	private static int scanTickCounter = 0;
	private static class_2338 lastScanCenter = null;

	private static final class_2960 ENABLED_TEX  = VillagerBarrier.id("block/villager_barrier");
	private static final class_2960 DISABLED_TEX = VillagerBarrier.id("block/villager_barrier_disabled");

	private static class_1058 enabledSprite;
	private static class_1058 disabledSprite;

	/**
	 * Scratch vectors reused by drawTexturedQuad to avoid allocating for every quad, which
	 * requires render calls to come from one thread.
	 */
	private static final Vector3f V0 = new Vector3f();
	private static final Vector3f V1 = new Vector3f();
	private static final Vector3f V2 = new Vector3f();
	private static final Vector3f V3 = new Vector3f();

	private static void clearSpriteCache() {
		enabledSprite = null;
		disabledSprite = null;
	}

	private static void onRender(WorldRenderContext context) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || client.field_1724 == null) return;

		// Putting the item away resets everything, so when it is held again nothing is drawn until
		// the counter reaches the interval and a scan runs.
		if (!ClientVisibilityUtil.isHoldingFenceOrDetector(client.field_1724)) {
			VISIBILITY.clear();
			NEARBY_FENCES.clear();
			NEARBY_FENCE_SET.clear();
			scanTickCounter = 0;
			lastScanCenter = null;
			return;
		}

		class_2338 currentCenter = client.field_1724.method_24515();
		// Scans less often while the player stays in the same block. The post-increment check
		// fires when the counter reads the interval, so an interval of 30 means a scan on every
		// 31st call.
		int scanIntervalTicks = (lastScanCenter != null && lastScanCenter.equals(currentCenter)) ? 40 : 30;

		if (scanTickCounter++ >= scanIntervalTicks) {
			updateNearbyFences(client);
			scanTickCounter = 0;
			lastScanCenter = currentCenter;
		}

		renderOverlays(context);
	}

	/**
	 * Rebuilds the fence list from scratch; it is empty if the player or world is missing.
	 */
	private static void updateNearbyFences(class_310 client) {
		NEARBY_FENCES.clear();
		NEARBY_FENCE_SET.clear();

		class_746 player = client.field_1724;
		class_638 world = client.field_1687;
		if (player == null || world == null) return;

		class_243 camPos = client.field_1773.method_19418().method_19326();
		class_243 playerPos = player.method_19538();
		class_2338 center = player.method_24515();

		int rXZ = 20;
		int rY  = 6;

		record Candidate(class_2338 pos, double distSq) {}
		// Farthest candidate sits at the head so it is the one evicted when the queue is full
		PriorityQueue<Candidate> candidates = new PriorityQueue<>(
				Comparator.comparingDouble(Candidate::distSq).reversed()
		);

		for (class_2338 p : class_2338.method_10097(center.method_10069(-rXZ, -rY, -rXZ), center.method_10069(rXZ, rY, rXZ))) {
			class_2680 state = world.method_8320(p);
			if (!state.method_27852(BlockInit.VILLAGER_BARRIER)) continue;

			// Stores imm rather than p, because the position produced by the box iteration may be
			// reused for the next step.
			class_2338 imm = p.method_10062();
			double distSqPlayer = imm.method_19770(playerPos);
			// Squared distance 400 limits candidates to 20 blocks from the player, which trims the
			// corners of the box.
			if (distSqPlayer > 400) continue;

			// Keeps the 320 nearest: once the queue is full, a new block replaces the head, which
			// is the farthest, only when it is strictly closer.
			if (candidates.size() < MAX_CANDIDATES) {
				candidates.add(new Candidate(imm, distSqPlayer));
			} else if (distSqPlayer < candidates.peek().distSq) {
				candidates.poll();
				candidates.add(new Candidate(imm, distSqPlayer));
			}
		}

		// Polling drains the farthest first, so the list is re-sorted by distance to the camera,
		// which can differ from distance to the player.
		while (!candidates.isEmpty()) {
			NEARBY_FENCES.add(candidates.poll().pos);
		}

		NEARBY_FENCES.sort(Comparator.comparingDouble(p -> p.method_19770(camPos)));
		NEARBY_FENCE_SET.addAll(NEARBY_FENCES);
		// Pruning here keeps VISIBILITY no larger than the fence list.
		VISIBILITY.keySet().removeIf(pos -> !NEARBY_FENCE_SET.contains(pos));
	}

	private static void renderOverlays(WorldRenderContext context) {
		class_310 client = class_310.method_1551();
		class_638 world = context.world();
		class_243 camPos = context.camera().method_19326();
		class_4587 matrices = context.matrixStack();
		class_4604 frustum = context.frustum();

		if (NEARBY_FENCES.isEmpty() || matrices == null) return;

		class_289 tessellator = class_289.method_1348();
		class_287 bufferBuilder = null;
		boolean hasStarted = false;

		long nowTick = world.method_8510();
		int drawn = 0;

		// Because the list is sorted by camera distance, the drawn cap keeps the nearest barriers
		// when more than 120 qualify.
		for (int i = 0; i < NEARBY_FENCES.size() && drawn < MAX_FENCES_PER_FRAME; i++) {
			class_2338 pos = NEARBY_FENCES.get(i);

			double distSq = pos.method_19770(camPos);
			// The list was built at scan time, so camera distance is checked again each frame as
			// the camera moves.
			if (distSq > 400) continue;

			if (frustum != null && !frustum.method_23093(new class_238(pos))) continue;

			// hits is 1 or 0; alpha then steps 0.15 toward it, so 0.9 with hits 0 becomes 0.75.
			float hits = calculateVisibility(world, client.field_1724, pos, camPos, nowTick);

			VisibilityEntry entry = VISIBILITY.computeIfAbsent(pos, p -> new VisibilityEntry());

			float currentAlpha = entry.alpha;

			if (currentAlpha < hits) {
				currentAlpha = Math.min(hits, currentAlpha + FADE_SPEED);
			} else {
				currentAlpha = Math.max(hits, currentAlpha - FADE_SPEED);
			}
			entry.alpha = currentAlpha;

			// Nearly invisible entries keep their eased alpha, so they fade back in from that
			// value.
			if (currentAlpha <= 0.05f) continue;

			float dist = (float) Math.sqrt(distSq);
			// Full strength up to 15 blocks from the camera, then a linear falloff with a floor of
			// 0.25: at 17.5 blocks 1-(2.5/5)=0.5, and at 20 the result would be 0 but is raised to
			// 0.25.
			float distanceFade = 1.0f - Math.max(0.0f, (dist - 15.0f) / 5.0f);
			distanceFade = Math.max(distanceFade, 0.25f);

			float finalAlpha = currentAlpha * distanceFade;
			if (finalAlpha <= 0.0f) continue;

			// Render state and the buffer are set up on the first quad, so a frame with nothing to
			// draw changes no render state and issues no draw.
			if (!hasStarted) {
				setupRenderSystem();
				bufferBuilder = tessellator.method_60827(
						class_293.class_5596.field_27382,
						class_290.field_1575
				);
				hasStarted = true;
			}

			if (drawFence(matrices, bufferBuilder, world, pos, camPos, context.camera(), finalAlpha)) {
				drawn++;
			}
		}

		if (hasStarted) {
			// The null check covers a buffer that was started but never received vertices, which
			// happens when every drawFence call after the start returned false.
			class_9801 builtBuffer = bufferBuilder.method_60794();
			if (builtBuffer != null) class_286.method_43433(builtBuffer);
			cleanupRenderSystem();
		}
	}

	/**
	 * Returns 1 if a ray from the camera to the block's center hits nothing or hits this block,
	 * and 0 otherwise, caching the result per position.
	 */
	private static float calculateVisibility(
			class_1937 world,
			@Nullable class_1657 player,
			class_2338 pos,
			class_243 camPos,
			long nowTick
	) {
		if (player == null) return 0.0f;

		VisibilityEntry entry = VISIBILITY.get(pos);
		if (entry != null) {
			long age = nowTick - entry.lastTick;
			if (age <= VISIBILITY_RAYCAST_TTL_TICKS) {
				return entry.lastVisible ? 1.0f : 0.0f;
			}
		}

		class_243 blockCenter = class_243.method_24953(pos);

		class_3965 hit = world.method_17742(
				new class_3959(
						camPos,
						blockCenter,
						class_3959.class_3960.field_23142,
						class_3959.class_242.field_1348,
						player
				)
		);

		boolean isVisible = (hit.method_17783() == class_239.class_240.field_1333 || hit.method_17777().equals(pos));

		// Reuses the entry found earlier when there was one; the computeIfAbsent in renderOverlays
		// then finds this same entry.
		VisibilityEntry out = (entry != null) ? entry : VISIBILITY.computeIfAbsent(pos, p -> new VisibilityEntry());
		out.lastVisible = isVisible;
		out.lastTick = nowTick;

		return isVisible ? 1.0f : 0.0f;
	}

	/**
	 * The negative polygon offset moves the quads' depth toward the camera so they are not hidden
	 * by surfaces at nearly the same depth, while depth testing keeps terrain in front of them in
	 * front.
	 */
	private static void setupRenderSystem() {
		RenderSystem.setShader(class_757::method_34543);
		RenderSystem.setShaderTexture(0, class_2960.method_60655("minecraft", "textures/atlas/blocks.png"));
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.depthFunc(GL11.GL_LEQUAL);
		RenderSystem.depthMask(true);
		RenderSystem.enablePolygonOffset();
		RenderSystem.polygonOffset(-5.0f, -30.0f);
	}

	/**
	 * Restores blending and polygon offset; the depth test and depth function set in
	 * setupRenderSystem are left unchanged.
	 */
	private static void cleanupRenderSystem() {
		RenderSystem.depthMask(true);
		RenderSystem.disablePolygonOffset();
		RenderSystem.disableBlend();
	}

	/**
	 * Looks the sprite up from the block atlas on first use and caches it until clearSpriteCache
	 * runs on a resource reload.
	 */
	private static class_1058 getFenceSprite(boolean disabled) {
		class_310 client = class_310.method_1551();

		if (!disabled) {
			if (enabledSprite == null) {
				enabledSprite = client.method_1549(class_1723.field_21668)
						.apply(ENABLED_TEX);
			}
			return enabledSprite;
		} else {
			if (disabledSprite == null) {
				disabledSprite = client.method_1549(class_1723.field_21668)
						.apply(DISABLED_TEX);
			}
			return disabledSprite;
		}
	}

	private static boolean drawFence(
			class_4587 matrices,
			class_4588 vc,
			class_1937 world,
			class_2338 pos,
			class_243 camPos,
			class_4184 camera,
			float alpha
	) {
		class_2680 state = world.method_8320(pos);
		// The block may be gone since the last scan; returning false keeps it from counting toward
		// the per-frame cap.
		if (!state.method_27852(BlockInit.VILLAGER_BARRIER)) return false;

		boolean disabled = state.method_11654(VillagerBarrierBlock.DISABLED);
		class_1058 sprite = getFenceSprite(disabled);

		matrices.method_22903();
		// Translates to the block's corner relative to the camera, so drawTexturedQuad works in
		// local coordinates from 0 to 1.
		matrices.method_22904(
				pos.method_10263() - camPos.field_1352,
				pos.method_10264() - camPos.field_1351,
				pos.method_10260() - camPos.field_1350
		);
		drawTexturedQuad(matrices, vc, sprite, camera, (int) (alpha * 255.0f));
		matrices.method_22909();
		return true;
	}

	private static void drawTexturedQuad(class_4587 matrices, class_4588 vc, class_1058 sprite, class_4184 camera, int alpha) {
		Matrix4f matrix = matrices.method_23760().method_23761();

		// A 0.7-wide square centered at (0.5, 0.5, 0.5), with corners from 0.15 to 0.85 before
		// rotation.
		float size = 0.7f;
		float half = size / 2.0f;
		float offset = 0.5f;

		V0.set(offset - half, offset - half, offset);
		V1.set(offset + half, offset - half, offset);
		V2.set(offset + half, offset + half, offset);
		V3.set(offset - half, offset + half, offset);

		// Rotate the quad around the block center so it always faces the camera
		Quaternionf rotation = camera.method_23767();
		V0.sub(offset, offset, offset).rotate(rotation).add(offset, offset, offset);
		V1.sub(offset, offset, offset).rotate(rotation).add(offset, offset, offset);
		V2.sub(offset, offset, offset).rotate(rotation).add(offset, offset, offset);
		V3.sub(offset, offset, offset).rotate(rotation).add(offset, offset, offset);

		// A vertex color of 200 out of 255 on each channel dims the texture slightly, and the
		// alpha carries the combined fade.
		int c = 200;

		// V0 to V3 go around the square in order, and each corner takes one of the four pairings
		// of the sprite's two u and two v values, so the sprite spans the quad once.
		vc.method_22918(matrix, V0.x, V0.y, V0.z)
				.method_22913(sprite.method_4594(), sprite.method_4575())
				.method_1336(c, c, c, alpha);

		vc.method_22918(matrix, V1.x, V1.y, V1.z)
				.method_22913(sprite.method_4577(), sprite.method_4575())
				.method_1336(c, c, c, alpha);

		vc.method_22918(matrix, V2.x, V2.y, V2.z)
				.method_22913(sprite.method_4577(), sprite.method_4593())
				.method_1336(c, c, c, alpha);

		vc.method_22918(matrix, V3.x, V3.y, V3.z)
				.method_22913(sprite.method_4594(), sprite.method_4593())
				.method_1336(c, c, c, alpha);
	}
}
