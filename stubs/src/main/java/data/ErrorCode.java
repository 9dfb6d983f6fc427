// Stand-in for Firestore's FirebaseFirestoreException.Code: the gRPC status codes by value.
package data;

import android.util.SparseArray;

public enum ErrorCode {
    OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
    RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS,
    UNAUTHENTICATED;

    public static final SparseArray byValue = new SparseArray();

    static {
        // Keyed by ordinal, whereas Firestore's Code keys this map by its own value field.
        for (ErrorCode c : values()) byValue.put(c.ordinal(), c);
    }
}
