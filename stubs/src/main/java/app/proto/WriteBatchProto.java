// Stand-in for firestore local proto WriteBatch: plain, only the members ResponseDispatcher uses.
package app.proto;

/**
 * Counts give zero, getters and newBuilder give null, and adders and setters keep nothing, unlike
 * the generated protobuf message.
 */
public class WriteBatchProto {
    public static void addBaseWrites(app.proto.WriteBatchProto a0, app.wire.WriteProto a1) { }
    public static void addWrites(app.proto.WriteBatchProto a0, app.wire.WriteProto a1) { }
    public app.wire.WriteProto getBaseWrites(int a0) { return null; }
    public int getBaseWritesCount() { return 0; }
    public int getBatchId() { return 0; }
    public com.google.protobuf.A0_2 getLocalWriteTime() { return null; }
    public app.wire.WriteProto getWrites(int a0) { return null; }
    public int getWritesCount() { return 0; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
    public static void setBatchId(app.proto.WriteBatchProto a0, int a1) { }
    public static void setLocalWriteTime(app.proto.WriteBatchProto a0, com.google.protobuf.A0_2 a1) { }
}
