// Stand-in for FirebaseFirestoreException.
package app.data;

import com.google.firebase.FirebaseException;

public class DbException extends FirebaseException {
    public DbException(String message) {
        super(message);
    }

    /**
     * Drops the code Firestore keeps.
     */
    public DbException(String message, data.ErrorCode code, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
