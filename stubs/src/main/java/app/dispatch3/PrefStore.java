// Stand-in for the measurement SDK's shared-preferences store: plain, only the members ActionDispatcher uses.
package app.dispatch3;

import android.content.Context;

public class PrefStore {
    public java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
    public android.content.SharedPreferences prefs;
    public void load() {}
    public static PrefStore of(Context context) {
        PrefStore store = new PrefStore();
        store.prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        return store;
    }
    public void refresh() {}
}
