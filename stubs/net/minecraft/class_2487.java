// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public void method_10566(String key, class_2487 value) { values.put(key, value); }
    public void method_10539(String key, int[] value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public int[] method_10561(String key) { return values.get(key) instanceof int[] a ? a : new int[0]; }
    public double method_10574(String key) { return values.get(key) instanceof Double d ? d : 0.0; }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public boolean method_10577(String key) { return values.get(key) instanceof Byte b && b != 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public int method_10546() { return values.size(); }
    public boolean method_33133() { return values.isEmpty(); }
    public Set<String> method_10541() { return values.keySet(); }

    /** Vanilla type ids: 1 byte, 3 int, 6 double, 8 string, 10 compound, 11 int array. */
    public boolean method_10573(String key, int type) {
        Object v = values.get(key);
        // Type 99, which Minecraft accepts for any number, gives false here.
        int actual = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof class_2487 ? 10 : v instanceof int[] ? 11 : 0;
        return v != null && actual == type;
    }
    /**
     * Stores the UUID object itself, so a check for type 11 is false here, whereas Minecraft
     * stores it as an int array.
     */
    public void method_25927(String key, UUID uuid) { values.put(key, uuid); }
    public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
    public UUID method_25926(String key) { return (UUID) values.get(key); }
}
