// Stand-in for Firestore's FieldPath.
package app.data;

public class SortField {
    public final String path;

    public SortField(String path) {
        this.path = path;
    }

    /**
     * Keeps the path unchecked, while Firestore rejects invalid dotted paths.
     */
    public static SortField fromPath(String path) {
        return new SortField(path);
    }
}
