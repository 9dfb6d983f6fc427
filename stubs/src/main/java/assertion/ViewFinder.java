// Stand-in for firebase-firestore util.Assert: plain, only the members app.data.Dispatcher uses.
package assertion;

public class ViewFinder {
    public static void checkState(boolean a0, String a1, model.SegmentPath a2) { }
    public static void fail(String a0) { }
}
