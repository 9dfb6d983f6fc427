// Stand-in for Firestore's ConnectivityMonitor.NetworkStatus: plain.
package connectivity;

public enum ReachabilityState { REACHABLE, UNREACHABLE }
