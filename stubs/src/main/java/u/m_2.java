// Stand-in for androidx.collection class: plain, only the members app.store.sqlite.Dispatcher uses.
package u;

public class m_2 {
    public int[] a;
    public Object[] b;
    public int c;
}
