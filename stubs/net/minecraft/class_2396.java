// Stand-in for Minecraft's ParticleType, also serving as SimpleParticleType.
package net.minecraft;

public record class_2396(String name) implements class_2394 {
    @Override public String toString() { return name; }
}
