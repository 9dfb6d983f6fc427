// Stand-in for Firestore DocumentViewChangeSet internals: plain, only the members ActionDispatcher uses.
package app.dispatch;

public class ItemRef {
    public ItemKey key;
}
