/*
 * Holds a swappable static BooleanSupplier; shouldShow evaluates whichever supplier setCondition
 * last installed, false by default.
 */
package com.github.taltanex.villagerbarrier.network;

import java.util.function.BooleanSupplier;

public class BarrierDisplayHelper {
    private static BooleanSupplier condition = () -> false;

    public static void setCondition(BooleanSupplier newCondition) {
        condition = newCondition;
    }

    public static boolean shouldShow() {
        return condition.getAsBoolean();
    }
}
