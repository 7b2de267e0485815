// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    protected final class_5819 field_5974 = class_5819.method_43049(System.nanoTime());
    protected final class_2945 field_6011;
    public boolean field_5960;
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    private float pitch, yaw;
    private boolean removed;
    private UUID uuid = UUID.randomUUID();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.method_56914();
    }
    protected abstract void method_5693(class_2945.class_9222 builder);
    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);
    public class_1937 method_37908() { return world; }
    public class_1937 method_5770() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public UUID method_5667() { return uuid; }
    public class_243 method_19538() { return pos; }
    public class_243 method_43390() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + type.height * 0.85; }
    public class_2338 method_24515() { return class_2338.ofFloored(pos); }
    public final void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }
    public final void method_33574(class_243 pos) { this.pos = pos; }
    public double method_5707(class_243 o) { return Math.pow(pos.method_1023(o.field_1352, o.field_1351, o.field_1350).method_1033(), 2); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    /**
     * Always false in this stub, whereas Minecraft reads the entity's silent flag.
     */
    public boolean method_5701() { return false; }
    /**
     * Empty in this stub, whereas Minecraft's entity tick runs the base per-tick work.
     */
    public void method_5773() {}
    /**
     * Adds the motion directly with no collision checks, unlike Minecraft's move.
     */
    public void method_5784(class_1313 movementType, class_243 m) { pos = pos.method_1031(m.field_1352, m.field_1351, m.field_1350); }
    /** Thrown entities fall by 0.03 blocks a tick per tick. */
    protected void method_56990() { velocity = velocity.method_1031(0, -0.03, 0); }
    protected void method_5622(class_2680 state) {}
    public void method_5711(byte status) {}
    public void method_5650(class_5529 reason) { removed = true; }
    public final void method_31472() { method_5650(class_5529.DISCARDED); }
    public final boolean method_31481() { return removed; }

    /**
     * Saves position as separate X, Y and Z doubles, whereas Minecraft writes a Pos list with
     * motion and rotation; the read below matches this layout only.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10582("id", type.key.value().toString());
        nbt.method_25927("UUID", uuid);
        nbt.method_10549("X", pos.field_1352);
        nbt.method_10549("Y", pos.field_1351);
        nbt.method_10549("Z", pos.field_1350);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        uuid = nbt.method_25926("UUID");
        pos = new class_243(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        method_5749(nbt);
    }


    public enum class_5529 {
        DISCARDED
    }
}
