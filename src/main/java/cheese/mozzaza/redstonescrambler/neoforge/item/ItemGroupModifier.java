/*
 * Adds the redstone scrambler item to two vanilla creative tabs whenever a tab's contents are
 * built: Redstone Blocks right after the lightning rod, and Tools & Utilities right after the
 * ender pearl.
 */
package cheese.mozzaza.redstonescrambler.neoforge.item;

import cheese.mozzaza.redstonescrambler.common.item.ModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ItemGroupModifier {
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // Each event carries one tab key, so at most one of the two independent checks matches per
        // call.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            // PARENT_AND_SEARCH_TABS lists the item both in this tab and in creative search
            // results.
            event.insertAfter(Items.LIGHTNING_ROD.getDefaultInstance(),
                    ModItems.REDSTONE_SCRAMBLER.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.insertAfter(Items.ENDER_PEARL.getDefaultInstance(),
                    ModItems.REDSTONE_SCRAMBLER.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
