// Stand-in for Fabric Loader's launch: runs the entrypoints that fabric.mod.json names, then fills the creative tabs.
package net.fabricmc.loader.impl;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;
import net.minecraftforge.fml.ForgeLauncher;

public final class FabricLauncher {
    public static void launch(Env env) throws Exception {
        Platform.started(env);
        ((ModInitializer) entrypoint("main")).onInitialize();
        if (env == Env.CLIENT) ((ClientModInitializer) entrypoint("client")).onInitializeClient();
        class_7706.TABS.forEach((key, tab) -> ItemGroupEvents.modifyEntriesEvent(key).invoker(tab));
    }
    /**
     * Takes only the first class listed for each key; Fabric runs every listed entrypoint.
     */
    private static Object entrypoint(String name) throws Exception { return Class.forName(ForgeLauncher.metadata("fabric.mod.json", "\"" + name + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"")).getConstructor().newInstance(); }
}
