// Stand-in for Firestore's model.mutation.MutationBatch: plain, the keys its mutations write.
package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class WriteBatchRecord {
    public final ArrayList<WriteOp> mutations = new ArrayList<>();

    public Set keys() {
        Set keys = new HashSet();
        for (WriteOp op : mutations) keys.add(op.key);
        return keys;
    }
}
