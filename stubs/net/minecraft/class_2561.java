// Stand-in for Minecraft's Text (class_2561): a translatable key or a literal string, with an optional formatting.
package net.minecraft;

public final class class_2561 {
    private final Object content;
    public final class_124 formatting;

    private class_2561(Object content, class_124 formatting) {
        this.content = content;
        this.formatting = formatting;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(new class_2588(key), null);
    }

    public static class_2561 method_30163(String literal) {
        return new class_2561(literal, null);
    }

    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(content, formatting);
    }

    public Object method_10851() {
        return content;
    }

    /** The key of a translatable text (no language is loaded), else the literal string. */
    public String getString() {
        return content instanceof class_2588 translatable ? translatable.method_11022() : (String) content;
    }
}
