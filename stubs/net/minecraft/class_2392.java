// Stand-in for Minecraft's ItemStackParticleEffect.
package net.minecraft;

public record class_2392(class_2396 type, class_1799 stack) implements class_2394 {
    @Override public String toString() { return type + " " + stack; }
}
