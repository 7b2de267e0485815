// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1792;
import net.minecraft.world.item.CreativeModeTab;

public class FabricItemGroupEntries {
    private final CreativeModeTab tab;
    FabricItemGroupEntries(CreativeModeTab tab) { this.tab = tab; }
    /**
     * Takes one item; Fabric's addAfter accepts several.
     */
    public void addAfter(class_1792 anchor, class_1792 item) { tab.putAfter(anchor.method_7854(), item.method_7854(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }
}
