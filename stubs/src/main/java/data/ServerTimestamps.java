// Stand-in for Firestore's FieldValue.serverTimestamp(): a marker the store replaces by the write time.
package data;

public final class ServerTimestamps {
    public static final ServerTimestamps serverTimestamp = new ServerTimestamps();
}
