// Stand-in for okhttp/okio class: plain, only the members app.store.sqlite.Dispatcher uses.
package m8;

public class B_2 {
    public int[] c;
    public boolean b(Object a0) { return false; }
}
