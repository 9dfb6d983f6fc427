// Stand-in for a Firestore list helper (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package z0;

public class a_2 {
    public static String f(String a0, String a1, String a2) { return null; }
    public static void j(errors.ErrorInfo a0, StringBuilder a1, String a2) { }
}
