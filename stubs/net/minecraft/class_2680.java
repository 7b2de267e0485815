// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204, boolean on) {
    public boolean method_26215() { return method_26204 == class_2246.field_10124; }
    public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(method_26204.id); }
    /**
     * Only full cube or empty, by the solid flag; Minecraft uses each block's own shape.
     */
    public class_265 method_26220(class_1937 world, class_2338 pos) { return method_26204.solid ? class_265.FULL_CUBE : class_265.EMPTY; }
    public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wire, boolean notify) { method_26204.method_9612(this, world, pos, sourceBlock, wire, notify); }
    public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { method_26204.method_9615(this, world, pos, oldState, notify); }
    @Override public String toString() { return method_26204 + (on ? "[on]" : "[off]"); }
}
