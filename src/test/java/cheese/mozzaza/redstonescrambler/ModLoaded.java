package cheese.mozzaza.redstonescrambler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

/**
 * What every loader's launch must leave behind: the registrations and the item's place in both tabs.
 */
final class ModLoaded {
    static void check() {
        class_1792 item = class_2378.of(class_7924.field_41197).get(id("redstone_scrambler"));
        assertEquals(16, item.getMaxCount());
        assertNotNull(class_2378.of(class_7924.field_41266).get(id("redstone_scrambler")));
        for (String sound : List.of("redstone_scrambler_impulse", "redstone_scrambler_buzz", "redstone_scrambler_throw")) {
            assertNotNull(class_2378.of(class_7924.field_41225).get(id(sound)), sound);
        }
        assertEquals("[1 minecraft:redstone, 1 minecraft:lightning_rod, 1 redstonescrambler:redstone_scrambler, 1 minecraft:daylight_detector]", tab(class_7706.field_40198));
        assertEquals("[1 minecraft:fire_charge, 1 minecraft:ender_pearl, 1 redstonescrambler:redstone_scrambler, 1 minecraft:ender_eye]", tab(class_7706.field_41060));
    }

    static String tab(Object key) {
        return class_7706.TABS.get(key).entries.stream().map(class_1799::toString).toList().toString();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("redstonescrambler", path);
    }
}
