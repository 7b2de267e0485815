// Stand-in for Minecraft's NbtHelper.
package net.minecraft;

public class class_2512 {
    /**
     * Writes a byte On rather than Minecraft's Properties compound.
     */
    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", state.method_26204().toString());
        nbt.method_10556("On", state.on());
        return nbt;
    }

    public static class_2680 method_10681(class_2378<class_2248> blocks, class_2487 nbt) {
        class_2248 block = blocks.get(class_2960.method_60654(nbt.method_10558("Name")));
        return block == null ? class_2246.field_10124.method_9564() : block.state(nbt.method_10577("On"));
    }
}
