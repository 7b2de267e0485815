package cheese.mozzaza.redstonescrambler.common.mixin;

import cheese.mozzaza.redstonescrambler.common.util.world.WorldInterface;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Gives every world the looping sound hook; the client world mixin overrides it.
 */
@Mixin(class_1937.class)
public abstract class WorldMixin implements WorldInterface {
    @Final
    @Shadow
    public class_5819 field_9229;

    // Server worlds play no client sound.
    @Override
    public void redstoneScrambler$playLoopingSoundFromEntity(class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
