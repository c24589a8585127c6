// Stand-in for Minecraft's ItemGroup (class_1761): a title, an icon and the entries collector the host calls when the tab is listed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final EntryCollector entries;

    private class_1761(Builder builder) {
        displayName = builder.displayName;
        icon = builder.icon;
        entries = builder.entries;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    /** Lists the tab: calls the entries collector and returns the stacks it added. */
    public List<class_1799> listEntries() {
        List<class_1799> stacks = new ArrayList<>();
        entries.accept(null, item -> stacks.add(new class_1799(item.method_8389())));
        return stacks;
    }

    public interface EntryCollector {
        void accept(Object displayContext, Entries entries);
    }

    public interface Entries {
        void method_45421(class_1935 item);
    }

    public static class Builder {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private EntryCollector entries;

        public Builder method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public Builder method_47317(EntryCollector entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }
}
