package cheese.mozzaza.redstonescrambler.common.mixin;

import cheese.mozzaza.redstonescrambler.common.util.ModTags;
import cheese.mozzaza.redstonescrambler.common.util.world.ModSaveData;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5423;
import net.minecraft.class_5424;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * Replaces the default power queries for every world access, so scrambled positions report random
 * or no power.
 */
@Mixin(class_1936.class)
public interface WorldAccessMixin extends class_5423, class_5424 {
    @Shadow
    class_5819 method_8409();

    @Override
    default boolean method_49807(class_2338 pos, class_2350 direction) {
        // Scrambled positions skip the normal strong-power check: tagged blocks get a coin flip
        // and untagged ones get none.
        if (redstonescrambler$isScrambled(pos.method_10062())) {
            // Check if the powered block is a redstone action block or a redstone power block, using the custom made tags.
            boolean posInTag = method_8320(pos).method_26164(ModTags.Blocks.REDSTONE_ACTION_BLOCKS) || method_8320(pos).method_26164(ModTags.Blocks.REDSTONE_POWER_BLOCKS);
            // If so, return random boolean.
            if (posInTag) return method_8409().method_43056();
            //else return false.
            return false;
        }
        // Everything else keeps the vanilla behaviour.
        return class_5423.super.method_49807(pos, direction);
    }

    @Override
    default boolean method_49803(class_2338 pos) {
        // Only scrambled positions are affected.
        if (redstonescrambler$isScrambled(pos.method_10062())) {
            // Check if the powered block is a redstone action block or a redstone power block, using the custom made tags.
            boolean posInTag = method_8320(pos).method_26164(ModTags.Blocks.REDSTONE_ACTION_BLOCKS) || method_8320(pos).method_26164(ModTags.Blocks.REDSTONE_POWER_BLOCKS);
            // If so, return random boolean.
            if (posInTag) return method_8409().method_43056();
            //else return false.
            return false;
        }
        // Unscrambled positions keep the vanilla received-power result.
        return class_5423.super.method_49803(pos);
    }


    @Unique
    default boolean redstonescrambler$isScrambled(class_2338 pos) {
        // The client has no server state, so positions there are never scrambled.
        if (method_8608()) return false;
        ModSaveData serverState = ModSaveData.getServerState(((class_1937) this).method_8503());

        // Positions holding the excluded block are never scrambled.
        boolean dontWorryAboutBUD = redstonescrambler$dontWorryAboutBUD(pos);

        // A position counts only when it is stored as scrambled and does not hold the excluded
        // block.
        return serverState.scrambledBlocks.contains(pos) && dontWorryAboutBUD;
    }

    @Unique
    default boolean redstonescrambler$dontWorryAboutBUD(class_2338 pos) {
        class_2248 problemBlock = method_8320(pos).method_26204();
        // This returns true for any block other than the excluded one, so a true result means the
        // position may be scrambled.
        return problemBlock != class_2246.field_10379;
    }

}
