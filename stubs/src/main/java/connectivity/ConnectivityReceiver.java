// Stand-in for Firestore AndroidConnectivityMonitor's connectivity broadcast receiver (before API 24).
package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch2.TaggedHolder;

public class ConnectivityReceiver extends BroadcastReceiver {
    public final TaggedHolder monitor;
    public final int kind;
    boolean wasConnected;

    public ConnectivityReceiver(TaggedHolder monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = monitor.isNetworkConnected();
        if (connected != wasConnected) monitor.notifyReachability(connected);
        wasConnected = connected;
    }
}
