/*
 * Declares the mod's one item and registers it through RedstoneScrambler.ITEMS with a supplier, so
 * the item is built lazily. Calling registerItems loads this class, which runs the static
 * initializer that performs the registration.
 */
package cheese.mozzaza.redstonescrambler.common.item;

import cheese.mozzaza.redstonescrambler.common.RedstoneScrambler;
import cheese.mozzaza.redstonescrambler.common.item.custom.RedstoneScramblerItem;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * The settings pass 16 to method_7889 and carry a registry key whose path repeats the
     * registration name "redstone_scrambler", so change both together.
     */
    public static final RegistrySupplier<class_1792> REDSTONE_SCRAMBLER = registerItem("redstone_scrambler", () -> new RedstoneScramblerItem(new class_1792.class_1793().method_7889(16).method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("redstonescrambler", "redstone_scrambler")))));
    public static void registerItems() {
        RedstoneScrambler.LOGGER.info("Registering custom items for redstonescrambler");
    }

    private static RegistrySupplier<class_1792> registerItem(String name, Supplier<class_1792> item) {
        return RedstoneScrambler.ITEMS.register(name, item);
    }

}
