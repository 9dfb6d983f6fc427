// Stand-in for datatransport Priority: plain, only the members UrlBuilder uses.
package app.transport;

public class TransportPriority {
    public static Object DEFAULT;
    public static Object HIGHEST;
    public static Object VERY_LOW;
    public static Object values() { return null; }
}
