// Stand-in for Play services measurement internals: plain, only the members ActionDispatcher uses.
package app.services;

public class AnalyticsCore {
    public ServiceHub hub;
    public android.os.Handler getScheduler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
}
