// Stand-in for Minecraft's RedstoneView.
package net.minecraft;

public interface class_8235 {
    class_2680 method_8320(class_2338 pos);
    class_2350[] field_43226 = class_2350.values();

    default int method_49809(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : field_43226) {
            class_2680 state = method_8320(pos.method_10093(direction));
            // Counts any neighbor's power as strong; Minecraft counts only strong power through a
            // block.
            power = Math.max(power, state.method_26204().power(state));
        }
        return power;
    }

    default int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        int weak = state.method_26204().power(state);
        return state.method_26204().solid ? Math.max(weak, method_49809(pos)) : weak;
    }
    default boolean method_49807(class_2338 pos, class_2350 direction) { return method_49808(pos, direction) > 0; }

    default boolean method_49803(class_2338 pos) {
        for (class_2350 direction : field_43226) { if (method_49808(pos.method_10093(direction), direction) > 0) return true; }
        return false;
    }
}
