/*
 * Serves as a runnable demo and as the tests' shared fixture. main must launch a loader before any
 * ModItems or ModProjectileEntities supplier is read, since those suppliers throw until their
 * entry is registered. The static helpers keep no state of their own, so each test can rebuild the
 * same layout in a fresh server and repeat the same launch checks for every loader.
 */
package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.ModProjectileEntities;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.custom.RedstoneScramblerEntity;
import cheese.mozzaza.redstonescrambler.common.item.ModItems;
import cheese.mozzaza.redstonescrambler.common.util.world.ModSaveData;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.utils.Env;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ForgeLauncher;
import net.neoforged.fml.NeoForgeLauncher;

/**
 * Starts the mod through a stand-in loader as a client, prints the tabs and the renderer, then plays one scene.
 */
public class Example {
    /**
     * The player stands at (0.5, 64, 0.5), so the near piston and the door are 2 blocks off,
     * inside the radius-5 sphere the tests expect a landed scrambler to store. The far piston is
     * about 9.5 blocks off, outside it.
     */
    static final class_2338 NEAR_PISTON = new class_2338(2, 64, 0), DOOR = new class_2338(0, 64, 2), FAR_PISTON = new class_2338(10, 64, 0);

    public static void main(String[] args) throws Exception {
        // With no argument, args[0] throws; any value other than forge or neoforge launches
        // Fabric.
        switch (args[0]) {
            case "forge" -> ForgeLauncher.launch(Env.CLIENT);
            case "neoforge" -> NeoForgeLauncher.launch(Env.CLIENT);
            default -> FabricLauncher.launch(Env.CLIENT);
        }
        System.out.println("Redstone Blocks: " + tab(class_7706.field_40198) + "\nTools & Utilities: " + tab(class_7706.field_41060));
        // get gives null unless a client launch registered a renderer, so this line relies on
        // every branch above launching as a client.
        System.out.println("Renderer: " + EntityRendererRegistry.get(ModProjectileEntities.REDSTONE_SCRAMBLER.get()).create(null).getClass().getSimpleName());
        MinecraftServer server = new MinecraftServer();
        class_1657 player = scene(server, false);
        class_1937 world = player.method_37908();
        player.useItem(class_1268.field_5808);
        // 202 ticks follows the tests' timeline: a scrambler thrown before the first tick is still
        // present after 201 ticks and gone after 202, so the closing line should print null and no
        // stored positions.
        for (int tick = 1; tick <= 202; tick++) {
            server.tick();
            // The scene hands out two scramblers, so the second use still has an item and any
            // refusal comes from the cooldown.
            if (tick == 1) System.out.println("Landed at " + scrambler(world).method_19538() + "; positions stored: " + ModSaveData.getServerState(server).scrambledBlocks.size()
                    + "\nSecond throw while cooling down: " + (player.useItem(class_1268.field_5808) == class_1269.field_5811 ? "refused" : "thrown"));
            if (tick % 20 == 0) System.out.println("Tick " + tick + ": near piston " + world.method_8320(NEAR_PISTON) + ", door " + world.method_8320(DOOR) + ", far piston " + world.method_8320(FAR_PISTON));
        }
        System.out.println("Scrambler left: " + scrambler(world) + "; positions stored: " + ModSaveData.getServerState(server).scrambledBlocks.size());
    }

    /** Stone floor; piston, door, rail, lever near the middle; a powered piston 10 blocks away; a player with 2 scramblers looking down. */
    static class_1657 scene(MinecraftServer server, boolean creative) {
        class_1937 world = server.method_3847(class_1937.field_25179);
        // Lays a 19 by 13 stone floor at y 63, from x -6 to 12, so the far piston at x 10 and its
        // lever at x 11 also stand on it.
        for (int x = -6; x <= 12; x++) for (int z = -6; z <= 6; z++) world.setBlockState(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), false);
        class_2338[] positions = {NEAR_PISTON, DOOR, new class_2338(-2, 64, 0), new class_2338(0, 64, -2), FAR_PISTON, new class_2338(11, 64, 0)};
        class_2248[] blocks = {class_2246.field_10560, class_2246.field_10149, class_2246.field_10167, class_2246.field_10363, class_2246.field_10560, class_2246.field_10363};
        // Pairs positions and blocks by index. Only the last pair, the lever beside the far
        // piston, is set on and is the only placement passing true, so the far piston starts out
        // powered.
        for (int i = 0; i < 6; i++) world.setBlockState(positions[i], blocks[i].state(i == 5), i == 5);
        class_1657 player = new class_1657(world, creative);
        player.method_23327(0.5, 64, 0.5);
        player.method_36457(90);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.REDSTONE_SCRAMBLER.get(), 2));
        world.addEntity(player);
        return player;
    }

    /**
     * Returns the first scrambler in entity order, or null once none is left.
     */
    static RedstoneScramblerEntity scrambler(class_1937 world) {
        return (RedstoneScramblerEntity) world.getEntities().stream().filter(RedstoneScramblerEntity.class::isInstance).findFirst().orElse(null);
    }

    static String tab(class_5321<?> key) {
        return class_7706.TABS.get(key).entries.toString();
    }

    /** What a launch must leave: the registrations and the item's place in both tabs. */
    static void checkLaunch() {
        assertEquals(16, class_2378.of(class_7924.field_41197).get(id("redstone_scrambler")).getMaxCount());
        assertNotNull(class_2378.of(class_7924.field_41266).get(id("redstone_scrambler")));
        for (String sound : new String[]{"impulse", "buzz", "throw"}) assertNotNull(class_2378.of(class_7924.field_41225).get(id("redstone_scrambler_" + sound)));
        assertTrue(tab(class_7706.field_40198).contains("lightning_rod, 1 redstonescrambler:redstone_scrambler, 1 minecraft:daylight"));
        assertTrue(tab(class_7706.field_41060).contains("ender_pearl, 1 redstonescrambler:redstone_scrambler, 1 minecraft:ender_eye"));
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("redstonescrambler", path);
    }
}
