// Stand-in for a library callback interface (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package O;

public interface a_2 {
    default void c() { }
}
