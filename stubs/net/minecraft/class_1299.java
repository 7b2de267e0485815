// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    final class_5321<class_1299<?>> key;
    final float height;
    private class_1299(class_1300<T> builder, class_5321<class_1299<?>> key) { factory = builder.factory; height = builder.height; this.key = key; }
    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Tracking settings have no effect here. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float height = 1.8F;
        private class_1300(class_4049<T> factory) { this.factory = factory; }
        /**
         * The spawn group is ignored in this stub; Minecraft's builder keeps it.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); }
        /**
         * Width is dropped here; Minecraft keeps both dimensions.
         */
        public class_1300<T> method_17687(float width, float height) { this.height = height; return this; }
        public class_1300<T> method_27299(int range) { return this; }
        public class_1300<T> method_27300(int interval) { return this; }
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(this, key); }
    }
}
