// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251): the block behaviour the project overrides, with plain defaults.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3610.EMPTY;
    }

    protected class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1077();
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /**
     * Always false here; Minecraft's default answers by navigation type, from whether the state is
     * a full cube or holds water.
     */
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.MODEL;
    }

    /**
     * Always 0.2 here; Minecraft gives 0.2 only to full cubes and 1.0 otherwise.
     */
    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 0.2F;
    }

    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    /**
     * A collidable block collides as a full cube here; Minecraft uses its outline shape.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? class_259.method_1077() : class_259.method_1073();
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /** Settings the project passes and no job reads are accepted and dropped. */
    public static class class_2251 {
        boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9634() {
            collidable = false;
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_26235(TypedContextPredicate predicate) {
            return this;
        }

        public class_2251 method_26236(ContextPredicate predicate) {
            return this;
        }

        public class_2251 method_26243(ContextPredicate predicate) {
            return this;
        }

        public class_2251 method_26245(ContextPredicate predicate) {
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            return this;
        }

        public class_2251 method_51369() {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_50013() {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }
    }

    public interface ContextPredicate {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    public interface TypedContextPredicate {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, class_1299 type);
    }
}
