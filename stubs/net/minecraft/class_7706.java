// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

import java.util.Map;
import net.minecraft.world.item.CreativeModeTab;

public class class_7706 {
    public static final class_5321<CreativeModeTab> field_40198 = class_5321.of("item_group", "redstone_blocks"), field_41060 = class_5321.of("item_group", "tools_and_utilities");
    /**
     * Only two tabs with two items each, unlike Minecraft's full tabs.
     */
    public static final Map<class_5321<CreativeModeTab>, CreativeModeTab> TABS = Map.of(
            field_40198, new CreativeModeTab(class_1802.field_27051, class_1802.item("daylight_detector")),
            field_41060, new CreativeModeTab(class_1802.field_8634, class_1802.item("ender_eye")));
}
