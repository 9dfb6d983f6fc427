// Stand-in for okio Buffer: plain, only the members app.store.sqlite.Dispatcher uses.
package q8;

public class d_2 {
    public long b;
    public q8.g_2 W() { return null; }
}
