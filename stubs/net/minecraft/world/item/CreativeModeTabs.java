// Mojang and SRG names for the ItemGroups keys of class_7706.
package net.minecraft.world.item;

import net.minecraft.class_5321;
import net.minecraft.class_7706;

public class CreativeModeTabs {
    public static final class_5321<CreativeModeTab> REDSTONE_BLOCKS = class_7706.field_40198, f_257028_ = class_7706.field_40198;
    public static final class_5321<CreativeModeTab> TOOLS_AND_UTILITIES = class_7706.field_41060, f_256869_ = class_7706.field_41060;
}
