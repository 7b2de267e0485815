// Mojang and SRG names for Minecraft's Item, which class_1792 implements.
package net.minecraft.world.item;

import net.minecraft.class_1799;

public interface Item {
    class_1799 method_7854();
    default class_1799 getDefaultInstance() { return method_7854(); }
    default class_1799 m_7968_() { return method_7854(); }
}
