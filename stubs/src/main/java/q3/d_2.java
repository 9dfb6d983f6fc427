// Stand-in for androidx.loader Loader (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package q3;

public class d_2 {
    public Object a;
    public Object b;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public Object i;
    public Object j;
}
