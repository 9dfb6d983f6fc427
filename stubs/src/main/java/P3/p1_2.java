// Stand-in for the measurement SDK's session manager under its minified name: the members
// MultiDispatcher's session callbacks use.
package P3;

import android.os.Bundle;

public class p1_2 {
    // The owning hub (k0_2).
    public Object b;
    public X_2 state = new X_2();
    public K_2 logger = new K_2();
    public Events events = new Events();

    public X_2 l() { return state; }
    // Checks it runs on the worker thread.
    public void n() {}
    public Events o() { return events; }
    // Checks the hub is initialized.
    public void v() {}
    public K_2 zzj() { return logger; }

    // Stand-in for the event logger: user properties and events.
    public static class Events {
        public void v(long time, Object value, String origin, String name) {}
        public void G(String origin, String name, Bundle params, long time) {}
    }
}
