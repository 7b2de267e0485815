// Stand-in for Architectury API's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId, key); }
    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) { return register(class_2960.method_60655(modId, name), supplier); }

    public <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        entries.put(id, supplier);
        return new RegistrySupplier<>(key, id);
    }

    /**
     * Nothing stops a second call here; Architectury's DeferredRegister rejects registering twice.
     */
    public void register() {
        class_2378<T> registry = class_2378.of(key);
        entries.forEach((id, supplier) -> registry.register(id, supplier.get()));
    }
}
