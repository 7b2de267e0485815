// Stand-in for Forge's mod loading: constructs the @Mod class that mods.toml names, registers mod-bus subscribers, fills the creative tabs.
package net.minecraftforge.fml;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import java.lang.annotation.Annotation;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.class_3300;
import net.minecraft.class_7706;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ForgeLauncher {
    public static void launch(Env env) throws Exception {
        Platform.started(env);
        String file = "META-INF/mods.toml", modId = metadata(file, "modId\\s*=\\s*\"([^\"]+)\"");
        IEventBus bus = IEventBus.create();
        new FMLJavaModLoadingContext(bus);
        for (Class<?> c : annotated(file, Mod.class)) if (c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor().newInstance();
        // Registers only MOD-bus subscribers; Forge also registers FORGE-bus ones on the game
        // event bus.
        for (Class<?> c : annotated(file, Mod.EventBusSubscriber.class)) if (c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD) bus.register(c);
        class_7706.TABS.forEach((key, tab) -> bus.post(new BuildCreativeModeTabContentsEvent(key, tab)));
    }

    public static String metadata(String file, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(class_3300.read(file));
        // Reads the first modId by regex; Forge parses the whole TOML and loads each listed mod.
        m.find();
        return m.group(1);
    }

    /** Scans the folder that holds the metadata file for classes with the annotation. */
    public static List<Class<?>> annotated(String metadataFile, Class<? extends Annotation> annotation) throws Exception {
        Path root = Path.of(ForgeLauncher.class.getClassLoader().getResource(metadataFile).toURI()).getParent().getParent();
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                if (!new String(Files.readAllBytes(p), "ISO-8859-1").contains("L" + annotation.getName().replace('.', '/') + ";")) continue;
                Class<?> c = Class.forName(root.relativize(p).toString().replace(".class", "").replace('/', '.'));
                if (c.isAnnotationPresent(annotation)) found.add(c);
            }
        }
        return found;
    }
}
