package net.minecraft;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;

// Stand-in for Minecraft's linear EnchantmentLevelBasedValue.
public record class_9704(float base, float per_level_above_first) {
    /**
     * Decodes only the linear form, unlike Minecraft's codec.
     */
    public static final Codec<class_9704> field_51690 = json -> new Gson().fromJson(json, class_9704.class);

    public float method_60188(int level) { return base + per_level_above_first * (level - 1); }
}
