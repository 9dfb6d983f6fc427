// Stand-in for firebase-firestore remote.FirestoreChannel: plain, only the members CallbackAdapter uses.
package J5;

public class r_2 {
    public J5.r_2.BRef b;
    public J5.r_2.CRef c;
    public static class BRef {
        public void n() { }
    }
    public static class CRef {
        public void n() { }
    }
}
