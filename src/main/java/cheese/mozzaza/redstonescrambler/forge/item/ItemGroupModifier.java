/*
 * Adds the redstone scrambler item to two creative tabs while Forge builds their contents. The
 * handler is subscribed on the mod event bus and runs once for each tab being built. For either
 * matching tab key, it inserts the item's stack right after a fixed vanilla item's stack, so it
 * shows in both the tab and search.
 */
package cheese.mozzaza.redstonescrambler.forge.item;

import cheese.mozzaza.redstonescrambler.common.item.ModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemGroupModifier {
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {

        // Keys are compared by reference, and tabs that match neither check are left untouched.
        if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.getEntries().putAfter(Items.f_151041_.m_7968_(), ModItems.REDSTONE_SCRAMBLER.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.getEntries().putAfter(Items.f_42584_.m_7968_(), ModItems.REDSTONE_SCRAMBLER.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

        }
    }
}
