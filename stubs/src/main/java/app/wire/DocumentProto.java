// Stand-in for firestore proto Document: plain, only the members ResponseDispatcher uses.
package app.wire;

/**
 * Getters and newBuilder return null here, where protobuf gives default values and builders.
 */
public class DocumentProto {
    public Object getFields() { return null; }
    public Object getName() { return null; }
    public com.google.protobuf.A0_2 getUpdateTime() { return null; }
    public static java.util.Map mutableFieldsMap(app.wire.DocumentProto a0) { return null; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
    public static void setName(app.wire.DocumentProto a0, String a1) { }
    public static void setUpdateTime(app.wire.DocumentProto a0, com.google.protobuf.A0_2 a1) { }
}
