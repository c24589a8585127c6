// Stand-in for Minecraft's StateManager (class_2689) and its Builder (class_2690): a block's properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_2689 {
    private final class_2248 block;
    public final List<Property<?>> properties;

    class_2689(class_2248 block, List<Property<?>> properties) {
        this.block = block;
        this.properties = properties;
    }

    /** The state with each property at its first value. */
    public class_2680 method_11664() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.values.get(0)));
        return new class_2680(block, values);
    }

    public static final class class_2690<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
