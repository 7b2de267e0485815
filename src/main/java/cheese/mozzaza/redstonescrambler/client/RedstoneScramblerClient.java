/*
 * Client-only setup, run from RedstoneScrambler.init: it binds the scrambler projectile entity
 * type to a renderer built by class_953's constructor.
 */
package cheese.mozzaza.redstonescrambler.client;

import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.ModProjectileEntities;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.minecraft.class_953;

public final class RedstoneScramblerClient {
    public static void init() {
        EntityRendererRegistry.register(ModProjectileEntities.REDSTONE_SCRAMBLER, class_953::new);
    }
}
