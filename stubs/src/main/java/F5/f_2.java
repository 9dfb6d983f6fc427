// Stand-in for firebase-firestore local.LocalDocumentsView: plain, only the members CallbackAdapter uses.
package F5;

public class f_2 {
    public F5.f_2.ARef a;
    public F5.f_2.CRef c;
    /**
     * Every method returns null or does nothing, unlike LocalDocumentsView, which computes local
     * documents.
     */
    public Object a(java.util.Map a0, java.util.Map a1, java.util.Set a2) { return null; }
    public void f(java.util.Map a0, java.util.Set a1) { }
    public static class ARef {
        public Object w(G5.h_2 a0) { return null; }
        public java.util.Map z(String a0, G5.b_2 a1, int a2) { return null; }
    }
    public static class CRef {
        public java.util.Map F(Object a0, int a1, String a2) { return null; }
    }
}
