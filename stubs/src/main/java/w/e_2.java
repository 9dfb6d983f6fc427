// Stand-in for R8's enum helpers (R8 name e_2): an enum kept as its 1-based value; d = its ordinal, e(n) = the values
// 1..n; b = a StringBuilder started with a prefix.
package w;

public class e_2 {
    public static int d(int value) {
        if (value == 0) throw null;
        return value - 1;
    }

    public static int[] e(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }
}
