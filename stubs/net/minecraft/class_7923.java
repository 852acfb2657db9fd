package net.minecraft;

import com.mojang.serialization.MapCodec;

// Stand-in for Minecraft's Registries.
public class class_7923 {
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = new class_2378<>();
}
