// Stand-in for Firestore AndroidConnectivityMonitor's default network callback.
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import app.dispatch2.TaggedHolder;

public class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final TaggedHolder monitor;
    public final int kind;

    public NetworkCallback(TaggedHolder monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.notifyReachability(true);
    }

    @Override
    public void onLost(Network network) {
        monitor.notifyReachability(false);
    }
}
