// Stand-in for Firestore DocumentViewChangeSet internals: plain, only the members ActionDispatcher uses.
package app.dispatch;

public class ChangeEvent {
    public Object ref;
    public Object type;
}
