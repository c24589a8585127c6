// Stand-in for Minecraft's DataWriter (class_7403): writes one generated file.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

public interface class_7403 {
    void write(Path path, String content) throws IOException;
}
