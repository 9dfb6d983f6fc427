// Stand-in for firebase-firestore model class: plain, only the members app.store.sqlite.Dispatcher uses.
package G5;

public class e_2 {
    public G5.e_2.ARef a;
    public Object k() { return null; }
    public static class ARef {
        public long size() { return 0; }
    }
}
