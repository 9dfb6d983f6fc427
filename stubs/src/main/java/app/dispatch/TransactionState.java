// Stand-in for Firestore's core.Transaction (what one run of an update function read and wrote): plain.
package app.dispatch;

import app.remote.CommitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class TransactionState {
    public final CommitClient datastore;
    public final HashMap readVersions = new HashMap();
    public final ArrayList mutations = new ArrayList();
    public final HashSet writtenKeys = new HashSet();
    public Exception lastError;
    public boolean committed;

    public TransactionState(CommitClient datastore) {
        this.datastore = datastore;
    }
}
