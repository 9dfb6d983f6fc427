// Stand-in for Firestore's Transaction: reads go to the store, writes wait for the commit.
package com.google.firebase.firestore;

import app.data.DbException;
import app.data.DocumentSnapshot;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Transaction {
    final FirebaseFirestore firestore;
    final List<Runnable> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(B5.g_2 ref) {
        return new DocumentSnapshot(ref.a_4.id(), firestore.read(ref.a_4));
    }

    public Transaction set(B5.g_2 ref, Map<String, Object> data) {
        writes.add(() -> firestore.write(ref.a_4, data, false));
        return this;
    }

    /**
     * The check reads the stored document now and ignores this transaction's queued writes,
     * whereas Firestore fails the commit instead.
     */
    public Transaction update(B5.g_2 ref, String field, Object value) throws DbException {
        if (firestore.read(ref.a_4) == null) throw new DbException("No document to update: " + ref.a_4.a.c());
        writes.add(() -> firestore.write(ref.a_4, Collections.singletonMap(field, value), true));
        return this;
    }
}
