// Stand-in for firestore MutationBatch: plain, only the members ResponseDispatcher uses.
package app.mutation;

public class MutationBatch {
    public Object baseMutations;
    public int batchId;
    public Object localWriteTime;
    public Object mutations;
    public MutationBatch(int a0, app.startup.TimePoint a1, java.util.ArrayList a2, java.util.ArrayList a3) {}
}
