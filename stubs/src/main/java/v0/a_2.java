// Stand-in for androidx.fragment Fragment-like: plain, only the members app.store.sqlite.Dispatcher uses.
package v0;

public class a_2 {
    public int c;
    public Object l;
    public Object m;
    public q3.d_2 n;
    public O1.C_2 p;
    public Object d() { return null; }
}
