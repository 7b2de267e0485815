/*
 * Forge entry point: links Forge's mod event bus to Architectury under the mod id, then runs
 * shared initialization.
 */
package cheese.mozzaza.redstonescrambler.forge;

import cheese.mozzaza.redstonescrambler.common.RedstoneScrambler;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("redstonescrambler")
public class ForgeEntry {
    public ForgeEntry() {
        // Done before init so that registrations made there can reach this bus.
        EventBuses.registerModEventBus("redstonescrambler", FMLJavaModLoadingContext.get().getModEventBus());
        RedstoneScrambler.init();
    }
}
