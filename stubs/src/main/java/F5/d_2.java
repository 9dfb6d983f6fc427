// Stand-in for firebase-firestore local.IndexBackfiller: plain, only the members CallbackAdapter uses.
package F5;

public class d_2 {
    public F5.d_2.CRef c;
    public F5.d_2.DRef d;
    public int e;
    public static class CRef {
        public Object get() { return null; }
    }
    public static class DRef {
        public Object get() { return null; }
    }
}
