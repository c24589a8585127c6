/*
 * Creates all of the mod's blocks as static final fields, each built from a settings chain and
 * passed to registerWithItem, which registers the block and then a class_1747 item for it under
 * the same id. Field initializers run in textual order when the class is first initialized, so
 * loading BlockInit is what registers everything. Most plates take one of three private settings
 * helpers and differ only in their class_8177 value and method_31710 argument. Three plates get
 * their class_8177 by reflection from classes that may be absent, and fall back to a class_8177
 * constant when the lookup fails.
 */
package com.github.taltanex.villagerbarrier.init;

import com.github.taltanex.villagerbarrier.VillagerBarrier;
import com.github.taltanex.villagerbarrier.block.PlayerPressurePlateBlock;
import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.block.VillagerPressurePlateBlock;
import com.github.taltanex.villagerbarrier.block.WeightedPlayerPressurePlateBlock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2766;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * load has an empty body, but calling it is still enough: invoking a static method initializes the
 * class, which runs every field initializer below once. Later calls do nothing.
 */
public class BlockInit {
	// Villager Barrier Block
	public static final class_2248 VILLAGER_BARRIER = registerWithItem(
		"villager_barrier",
		new VillagerBarrierBlock(class_4970.class_2251.method_9637()
			.method_9618().method_31710(class_3620.field_16008).method_22488()
			.method_26235((state, world, pos, type) -> false).method_26236(class_2246::method_26122)
			.method_26243(class_2246::method_26122).method_26245(class_2246::method_26122)
			.method_50012(class_3619.field_15972))
	);
	
	// Player Plates
	public static final class_2248 OAK_PLAYER_PRESSURE_PLATE = registerWithItem(
		"oak_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42823, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_15996))
	);
	public static final class_2248 SPRUCE_PLAYER_PRESSURE_PLATE = registerWithItem(
		"spruce_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42824, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16017))
	);
	public static final class_2248 BIRCH_PLAYER_PRESSURE_PLATE = registerWithItem(
		"birch_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42825, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_15986))
	);
	public static final class_2248 JUNGLE_PLAYER_PRESSURE_PLATE = registerWithItem(
		"jungle_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42828, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16000))
	);
	public static final class_2248 ACACIA_PLAYER_PRESSURE_PLATE = registerWithItem(
		"acacia_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42826, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_15987))
	);
	public static final class_2248 DARK_OAK_PLAYER_PRESSURE_PLATE = registerWithItem(
		"dark_oak_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42829, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_15977))
	);
	public static final class_2248 MANGROVE_PLAYER_PRESSURE_PLATE = registerWithItem(
		"mangrove_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42832, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16020))
	);
	public static final class_2248 CHERRY_PLAYER_PRESSURE_PLATE = registerWithItem(
		"cherry_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42827, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_25703))
	);
	public static final class_2248 BAMBOO_PLAYER_PRESSURE_PLATE = registerWithItem(
		"bamboo_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42833, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16010))
	);
	public static final class_2248 CRIMSON_PLAYER_PRESSURE_PLATE = registerWithItem(
		"crimson_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42830, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_25704))
	);
	public static final class_2248 WARPED_PLAYER_PRESSURE_PLATE = registerWithItem(
		"warped_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42831, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16026))
	);

	/**
	 * The pale oak plate passes class_8177.field_42825, the same value the birch plate uses.
	 */
	public static final class_2248 PALE_OAK_PLAYER_PRESSURE_PLATE = registerWithItem(
		"pale_oak_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42825, BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16025))
	);
//	Optional
	private static class_8177 getCobblemonBlockSetType(String methodName, class_8177 fallback) {
		// Loads the class by name, reads its public static INSTANCE field, finds the public
		// no-argument method named methodName and invokes it on that instance. Each of these cases
		// returns fallback: a missing class, field or method, an access failure, an exception
		// thrown inside the invoked method (wrapped as InvocationTargetException), or a result
		// that is not a class_8177.
		try {
			Class<?> cobblemonBlocksClass = Class.forName("com.cobblemon.mod.common.CobblemonBlocks");
			Object cobblemonBlocks = cobblemonBlocksClass.getField("INSTANCE").get(null);
			Method method = cobblemonBlocksClass.getMethod(methodName);
			return (class_8177) method.invoke(cobblemonBlocks);
		} catch (ReflectiveOperationException | ClassCastException ignored) {
			// When the lookup fails, the apricorn plate gets field_42823 (as oak does) and the
			// saccharine plate gets field_42825 (as birch does). Each plate runs its own lookup.
			return fallback;
		}
	}
//APRICORN
	public static final class_2248 APRICORN_PLAYER_PRESSURE_PLATE = registerWithItem(
		"apricorn_player_pressure_plate",
		new PlayerPressurePlateBlock(BlockInit.getCobblemonBlockSetType("getAPRICORN_BLOCK_SET_TYPE", class_8177.field_42823),
			BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_15995))
	);
	
