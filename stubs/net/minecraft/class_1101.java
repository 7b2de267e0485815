// Stand-in for Minecraft's MovingSoundInstance.
package net.minecraft;

public abstract class class_1101 {
    final class_3414 sound;
    boolean done;
    protected float field_5442, field_5441;
    protected double field_5439, field_5450, field_5449;
    protected boolean field_5446;
    protected int field_5451;
    /**
     * Category and random are ignored here; Minecraft stores the category.
     */
    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) { this.sound = sound; }
    public boolean method_26273() { return true; }
    public abstract void method_16896();
    protected final void method_24876() { done = true; }
    public double getX() { return field_5439; }
}
