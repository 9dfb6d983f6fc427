// Stand-in for okio/okhttp class: plain, only the members app.store.sqlite.Dispatcher uses.
package u7;

public class a_2 {
}
