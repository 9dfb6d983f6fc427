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
    // Joins with ", " (the defaults the caller keeps by passing nulls); the transform is ignored.
    public static String joinToString(ArrayList items, Object separator, Object prefix, Object postfix, Object transform, int defaults) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) { if (out.length() > 0) out.append(", "); out.append(item); }
        return out.toString();
    }
}
