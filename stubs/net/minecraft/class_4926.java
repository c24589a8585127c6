// Stand-in for Minecraft's BlockStateVariantMap (class_4926) and its SingleProperty (class_4927): a variant for each value of one property.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4926 {
    final Property<?> property;
    final Map<Object, class_4935> variants = new LinkedHashMap<>();

    class_4926(Property<?> property) {
        this.property = property;
    }

    public static <T extends Comparable<T>> class_4927<T> method_25783(Property<T> property) {
        return new class_4927<>(property);
    }

    public static final class class_4927<T extends Comparable<T>> extends class_4926 {
        class_4927(Property<T> property) {
            super(property);
        }

        public class_4927<T> method_25793(T value, class_4935 variant) {
            variants.put(value, variant);
            return this;
        }
    }
}
