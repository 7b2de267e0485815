/*
 * Declares the hook for playing a looping sound attached to an entity; ClientWorldMixin implements
 * it for class_638.
 */
package cheese.mozzaza.redstonescrambler.common.util.world;

import net.minecraft.class_1297;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public interface WorldInterface {
    void redstoneScrambler$playLoopingSoundFromEntity(class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch);
}
