// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_5321;
import net.minecraft.world.item.CreativeModeTab;

public final class ItemGroupEvents {
    private static final Map<class_5321<CreativeModeTab>, Event> EVENTS = new HashMap<>();
    public static Event modifyEntriesEvent(class_5321<CreativeModeTab> key) { return EVENTS.computeIfAbsent(key, k -> new Event()); }

    public static final class Event {
        private final List<Consumer<FabricItemGroupEntries>> listeners = new ArrayList<>();

        public void register(Consumer<FabricItemGroupEntries> listener) { listeners.add(listener); }

        /**
         * Fabric's invoker returns one combined listener; here it feeds each listener directly.
         */
        public void invoker(CreativeModeTab tab) { listeners.forEach(listener -> listener.accept(new FabricItemGroupEntries(tab))); }
    }
}
