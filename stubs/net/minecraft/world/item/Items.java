// Mojang and SRG names for the Items constants of class_1802.
package net.minecraft.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class Items {
    public static final class_1792 LIGHTNING_ROD = class_1802.field_27051, f_151041_ = class_1802.field_27051;
    public static final class_1792 ENDER_PEARL = class_1802.field_8634, f_42584_ = class_1802.field_8634;
}
