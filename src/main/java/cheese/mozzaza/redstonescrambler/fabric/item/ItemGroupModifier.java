/*
 * Adds the scrambler item to two item groups through Fabric's entry-modification events, inserting
 * it after a fixed existing item in each group.
 */
package cheese.mozzaza.redstonescrambler.fabric.item;

import cheese.mozzaza.redstonescrambler.common.item.ModItems;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class ItemGroupModifier {
    private static void addToItemGroupRedstone(FabricItemGroupEntries entries) {
        // REDSTONE_SCRAMBLER.get() runs inside the listener when the event fires, so the item must
        // already be registered by then.
        entries.addAfter(class_1802.field_27051, ModItems.REDSTONE_SCRAMBLER.get());
    }

    private static void addToItemGroupTools(FabricItemGroupEntries entries) {

        entries.addAfter(class_1802.field_8634, ModItems.REDSTONE_SCRAMBLER.get());
    }

    public static void addToItemGroups() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(ItemGroupModifier::addToItemGroupRedstone);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(ItemGroupModifier::addToItemGroupTools);
    }
}
