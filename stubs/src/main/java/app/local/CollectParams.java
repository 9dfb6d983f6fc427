// Stand-in for Firestore's LruGarbageCollector.Params (delay between collections): plain.
package app.local;

public class CollectParams {
    public static long regularDelay = 5 * 60 * 1000;
}
