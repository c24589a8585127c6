// Stand-in for Minecraft's DataProvider (class_2405): a provider the host runs, and its JSON writer.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> method_10319(class_7403 writer);

    default String method_10321() {
        return getClass().getSimpleName();
    }

    /**
     * Writes at once in Gson's key order. Minecraft's writer sorts keys, records a hash and works
     * on a worker thread.
     */
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        try {
            writer.write(path, GSON.toJson(json));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    static CompletableFuture<?> writeAll(class_7403 writer, Map<Path, JsonElement> files) {
        return CompletableFuture.allOf(files.entrySet().stream()
                .map(file -> method_10320(writer, file.getValue(), file.getKey())).toArray(CompletableFuture[]::new));
    }
}
