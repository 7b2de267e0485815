// Stand-in for Minecraft's ServerWorld, saved to and loaded from NBT.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;
    /**
     * Always adds the entity and reports true; Minecraft's spawn can refuse an entity, for example
     * one whose UUID is already loaded.
     */
    @Override public boolean method_8649(class_1297 entity) { addEntity(entity); return true; }
    public class_26 method_17983() { return persistentStateManager; }

    public class_3218(MinecraftServer server, class_2487 saved) {
        super(server);
        persistentStateManager = new class_26(saved.method_10562("data"));
        class_2487 blocks = saved.method_10562("blocks");
        for (String key : blocks.method_10541()) {
            String[] p = key.split(" ");
            this.blocks.put(new class_2338(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])), class_2512.method_10681(class_2378.of(class_7924.field_41254), blocks.method_10562(key)));
        }
    }

    public class_2487 save() {
        class_2487 nbt = new class_2487(), entities = new class_2487(), blocks = new class_2487();
        this.blocks.forEach((p, state) -> blocks.method_10566(p.method_10263() + " " + p.method_10264() + " " + p.method_10260(), class_2512.method_10686(state)));
        List<class_1297> all = getEntities();
        for (int i = 0; i < all.size(); i++) entities.method_10566(String.valueOf(i), all.get(i).method_5647(new class_2487()));
        nbt.method_10566("blocks", blocks);
        nbt.method_10566("entities", entities);
        nbt.method_10566("data", persistentStateManager.save());
        return nbt;
    }

    /** Recreates each saved entity through its registered entity type. */
    public void loadEntities(class_2487 saved) {
        class_2487 entities = saved.method_10562("entities");
        for (String key : entities.method_10541()) {
            class_2487 data = entities.method_10562(key);
            class_1297 entity = class_2378.of(class_7924.field_41266).get(class_2960.method_60654(data.method_10558("id"))).method_5883(this);
            entity.method_5651(data);
            addEntity(entity);
        }
    }
}
