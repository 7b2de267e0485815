// Stand-in for Architectury API's Platform.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    private static Env environment = Env.SERVER;
    private static String loader = "fabric";
    public static Env getEnvironment() { return environment; }
    public static boolean isForge() { return loader.equals("forge"); }

    /** Called by a stand-in launcher before it starts the mod. */
    public static void started(String loaderName, Env env) {
        loader = loaderName;
        environment = env;
    }
}
