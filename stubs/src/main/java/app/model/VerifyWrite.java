// Stand-in for Firestore's model.mutation.VerifyMutation: plain, a key and its precondition.
package app.model;

import app.document.DocKey;

public class VerifyWrite extends WriteOp {
    public final WriteCondition condition;

    public VerifyWrite(DocKey key, WriteCondition condition) {
        super(key);
        this.condition = condition;
    }
}
