// Stand-in for kotlin-stdlib's ArraysKt.asList.
package collections;

import java.util.Arrays;
import java.util.List;

public class ListUtil {
    public static List asList(Object[] array) { return Arrays.asList(array); }
}
