// Stand-in for androidx.loader / R8: plain, only the members app.store.sqlite.Dispatcher uses.
package l1;

public class k_2 {
    public void i(a1.w_2 a0) { }
    public void j(Object a0) { }
}
