// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;
    public class_3218(MinecraftServer server, class_2487 savedStates) { super(server); persistentStateManager = new class_26(savedStates); }
    public class_26 method_17983() { return persistentStateManager; }
    @Override public boolean method_8649(class_1297 entity) { addEntity(entity); return true; }
}
