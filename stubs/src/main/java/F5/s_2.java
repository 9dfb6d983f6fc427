// Stand-in for firebase-firestore local class: plain, only the members app.store.sqlite.Dispatcher uses.
package F5;

public class s_2 extends K5.j {
    public s_2(int a0, E1.c_2 a1, android.database.sqlite.SQLiteStatement a2) {}
}
