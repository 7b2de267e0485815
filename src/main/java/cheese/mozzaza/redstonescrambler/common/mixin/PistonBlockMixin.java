/*
 * Overrides the piston extension check on class_2665 for positions that the saved data lists as
 * scrambled. When method_8608 is true the answer is forced to false. Otherwise a listed position
 * gets the result of method_43056 from the world's method_8409 instead of the normal check, and
 * setReturnValue cancels the original method.
 */
package cheese.mozzaza.redstonescrambler.common.mixin;

import cheese.mozzaza.redstonescrambler.common.util.world.ModSaveData;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_8235;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2665.class)
public class PistonBlockMixin {

    @Inject(at = @At("HEAD"), method = "shouldExtend", cancellable = true)
    private void scrambleExtension(class_8235 access, class_2338 pos, class_2350 pistonFace, CallbackInfoReturnable<Boolean> cir) {
        class_1937 world = (class_1937) access;
        if (world.method_8608()) {
            cir.setReturnValue(false);
            return;
        }
        ModSaveData serverState = ModSaveData.getServerState(world.method_8503());
        // Unlisted positions fall through, so the original shouldExtend logic runs unchanged.
        if (serverState.scrambledBlocks.contains(pos)) {
            cir.setReturnValue(world.method_8409().method_43056());
        }
    }
}
