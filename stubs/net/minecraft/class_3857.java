// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    private class_1799 stack = class_1799.EMPTY;
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) { this(type, world); method_23327(x, y, z); this.stack = new class_1799(stack.method_7909()); }
    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) { this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world, stack); method_7432(owner); }
    protected abstract class_1792 method_16942();
    public class_1799 method_7495() { return stack.method_7960() ? new class_1799(method_16942()) : stack; }
    /**
     * Registers no tracked item stack, which Minecraft does.
     */
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    /**
     * Saves nothing, so a reloaded projectile falls back to its default item; Minecraft writes the
     * stack to NBT.
     */
    @Override public void method_5652(class_2487 nbt) {}
    @Override public void method_5749(class_2487 nbt) {}

    @Override public void method_5773() {
        super.method_5773();
        method_56990();
        class_243 from = method_19538(), v = method_18798();
        int steps = Math.max(1, (int) Math.ceil(v.method_1033() * 20));
        for (int i = 1; i <= steps; i++) {
            class_243 point = from.method_1031(v.field_1352 * i / steps, v.field_1351 * i / steps, v.field_1350 * i / steps);
            class_2338 block = class_2338.ofFloored(point);
            if (!method_37908().method_8320(block).method_26215()) {
                method_33574(point);
                method_24920(new class_3965(point, block));
                return;
            }
        }
        method_33574(from.method_1031(v.field_1352, v.field_1351, v.field_1350));
    }
}
