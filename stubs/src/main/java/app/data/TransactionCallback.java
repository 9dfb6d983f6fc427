// Stand-in for Firestore's Transaction.Function (the app's functions return nothing).
package app.data;

import com.google.firebase.firestore.Transaction;

public interface TransactionCallback {
    void applyTransaction(Transaction transaction) throws DbException;
}
