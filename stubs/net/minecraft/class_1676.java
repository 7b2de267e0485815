// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    protected class_1676(class_1299<?> type, class_1937 world) { super(type, world); }
    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    /**
     * Empty here, whereas Minecraft passes the hit on to the struck block.
     */
    protected void method_24920(class_3965 hit) {}

    /** No divergence in the stand-in. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        class_243 aim = new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p + Math.toRadians(roll)), Math.cos(y) * Math.cos(p)).method_1029().method_1021(speed);
        class_243 v = shooter.method_18798();
        method_18799(aim.method_1031(v.field_1352, v.field_1351, v.field_1350));
    }
}
