// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 {
    private final int x, y, z;
    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10062() { return this; }
    public class_2338 method_10093(class_2350 d) { return new class_2338(x + d.dx, y + d.dy, z + d.dz); }
    public static class_2338 ofFloored(class_243 p) { return new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350)); }
    @Override public boolean equals(Object o) { return o instanceof class_2338 v && v.x == x && v.y == y && v.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    public double method_10268(double x, double y, double z) {
        double dx = this.x + 0.5 - x, dy = this.y + 0.5 - y, dz = this.z + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Lists positions from the cube's corner, not outward from the center as Minecraft's version
     * does.
     */
    public static Iterable<class_2338> method_25996(class_2338 center, int rangeX, int rangeY, int rangeZ) {
        List<class_2338> positions = new ArrayList<>();
        for (int x = -rangeX; x <= rangeX; x++)
            for (int y = -rangeY; y <= rangeY; y++)
                for (int z = -rangeZ; z <= rangeZ; z++) positions.add(new class_2338(center.x + x, center.y + y, center.z + z));
        return positions;
    }
}
