// Stand-in for a library-internal type: plain, only the members ActionDispatcher uses.
package app.dispatch3;

import android.content.Context;

public class PrefStore {
    public Object lock;
    public Object prefs;
    public void load() {}
    public static Object of(Context a0) { return null; }
    public void refresh() {}
}
