// Stand-in for androidx.loader / R8 class: plain, only the members app.store.sqlite.Dispatcher uses.
package a1;

public class u_2 extends r8.a_2 {
    public Object e;
}
