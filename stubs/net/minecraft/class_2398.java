// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2396 field_11218 = new class_2396("item"), field_11231 = new class_2396("angry_villager"), field_11201 = new class_2396("heart");
    public static final class_2396 field_11205 = new class_2396("crit"), field_11245 = new class_2396("effect"), field_11240 = new class_2396("flame");
}
