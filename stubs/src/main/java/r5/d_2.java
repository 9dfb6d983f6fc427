// Stand-in for firebase-database-collection ImmutableSortedMap: plain, only the members CallbackAdapter uses.
package r5;

public class d_2 {
    public java.util.Iterator iterator() { return null; }
    public int size() { return 0; }
}
