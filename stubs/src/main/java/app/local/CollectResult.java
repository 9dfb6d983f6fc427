// Stand-in for Firestore's LruGarbageCollector.Results: plain.
package app.local;

public class CollectResult {
    public int targetsRemoved, documentsRemoved;
}
