/*
 * Handles the scrambler item in two ways. A player's use plays the throw sound, spawns a scrambler
 * owned by that player on server worlds and spends one item. The dispenser path only builds the
 * entity at the given position, and the caller spawns it.
 */
package cheese.mozzaza.redstonescrambler.common.item.custom;

import cheese.mozzaza.redstonescrambler.client.sound.ModSoundEvents;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.custom.RedstoneScramblerEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9463;

/**
 * Thrown like a snowball, with the mod's throw sound; dispensers make an ownerless scrambler.
 */
public class RedstoneScramblerItem extends class_1792 implements class_9463 {
    public RedstoneScramblerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // A null player leaves no listener out. The pitch is 0.4 / (r × 0.4 + 0.8) for the random
        // value r: r = 0.5 gives 0.4 / 1.0 = 0.4, and r = 0 gives 0.5.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), ModSoundEvents.ENTITY_REDSTONE_SCRAMBLER_THROW.get(), class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));
        // Only a server world spawns the entity; the sound above and the stack change below run
        // whatever the world.
        if (world instanceof class_3218) {
            RedstoneScramblerEntity scrambler = new RedstoneScramblerEntity(world, user, itemStack);
            scrambler.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.5F, 1.0F);
            world.method_8649(scrambler);
        }
        itemStack.method_57008(1, user);
        return class_1269.field_5812;
    }

    @Override
    public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
        return new RedstoneScramblerEntity(world, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
    }
}
