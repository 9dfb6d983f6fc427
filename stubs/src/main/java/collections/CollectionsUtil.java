// Stand-in for kotlin-stdlib collections helpers: plain, only the members MultiTypeHandler uses.
package collections;

import java.util.ArrayList;

public class CollectionsUtil {
    public static Appendable joinTo(Iterable items, StringBuilder sb, String sep, String prefix, String postfix, int limit, String truncated, Object transform) {
        sb.append(prefix);
        int n = 0;
        for (Object o : items) {
            if (++n > 1) sb.append(sep);
            if (limit >= 0 && n > limit) { sb.append(truncated); break; }
            sb.append(String.valueOf(o));
        }
        return sb.append(postfix);
    }
    public static String joinToString(ArrayList a0, Object a1, Object a2, Object a3, Object a4, int a5) { return null; }
}
