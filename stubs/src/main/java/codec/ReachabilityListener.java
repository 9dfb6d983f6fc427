// Stand-in for Firestore's ConnectivityMonitor callback: plain.
package codec;

import connectivity.ReachabilityState;

public interface ReachabilityListener {
    void onReachabilityChanged(ReachabilityState state);
}
