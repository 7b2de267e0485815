// Stand-in for Minecraft's LunarWorldView.
package net.minecraft;

/**
 * Declares none of the moon and time methods of Minecraft's LunarWorldView.
 */
public interface class_5424 extends class_8235 {
}
