// Stand-in for Minecraft's dedicated server: one overworld, ticked on demand.
package net.minecraft.server;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final class_3218 overworld;
    public MinecraftServer() { this(new class_2487()); }
    private MinecraftServer(class_2487 saved) { overworld = new class_3218(this, saved); }
    /**
     * Only the overworld exists, so other dimension keys give null, unlike Minecraft's Nether and
     * End.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return key == class_1937.field_25179 ? overworld : null; }
    public void tick() { overworld.tick(); }
    public class_2487 save() { return overworld.save(); }

    public static MinecraftServer load(class_2487 nbt) {
        MinecraftServer server = new MinecraftServer(nbt);
        server.overworld.loadEntities(nbt);
        return server;
    }
}
