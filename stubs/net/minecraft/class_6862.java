// Stand-in for Minecraft's TagKey.
package net.minecraft;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<String>> ENTRIES = new HashMap<>();
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }
    boolean contains(class_2960 entry) { return ENTRIES.computeIfAbsent(this, class_6862::load).contains(entry.toString()); }

    private static Set<String> load(class_6862<?> tag) {
        Set<String> ids = new HashSet<>();
        // Skips nested #tag entries and reads one file; Minecraft resolves nested tags across data
        // packs.
        Matcher m = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_/.-]+)\"").matcher(class_3300.read("data/" + tag.id.namespace() + "/tags/" + tag.registry.value().path() + "/" + tag.id.path() + ".json"));
        while (m.find()) ids.add(m.group(1));
        return ids;
    }
}
