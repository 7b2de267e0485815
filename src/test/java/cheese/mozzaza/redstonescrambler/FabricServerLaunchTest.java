package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.assertNull;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.utils.Env;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_2378;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class FabricServerLaunchTest {
    @Test
    void commonInitRegistersAndPlacesTheScramblerWithoutRenderer() throws Exception {
        FabricLauncher.launch(Env.SERVER);
        ModLoaded.check();
        assertNull(EntityRendererRegistry.get(class_2378.of(class_7924.field_41266).get(ModLoaded.id("redstone_scrambler"))));
    }
}
