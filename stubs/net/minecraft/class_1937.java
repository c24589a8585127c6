// Stand-in for Minecraft's World (class_1937): block states by position (air elsewhere), entities, game time and scheduled fluid ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<FluidTick> fluidTicks = new ArrayList<>();
    private long time;

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    /**
     * Stores the state and always returns true. It does no neighbour updates, while Minecraft
     * returns false when the state is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        return true;
    }

    @Override
    public void method_39281(class_2338 pos, Fluid fluid, int delay) {
        fluidTicks.add(new FluidTick(pos, fluid, delay));
    }

    public long method_8510() {
        return time;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).filter(e -> e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }

    /** Walks the segment and stops at the first block whose collision shape, for the context's entity, is not empty. */
    public class_3965 method_17742(class_3959 context) {
        class_3727 shapeContext = new class_3727(context.entity);
        int steps = (int) Math.ceil(Math.sqrt(context.start.distanceSquared(context.end)) * 16);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 1 : (double) i / steps;
            class_2338 pos = class_2338.ofFloored(context.start.lerp(context.end, t));
            class_2680 state = method_8320(pos);
            if (!state.method_26204().method_9549(state, this, pos, shapeContext).isEmpty()) {
                // Always reports the up side and the block position. Minecraft gives the face
                // actually hit and the exact hit point.
                return new class_3965(class_239.class_240.BLOCK, pos, class_2350.UP);
            }
        }
        return new class_3965(class_239.class_240.field_1333, class_2338.ofFloored(context.end), class_2350.UP);
    }

    /** A game tick: time passes and every pressure plate updates its output. */
    public void tick() {
        time++;
        new HashMap<>(states).forEach((pos, state) -> {
            if (state.method_26204() instanceof AbstractPressurePlateBlock plate) plate.update(this, pos);
        });
    }

    public record FluidTick(class_2338 pos, Fluid fluid, int delay) {
    }
}
