// Stand-in for Minecraft's TrackedData.
package net.minecraft;

/**
 * Holds only the id; Minecraft's TrackedData also holds its handler.
 */
public record class_2940<T>(int id) {
}
