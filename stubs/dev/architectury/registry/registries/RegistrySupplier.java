// Stand-in for Architectury API's RegistrySupplier.
package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class RegistrySupplier<T> implements Supplier<T> {
    private final class_5321<? extends class_2378<? super T>> registry;
    private final class_2960 id;

    RegistrySupplier(class_5321<? extends class_2378<? super T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }
    public class_2960 getId() { return id; }

    @Override public T get() {
        Object value = class_2378.of((class_5321<class_2378<Object>>) registry).get(id);
        // Architectury throws NullPointerException here, not IllegalStateException.
        if (value == null) throw new IllegalStateException(id + " is not registered yet");
        return (T) value;
    }
}
