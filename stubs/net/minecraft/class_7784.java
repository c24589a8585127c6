// Stand-in for Minecraft's DataOutput (class_7784), its PathResolver (class_7489) and OutputType (class_7490).
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path root;

    public class_7784(Path root) {
        this.root = root;
    }

    public class_7489 method_45973(class_7490 type, String directory) {
        return new class_7489(root.resolve(type.folder), directory);
    }

    public static final class class_7489 {
        private final Path base;
        private final String directory;

        class_7489(Path base, String directory) {
            this.base = base;
            this.directory = directory;
        }

        public Path method_44107(class_2960 id) {
            return base.resolve(id.namespace()).resolve(directory).resolve(id.path() + ".json");
        }
    }

    /**
     * Lacks Minecraft's reports output type.
     */
    public enum class_7490 {
        field_39367("data"), RESOURCE_PACK("assets");

        final String folder;

        class_7490(String folder) {
            this.folder = folder;
        }
    }
}
