// Stand-in for Minecraft's Item and Item.Settings.
package net.minecraft;

public class class_1792 implements net.minecraft.world.item.Item {
    private final class_1793 settings;
    public class_1792(class_1793 settings) { this.settings = settings; }
    public int getMaxCount() { return settings.maxCount; }
    @Override public class_1799 method_7854() { return new class_1799(this); }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    @Override public String toString() { return String.valueOf(settings.key.value()); }

    public static class class_1793 {
        private int maxCount = 64;
        private class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
    }
}
