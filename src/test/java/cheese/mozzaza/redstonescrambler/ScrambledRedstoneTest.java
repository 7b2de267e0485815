package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cheese.mozzaza.redstonescrambler.client.sound.util.LoopingEntityTrackingSoundInstance;
import cheese.mozzaza.redstonescrambler.common.util.world.ModSaveData;
import cheese.mozzaza.redstonescrambler.common.util.world.WorldInterface;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_1144;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_638;
import net.minecraft.class_8235;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * The woven mixins: power and piston answers at scrambled positions, and the looping sound hook.
 */
class ScrambledRedstoneTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_1937 world = server.method_3847(class_1937.field_25179);
    private final class_2338 pos = new class_2338(0, 64, 0), beside = new class_2338(1, 64, 0);

    private static Set<Boolean> answers(Supplier<Boolean> query) {
        Set<Boolean> seen = new HashSet<>();
        for (int i = 0; i < 100; i++) seen.add(query.get());
        return seen;
    }

    private void place(class_1937 world, class_2248 block, boolean leverOn) {
        world.setBlockState(pos, block.method_9564(), false);
        world.setBlockState(beside, class_2246.field_10363.state(leverOn), true);
    }

    private void scramble() {
        ModSaveData.getServerState(server).SCRAMBLED_BLOCKS.add(pos);
    }

    @Test
    void scrambledPowerIsACoinFlipForTaggedBlocksOnly() {
        place(world, class_2246.field_10560, false);
        scramble();
        assertEquals(Set.of(true, false), answers(() -> world.method_49807(pos, class_2350.field_11036)));
        assertEquals(Set.of(true, false), answers(() -> world.method_49803(pos)));
        place(world, class_2246.field_10340, true);
        assertEquals(Set.of(false), answers(() -> world.method_49807(pos, class_2350.field_11036) || world.method_49803(pos)));
        place(world, class_2246.field_10379, true);
        assertEquals(Set.of(true), answers(() -> world.method_49807(pos, class_2350.field_11036)));
    }

    @Test
    void unstoredPositionsAndClientWorldsKeepTheVanillaAnswer() {
        place(world, class_2246.field_10340, true);
        assertEquals(Set.of(true), answers(() -> world.method_49807(pos, class_2350.field_11036)));
        class_638 client = new class_638();
        place(client, class_2246.field_10560, true);
        scramble();
        assertEquals(Set.of(true), answers(() -> client.method_49803(pos)));
    }

    @Test
    void scrambledPistonsMoveAtRandomAndUnstoredOnesFollowTheLever() throws Exception {
        place(world, class_2246.field_10560, true);
        assertTrue(world.method_8320(pos).on());
        world.setBlockState(beside, class_2246.field_10363.state(false), true);
        assertFalse(world.method_8320(pos).on());
        scramble();
        assertEquals(Set.of(true, false), answers(() -> {
            world.method_8320(pos).method_26181(world, pos, class_2246.field_10363, null, false);
            return world.method_8320(pos).on();
        }));
        Method shouldExtend = class_2665.class.getDeclaredMethod("method_11482", class_8235.class, class_2338.class, class_2350.class);
        shouldExtend.setAccessible(true);
        class_638 client = new class_638();
        place(client, class_2246.field_10560, true);
        assertFalse((Boolean) shouldExtend.invoke(class_2246.field_10560, client, pos, class_2350.field_11036));
    }

    @Test
    void onlyClientWorldsPlayTheLoopingSound() {
        class_1144 sounds = class_310.method_1551().method_1483();
        class_3414 buzz = class_3414.method_47908(ModLoaded.id("redstone_scrambler_buzz"));
        ((WorldInterface) world).redstoneScrambler$playLoopingSoundFromEntity(new class_1657(world, false), buzz, class_3419.field_15254, 1, 1);
        assertTrue(sounds.playing.isEmpty());
        class_638 client = new class_638();
        ((WorldInterface) client).redstoneScrambler$playLoopingSoundFromEntity(new class_1657(client, false), buzz, class_3419.field_15254, 1, 1);
        assertInstanceOf(LoopingEntityTrackingSoundInstance.class, sounds.playing.get(0));
    }
}
