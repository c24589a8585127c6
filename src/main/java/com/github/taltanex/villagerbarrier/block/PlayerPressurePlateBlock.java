/*
 * Pressure plate that reports 15 while any class_1657 entity is inside field_9941 moved to pos,
 * and 0 otherwise; two players give the same 15 as one.
 */
package com.github.taltanex.villagerbarrier.block;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class PlayerPressurePlateBlock extends FacingPressurePlateBlock {
    public PlayerPressurePlateBlock(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(blockSetType, settings);
    }

    @Override
    protected int method_9434(class_1937 world, class_2338 pos) {
        class_238 box = field_9941.method_996(pos);
        return !world.method_18467(class_1657.class, box).isEmpty() ? 15 : 0;
    }
}
