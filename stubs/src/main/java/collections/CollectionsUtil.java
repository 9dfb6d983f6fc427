// Stand-in for kotlin-stdlib collections helpers: plain, only the members MultiTypeHandler uses.
package collections;

import java.util.ArrayList;

public class CollectionsUtil {
    public static String joinToString(ArrayList a0, Object a1, Object a2, Object a3, Object a4, int a5) { return null; }
}
