/*
 * Weighted plate whose output grows with the number of class_1657 entities standing on it, capped
 * at the weight passed to the constructor.
 */
package com.github.taltanex.villagerbarrier.block;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class WeightedPlayerPressurePlateBlock extends FacingWeightedPressurePlateBlock {
    /**
     * Kept because the ratio below divides by it; it is the same value handed to the parent as
     * maxWeight.
     */
    private final int weight;

    public WeightedPlayerPressurePlateBlock(int weight, class_8177 blockSetType, class_4970.class_2251 settings) {
        super(weight, blockSetType, settings);
        this.weight = weight;
    }

    @Override
    protected int method_9434(class_1937 world, class_2338 pos) {
        int i = 0;
        List<class_1657> list = world.method_18467(class_1657.class, field_9941.method_996(pos));
        if (!list.isEmpty()) { //Detected players else 0.
            for(class_1657 player : list) {
                i++;
            }


            // Caps the count at weight and scales it to the 0 to 1 range. With weight 4 and two
            // players, f is 0.5, so 7.5 goes to method_15386; five players give f 1.0 and 15.0.
            float f = (float) Math.min(this.weight, i) / this.weight;

            return class_3532.method_15386(f * 15.0F);
        } else {
            return 0;
        }
    }
}
