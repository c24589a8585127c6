/*
 * Builds and registers one item group through class_2378.method_10230 under
 * class_7923.field_44687. Its icon is the detector item, and its entries are the detector followed
 * by every block in BlockLists.ALL_BLOCKS_WITH_ITEMS.
 */
package com.github.taltanex.villagerbarrier.init;

import com.github.taltanex.villagerbarrier.VillagerBarrier;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class ItemGroupInit {
	/**
	 * Must stay above the group field, whose initializer reads it by simple name.
	 */
	public static final class_2561 VILLAGERBARRIER_TITLE = class_2561.method_43471("itemGroup.villagerbarrier.villagerbarrier_group");
	public static final class_1761 VILLAGERBARRIER_GROUP = ItemGroupInit.register(
		"villagerbarrier_group",
		FabricItemGroup.builder().method_47321(VILLAGERBARRIER_TITLE)
			.method_47320(ItemInit.VILLAGER_BARRIER_DETECTOR::method_7854)
			.method_47317((context, entries) -> {
				entries.method_45421(ItemInit.VILLAGER_BARRIER_DETECTOR);
				// BlockLists is touched only inside this lambda, so its initialization, and
				// through it BlockInit's, waits until the callback first runs unless something
				// started it earlier. Entries follow list order, with the barrier first.
				BlockLists.ALL_BLOCKS_WITH_ITEMS.forEach(b -> entries.method_45421(b.method_8389()));
			})
			.method_47324()
	);
	public static <T extends class_1761> T register(String id, T itemGroup) {
		return class_2378.method_10230(class_7923.field_44687, VillagerBarrier.id(id), itemGroup);
	}
	public static void load() {
	}
}
