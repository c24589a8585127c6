/*
 * Pressure plate that outputs 15 when at least one class_1646 entity lies within field_9941 offset
 * to pos, and 0 when none do; players alone leave it at 0.
 */
package com.github.taltanex.villagerbarrier.block;

import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class VillagerPressurePlateBlock extends FacingPressurePlateBlock {
    public VillagerPressurePlateBlock(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(blockSetType, settings);
    }

    @Override
    protected int method_9434(class_1937 world, class_2338 pos) {
        class_238 box = field_9941.method_996(pos);

        return !world.method_18467(class_1646.class, box).isEmpty() ? 15 : 0;
    }
}
