// Stand-in for Firestore's remote.RemoteStore (its datastore): plain.
package app.remote;

public class RemoteConnection {
    public CommitClient datastore;
}
