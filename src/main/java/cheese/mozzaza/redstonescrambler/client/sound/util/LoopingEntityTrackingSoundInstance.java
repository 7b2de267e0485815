/*
 * A sound instance bound to one entity. It starts at the entity's coordinates with the given
 * volume, pitch and a random seeded from seed. Each update call copies the coordinates again, so
 * the sound follows the entity. Once the entity's method_31481 check is true, the instance calls
 * method_24876 and drops its repeat flag. Whether it may play depends on the entity's method_5701
 * check.
 */
package cheese.mozzaza.redstonescrambler.client.sound.util;

import net.minecraft.class_1101;
import net.minecraft.class_1297;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class LoopingEntityTrackingSoundInstance extends class_1101 {
    protected final class_1297 entity;

    public LoopingEntityTrackingSoundInstance(class_3414 ref, class_3419 source, float volume, float pitch, class_1297 entity, long seed) {
        super(ref, source, class_5819.method_43049(seed));
        this.field_5442 = volume;
        this.field_5441 = pitch;
        this.entity = entity;
        // field_5446 is true from construction until the tracked entity is gone, when the update
        // method clears it.
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5439 = (float) this.entity.method_23317();
        this.field_5450 = (float) this.entity.method_23318();
        this.field_5449 = (float) this.entity.method_23321();
    }

    @Override
    public boolean method_26273() {
        // The result is re-read from the entity on every call, so it follows the entity's state
        // over time.
        return !this.entity.method_5701();
    }

    @Override
    public void method_16896() {
        // Once the entity is gone the coordinates are no longer refreshed, and the instance stays
        // at its last copied position.
        if (this.entity.method_31481()) {
            this.method_24876();
            this.field_5446 = false;
        } else {
            this.field_5439 = (float) this.entity.method_23317();
            this.field_5450 = (float) this.entity.method_23318();
            this.field_5449 = (float) this.entity.method_23321();
        }
    }
}
