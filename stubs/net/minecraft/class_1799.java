// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public void method_7934(int amount) { count -= amount; }
    public void method_57008(int amount, class_1309 entity) { if (!(entity instanceof class_1657 player && player.method_7337())) method_7934(amount); }
    @Override public String toString() { return count + " " + item; }
}
