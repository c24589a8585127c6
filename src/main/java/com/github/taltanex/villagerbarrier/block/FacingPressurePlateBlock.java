/*
 * Abstract pressure-plate base that adds a FACING property to class_2440. New states default to
 * field_11358 false and FACING field_11043, and placement points FACING opposite the context's
 * method_8042 direction. Subclasses only supply method_9434, the signal computed from the entities
 * on the plate.
 */
package com.github.taltanex.villagerbarrier.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2440;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public abstract class FacingPressurePlateBlock extends class_2440 {
    public static final class_2753 FACING = class_2741.field_12481;

    protected FacingPressurePlateBlock(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(blockSetType, settings);
        method_9590(this.field_10647.method_11664()
                .method_11657(field_11358, false)
                .method_11657(FACING, class_2350.field_11043)
        );
    }

    @Override
    public boolean method_9538(class_2680 state) {
        return false;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11358, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153());
    }
}
