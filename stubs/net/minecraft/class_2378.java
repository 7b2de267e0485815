// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new HashMap<>();
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    public static <T> class_2378<T> of(class_5321<? extends class_2378<? extends T>> key) { return (class_2378<T>) REGISTRIES.computeIfAbsent(key, k -> new class_2378<>()); }

    public <V extends T> V register(class_2960 id, V value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration: " + id);
        return value;
    }
    public T get(class_2960 id) { return entries.get(id); }
}
