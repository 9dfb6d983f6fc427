// Stand-in for kotlin-stdlib's collectionSizeOrDefault(10): the size a copy of the collection needs.
package collections;

import java.util.Collection;

public class ListCopies {
    public static int copyOf(Iterable c) { return c instanceof Collection ? ((Collection) c).size() : 10; }
}
