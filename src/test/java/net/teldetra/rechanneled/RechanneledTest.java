package net.teldetra.rechanneled;

import com.google.gson.*;

import net.minecraft.*;
import net.teldetra.mixson.inline.Mixson;
import net.teldetra.rechanneled.client.TridentEntityRenderStateDuck;

import org.junit.jupiter.api.Test;

import java.nio.file.*;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RechanneledTest {
    static final class_2960 CHANNELING = class_2960.method_60656("enchantment/channeling");

    static JsonObject load(class_2960 id) throws Exception {
        return Mixson.runEvents(id, JsonParser.parseString(Files.readString(Path.of("stubs/data/minecraft/enchantment/channeling.json")))).getAsJsonObject();
    }

    static JsonArray hitBlock(JsonObject file, String key, String array) {
        return file.getAsJsonObject("effects").getAsJsonArray("minecraft:hit_block").get(0).getAsJsonObject().getAsJsonObject(key).getAsJsonArray(array);
    }

    @Test
    void patchesChannelingFileOnly() throws Exception {
        Path export = Path.of("mixson_export/minecraft/enchantment/channeling.json");
        Files.deleteIfExists(export);
        JsonObject file = load(CHANNELING), other = load(class_2960.method_60656("enchantment/other"));
        assertEquals(List.of(3, 1), List.of(file.get("max_level").getAsInt(), other.get("max_level").getAsInt()));
        JsonArray terms = hitBlock(other, "requirements", "terms");
        terms.get(2).getAsJsonObject().addProperty("offsetY", 1);
        assertEquals(List.of(terms.get(1), terms.get(2)), hitBlock(file, "requirements", "terms").asList());
        assertEquals(file, JsonParser.parseString(Files.readString(export)));
        assertThrows(RuntimeException.class, () -> Mixson.runEvents(CHANNELING, new JsonObject()));
    }

    static class_1937 strike(class_1937 world, int ticks) throws Exception {
        class_1685 trident = new class_1685(world);
        trident.method_23327(1, 2, 3);
        trident.field_6012 = 7;
        JsonObject effect = hitBlock(load(CHANNELING), "effect", "effects").get(0).getAsJsonObject();
        assertEquals("channeling_changes:channeling", effect.get("type").getAsString());
        class_7923.field_51834.get(Rechanneled.id("channeling")).decode(effect).method_60220(null, 2, null, trident, null);
        assertEquals(47, ((TridentEntityDuck) trident).channelingChanges$getChannelingCooldown());
        for (int tick = 0; tick < ticks; tick++) trident.tick();
        return world;
    }

    @Test
    void strikesAfterCooldownInServerWorldOnly() throws Exception {
        assertEquals(List.of(), strike(new class_3218(), 39));
        class_1937 world = strike(new class_3218(), 41);
        class_1297 bolt = world.get(0);
        assertEquals(List.of(1, true, 1.0, 2.0, 3.0), List.of(world.size(), bolt instanceof class_1538, bolt.method_23317(), bolt.method_23318(), bolt.method_23321()));
        assertEquals(List.of(), strike(new class_1937(), 41));
        assertInstanceOf(TridentEntityRenderStateDuck.class, new class_10073());
    }
}
