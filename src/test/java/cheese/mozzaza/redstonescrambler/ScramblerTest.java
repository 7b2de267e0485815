/*
 * Builds on one Fabric server launch; @BeforeAll runs it before JUnit creates any test instance,
 * which the field initialisers need because they read registered items. Each test gets its own
 * server, overworld and client world, and saved is the server's live list of scrambled positions.
 * The lifecycle tests read that list to check what a scrambler stores and releases, while the
 * power and piston tests add or clear positions by hand to switch scrambling on or off. The client
 * world shows where behaviour must differ from the server.
 */
package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.*;

import cheese.mozzaza.redstonescrambler.client.sound.util.LoopingEntityTrackingSoundInstance;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.ModProjectileEntities;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.custom.RedstoneScramblerEntity;
import cheese.mozzaza.redstonescrambler.common.item.ModItems;
import cheese.mozzaza.redstonescrambler.common.item.custom.RedstoneScramblerItem;
import cheese.mozzaza.redstonescrambler.common.util.world.ModSaveData;
import cheese.mozzaza.redstonescrambler.common.util.world.WorldInterface;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.utils.Env;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * After a Fabric server launch: a scrambler's life, the woven mixins' answers, and the client's sounds and particles.
 */
class ScramblerTest {
    /**
     * Not final, because the reload test replaces the server and the world with the loaded copy.
     */
    private MinecraftServer server = new MinecraftServer();
    private class_1937 world = server.method_3847(class_1937.field_25179);
    private final class_1792 item = ModItems.REDSTONE_SCRAMBLER.get();
    /**
     * The same list the server's save data holds, so adding to it marks a position as scrambled.
     * After a reload it still refers to the old server's list.
     */
    private final List<class_2338> saved = ModSaveData.getServerState(server).scrambledBlocks;
    private final class_638 client = new class_638();
    private final class_2338 pos = new class_2338(0, 64, 0), beside = new class_2338(1, 64, 0);
    private final class_2350 up = class_2350.field_11036;

