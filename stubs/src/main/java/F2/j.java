// Stand-in for transport-runtime scheduling.persistence.SQLiteEventStore: plain, only the members CallbackAdapter uses.
package F2;

public class j {
    public F2.j.BRef b;
    public F2.j.DRef d;
    /**
     * Every method here returns null, zero or nothing, unlike SQLiteEventStore's database-backed
     * ones.
     */
    public android.database.sqlite.SQLiteDatabase a() { return null; }
    public Object e(B5.u_2 a0) { return null; }
    public void k(int a0, Object a1, String a2) { }
    public static Object u(android.database.Cursor a0, F2.h_2 a1) { return null; }
    public static class BRef {
        public long a() { return 0; }
    }
    public static class DRef {
        public long d;
    }
}
