// Stand-in for firestore local.TargetData: plain, only the members ResponseDispatcher uses.
package app.localstore;

public class TargetData {
    public app.model.SnapshotVersion lastLimboFreeSnapshotVersion;
    public Object purpose;
    public Object resumeToken;
    public Object sequenceNumber;
    public app.model.SnapshotVersion snapshotVersion;
    public app.serializer.QueryTarget target;
    public Object targetId;
    /**
     * Ignores every argument and leaves all fields null; Firestore's TargetData stores them.
     */
    public TargetData(app.serializer.QueryTarget a0, int a1, long a2, Object a3, app.model.SnapshotVersion a4, app.model.SnapshotVersion a5, com.google.protobuf.l_2 a6, Object a7) {}
}
