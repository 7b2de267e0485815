package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.utils.Env;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_2378;
import net.minecraft.class_5617;
import net.minecraft.class_7924;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;

class FabricClientLaunchTest {
    @Test
    void clientLaunchRegistersTheFlyingItemRenderer() throws Exception {
        FabricLauncher.launch(Env.CLIENT);
        ModLoaded.check();
        class_5617<?> factory = EntityRendererRegistry.get(class_2378.of(class_7924.field_41266).get(ModLoaded.id("redstone_scrambler")));
        assertInstanceOf(class_953.class, factory.create(new class_5617.class_5618()));
    }
}
