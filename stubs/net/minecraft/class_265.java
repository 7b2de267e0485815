// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

import java.util.List;

public record class_265(List<class_238> method_1090) {
    static final class_265 FULL_CUBE = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1))), EMPTY = new class_265(List.of());
    public boolean method_1110() { return method_1090.isEmpty(); }
}
