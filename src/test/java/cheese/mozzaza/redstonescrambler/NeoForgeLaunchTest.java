package cheese.mozzaza.redstonescrambler;

import dev.architectury.utils.Env;

import net.neoforged.fml.NeoForgeLauncher;

import org.junit.jupiter.api.Test;

class NeoForgeLaunchTest {
    @Test
    void neoForgeLaunchRegistersAndPlacesTheScrambler() throws Exception {
        NeoForgeLauncher.launch(Env.SERVER);
        ModLoaded.check();
    }
}
