// Stand-in for Minecraft's TranslatableTextContent (class_2588): the translation key of a text.
package net.minecraft;

public final class class_2588 {
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String method_11022() {
        return key;
    }
}
