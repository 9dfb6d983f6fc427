// Stand-in for androidx.appcompat view.menu class: plain, only the members app.store.sqlite.Dispatcher uses.
package m;

public class b_2 {
}
