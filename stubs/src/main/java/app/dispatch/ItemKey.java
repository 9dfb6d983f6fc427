// Stand-in for Firestore DocumentViewChangeSet internals: plain, only the members ActionDispatcher uses.
package app.dispatch;

public class ItemKey implements Comparable<ItemKey> {
    public String path = "";
    public int compareTo(ItemKey other) { return path.compareTo(other.path); }
}
