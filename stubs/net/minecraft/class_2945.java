// Stand-in for Minecraft's DataTracker and its Builder: the values of an entity's tracked data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> entries;
    private class_2945(Map<class_2940<?>, Object> entries) { this.entries = entries; }
    /**
     * Ignores owner and handler and numbers ids globally; Minecraft counts ids per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, Class<T> handler) { return new class_2940<>(nextId++); }

    public <T> T method_12789(class_2940<T> data) { return (T) entries.get(data); }
    public <T> void method_12778(class_2940<T> data, T value) { entries.put(data, value); }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) { entries.put(data, value); return this; }
        class_2945 method_56914() { return new class_2945(entries); }
    }
}
