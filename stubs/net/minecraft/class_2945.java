package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's DataTracker.
public class class_2945 extends HashMap<class_2940<?>, Object> {
    /**
     * Ignores both arguments, while Minecraft's registerData assigns ids per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> entity, class_2943<T> handler) { return new class_2940<>(); }
    public <T> T method_12789(class_2940<T> key) { return (T) get(key); }
    public <T> void method_12778(class_2940<T> key, T value) { put(key, value); }

    public record class_9222(class_2945 tracker) {
        public <T> void method_56912(class_2940<T> key, T value) { tracker.put(key, value); }
    }
}
