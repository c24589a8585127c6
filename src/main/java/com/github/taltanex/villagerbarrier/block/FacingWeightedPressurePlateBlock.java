/*
 * Same facing scheme as FacingPressurePlateBlock, built on class_2557. maxWeight goes to the
 * parent, and states start at field_11739 0 with FACING field_11043. Placement sets FACING to the
 * opposite of ctx.method_8042(), and FACING is the same class_2741.field_12481 object the other
 * base uses.
 */
package com.github.taltanex.villagerbarrier.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2557;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public abstract class FacingWeightedPressurePlateBlock extends class_2557 {
    public static final class_2753 FACING = class_2741.field_12481;

    protected FacingWeightedPressurePlateBlock(int maxWeight, class_8177 blockSetType, class_4970.class_2251 settings) {
        super(maxWeight, blockSetType, settings);
        method_9590(this.field_10647.method_11664()
                .method_11657(field_11739, 0)
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11739, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153());
    }
}
