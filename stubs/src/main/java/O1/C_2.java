// Stand-in for Glide load.engine class: plain, only the members app.store.sqlite.Dispatcher uses.
package O1;

public class C_2 {
    public Object b;
}
