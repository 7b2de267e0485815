package cheese.mozzaza.redstonescrambler;

import dev.architectury.utils.Env;

import net.minecraftforge.fml.ForgeLauncher;

import org.junit.jupiter.api.Test;

class ForgeLaunchTest {
    @Test
    void forgeLaunchRegistersAndPlacesTheScrambler() throws Exception {
        ForgeLauncher.launch(Env.SERVER);
        ModLoaded.check();
    }
}
