// Stand-in for Minecraft's DoorBlock: opens while powered.
package net.minecraft;

public class class_2323 extends class_2248 {
    public class_2323() { super("oak_door", false, 0); followsPower = true; }
}