    @BeforeAll
    static void launch() throws Exception {
        FabricLauncher.launch(Env.SERVER);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /**
     * Takes the newest entity, which relies on getEntities keeping spawn order and on the throw
     * adding the scrambler last.
     */
    private RedstoneScramblerEntity thrownBy(class_1657 player) {
        assertEquals(class_1269.field_5812, player.useItem(class_1268.field_5808));
        List<class_1297> entities = world.getEntities();
        return (RedstoneScramblerEntity) entities.get(entities.size() - 1);
    }

    private RedstoneScramblerEntity dispense(double x, double y, double z) {
        class_1676 scrambler = ((RedstoneScramblerItem) item).method_58648(world, new class_243(x, y, z), item.method_7854(), class_2350.field_11033);
        world.method_8649(scrambler);
        return (RedstoneScramblerEntity) scrambler;
    }

    private static Set<Boolean> answers(Supplier<Boolean> query) {
        Set<Boolean> seen = new HashSet<>();
        // Takes 100 samples. If each answer is a fair coin flip, the chance of seeing only one
        // value is 2 × 0.5^100, so both values should appear.
        for (int i = 0; i < 100; i++) seen.add(query.get());
        return seen;
    }

    /**
     * The block is placed passing false and the lever passing true. pos is added to saved every
     * time, even when a client world is given.
     */
    private void place(class_1937 world, class_2248 block, boolean leverOn) {
        world.setBlockState(pos, block.method_9564(), false);
        world.setBlockState(beside, class_2246.field_10363.state(leverOn), true);
        saved.add(pos);
    }

    /** Once each, the positions whose block centre lies within 5. */
    private Set<class_2338> assertSavedAround(class_1297 e) {
        // Fetched afresh instead of using the field, which would still hold the list from before a
        // reload.
        List<class_2338> saved = ModSaveData.getServerState(server).scrambledBlocks;
        Set<class_2338> sphere = new HashSet<>();
        // A cube of radius 6 around the entity's block holds every point within 5 of the entity.
        // The filter keeps a squared distance of up to 25, so an offset of (3, 4, 0) is kept and
        // (3, 4, 1), at 26, is dropped.
        for (class_2338 p : class_2338.method_25996(e.method_24515(), 6, 6, 6)) if (p.method_10268(e.method_23317(), e.method_23318(), e.method_23321()) <= 25) sphere.add(p);
        assertEquals(sphere, new HashSet<>(saved));
        // The set comparison ignores repeats, so this size check is what rejects a position stored
        // twice.
        assertEquals(sphere.size(), saved.size());
        return sphere;
    }

    @Test
    void serverLaunchRegistersAndPlacesTheScramblerWithoutRenderer() {
        Example.checkLaunch();
        assertNull(EntityRendererRegistry.get(ModProjectileEntities.REDSTONE_SCRAMBLER.get()));
    }

    @Test
    void survivalThrowSpendsOneAndCoolsDownCreativeThrowReplacesTheOlderScrambler() {
        class_1657 survivor = Example.scene(server, false), creative = Example.scene(server, true);
        assertSame(survivor, thrownBy(survivor).method_24921());
        assertEquals(List.of("redstonescrambler:redstone_scrambler_throw"), world.sounds);
        assertEquals(1, survivor.method_5998(class_1268.field_5808).method_7947());
        // 2400 right after the throw; the landing test expects 320 one tick later.
        assertEquals(2400, survivor.method_7357().getTicksLeft(item));
        RedstoneScramblerEntity first = thrownBy(creative);
        tick(1);
        assertFalse(thrownBy(creative).method_31481());
        assertTrue(first.method_31481());
        assertEquals(2, creative.method_5998(class_1268.field_5808).method_7947());
        assertEquals(0, creative.method_7357().getTicksLeft(item));
    }

    @Test
    void dispensedScramblerIsOwnerlessAndScramblesWhereItLands() {
        Example.scene(server, false);
        RedstoneScramblerEntity scrambler = dispense(3.5, 65, 3.5);
        assertNull(scrambler.method_24921());
        // Reads -1 before the scrambler has landed; the 10 ticks below let it fall from y 65 onto
        // the floor before the sphere is checked.
        assertEquals(-1, scrambler.getCurrentTicks());
        assertEquals(3.5, scrambler.method_23317());
        tick(10);
        assertSavedAround(scrambler);
    }

    @Test
    void landedScramblerScramblesNearPistonsFor201TicksAndReleasesOnlyItsOwnPositions() {
        class_1657 player = Example.scene(server, false);
        RedstoneScramblerEntity scrambler = thrownBy(player);
        tick(1);
        assertSavedAround(scrambler);
        assertEquals(320, player.method_7357().getTicksLeft(item));
        // The near piston, 2 blocks east, must take both states over 100 ticks, while the far
        // piston stays powered by its lever throughout.
        Set<Boolean> near = new HashSet<>(), far = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            tick(1);
            near.add(world.method_8320(Example.NEAR_PISTON).on());
            far.add(world.method_8320(Example.FAR_PISTON).on());
        }
        assertEquals(Set.of(true, false), near);
        assertEquals(Set.of(true), far);
        // After 101 ticks the counter reads 99, and after 50 ticks the reload test expects 150;
        // both fit a count down from 200, one per tick.
        assertEquals(99, scrambler.getCurrentTicks());
        // A second scrambler 2 blocks away shares part of the sphere. After the first one goes at
        // tick 202, the list must hold exactly the second's sphere, so shared positions stay, once
        // each, and only the first's own are dropped.
        RedstoneScramblerEntity other = dispense(2.5, 64.5, 0.5);
        tick(100);
        assertFalse(scrambler.method_31481());
        tick(1);
        assertTrue(scrambler.method_31481());
        assertSavedAround(other);
    }

    @Test
    void movedScramblerStoresAroundItsNewPlaceAndFallsWhenItsBlockGoes() {
        RedstoneScramblerEntity scrambler = thrownBy(Example.scene(server, false));
        tick(2);
        // y 63.99 puts the scrambler just inside the top of the stone at (4, 63, 0), which is the
        // block removed below.
        scrambler.method_23327(4.5, 63.99, 0.5);
        tick(1);
        assertSavedAround(scrambler);
        double y = scrambler.method_23318();
        world.setBlockState(new class_2338(4, 63, 0), class_2246.field_10124.method_9564(), true);
        tick(3);
        assertTrue(scrambler.method_23318() < y - 0.1);
    }

    @Test
    void savedScramblerResumesAfterLoadAndFinishes() {
        class_1657 player = Example.scene(server, false);
        thrownBy(player);
        tick(50);
        Set<class_2338> sphere = assertSavedAround(Example.scrambler(world));
        server = MinecraftServer.load(server.save());
        world = server.method_3847(class_1937.field_25179);
        RedstoneScramblerEntity loaded = Example.scrambler(world);
        assertEquals(sphere, assertSavedAround(loaded));
        assertEquals(player.method_5667(), loaded.method_24921().method_5667());
        assertTrue(loaded.isScramblingCurrently());
        assertEquals(150, loaded.getCurrentTicks());
        assertEquals(50, loaded.getAge());
        double y = loaded.method_23318();
        // This makes 50 + 151 = 201 ticks in all: the scrambler has not moved and is still
        // present. It goes on the 202nd tick.
        tick(151);
        assertEquals(y, loaded.method_23318());
        assertFalse(loaded.method_31481());
        tick(1);
        assertTrue(loaded.method_31481());
        server = MinecraftServer.load(server.save());
        assertTrue(ModSaveData.getServerState(server).scrambledBlocks.isEmpty());
    }

