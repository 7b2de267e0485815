package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.ModProjectileEntities;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.utils.Env;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_953;
import net.minecraftforge.fml.ForgeLauncher;
import net.neoforged.fml.NeoForgeLauncher;

import org.junit.jupiter.api.Test;

class FabricClientLaunchTest {
    @Test
    void clientLaunchRegistersTheFlyingItemRenderer() throws Exception {
        FabricLauncher.launch(Env.CLIENT);
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(ModProjectileEntities.REDSTONE_SCRAMBLER.get()).create(null));
    }
}

/**
 * Server launches register no renderer, so the Forge and NeoForge tests check nothing on the
 * client side.
 */
class ForgeLaunchTest {
    @Test
    void forgeLaunchRegistersAndPlacesTheScrambler() throws Exception {
        ForgeLauncher.launch(Env.SERVER);
        Example.checkLaunch();
    }
}

class NeoForgeLaunchTest {
    @Test
    void neoForgeLaunchRegistersAndPlacesTheScrambler() throws Exception {
        NeoForgeLauncher.launch(Env.SERVER);
        Example.checkLaunch();
    }
}
