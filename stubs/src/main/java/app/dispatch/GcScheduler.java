// Stand-in for Firestore's LruGarbageCollector.GCScheduler: plain.
package app.dispatch;

public class GcScheduler {
    public Object collector, params, queue;
    public boolean hasRun;
}
