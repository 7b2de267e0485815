// Stand-in for Minecraft's RailBlock.
package net.minecraft;

public class class_2443 extends class_2248 {
    public class_2443() { super("rail", false, 0); }
    @Override protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wire, boolean notify) { followPower(state, world, pos); }
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { followPower(state, world, pos); }
}
