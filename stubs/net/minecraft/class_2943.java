package net.minecraft;

// Stand-in for Minecraft's TrackedDataHandlerRegistry.
public class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
