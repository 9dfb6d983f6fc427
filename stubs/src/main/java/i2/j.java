// Stand-in for Glide internal class (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package i2;

public class j {
    public j(Class a0, Class a1, Class a2) {}
}
