/*
 * Declares the scrambler's entity type by giving the mod's entity-type register a builder lambda,
 * not a built type. The type is therefore built when that register is filled, and
 * REDSTONE_SCRAMBLER.get() returns it from then on.
 */
package cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown;

import cheese.mozzaza.redstonescrambler.common.RedstoneScrambler;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.custom.RedstoneScramblerEntity;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModProjectileEntities {

    /**
     * Built like the vanilla snowball type.
     */
    public static final RegistrySupplier<class_1299<RedstoneScramblerEntity>> REDSTONE_SCRAMBLER = RedstoneScrambler.ENTITY_TYPE.register("redstone_scrambler", () -> class_1299.class_1300.<RedstoneScramblerEntity>method_5903(RedstoneScramblerEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(4).method_27300(10).method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(RedstoneScrambler.MOD_ID, "redstone_scrambler"))));

    /**
     * Only logs, but calling it loads this class, and loading the class runs the static register
     * call above.
     */
    public static void registerProjectileEntities() {
        RedstoneScrambler.LOGGER.info("Registering projectile entities for " + RedstoneScrambler.MOD_ID);
    }
}
