/*
 * Initializes the mod. It registers the custom enchantment effect type, then registers a Mixson
 * event that rewrites the channeling enchantment JSON: the maximum level becomes 3, some hit-block
 * requirement terms are dropped, and the first two effects are replaced with the registered
 * channeling effect, whose cooldown shrinks with level. The edited JSON names its type
 * channeling_changes:channeling, which is the id ModEnchantmentEffects registers, so the two must
 * match.
 */
package net.teldetra.rechanneled;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;
import net.teldetra.mixson.debug.DebugMode;
import net.teldetra.mixson.inline.Mixson;
import net.teldetra.rechanneled.enchantments.effects.ModEnchantmentEffects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Rechanneled implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(Rechanneled.class);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing (1/1)");

        // Registers the codec that the rewritten JSON refers to by its type name.
        ModEnchantmentEffects.onInitialize();

        class_2960 channelingId = class_2960.method_60656("enchantment/channeling");

        Mixson.setDebugMode(DebugMode.EXPORT);
        // The predicate limits the edit to the one resource whose id equals channelingId.
        Mixson.registerEvent(1000,
                id -> id.equals(channelingId),
                "changeChannelingEffects",
                context -> {
                    JsonObject file = ((JsonElement) context.getFile()).getAsJsonObject();
                    file.addProperty("max_level", 3);

                    JsonObject effects = file.getAsJsonObject("effects");
                    JsonArray hitBlockEffects = effects.getAsJsonArray("minecraft:hit_block");
                    JsonObject allOfEffect = hitBlockEffects.get(0).getAsJsonObject();

                    JsonArray requirements = allOfEffect.getAsJsonObject("requirements").getAsJsonArray("terms");
                    // Index 3 is removed before index 0 so that the first removal does not shift
                    // the second. After both, original terms 1 and 2 sit at indexes 0 and 1, so
                    // get(1) below returns original term 2.
                    requirements.remove(3);
                    requirements.remove(0);
                    JsonObject canSeeSkyTerm = requirements.get(1).getAsJsonObject();
                    canSeeSkyTerm.addProperty("offsetY", 1);

                    JsonArray allOfEffects = allOfEffect.getAsJsonObject("effect").getAsJsonArray("effects");
                    JsonObject newEffect = new JsonObject();
                    newEffect.addProperty("type", "channeling_changes:channeling");
                    JsonObject linearValue = new JsonObject();
                    linearValue.addProperty("type", "minecraft:linear");
                    linearValue.addProperty("base", 60);
                    linearValue.addProperty("per_level_above_first", -20);
                    newEffect.add("cooldown", linearValue);
                    // Each remove(0) shifts the list, so the two calls drop the first two original
                    // effects. The linear cooldown above gives 60, 40 and 20 ticks for levels 1 to
                    // 3.
                    allOfEffects.remove(0);
                    allOfEffects.remove(0);
                    allOfEffects.add(newEffect);
                }
        , true);
    }

    /**
     * Combines the fixed channeling_changes namespace with the path, so id("channeling") gives
     * channeling_changes:channeling.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655("channeling_changes", path);
    }
}
