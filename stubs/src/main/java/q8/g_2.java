// Stand-in for okio ByteString: plain, only the members app.store.sqlite.Dispatcher uses.
package q8;

public class g_2 {
    public static q8.g_2 e;
    public String g() { return null; }
    public int k() { return 0; }
    public void p(q8.d_2 a0) { }
}
