// Stand-in for NeoForge's mod loading: constructs the @Mod class that neoforge.mods.toml names with a real mod bus, registers mod-bus subscribers, fills the creative tabs.
package net.neoforged.fml;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import net.minecraft.class_7706;
import net.minecraftforge.fml.ForgeLauncher;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public final class NeoForgeLauncher {
    public static void launch(Env env) throws Exception {
        Platform.started(env);
        String file = "META-INF/neoforge.mods.toml", modId = ForgeLauncher.metadata(file, "modId\\s*=\\s*\"([^\"]+)\"");
        IEventBus bus = BusBuilder.builder().build();
        // Needs a constructor taking exactly the bus; NeoForge also accepts ModContainer and Dist
        // parameters.
        for (Class<?> c : ForgeLauncher.annotated(file, Mod.class)) if (c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor(IEventBus.class).newInstance(bus);
        // GAME subscribers are skipped.
        for (Class<?> c : ForgeLauncher.annotated(file, EventBusSubscriber.class)) if (c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) bus.register(c);
        class_7706.TABS.forEach((key, tab) -> bus.post(new BuildCreativeModeTabContentsEvent(key, tab)));
    }
}
