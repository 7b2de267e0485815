// Stand-in for Forge's BuildCreativeModeTabContentsEvent: the tab's key and its entries.
package net.minecraftforge.event;

import net.minecraft.class_5321;
import net.minecraft.world.item.CreativeModeTab;

public record BuildCreativeModeTabContentsEvent(class_5321<CreativeModeTab> getTabKey, CreativeModeTab getEntries) {
}
