// Stand-in for Firestore's Assert.fail helper: plain, only the members ActionDispatcher uses.
package app.map;

import app.dispatch.ChangeType;

public class ViewFinder {
    public static void error(String a0, ChangeType a1, ChangeType a2) {}
}
