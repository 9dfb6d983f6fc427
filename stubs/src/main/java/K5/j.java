// Stand-in for Firestore util Consumer (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package K5;

public class j {
    public void a(G5.n_2 a0) { }
    public void a(android.database.Cursor a0) { }
}
