// Stand-in for Fabric API's FabricDataGenerator: a pack creates its providers from their factories; the host runs them.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(Path dir, String modId) {
        output = new FabricDataOutput(dir, modId);
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider added and returns the files they wrote. */
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        for (class_2405 provider : providers) {
            provider.method_10319((path, content) -> {
                // Writes each file straight to disk; Minecraft's data generator keeps a hash cache
                // and skips unchanged files.
                Files.createDirectories(path.getParent());
                Files.writeString(path, content);
                written.add(path);
            }).join();
        }
        return written;
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // The registries future given here holds an empty lookup, not the game's registries as
            // in Fabric API.
            return addProvider(dataOutput -> factory.create(dataOutput, CompletableFuture.completedFuture(new class_7225.class_7874() {})));
        }
    }

    public interface Factory<T extends class_2405> {
        T create(FabricDataOutput output);
    }

    public interface RegistryDependentFactory<T extends class_2405> {
        T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
    }
}
