// Stand-in for Firestore's DocumentViewChange.Type.
package app.dispatch;

public enum ChangeType {
    REMOVED, ADDED, MODIFIED, METADATA
}
