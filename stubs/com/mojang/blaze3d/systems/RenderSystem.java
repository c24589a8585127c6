// Stand-in for Minecraft's RenderSystem: no renderer here, so these calls change nothing that a job reads.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class RenderSystem {
    public static void setShader(Supplier<?> program) {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
    }

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
    }

    public static void depthFunc(int func) {
    }

    public static void depthMask(boolean mask) {
    }

    public static void enablePolygonOffset() {
    }

    public static void polygonOffset(float factor, float units) {
    }

    public static void disablePolygonOffset() {
    }

    public static void disableBlend() {
    }
}
