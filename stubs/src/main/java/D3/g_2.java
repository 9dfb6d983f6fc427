// Stand-in for a Firestore path-parsing helper (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package D3;

public class g_2 {
    public static G5.e_2 f(String a0) { return null; }
}
