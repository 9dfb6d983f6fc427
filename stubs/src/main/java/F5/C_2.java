// Stand-in for firebase-firestore local SQLitePersistence/SQLite helper: plain, only the members app.store.sqlite.Dispatcher uses.
package F5;

public class C_2 implements Runnable {
    public C_2(app.store.sqlite.Dispatcher a0, int a1) {}
    public void run() { }
}
