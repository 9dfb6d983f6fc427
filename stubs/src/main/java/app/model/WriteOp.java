// Stand-in for Firestore's model.mutation.Mutation: plain, the key it writes.
package app.model;

import app.document.DocKey;

public class WriteOp {
    public final DocKey key;

    public WriteOp(DocKey key) {
        this.key = key;
    }
}
