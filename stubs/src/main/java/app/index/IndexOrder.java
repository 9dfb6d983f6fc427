// Stand-in for Index.IndexField.Order: plain, only the members ResponseDispatcher uses.
package app.index;

public class IndexOrder {
    public static Object ASCENDING;
}
