// Stand-in for Minecraft's PersistentState and its Type record.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);
    /**
     * No-op here; Minecraft flags the state for saving.
     */
    public void method_80() {}

    public record class_8645<T extends class_18>(Supplier<T> comp_1590, BiFunction<class_2487, class_7225.class_7874, T> comp_1591, class_4284 comp_1592) {
    }
}
