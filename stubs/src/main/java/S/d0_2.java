// Stand-in for androidx.appcompat/ViewPropertyAnimatorCompat: plain, only the members app.store.sqlite.Dispatcher uses.
package S;

public class d0_2 {
    public void a(float a0) { }
    public void b() { }
    public void d(i.p_2 a0) { }
}
