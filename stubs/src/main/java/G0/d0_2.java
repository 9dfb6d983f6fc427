// Stand-in for RecyclerView internals (minified names): plain, only the members MultiDispatcher uses.
package G0;

public class d0_2 {
    public Object a;
    public boolean c;
    public void a(int a0) {}
    public boolean k() { return false; }
    public void o(int a0, boolean a1) {}
    public boolean r() { return false; }
}
