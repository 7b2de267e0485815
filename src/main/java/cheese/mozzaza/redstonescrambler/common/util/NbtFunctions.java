/*
 * Converts block position lists and coordinate vectors to and from compound tags so ModSaveData
 * can persist them. Each pair of methods shares a fixed key scheme that its reading side expects.
 */
package cheese.mozzaza.redstonescrambler.common.util;

import java.util.ArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;

public class NbtFunctions {
    /**
     * Expects keys blockPos_0 through blockPos_(n-1), where n comes from method_10546, and each
     * key must hold at least three ints; nbtFromPosList writes exactly this layout.
     */
    public static ArrayList<class_2338> posListFromNbt(class_2487 nbt) {
        ArrayList<class_2338> blockPositions = new ArrayList<>();
        int max = nbt.method_10546();
        for (int i = 0; i < max; i++) {
            int[] posArray = nbt.method_10561("blockPos_"+i);
            class_2338 position = new class_2338(posArray[0], posArray[1], posArray[2]);
            blockPositions.add(position.method_10062());
        }
        return blockPositions;
    }

    public static class_2487 nbtFromPosList(ArrayList<class_2338> positionsList) {
        class_2487 positions = new class_2487();
        for (int i = 0; i < positionsList.size(); i++) {
            // Example: a list holding (1, 64, -3) and then (0, 5, 0) becomes blockPos_0 = [1, 64,
            // -3] and blockPos_1 = [0, 5, 0]. An empty list gives an empty compound.
            int[] pos = new int[]{positionsList.get(i).method_10263(), positionsList.get(i).method_10264(), positionsList.get(i).method_10260()};
            positions.method_10539("blockPos_"+i, pos);
        }
        return positions;
    }

    public static class_243 posFromNbt(class_2487 nbt) {
        double xPos = nbt.method_10574("xPos");
        double yPos = nbt.method_10574("yPos");
        double zPos = nbt.method_10574("zPos");
        return new class_243(xPos, yPos, zPos);
    }

    public static class_2487 nbtFromPos(class_243 position) {
        class_2487 positionNbt = new class_2487();
        positionNbt.method_10549("xPos", position.method_10216());
        positionNbt.method_10549("yPos", position.method_10214());
        positionNbt.method_10549("zPos", position.method_10215());
        return positionNbt;
    }

}
