/*
 * Exercises the mod through the stubbed game. Loading the channeling file under its own id must
 * drop the first requirement term and add offsetY 1 to the third, and a level 2 hit must add a
 * lightning bolt at the trident's position, but only in a server world.
 */
package net.teldetra.rechanneled;

import com.google.gson.*;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.teldetra.rechanneled.client.TridentEntityRenderStateDuck;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RechanneledTest {
    static final String FILE = "stubs/data/minecraft/enchantment/channeling.json";

    static JsonArray terms(JsonObject file) {
        return Main.hitBlock(file).getAsJsonObject("requirements").getAsJsonArray("terms");
    }

    @Test
    void patchesChannelingFileOnly() throws Exception {
        JsonObject file = Main.load(FILE, "enchantment/channeling");
        // Another id does not trigger the mod's event, so these are the unpatched terms that the
        // expectation is built from.
        JsonArray terms = terms(Main.load(FILE, "enchantment/other"));
        terms.get(2).getAsJsonObject().addProperty("offsetY", 1);
        assertEquals(List.of(terms.get(1), terms.get(2)), terms(file).asList());
        assertEquals(3, file.get("max_level").getAsInt());
        assertThrows(RuntimeException.class, () -> Main.load("src/main/resources/fabric.mod.json", "enchantment/channeling"));
    }

    @Test
    void strikesAfterCooldownInServerWorldOnly() throws Exception {
        class_1937 world = Main.hit(FILE, new class_3218(), 2);
        class_1297 bolt = world.get(1);
        // Main.hit starts the trident's counter at 5, so 45 means the bolt appeared on the 40th
        // tick.
        assertEquals(List.of(45, true, 4.0, 66.0, 0.5), List.of(world.get(0).field_6012, bolt instanceof class_1538, bolt.method_23317(), bolt.method_23318(), bolt.method_23321()));
        assertEquals(1, Main.hit(FILE, new class_1937(), 2).size());
        assertInstanceOf(TridentEntityRenderStateDuck.class, new class_10073());
    }
}
