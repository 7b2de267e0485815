// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();
    private final class_2487 saved;
    class_26(class_2487 saved) { this.saved = saved; }
    /**
     * Passes null for registries, which Minecraft fills from the server.
     */
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) { return (T) states.computeIfAbsent(id, key -> saved.method_10545(key) ? type.comp_1591().apply(saved.method_10562(key), null) : type.comp_1590().get()); }

    public class_2487 save() {
        class_2487 nbt = new class_2487();
        states.forEach((id, state) -> nbt.method_10566(id, state.method_75(new class_2487(), null)));
        return nbt;
    }
}
