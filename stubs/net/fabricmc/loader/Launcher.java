// Stand-in for Fabric Loader: does the loader's part and no more. It reads fabric.mod.json from the classpath, creates
// the classes its entrypoints name and calls them. With no arguments it runs the main, then the client entrypoints
// and prints the block, item and item-group registries; with "datagen DIR" it runs main, then the fabric-datagen
// entrypoints and every provider they added, and prints the files written under DIR.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class Launcher {
    private static boolean mainStarted;
    private static boolean clientStarted;

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            Path dir = Path.of(args[1]);
            for (Path file : datagen(dir)) System.out.println(dir.relativize(file));
            return;
        }
        startClient();
        print(class_7923.field_41175);
        print(class_7923.field_41178);
        print(class_7923.field_44687);
    }

    private static void print(class_2378<?> registry) {
        System.out.println(registry.name + " registry:");
        registry.ids().forEach(id -> System.out.println("  " + id));
    }

    public static synchronized void startMain() throws Exception {
        if (mainStarted) return;
        mainStarted = true;
        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
    }

    public static synchronized void startClient() throws Exception {
        startMain();
        if (clientStarted) return;
        clientStarted = true;
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();
    }

    public static List<Path> datagen(Path dir) throws Exception {
        startMain();
        FabricDataGenerator generator = new FabricDataGenerator(dir, modJson().get("id").getAsString());
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        return generator.run();
    }

    private static JsonObject modJson() throws Exception {
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> created = new ArrayList<>();
        for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return created;
    }
}
