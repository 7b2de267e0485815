// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.EMPTY;
    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * The hand is ignored; Minecraft keeps a separate off-hand stack.
     */
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }
}
