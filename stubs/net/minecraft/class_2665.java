// Stand-in for Minecraft's PistonBlock.
package net.minecraft;

public class class_2665 extends class_2248 {
    public class_2665() { super("piston", true, 0); }
    @Override protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wire, boolean notify) { if (!world.method_8608()) method_11483(world, pos, state); }
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { if (oldState.method_26204() != this && !world.method_8608()) method_11483(world, pos, state); }

    private void method_11483(class_1937 world, class_2338 pos, class_2680 state) {
        boolean extend = method_11482(world, pos, class_2350.field_11036);
        // Only flips the on flag in place; Minecraft's piston schedules a block event and pushes
        // blocks.
        if (extend != state.on()) world.setBlockState(pos, state(extend), false);
    }

    private boolean method_11482(class_8235 world, class_2338 pos, class_2350 pistonFace) {
        for (class_2350 direction : class_2350.values()) { if (direction != pistonFace && world.method_49807(pos.method_10093(direction), direction)) return true; }
        return false;
    }
}
