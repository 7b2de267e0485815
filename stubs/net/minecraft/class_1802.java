// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Ender pearls stack to 64 here, not 16 as in Minecraft.
     */
    public static final class_1792 field_8725 = item("redstone"), field_27051 = item("lightning_rod"), field_8634 = item("ender_pearl");

    static class_1792 item(String id) {
        class_1792 item = new class_1792(new class_1792.class_1793().method_63686(class_5321.of("item", id)));
        return class_2378.of(class_7924.field_41197).register(class_2960.method_60654(id), item);
    }
}
