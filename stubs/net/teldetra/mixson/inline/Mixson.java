package net.teldetra.mixson.inline;

import com.google.gson.JsonElement;

import net.minecraft.class_2960;
import net.teldetra.mixson.debug.DebugMode;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

// Stand-in for Mixson: runs the events on the files they accept; an exception in one fails the load.
public class Mixson {
    private static final Map<Predicate<class_2960>, Consumer<Context>> EVENTS = new LinkedHashMap<>();
    private static DebugMode debugMode;

    public interface Context { Object getFile(); }

    public static void setDebugMode(DebugMode mode) { debugMode = mode; }

    public static void registerEvent(int priority, Predicate<class_2960> ids, String name, Consumer<Context> action, boolean failsLoad) {
        EVENTS.put(ids, action);
    }

    public static JsonElement runEvents(class_2960 id, JsonElement file) throws Exception {
        for (var event : EVENTS.entrySet()) {
            if (!event.getKey().test(id)) continue;
            event.getValue().accept(() -> file);
            if (debugMode == DebugMode.EXPORT) {
                Path path = Path.of("mixson_export", id.namespace(), id.path() + ".json");
                Files.createDirectories(path.getParent());
                Files.writeString(path, file.toString());
            }
        }
        return file;
    }
}
