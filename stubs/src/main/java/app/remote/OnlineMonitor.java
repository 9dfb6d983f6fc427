// Stand-in for Firestore's remote.OnlineStateTracker (0 unknown, 1 waiting, 2 online, 3 offline): plain.
package app.remote;

import android.util.Log;

public class OnlineMonitor {
    public Object timeoutTask;
    public int state;

    public void reportFailure(String message) {
        Log.w("Firestore", "Could not reach Cloud Firestore backend. " + message);
    }

    public void setState(int state) {
        this.state = state;
    }
}
