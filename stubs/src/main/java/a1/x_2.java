// Stand-in for a lifecycle/loader event holder interface (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package a1;

public interface x_2 {
    r8.a_2 x = null;
}
