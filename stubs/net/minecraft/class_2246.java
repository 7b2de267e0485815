// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register(new class_2248("air", false, 0));
    public static final class_2248 field_10340 = register(new class_2248("stone", true, 0));
    public static final class_2248 field_10560 = register(new class_2665());
    public static final class_2248 field_10379 = register(new class_2248("piston_head", true, 0));
    public static final class_2248 field_10149 = register(new class_2323());
    public static final class_2248 field_10167 = register(new class_2443());
    public static final class_2248 field_10363 = register(new class_2248("lever", false, 15));
    private static class_2248 register(class_2248 block) { return class_2378.of(class_7924.field_41254).register(block.id, block); }
}
