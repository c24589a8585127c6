// Stand-in for Minecraft's state Property (the project never names this type): a name and its values.
package net.minecraft;

import java.util.List;

public class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
