// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class M_2 {
    public void b(Object a0, String a1, Object a2) {}
    public void c(String a0) {}
    public void d(String a0, Object a1) {}
    public void e(String a0, Object a1, Object a2, Object a3) {}
}
