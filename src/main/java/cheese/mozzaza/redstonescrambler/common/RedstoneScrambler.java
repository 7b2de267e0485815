/*
 * Common entry point. It holds the mod id, the logger and one deferred register each for items,
 * entity types and sound events. init runs the mod's own registration methods and then submits
 * each register. On the client environment only, it also runs the client setup. Each registration
 * method runs before its register's register() call, so entries queued while that class loads are
 * present when they are submitted.
 */
package cheese.mozzaza.redstonescrambler.common;

import cheese.mozzaza.redstonescrambler.client.RedstoneScramblerClient;
import cheese.mozzaza.redstonescrambler.client.sound.ModSoundEvents;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.ModProjectileEntities;
import cheese.mozzaza.redstonescrambler.common.item.ModItems;

import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.utils.Env;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class RedstoneScrambler
{
    public static final String MOD_ID          = "redstonescrambler";
    public static final String MOD_NAME        = "Redstone Scrambler";
    /**
     * Spaces are removed, so "Redstone Scrambler" gives the logger name "RedstoneScrambler".
     */
    private static final String MOD_NAME_PRIVATE = MOD_NAME.replace(" ", "");
    /**
     * Entries added to these registers are only submitted when register() is called on them in
     * init.
     */
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(MOD_ID, class_7924.field_41197);
    public static final DeferredRegister<class_1299<?>> ENTITY_TYPE = DeferredRegister.create(MOD_ID, class_7924.field_41266);
    public static final DeferredRegister<class_3414> SOUND_EVENT = DeferredRegister.create(MOD_ID, class_7924.field_41225);

    public static final Logger LOGGER = LogManager.getLogger(MOD_NAME_PRIVATE);

    public static void init() {
        
        // This must come before SOUND_EVENT.register(), because it is what loads ModSoundEvents
        // and queues its sounds.
        ModSoundEvents.registerSounds();
        SOUND_EVENT.register();
        ModItems.registerItems(); 
        ITEMS.register();
        ModProjectileEntities.registerProjectileEntities(); 
        ENTITY_TYPE.register();

        if (Platform.getEnvironment() == Env.CLIENT)
        {
            RedstoneScramblerClient.init();
        }
    }
}
