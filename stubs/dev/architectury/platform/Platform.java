// Stand-in for Architectury API's Platform.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    private static Env environment = Env.SERVER;
    public static Env getEnvironment() { return environment; }
    /**
     * Architectury has no such setter.
     */
    public static void started(Env env) { environment = env; }
}
