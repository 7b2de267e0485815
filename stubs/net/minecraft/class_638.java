// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<String> particles = new ArrayList<>();
    private final class_310 field_3729 = class_310.method_1551();
    public class_638() { super(null); }
    /**
     * Only records the parameters' text; Minecraft hands particles to the client's particle
     * manager.
     */
    @Override public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(parameters.toString()); }

    @Override public void method_55116(class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {
        field_3729.method_1483().method_4873(new class_1101(sound, category, field_9229) {
            @Override public void method_16896() { method_24876(); }
        });
    }
    @Override public void tick() { super.tick(); field_3729.method_1483().tick(); }
}
