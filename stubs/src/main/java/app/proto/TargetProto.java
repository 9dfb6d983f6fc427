// Stand-in for firestore local proto Target: plain, only the members ResponseDispatcher uses.
package app.proto;

/**
 * Getters give null or zero, newBuilder gives null, and setters store nothing; the generated
 * protobuf message keeps and returns each field.
 */
public class TargetProto {
    public app.wire.DocumentsTargetProto getDocuments() { return null; }
    public com.google.protobuf.A0_2 getLastLimboFreeSnapshotVersion() { return null; }
    public long getLastListenSequenceNumber() { return 0; }
    public app.wire.QueryTargetProto getQuery() { return null; }
    public com.google.protobuf.l_2 getResumeToken() { return null; }
    public com.google.protobuf.A0_2 getSnapshotVersion() { return null; }
    public int getTargetId() { return 0; }
    public Enum getTargetTypeCase() { return null; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
    public static void setDocuments(app.proto.TargetProto a0, app.wire.DocumentsTargetProto a1) { }
    public static void setLastLimboFreeSnapshotVersion(app.proto.TargetProto a0, com.google.protobuf.A0_2 a1) { }
    public static void setLastListenSequenceNumber(app.proto.TargetProto a0, Object a1) { }
    public static void setQuery(app.proto.TargetProto a0, app.wire.QueryTargetProto a1) { }
    public static void setResumeToken(app.proto.TargetProto a0, Object a1) { }
    public static void setSnapshotVersion(app.proto.TargetProto a0, com.google.protobuf.A0_2 a1) { }
    public static void setTargetId(app.proto.TargetProto a0, Object a1) { }
}
