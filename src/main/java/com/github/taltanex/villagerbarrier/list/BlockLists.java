/*
 * Groups the plate blocks from BlockInit into fixed, ordered lists by kind, then joins them into
 * combined lists and a set. Reading any field first initializes BlockInit, so every list holds the
 * values that registration returned.
 */
package com.github.taltanex.villagerbarrier.list;

import com.github.taltanex.villagerbarrier.init.BlockInit;

import java.util.List;
import java.util.Set;

import net.minecraft.class_2248;

public class BlockLists {
	private BlockLists() {
		// Prevent instantiation
	}
	
	// Plate Lists
	public static final List<class_2248> WOODEN_PLAYER_PLATES = List.of(
		BlockInit.OAK_PLAYER_PRESSURE_PLATE,
		BlockInit.SPRUCE_PLAYER_PRESSURE_PLATE,
		BlockInit.BIRCH_PLAYER_PRESSURE_PLATE,
		BlockInit.JUNGLE_PLAYER_PRESSURE_PLATE,
		BlockInit.ACACIA_PLAYER_PRESSURE_PLATE,
		BlockInit.DARK_OAK_PLAYER_PRESSURE_PLATE,
		BlockInit.MANGROVE_PLAYER_PRESSURE_PLATE,
		BlockInit.CHERRY_PLAYER_PRESSURE_PLATE,
		BlockInit.BAMBOO_PLAYER_PRESSURE_PLATE,
		BlockInit.CRIMSON_PLAYER_PRESSURE_PLATE,
		BlockInit.WARPED_PLAYER_PRESSURE_PLATE,
		BlockInit.PALE_OAK_PLAYER_PRESSURE_PLATE,
		BlockInit.APRICORN_PLAYER_PRESSURE_PLATE,
		BlockInit.SACCHARINE_PLAYER_PRESSURE_PLATE,
		BlockInit.DISTORTED_PLAYER_PRESSURE_PLATE
	);

	public static final List<class_2248> STONE_PLAYER_PLATES = List.of(
		BlockInit.STONE_PLAYER_PRESSURE_PLATE,
		BlockInit.POLISHED_BLACKSTONE_PLAYER_PRESSURE_PLATE
	);
	public static final List<class_2248> WEIGHTED_PLAYER_PLATES = List.of(
		BlockInit.LIGHT_WEIGHTED_PLAYER_PRESSURE_PLATE,
		BlockInit.HEAVY_WEIGHTED_PLAYER_PRESSURE_PLATE
	);

	private static List<class_2248> concat(List<? extends List<? extends class_2248>> lists) {
		// The cast narrows the wildcard element type to class_2248, so toList yields
		// List<class_2248>. Order follows the outer list and then each inner list, and the result
		// cannot be modified.
		return lists.stream().flatMap(List::stream).map(b -> (class_2248) b).toList();
	}
	/**
	 * Holds 20 entries: 15 wooden, 2 stone and 2 weighted plates, then the villager plate. It must
	 * follow the three lists, which it reads by simple name.
	 */
	public static final List<class_2248> ALL_PLATES = concat(List.of(
		WOODEN_PLAYER_PLATES, STONE_PLAYER_PLATES, WEIGHTED_PLAYER_PLATES, List.of(BlockInit.VILLAGER_PRESSURE_PLATE)
	));
	/**
	 * Set.copyOf keeps no order, so code that needs order should use ALL_PLATES.
	 * ALL_BLOCKS_WITH_ITEMS below puts the barrier in front of ALL_PLATES, giving 21 entries in
	 * the order ItemGroupInit adds them.
	 */
	public static final Set<class_2248> ALL_PLATES_SET = Set.copyOf(ALL_PLATES);
	
	// Registered Blocks with Items
	public static final List<class_2248> ALL_BLOCKS_WITH_ITEMS = concat(List.of(
		List.of(BlockInit.VILLAGER_BARRIER), ALL_PLATES
	));
}
