/*
 * Fabric client entrypoint; all client setup is handed to RedstoneScramblerClient.init.
 */
package cheese.mozzaza.redstonescrambler.fabric;

import cheese.mozzaza.redstonescrambler.client.RedstoneScramblerClient;

import net.fabricmc.api.ClientModInitializer;

public class FabricClientEntry implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        RedstoneScramblerClient.init();
    }
}
