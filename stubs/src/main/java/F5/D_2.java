// Stand-in for firebase-firestore local SQLite query helper: plain, only the members app.store.sqlite.Dispatcher uses.
package F5;

public class D_2 extends K5.j {
    public D_2(app.store.sqlite.Dispatcher a0, int a1) {}
}
