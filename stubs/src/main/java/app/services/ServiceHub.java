// Stand-in for Play services measurement internals: plain, only the members ActionDispatcher uses.
package app.services;

public class ServiceHub {
    public Object context;
    public Object logger;
    public static void ensureInitialized(Object a0) {}
}
