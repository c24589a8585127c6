// Stand-in for Minecraft's DrawContext (the project never names this type): keeps the texts drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class DrawContext {
    public final List<DrawnText> texts = new ArrayList<>();

    public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
        texts.add(new DrawnText(text, centerX, y, color));
    }

    public record DrawnText(class_2561 text, int x, int y, int color) {
    }
}
