// Stand-in for RecyclerView internals (minified names): plain, only the members MultiDispatcher uses.
package G0;

public class T_2 {
    public Object c;
    public void g(int a0) {}
}
