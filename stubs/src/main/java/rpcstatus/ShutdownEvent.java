// Stand-in for gRPC internals: plain, only the members FragmentBridge uses.
package rpcstatus;

public class ShutdownEvent {
}
