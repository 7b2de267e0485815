// Stand-in for Minecraft's creative tab (ItemGroup; Mojang name CreativeModeTab).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class CreativeModeTab {
    public final List<class_1799> entries = new ArrayList<>();
    public CreativeModeTab(class_1792... items) { for (class_1792 item : items) entries.add(item.method_7854()); }

    /** Puts the stack right after the entry of the anchor's item. */
    public void putAfter(class_1799 anchor, class_1799 stack, TabVisibility visibility) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).method_7909() == anchor.method_7909()) {
                entries.add(i + 1, stack);
                return;
            }
        }
        throw new IllegalArgumentException(anchor + " is not in the tab");
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }
}
