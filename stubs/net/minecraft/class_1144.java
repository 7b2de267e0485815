// Stand-in for Minecraft's SoundManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1101> playing = new ArrayList<>();
    public final List<String> played = new ArrayList<>();

    public void method_4873(class_1101 sound) {
        class_2960 id = sound.sound.id();
        if (!class_3300.read("assets/" + id.namespace() + "/sounds.json").contains("\"" + id.path() + "\"")) {
            System.err.println("Unable to play unknown soundEvent: " + id);
            return;
        }
        played.add(id.toString());
        playing.add(sound);
    }

    void tick() {
        playing.removeIf(sound -> {
            sound.method_16896();
            return sound.done;
        });
    }
}
