// Stand-in for a javax Provider-like supplier (datatransport SchedulerConfig module): plain, only the members UrlBuilder uses.
package app.callbacks;

public interface ActionCallback {
    default Object get() { return null; }
}
