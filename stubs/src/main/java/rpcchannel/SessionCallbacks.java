// Stand-in for gRPC channel internals: plain, only the members FragmentBridge uses.
package rpcchannel;

import rpcstatus.ShutdownEvent;

public interface SessionCallbacks {
    default void onReady() {}
    default void shutdownChannel() {}
    default void setActive(boolean inUse) {}
    default void checkChannelShutdown(ShutdownEvent shutdownEvent) {}
}
