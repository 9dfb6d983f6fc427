// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class p1_2 {
    public Object b;
    public Object l() { return null; }
    public void n() {}
    public Object o() { return null; }
    public void v() {}
    public Object zzj() { return null; }
}
