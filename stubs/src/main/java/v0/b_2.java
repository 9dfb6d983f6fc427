// Stand-in for androidx.fragment / lifecycle R8 class: plain, only the members app.store.sqlite.Dispatcher uses.
package v0;

public class b_2 {
    public u.m_2 b;
    public static Object d;
}
