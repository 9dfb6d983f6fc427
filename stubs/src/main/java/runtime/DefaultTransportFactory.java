// Stand-in for Google datatransport internals: plain, only the members MultiModeHandler uses.
package runtime;

public class DefaultTransportFactory extends transport.TransportFactory {
    public Transport getTransport(String name, transport.Encoding encoding, Object transformer) { return new Transport(); }
    public static class Transport { public void schedule(transport.Event event, Object callback) {} }
}
