// Stand-in for androidx.lifecycle ViewModelProvider (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package U2;

public class x_2 {
    public x_2(androidx.lifecycle.M_2 a0, Object a1) {}
    public Object f(Class a0) { return null; }
}
