// Stand-in for Fabric API's HudRenderCallback: called when the HUD is drawn.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.DrawContext;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (drawContext, tickDelta) -> listeners.forEach(l -> l.onHudRender(drawContext, tickDelta)));

    void onHudRender(DrawContext drawContext, float tickDelta);
}
