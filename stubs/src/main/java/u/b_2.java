// Stand-in for androidx.collection ArrayMap/SimpleArrayMap: plain, only the members app.store.sqlite.Dispatcher uses.
package u;

public class b_2 {
    public void put(i2.j a0, java.util.List a1) { }
}
