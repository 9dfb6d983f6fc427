// Stand-in for transport-runtime WorkInitializer: plain, only the members CallbackAdapter uses.
package E2;

public class n_2 {
    public Object b;
    public E2.n_2.CRef c;
    public static class CRef {
        public void a(y2.i_2 a0, int a1, boolean a2) { }
    }
}
