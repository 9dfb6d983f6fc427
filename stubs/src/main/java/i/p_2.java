// Stand-in for an AppCompat internal animator listener (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package i;

public class p_2 {
    public p_2(app.store.sqlite.Dispatcher a0, int a1) {}
}
