// Stand-in for Minecraft's Block (class_2248): builds its states from the properties method_9515 adds.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689 field_10647;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689(this, builder.properties);
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2689 method_9595() {
        return field_10647;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public float method_9520() {
        return 0.0F;
    }

    public boolean method_9538(class_2680 state) {
        return !settings.collidable;
    }

    /**
     * Gives null while the item field is unset, where Minecraft gives the air item for a block
     * that has no item.
     */
    @Override
    public class_1792 method_8389() {
        return item;
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public class_2561 method_9518() {
        return class_2561.method_43471(getTranslationKey());
    }
}
