/*
 * Fabric common entrypoint: runs the shared RedstoneScrambler.init first, then registers the
 * listeners that place the scrambler item in item groups.
 */
package cheese.mozzaza.redstonescrambler.fabric;

import cheese.mozzaza.redstonescrambler.common.RedstoneScrambler;
import cheese.mozzaza.redstonescrambler.fabric.item.ItemGroupModifier;

import net.fabricmc.api.ModInitializer;

public class FabricCommonEntry implements ModInitializer {

    @Override
    public void onInitialize() {
        RedstoneScrambler.init();
        ItemGroupModifier.addToItemGroups();
    }
}
