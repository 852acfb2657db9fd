package net.minecraft.client.main;

import com.google.gson.*;

import net.minecraft.*;
import net.teldetra.mixson.inline.Mixson;

import java.nio.file.*;

// Stand-in for the game: gives a channeling file's effect to a trident and ticks it.
public class Main {
    public static JsonObject load(String file, String path) throws Exception {
        return Mixson.runEvents(class_2960.method_60656(path), JsonParser.parseString(Files.readString(Path.of(file)))).getAsJsonObject();
    }

    public static JsonObject hitBlock(JsonObject file) {
        return file.getAsJsonObject("effects").getAsJsonArray("minecraft:hit_block").get(0).getAsJsonObject();
    }

    public static class_1937 hit(String file, class_1937 world, int level) throws Exception {
        JsonObject effect = hitBlock(load(file, "enchantment/channeling")).getAsJsonObject("effect").getAsJsonArray("effects").get(0).getAsJsonObject();
        String[] type = effect.get("type").getAsString().split(":");
        class_1685 trident = new class_1685(world);
        trident.field_6012 = 5;
        trident.method_23327(4, 66, 0.5);
        world.method_8649(trident);
        // Passes a null world, context and position, which the game supplies when an enchantment
        // effect fires.
        class_7923.field_51834.get(class_2960.method_60655(type[0], type[1])).decode(effect).method_60220(null, level, null, trident, null);
        while (world.size() == 1 && trident.field_6012 < 100) trident.tick();
        return world;
    }

    public static void main(String[] args) throws Exception {
        class_1937 world = hit(args[0], new class_3218(), Integer.parseInt(args[1]));
        for (class_1297 entity : world)
            System.out.println("tick " + world.get(0).field_6012 + ": " + entity.getClass().getSimpleName() + " at " + entity.method_23317() + " " + entity.method_23318() + " " + entity.method_23321());
    }
}