    @Test
    void scrambledPowerIsACoinFlipForTaggedBlocksOnly() {
        // Each place call re-adds pos, so pos is stored in all four cases and only the block and
        // the side decide the answers. A piston is random, stone is never powered, field_10379 is
        // always powered with its lever on, and a piston on the client is always powered.
        place(world, class_2246.field_10560, false);
        assertEquals(Set.of(true, false), answers(() -> world.method_49807(pos, up)));
        assertEquals(Set.of(true, false), answers(() -> world.method_49803(pos)));
        place(world, class_2246.field_10340, true);
        assertEquals(Set.of(false), answers(() -> world.method_49807(pos, up) || world.method_49803(pos)));
        place(world, class_2246.field_10379, true);
        assertEquals(Set.of(true), answers(() -> world.method_49807(pos, up)));
        place(client, class_2246.field_10560, true);
        assertEquals(Set.of(true), answers(() -> client.method_49803(pos)));
    }

    @Test
    void unstoredPistonsFollowTheLeverScrambledOnesMoveAtRandomUnlessOnAClient() throws Exception {
        place(world, class_2246.field_10560, true);
        saved.clear();
        world.setBlockState(beside, class_2246.field_10363.state(false), true);
        assertFalse(world.method_8320(pos).on());
        world.setBlockState(beside, class_2246.field_10363.state(true), true);
        assertTrue(world.method_8320(pos).on());
        saved.add(pos);
        assertEquals(Set.of(true, false), answers(() -> {
            // Each sample calls method_26181 on the piston's state, naming the lever block as the
            // source, then reads whether the piston is on.
            world.method_8320(pos).method_26181(world, pos, class_2246.field_10363, null, false);
            return world.method_8320(pos).on();
        }));
        // The method is private, so it is opened by reflection. On the client it must answer false
        // even with the lever on and pos stored.
        Method shouldExtend = class_2665.class.getDeclaredMethod("method_11482", class_8235.class, class_2338.class, class_2350.class);
        shouldExtend.setAccessible(true);
        place(client, class_2246.field_10560, true);
        assertEquals(false, shouldExtend.invoke(class_2246.field_10560, client, pos, up));
    }

    @Test
    void landedScramblerBuzzesWhileItLastsWithRingsAndBurstOnClientOnly() {
        class_1144 sounds = class_310.method_1551().method_1483();
        ((WorldInterface) world).redstoneScrambler$playLoopingSoundFromEntity(new class_1657(world, false), null, class_3419.field_15254, 1, 1);
        client.setBlockState(pos, class_2246.field_10340.method_9564(), false);
        RedstoneScramblerEntity scrambler = ModProjectileEntities.REDSTONE_SCRAMBLER.get().method_5883(client);
        scrambler.method_23327(0.5, 65.5, 0.5);
        client.addEntity(scrambler);
        // Nine client ticks let the scrambler fall from y 65.5 onto the stone block at (0, 64, 0)
        // and start its sounds.
        for (int i = 0; i < 9; i++) client.tick();
        assertEquals(List.of("redstonescrambler:redstone_scrambler_impulse", "redstonescrambler:redstone_scrambler_buzz"), sounds.played);
        class_1101 loop = sounds.playing.get(0);
        assertInstanceOf(LoopingEntityTrackingSoundInstance.class, loop);
        client.particles.clear();
        scrambler.method_5711((byte) 3);
        client.tick();
        assertEquals(8, client.particles.stream().filter(p -> p.startsWith("item 1 minecraft:redstone")).count());
        assertEquals(144 + 1, client.particles.stream().filter("dust"::equals).count());
        scrambler.method_23327(3.5, 64, 0.5);
        client.tick();
        assertEquals(3.5, loop.getX());
        RedstoneScramblerEntity seenLate = ModProjectileEntities.REDSTONE_SCRAMBLER.get().method_5883(client);
        // seenLate copies the landed scrambler's saved data and the original is removed, as for a
        // client that first sees a scrambler after it has landed. That must start one new sound
        // and leave one loop playing.
        seenLate.method_5651(scrambler.method_5647(new class_2487()));
        scrambler.method_31472();
        client.addEntity(seenLate);
        for (int i = 0; i < 2; i++) client.tick();
        assertEquals(1, sounds.playing.size());
        assertEquals(3, sounds.played.size());
    }
}
