// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    final class_2960 id;
    final boolean solid;
    private final int power;
    boolean followsPower;
    private final class_2680 off = new class_2680(this, false), on = new class_2680(this, true);
    public class_2248(String id, boolean solid, int power) { this.id = class_2960.method_60654(id); this.solid = solid; this.power = power; }
    public class_2680 method_9564() { return off; }
    public class_2680 state(boolean on) { return on ? this.on : off; }
    int power(class_2680 state) { return state.on() ? power : 0; }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wire, boolean notify) { followPower(state, world, pos); }
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { followPower(state, world, pos); }

    /** Doors and rails switch on while the world says their position receives redstone power. */
    void followPower(class_2680 state, class_1937 world, class_2338 pos) {
        if (!followsPower) return;
        boolean powered = world.method_49803(pos);
        if (!world.method_8608() && powered != state.on()) world.setBlockState(pos, state(powered), false);
    }
    @Override public String toString() { return id.toString(); }
}
