// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import net.minecraft.class_1799;
import net.minecraft.class_5321;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final class_5321<CreativeModeTab> tabKey;
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(class_5321<CreativeModeTab> tabKey, CreativeModeTab tab) {
        this.tabKey = tabKey;
        this.tab = tab;
    }
    public class_5321<CreativeModeTab> getTabKey() { return tabKey; }
    public void insertAfter(class_1799 anchor, class_1799 stack, CreativeModeTab.TabVisibility visibility) { tab.putAfter(anchor, stack, visibility); }
}
