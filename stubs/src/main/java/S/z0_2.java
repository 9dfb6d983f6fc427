// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package S;

public class z0_2 {
    public Object a;
    public boolean d() { return false; }
}