//SACCHARINE
	public static final class_2248 SACCHARINE_PLAYER_PRESSURE_PLATE = registerWithItem(
		"saccharine_player_pressure_plate",
		new PlayerPressurePlateBlock(BlockInit.getCobblemonBlockSetType("getSACCHARINE_BLOCK_SET_TYPE", class_8177.field_42825),
			BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_16030))
	);

	/**
	 * Reads a public static field by name from a class that may be absent, so no instance is
	 * needed, unlike the helper above. It returns fallback when the class or field is missing,
	 * inaccessible or not a class_8177.
	 */
	private static class_8177 getOptionalBlockSetType(String className, String fieldName, class_8177 fallback) {
		try {
			Class<?> blockSetTypeListClass = Class.forName(className);
			Field field = blockSetTypeListClass.getField(fieldName);
			return (class_8177) field.get(null);
		} catch (ReflectiveOperationException | ClassCastException ignored) {
			// If the lookup fails, the distorted plate below falls back to field_42825.
			return fallback;
		}
	}
//DISTORTED
	public static final class_2248 DISTORTED_PLAYER_PRESSURE_PLATE = registerWithItem(
		"distorted_player_pressure_plate",
		new PlayerPressurePlateBlock(
			BlockInit.getOptionalBlockSetType(
				"github.taltanex.clumpedindistortionworld.list.BlockSetTypeList",
				"DISTORTEDBLOCKTYPE",
				class_8177.field_42825
			),
			BlockInit.getBaseWoodenPlateSettings().method_31710(class_3620.field_15984)
		)
	);
// Stone Player Plates
	public static final class_2248 STONE_PLAYER_PRESSURE_PLATE = registerWithItem(
		"stone_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42821, BlockInit.getBaseStonePlateSettings().method_31710(class_3620.field_16023))
	);
	/**
	 * The villager plate below matches the stone plate's set type, settings helper and
	 * method_31710 argument, but is a VillagerPressurePlateBlock.
	 */
	public static final class_2248 POLISHED_BLACKSTONE_PLAYER_PRESSURE_PLATE = registerWithItem(
		"polished_blackstone_player_pressure_plate",
		new PlayerPressurePlateBlock(class_8177.field_42822, BlockInit.getBaseStonePlateSettings().method_31710(class_3620.field_16009))
	);

	// Weighted Player Plates
	public static final class_2248 LIGHT_WEIGHTED_PLAYER_PRESSURE_PLATE = registerWithItem(
		"light_weighted_player_pressure_plate",
		new WeightedPlayerPressurePlateBlock(15, class_8177.field_42820, BlockInit.getWeightedPlateSettings().method_31710(class_3620.field_15994))
	);
	/**
	 * The two weighted plates differ only in their first constructor argument (15 versus 150),
	 * their class_8177 value and their method_31710 argument.
	 */
	public static final class_2248 HEAVY_WEIGHTED_PLAYER_PRESSURE_PLATE = registerWithItem(
		"heavy_weighted_player_pressure_plate",
		new WeightedPlayerPressurePlateBlock(150, class_8177.field_42819, BlockInit.getWeightedPlateSettings().method_31710(class_3620.field_16005))
	);
	
	// Villager Plate
	public static final class_2248 VILLAGER_PRESSURE_PLATE = registerWithItem(
		"villager_pressure_plate",
		new VillagerPressurePlateBlock(class_8177.field_42821, BlockInit.getBaseStonePlateSettings().method_31710(class_3620.field_16023))
	);
	
	// Settings
	private static class_4970.class_2251 getBaseWoodenPlateSettings() {
		// The chain starts again from method_9637 on each call, and each plate appends its own
		// method_31710 to the result. These helpers sit below the fields that call them, which
		// Java allows for methods, though not for fields.
		return class_4970.class_2251.method_9637()
			.method_51369()
			.method_51368(class_2766.field_12651)
			.method_9634()
			.method_9632(0.5f)
			.method_50013()
			.method_50012(class_3619.field_15971);
	}
	/**
	 * Unlike the wooden settings, this passes field_12653 to method_51368, adds method_29292 and
	 * leaves out method_50013.
	 */
	private static class_4970.class_2251 getBaseStonePlateSettings() {
		return class_4970.class_2251.method_9637()
			.method_51369()
			.method_51368(class_2766.field_12653)
			.method_29292()
			.method_9634()
			.method_9632(0.5f)
			.method_50012(class_3619.field_15971);
	}
	/**
	 * Same as the stone settings without the method_51368 call.
	 */
	private static class_4970.class_2251 getWeightedPlateSettings() {
		return class_4970.class_2251.method_9637()
			.method_51369()
			.method_29292()
			.method_9634()
			.method_9632(0.5f)
			.method_50012(class_3619.field_15971);
	}
	
	// Registration
	public static <T extends class_2248> T register(String id, T block) {
		// Returns what class_2378.method_10230 gives back, typed as T, so callers keep the block's
		// own subclass type.
		return class_2378.method_10230(class_7923.field_41175, VillagerBarrier.id(id), block);
	}
	public static <T extends class_2248> T registerWithItem(String id, T block, class_1792.class_1793 settings) {
		// The block is registered first, and the item is built from the returned value.
		T registeredBlock = register(id, block);
		// The block and its item share one id string. The first call here also initializes
		// ItemInit if nothing has done so yet, which registers the detector item before any block
		// item.
		ItemInit.register(id, new class_1747(registeredBlock, settings));
		return registeredBlock;
	}
	public static <T extends class_2248> T registerWithItem(String id, T block) {
		// Every field above uses this overload, so each block item gets a new default class_1793.
		return registerWithItem(id, block, new class_1792.class_1793());
	}
	// Init Method
	public static void load() {
	}
}
