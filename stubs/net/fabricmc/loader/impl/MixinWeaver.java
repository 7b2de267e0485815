// Stand-in for Fabric Loader's class-load-time Mixin weaving.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinWeaver {
    private static final String MERGED = "Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;";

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
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("net/minecraft"))) { files = walk.filter(p -> p.toString().endsWith(".class")).toList(); }
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
            byte[] bytes = Files.readAllBytes(file);
            if (new String(bytes, StandardCharsets.ISO_8859_1).contains(MERGED)) {
                done.add(name);
                continue;
            }
            byte[] result = transformer.transformClassBytes(name, name, bytes);
            if (result != bytes) {
                woven.put(file, result);
                done.add(name);
            }
        }
        for (Config config : Mixins.getConfigs()) {
            for (String target : config.getConfig().getTargets()) { if (!done.contains(target.replace('/', '.'))) throw new IllegalStateException("Mixin target was not woven: " + target); }
        }
        for (Map.Entry<Path, byte[]> entry : woven.entrySet()) writeClass(entry.getKey(), entry.getValue());
        System.out.println("Woven " + woven.size() + " classes, " + done.size() + " in all");
    }
    private static void writeClass(Path file, byte[] bytes) throws IOException { Files.write(file, bytes); }
}
