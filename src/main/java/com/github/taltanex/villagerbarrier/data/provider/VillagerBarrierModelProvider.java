/*
 * Generates block state, block model and item model JSON during data generation. The Villager
 * Barrier gets two models from one template, one using its own textures and one using a separately
 * named disabled texture. Its block state picks one of them by the block's DISABLED property. Each
 * plate in BlockLists.ALL_PLATES gets an up model and a down model. Instances of class_2557 choose
 * between them by the integer property field_11739, the other plates by the property
 * class_2440.field_11358, and each plate's item reuses its up model. The detector and the barrier
 * block item share one item model template.
 */
package com.github.taltanex.villagerbarrier.data.provider;

import com.github.taltanex.villagerbarrier.block.VillagerBarrierBlock;
import com.github.taltanex.villagerbarrier.init.BlockInit;
import com.github.taltanex.villagerbarrier.init.ItemInit;
import com.github.taltanex.villagerbarrier.list.BlockLists;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2440;
import net.minecraft.class_2557;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;

/**
 * Data generator provider that creates block and item models.
 * <p>
 * Generates:
 * <ul>
 *   <li>Custom block state model for the Villager Barrier with enabled/disabled variants</li>
 *   <li>Item models for the Villager Barrier Detector and Villager Barrier block item</li>
 * </ul>
 */
public class VillagerBarrierModelProvider extends FabricModelProvider {

    /**
     * Constructs the model provider.
     *
     * @param output The Fabric data output
     */
    public VillagerBarrierModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // The empty suffix gives the block's base model ID and "_disabled" gives a second ID
        // beside it; both models are written through field_22831, the generator's model output.
        class_2960 enabledModelId = class_4941.method_25843(BlockInit.VILLAGER_BARRIER, "");
        class_2960 disabledModelId = class_4941.method_25843(BlockInit.VILLAGER_BARRIER, "_disabled");

        class_4943.field_22908.method_25852(
                enabledModelId,
                class_4944.method_25901(BlockInit.VILLAGER_BARRIER),
                blockStateModelGenerator.field_22831
        );

        // This texture is named directly instead of being taken from the block, so
        // villagerbarrier:block/villager_barrier_disabled must exist as a texture.
        class_4943.field_22908.method_25852(
                disabledModelId,
                new class_4944()
                        .method_25868(class_4945.field_23012, class_2960.method_60655("villagerbarrier", "block/villager_barrier_disabled")),
                blockStateModelGenerator.field_22831
        );

        // Maps DISABLED false to the enabled model and true to the disabled one, which covers both
        // values of the property.
        class_4925 variants = class_4925.method_25769(BlockInit.VILLAGER_BARRIER)
                .method_25775(class_4926.method_25783(VillagerBarrierBlock.DISABLED)
                        .method_25793(false, class_4935.method_25824().method_25828(class_4936.field_22887, enabledModelId))
                        .method_25793(true, class_4935.method_25824().method_25828(class_4936.field_22887, disabledModelId))
                );
        blockStateModelGenerator.field_22830.accept(variants);

        for (class_2248 block : BlockLists.ALL_PLATES) {
            // The instanceof test picks the registration: weighted plates have a numeric power
            // property, and the others use the property handled in registerPressurePlate.
            if (block instanceof class_2557) {
                registerWeightedPressurePlate(blockStateModelGenerator, block);
            } else {
                registerPressurePlate(blockStateModelGenerator, block);
            }
        }
    }

    /**
     * Registers powered and unpowered models for a standard pressure plate.
     */
    private void registerPressurePlate(class_4910 gen, class_2248 plate) {
        class_4944 textures = class_4944.method_25872(plate);

        class_2960 modelUp = class_4943.field_22906.method_25846(plate, textures, gen.field_22831);
        class_2960 modelDown = class_4943.field_22907.method_25846(plate, textures, gen.field_22831);

        // One variant map ties the property to modelDown and modelUp; the weighted version below
        // builds the same pairing from power levels instead.
        gen.field_22830.accept(
                class_4925.method_25769(plate)
                        .method_25775(class_4910.method_25565(class_2440.field_11358, modelDown, modelUp))
                        .method_25775(class_4910.method_25599())
        );

        // The plate's item points at modelUp, so no separate item model is made for plates.
        gen.method_25623(plate, modelUp);
    }

    /**
     * Registers power-based models for a weighted pressure plate.
     */
    private void registerWeightedPressurePlate(class_4910 gen, class_2248 plate) {
        class_4944 textures = class_4944.method_25872(plate);

        class_2960 modelUp = class_4943.field_22906.method_25846(plate, textures, gen.field_22831);
        class_2960 modelDown = class_4943.field_22907.method_25846(plate, textures, gen.field_22831);

        // Power 0 shows modelUp and each level from 1 to 15 shows modelDown, so power 7 shows the
        // pressed plate; the loop plus the 0 entry cover all sixteen values from 0 to 15.
        class_4926.class_4927<Integer> powerMap = class_4926.method_25783(class_2557.field_11739);
        powerMap.method_25793(0, class_4935.method_25824().method_25828(class_4936.field_22887, modelUp));
        for (int i = 1; i <= 15; i++) {
            powerMap.method_25793(i, class_4935.method_25824().method_25828(class_4936.field_22887, modelDown));
        }

        gen.field_22830.accept(
                class_4925.method_25769(plate)
                        .method_25775(powerMap)
                        .method_25775(class_4910.method_25599())
        );

        // As for standard plates, the item reuses the raised model.
        gen.method_25623(plate, modelUp);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Both items use template field_22938 with a texture taken from the item itself, instead
        // of copying a block model.
        itemModelGenerator.method_25733(ItemInit.VILLAGER_BARRIER_DETECTOR, class_4943.field_22938);
        itemModelGenerator.method_25733(BlockInit.VILLAGER_BARRIER.method_8389(), class_4943.field_22938);
    }

}
