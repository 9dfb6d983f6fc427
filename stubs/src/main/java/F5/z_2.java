// Stand-in for firebase-firestore local SQLite class: plain, only the members app.store.sqlite.Dispatcher uses.
package F5;

public class z_2 implements android.database.sqlite.SQLiteDatabase.CursorFactory {
    public z_2(java.lang.Object[] a0, int a1) {}
    public android.database.Cursor newCursor(android.database.sqlite.SQLiteDatabase a0, android.database.sqlite.SQLiteCursorDriver a1, String a2, android.database.sqlite.SQLiteQuery a3) { return null; }
}
