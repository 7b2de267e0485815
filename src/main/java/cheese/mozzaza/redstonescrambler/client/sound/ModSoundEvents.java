/*
 * Declares the mod's three sound events as deferred entries on the shared SOUND_EVENT register.
 * The static fields are filled when the class loads, so this class must load before
 * SOUND_EVENT.register() submits them.
 */
package cheese.mozzaza.redstonescrambler.client.sound;

import cheese.mozzaza.redstonescrambler.common.RedstoneScrambler;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class ModSoundEvents {
    public static final RegistrySupplier<class_3414> REDSTONE_SCRAMBLER_IMPULSE = registerSound("redstone_scrambler_impulse");
    public static final RegistrySupplier<class_3414> REDSTONE_SCRAMBLER_BUZZ = registerSound("redstone_scrambler_buzz");
    public static final RegistrySupplier<class_3414> ENTITY_REDSTONE_SCRAMBLER_THROW = registerSound("redstone_scrambler_throw");

    /**
     * The body only logs, but calling it loads the class, and that queues the three sounds.
     */
    public static void registerSounds() {
        RedstoneScrambler.LOGGER.info("Registering custom sounds for " + RedstoneScrambler.MOD_ID);
    }

    private static RegistrySupplier<class_3414> registerSound(String name) {
        // Each id lives under MOD_ID, so "redstone_scrambler_buzz" becomes
        // redstonescrambler:redstone_scrambler_buzz, and the supplier builds the sound from that
        // same id.
        class_2960 id = class_2960.method_60655(RedstoneScrambler.MOD_ID, name);
        return RedstoneScrambler.SOUND_EVENT.register(id, () -> class_3414.method_47908(id));
    }
}
