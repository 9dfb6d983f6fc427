// Stand-in for a lifecycle-internal event sink (R8 name): plain, only the member app.store.sqlite.Dispatcher uses.
package androidx.lifecycle;

public class x_2 {
    public void h(Object event) {
    }
}
