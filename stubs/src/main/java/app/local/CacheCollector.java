// Stand-in for Firestore's local.LruGarbageCollector (persistence): plain.
package app.local;

public class CacheCollector {
    public LocalDatabase persistence;
}
