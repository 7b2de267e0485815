// Stand-in for Architectury API's EntityRendererRegistry.
package dev.architectury.registry.client.level.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private static final Map<Supplier<?>, class_5617<?>> RENDERERS = new HashMap<>();
    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> provider) { RENDERERS.put(type, provider); }
    /**
     * Architectury has no lookup; this finds the provider by the supplied type.
     */
    public static class_5617<?> get(class_1299<?> type) { return RENDERERS.entrySet().stream().filter(e -> e.getKey().get() == type).map(Map.Entry::getValue).findFirst().orElse(null); }
}
