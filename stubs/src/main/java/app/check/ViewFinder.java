// Stand-in for Firestore's util.Assert (hardAssert): plain, only the member the dispatchers use.
package app.check;

public class ViewFinder {
    public static void checkState(boolean condition, String message) {
        if (!condition) throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
    }
}
