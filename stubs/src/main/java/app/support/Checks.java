// Stand-in for firestore util.Assert: plain, only the members ResponseDispatcher uses.
package app.support;

public class Checks {
    public static void check(boolean a0, String a1) { }
    public static void check(boolean a0, String a1, app.localstore.QueryPurpose a2, Object a3) { }
    public static void check(boolean a0, String a1, int a2) { }
    public static void fail(String a0, Object a1) { }
}
