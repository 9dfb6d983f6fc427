// Stand-in for gRPC channel internals: plain, only the members FragmentBridge uses.
package rpcchannel;

public class ChannelManager {
    public Object delayedTransport;
    public ChannelManager.InUseStateAggregator inUseStateAggregator;
    public java.util.concurrent.atomic.AtomicBoolean shutdown;
    public boolean terminating;
    /**
     * Empty here: unlike gRPC's channel, nothing shuts down or terminates.
     */
    public static void maybeShutdownNowSubchannels(ChannelManager a0) {}
    public static void maybeTerminateChannel(ChannelManager a0) {}
    public void shutdownNameResolverAndLoadBalancer(boolean a0) {}
    public static class InUseStateAggregator { public void updateObjectInUse(Object object, boolean inUse) {} }
}
