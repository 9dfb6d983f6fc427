// Stand-in for firebase-firestore core.Transaction: plain, only the members CallbackAdapter uses.
package D5;

public class F_2 {
    public D5.F_2.BRef b;
    public static class BRef {
        public boolean containsKey(G5.h_2 a0) { return false; }
        public Object get(G5.h_2 a0) { return null; }
        public void put(G5.h_2 a0, G5.o_2 a1) { }
    }
}
