// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class k0_2 {
    public Object g;
    public Object h;
    public Object j;
    public static void b(X_2 a0) {}
    public static void d(h0_2 a0) {}
    public boolean e() { return false; }
    public Object j() { return null; }
}
