// Stand-in for Minecraft's ResourceManager: a resource on the class path as text, empty when missing.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class class_3300 {
    public static String read(String path) {
        try (InputStream in = class_3300.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? "" : new String(in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
