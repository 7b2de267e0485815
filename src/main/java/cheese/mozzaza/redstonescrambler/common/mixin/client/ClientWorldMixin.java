/*
 * Implements the looping-sound hook on class_638 by passing a new
 * LoopingEntityTrackingSoundInstance to method_4873 on field_3729.method_1483().
 */
package cheese.mozzaza.redstonescrambler.common.mixin.client;

import cheese.mozzaza.redstonescrambler.client.sound.util.LoopingEntityTrackingSoundInstance;
import cheese.mozzaza.redstonescrambler.common.mixin.WorldMixin;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_638.class)
public abstract class ClientWorldMixin extends WorldMixin {
    @Final
    @Shadow
    private final class_310 field_3729 = class_310.method_1551();

    @Override
    public void redstoneScrambler$playLoopingSoundFromEntity(class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The instance gets the caller's sound, category, volume, pitch and entity unchanged, plus
        // a value from method_43055 on the inherited field_9229 as its last argument.
        this.field_3729.method_1483().method_4873(new LoopingEntityTrackingSoundInstance(sound, category, volume, pitch, entity, this.field_9229.method_43055()));
    }
}
