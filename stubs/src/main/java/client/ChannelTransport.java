// Stand-in for gRPC transport internals: plain, only the members MultiModeHandler uses.
package client;

public class ChannelTransport {
    public Object negotiationType;
}
