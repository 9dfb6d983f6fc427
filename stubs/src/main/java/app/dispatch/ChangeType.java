// Stand-in for Firestore DocumentViewChangeSet internals: plain, only the members ActionDispatcher uses.
package app.dispatch;

public class ChangeType {
    public static Object ADDED;
    public static Object METADATA;
    public static Object MODIFIED;
    public static Object REMOVED;
}
