/*
 * NeoForge entry point: the loader builds it with the mod event bus, and it hooks the creative-tab
 * listener to that bus before running the shared setup.
 */
package cheese.mozzaza.redstonescrambler.neoforge;

import cheese.mozzaza.redstonescrambler.common.RedstoneScrambler;
import cheese.mozzaza.redstonescrambler.neoforge.item.ItemGroupModifier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("redstonescrambler")
public class RedstoneScramblerNeoforge {
    public RedstoneScramblerNeoforge(IEventBus modBus) {
        // Passing the class, not an instance, registers its static handler methods.
        modBus.register(ItemGroupModifier.class);
        RedstoneScrambler.init();
    }
}
