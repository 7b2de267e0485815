/*
 * Defines two block tag keys in the redstonescrambler namespace. WorldAccessMixin uses them to
 * decide which scrambled positions get a method_43056 result rather than false.
 */
package cheese.mozzaza.redstonescrambler.common.util;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

@SuppressWarnings("unused")
public class ModTags {
    public static class Blocks {
        public static final class_6862<class_2248> REDSTONE_ACTION_BLOCKS = createBlockTag("redstone_action_blocks");
        public static final class_6862<class_2248> REDSTONE_POWER_BLOCKS = createBlockTag("redstone_power_blocks");

        /**
         * Each id is redstonescrambler:<name>, for example
         * redstonescrambler:redstone_power_blocks, keyed under class_7924.field_41254.
         */
        private static class_6862<class_2248> createBlockTag(String name) {
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("redstonescrambler", name));
        }
    }
}
