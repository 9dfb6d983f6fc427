// Stand-in for Firestore's core OrderBy: direction 1 = ascending, else descending, on a field path.
package app.dispatch;

public class SortOrder {
    public final int direction;
    public final String field;

    public SortOrder(int direction, String field) {
        this.direction = direction;
        this.field = field;
    }
}
