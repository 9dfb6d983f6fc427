// Stand-in for kotlin-stdlib collections helpers: plain, only the members MultiTypeHandler uses.
package collections;

import constraints.ConstraintCheck;

public class ArrayUtil {
    public static java.util.List toList(ConstraintCheck[] a0) { return null; }
}
