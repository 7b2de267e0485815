// Stand-in for Minecraft's RailBlock: switches while powered.
package net.minecraft;

public class class_2443 extends class_2248 {
    public class_2443() { super("rail", false, 0); followsPower = true; }
}
