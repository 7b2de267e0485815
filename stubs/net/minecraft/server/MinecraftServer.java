// Stand-in for Minecraft's dedicated server.
package net.minecraft.server;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
    private final class_3218 overworld;
    public MinecraftServer() { this(new class_2487()); }
    private MinecraftServer(class_2487 saved) { overworld = new class_3218(this, saved.method_10562("data")); }
    public class_3218 method_3847(class_5321<class_1937> key) { return key == class_1937.field_25179 ? overworld : null; }
    public void tick() { overworld.tick(); }

    public class_2487 save() {
        class_2487 nbt = new class_2487(), entities = new class_2487();
        List<class_1297> all = overworld.getEntities();
        for (int i = 0; i < all.size(); i++) entities.method_10566(String.valueOf(i), all.get(i).method_5647(new class_2487()));
        nbt.method_10566("entities", entities);
        nbt.method_10566("data", overworld.method_17983().save());
        return nbt;
    }

    /** Each saved entity is recreated through its registered entity type. */
    public static MinecraftServer load(class_2487 nbt) {
        MinecraftServer server = new MinecraftServer(nbt);
        class_2487 entities = nbt.method_10562("entities");
        for (String key : entities.method_10541()) {
            class_2487 data = entities.method_10562(key);
            class_1299<?> type = class_2378.of(class_7924.field_41266).get(class_2960.method_60654(data.method_10558("id")));
            class_1297 entity = type.method_5883(server.overworld);
            entity.method_5651(data);
            server.overworld.addEntity(entity);
        }
        return server;
    }
}
