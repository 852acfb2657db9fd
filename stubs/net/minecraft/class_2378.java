package net.minecraft;

import java.util.HashMap;

// Stand-in for Minecraft's Registry.
public class class_2378<T> extends HashMap<class_2960, T> {
    /**
     * Duplicate ids overwrite silently, while Minecraft's registries throw.
     */
    public static <T> void method_10230(class_2378<T> registry, class_2960 id, T entry) { registry.put(id, entry); }
}
