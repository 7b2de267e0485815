// Stand-in for Minecraft's RegistryWorldView.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface class_5423 extends class_8235 {
    boolean method_8608();
    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);
    class_1657 method_18470(UUID uuid);
    /**
     * Reads a global registry, not the world's registry manager.
     */
    default <T> class_2378<T> method_45448(class_5321<? extends class_2378<? extends T>> registry) { return class_2378.of(registry); }

    boolean method_18026(class_238 box);
}
