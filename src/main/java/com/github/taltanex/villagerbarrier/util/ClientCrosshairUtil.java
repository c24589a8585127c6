/*
 * Reads client.field_1765 and returns its method_17777 position when it is a class_3965 whose
 * method_17783 is not class_240.field_1333, otherwise null.
 */
package com.github.taltanex.villagerbarrier.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
@SuppressWarnings("unused")
public final class ClientCrosshairUtil {

    private ClientCrosshairUtil() {}

    public static @Nullable class_2338 getTargetBlockPos(class_310 client) {
        // A null field_1765 fails the instanceof test, so it also yields null.
        if (client.field_1765 instanceof class_3965 hit && hit.method_17783() != class_239.class_240.field_1333) {
            return hit.method_17777();
        }
        return null;
    }
}
