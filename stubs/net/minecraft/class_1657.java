// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = class_2378.of(class_7924.field_41266).register(class_2960.method_60654("player"),
            class_1299.class_1300.<class_1657>method_5903(class_1657::new, class_1311.field_17715).method_5905(class_5321.of("entity_type", "player")));
    private final class_1796 cooldowns = new class_1796();
    private boolean creative;
    public class_1657(class_1299<class_1657> type, class_1937 world) { super(type, world); }
    public class_1657(class_1937 world, boolean creative) { this(TYPE, world); this.creative = creative; }
    public boolean method_7337() { return creative; }
    public class_1796 method_7357() { return cooldowns; }

    /** The right-click path: a cooling-down item is not used. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || cooldowns.getTicksLeft(stack.method_7909()) > 0) return class_1269.field_5811;
        return stack.method_7909().method_7836(method_37908(), this, hand);
    }
    /**
     * Only ticks cooldowns here; Minecraft's player tick does far more.
     */
    @Override public void method_5773() { cooldowns.tick(); }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5749(class_2487 nbt) { creative = nbt.method_10577("creative"); }
    @Override protected void method_5652(class_2487 nbt) { nbt.method_10556("creative", creative); }
}
