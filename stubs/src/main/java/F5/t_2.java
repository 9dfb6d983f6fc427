// Stand-in for firebase-firestore local.IndexManager/SQLiteIndexManager: plain, only the members CallbackAdapter uses.
package F5;

public class t_2 {
    public G5.b_2 i(String a0) { return null; }
    public String k() { return null; }
    public void o(String a0, G5.b_2 a1) { }
    public void p(r5.d_2 a0) { }
}
