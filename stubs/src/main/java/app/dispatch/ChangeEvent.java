// Stand-in for Firestore DocumentViewChangeSet internals: plain, only the members ActionDispatcher uses.
package app.dispatch;

public class ChangeEvent {
    public ItemRef ref;
    public ChangeType type;
    public ChangeEvent(ChangeType type, ItemRef ref) { this.type = type; this.ref = ref; }
}
