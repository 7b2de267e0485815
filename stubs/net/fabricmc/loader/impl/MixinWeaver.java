// Stand-in for Fabric Loader's class-load-time Mixin weaving, run once at build time over the compiled classes.
package net.fabricmc.loader.impl;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinWeaver {
    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]);
        MixinBootstrap.init();
        Mixins.addConfiguration("redstonescrambler.mixins.json");
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = MixinService.factory.createTransformer();

        Map<Path, byte[]> woven = new HashMap<>();
        Set<String> done = new HashSet<>();
        try (Stream<Path> files = Files.walk(classes.resolve("net/minecraft"))) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
                byte[] bytes = Files.readAllBytes(file);
                // A class woven by an earlier build (without clean) is left as it is.
                boolean merged = new String(bytes, "ISO-8859-1").contains("Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;");
                byte[] result = merged ? bytes : transformer.transformClassBytes(name, name, bytes);
                if (result != bytes) woven.put(file, result);
                if (merged || result != bytes) done.add(name);
            }
        }
        for (Config config : Mixins.getConfigs()) {
            for (String target : config.getConfig().getTargets()) {
                if (!done.contains(target.replace('/', '.'))) throw new IllegalStateException("Mixin target was not woven: " + target);
            }
        }
        for (Map.Entry<Path, byte[]> entry : woven.entrySet()) Files.write(entry.getKey(), entry.getValue());
    }
}
