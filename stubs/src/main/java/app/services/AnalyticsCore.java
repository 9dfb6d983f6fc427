// Stand-in for Play services measurement internals: plain, only the members ActionDispatcher uses.
package app.services;

public class AnalyticsCore {
    public Object hub;
    public Object getScheduler() { return null; }
}
