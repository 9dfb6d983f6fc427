// Stand-in for Glide engine Resource: plain, only the members app.store.sqlite.Dispatcher uses.
package O1;

public class y_2 {
    public Object get() { return null; }
}
