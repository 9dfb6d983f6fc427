// Stand-in for kotlin-stdlib collections helpers: plain, only the members MultiTypeHandler uses.
package collections;

import constraints.ConstraintCheck;

public class ArrayUtil {
    public static int lastIndex(java.util.List list) { return list.size() - 1; }
    public static java.util.List toList(ConstraintCheck[] items) { return new java.util.ArrayList(java.util.Arrays.asList(items)); }
}
