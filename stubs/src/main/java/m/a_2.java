// Stand-in for androidx.appcompat view.menu MenuPresenter.Callback / MenuBuilder.Callback: plain, only the members app.store.sqlite.Dispatcher uses.
package m;

public interface a_2 {
    default void a(m.b_2 a0) { }
    default boolean e(m.b_2 a0, android.view.Menu a1) { return false; }
    default boolean i(m.b_2 a0, android.view.MenuItem a1) { return false; }
    default boolean j(m.b_2 a0, n.k_2 a1) { return false; }
}
