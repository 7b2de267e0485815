// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import net.minecraft.class_1799;
import net.minecraft.class_5321;
import net.minecraft.world.item.CreativeModeTab;

public class BuildCreativeModeTabContentsEvent {
    private final class_5321<CreativeModeTab> tabKey;
    private final Entries entries;

    public BuildCreativeModeTabContentsEvent(class_5321<CreativeModeTab> tabKey, CreativeModeTab tab) {
        this.tabKey = tabKey;
        this.entries = new Entries(tab);
    }
    public class_5321<CreativeModeTab> getTabKey() { return tabKey; }
    public Entries getEntries() { return entries; }

    public record Entries(CreativeModeTab tab) {
        public void putAfter(class_1799 anchor, class_1799 stack, CreativeModeTab.TabVisibility visibility) { tab.insertAfter(anchor, stack); }
    }
}
