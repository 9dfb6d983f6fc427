// Stand-in for a library-internal type: plain, only the members ActionDispatcher uses.
package app.dispatch3;

import android.content.Context;

public class PrefStore {
    public java.util.concurrent.locks.Lock lock;
    public android.content.SharedPreferences prefs;
    public void load() {}
    public static PrefStore of(Context a0) { return null; }
    public void refresh() {}
}
