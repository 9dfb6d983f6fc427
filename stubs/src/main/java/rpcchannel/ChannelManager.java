// Stand-in for gRPC channel internals: plain, only the members FragmentBridge uses.
package rpcchannel;

public class ChannelManager {
    public Object delayedTransport;
    public Object inUseStateAggregator;
    public Object shutdown;
    public boolean terminating;
    public static void maybeShutdownNowSubchannels(ChannelManager a0) {}
    public static void maybeTerminateChannel(ChannelManager a0) {}
    public void shutdownNameResolverAndLoadBalancer(boolean a0) {}
}
