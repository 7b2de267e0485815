/*
 * Holds the scrambled block positions as persistent data. getServerState looks the data up under
 * the key redstonescrambler on the world fetched with class_1937.field_25179, so every caller
 * shares one list whichever world a position belongs to. method_75 and createFromNbt move that
 * list through NbtFunctions inside one nested compound named by positionListName.
 */
package cheese.mozzaza.redstonescrambler.common.util.world;

import cheese.mozzaza.redstonescrambler.common.util.NbtFunctions;

import java.util.ArrayList;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class ModSaveData extends class_18 {

    public ArrayList<class_2338> scrambledBlocks = new ArrayList<>();


    private final static String positionListName = "scrambledBlockPositions";

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_2487 allPositions = NbtFunctions.nbtFromPosList(scrambledBlocks);
        // An empty list adds no nested entry to the output.
        if (allPositions.method_33133()) return nbt;
        nbt.method_10566(positionListName, allPositions);
        return nbt;
    }

    public static ModSaveData createFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        ModSaveData saves = new ModSaveData();
        saves.scrambledBlocks = NbtFunctions.posListFromNbt(nbt.method_10562(positionListName));
        return saves;
    }

    private static class_18.class_8645<ModSaveData> type = new class_18.class_8645<>(
            ModSaveData::new, ModSaveData::createFromNbt, null
    );

    public static ModSaveData getServerState(MinecraftServer server) {
        class_26 persistentStateManager = server.method_3847(class_1937.field_25179).method_17983();


        ModSaveData saveData = persistentStateManager.method_17924(type, "redstonescrambler");

        // method_80 runs on every lookup, before callers change scrambledBlocks through the
        // returned instance.
        saveData.method_80();
        return saveData;
    }

}
