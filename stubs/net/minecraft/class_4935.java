// Stand-in for Minecraft's BlockStateVariant (class_4935).
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_4935 {
    final JsonObject json = new JsonObject();

    public static class_4935 method_25824() {
        return new class_4935();
    }

    /**
     * Silently replaces a repeated key; Minecraft throws instead.
     */
    public <T> class_4935 method_25828(class_4936.Key<T> key, T value) {
        if (value instanceof Number number) json.addProperty(key.name(), number);
        else json.addProperty(key.name(), value.toString());
        return this;
    }
}
