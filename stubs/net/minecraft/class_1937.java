// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.of("dimension", "overworld");
    public final class_5819 field_9229 = class_5819.method_43049(System.nanoTime());
    public final List<String> sounds = new ArrayList<>();
    final List<class_1297> entities = new ArrayList<>();
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final MinecraftServer server;
    protected class_1937(MinecraftServer server) { this.server = server; }
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override public boolean method_8608() { return server == null; }
    @Override public MinecraftServer method_8503() { return server; }
    @Override public class_5819 method_8409() { return field_9229; }
    public List<class_1297> getEntities() { return List.copyOf(entities); }
    public void addEntity(class_1297 entity) { entities.add(entity); }
    /**
     * Always false and adds nothing here, unlike Minecraft's server world; only addEntity puts
     * entities in this stub.
     */
    public boolean method_8649(class_1297 entity) { return false; }
    /**
     * Counts only solid blocks, each as a full cube, and ignores shapes and entities.
     */
    @Override public boolean method_18026(class_238 box) { return blocks.keySet().stream().noneMatch(p -> method_8320(p).method_26204().solid && new class_238(0, 0, 0, 1, 1, 1).method_996(p).method_994(box)); }
    public void method_8421(class_1297 entity, byte status) {}
    /**
     * Plays nothing in this stub.
     */
    public void method_55116(class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {}
    @Override public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound.id().toString()); }

    /** Sets a state; a changed block is told it was added, and with notify the six neighbours get an update. */
    public void setBlockState(class_2338 pos, class_2680 state, boolean notify) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) state.method_26182(this, pos, old, false);
        for (class_2350 direction : notify ? class_2350.values() : new class_2350[0]) {
            class_2338 neighbour = pos.method_10093(direction);
            method_8320(neighbour).method_26181(this, neighbour, state.method_26204(), null, false);
        }
    }
    @Override public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return entities.stream().filter(e -> e != except && !e.method_31481() && box.method_1006(e.method_19538()) && predicate.test(e)).toList(); }
    @Override public class_1657 method_18470(UUID uuid) { return (class_1657) entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(uuid)).findFirst().orElse(null); }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) { if (!entity.method_31481()) entity.method_5773(); }
        entities.removeIf(class_1297::method_31481);
    }
}
