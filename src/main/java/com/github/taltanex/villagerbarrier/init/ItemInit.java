/*
 * Registers the detector item, built with method_7889(1) settings, when the class initializes. It
 * also provides the generic register helper that BlockInit uses for every block item.
 */
package com.github.taltanex.villagerbarrier.init;

import com.github.taltanex.villagerbarrier.VillagerBarrier;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ItemInit {
	public static final class_1792 VILLAGER_BARRIER_DETECTOR = ItemInit.register(
		"villager_barrier_detector",
		new class_1792(new class_1792.class_1793().method_7889(1))
	);
	public static <T extends class_1792> T register(String id, T item) {
		return class_2378.method_10230(class_7923.field_41178, VillagerBarrier.id(id), item);
	}
	public static void load() {
	}
}
