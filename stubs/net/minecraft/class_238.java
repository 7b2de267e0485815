// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    /**
     * Keeps the corners as given, whereas Minecraft's Box sorts each axis so min is not above max.
     */
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = x1; field_1322 = y1; field_1321 = z1; field_1320 = x2; field_1325 = y2; field_1324 = z2;
    }
    public class_238(class_243 a, class_243 b) { this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350); }
    public static class_238 method_30048(class_243 c, double dx, double dy, double dz) { return new class_238(c.method_1031(-dx / 2, -dy / 2, -dz / 2), c.method_1031(dx / 2, dy / 2, dz / 2)); }
    public class_238 method_1014(double v) { return new class_238(field_1323 - v, field_1322 - v, field_1321 - v, field_1320 + v, field_1325 + v, field_1324 + v); }

    public class_238 method_996(class_2338 pos) {
        int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }
    public boolean method_1006(class_243 p) { return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322 && p.field_1351 < field_1325 && p.field_1350 >= field_1321 && p.field_1350 < field_1324; }
    public boolean method_994(class_238 o) { return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321; }
}
