// Stand-in for firestore local proto UnknownDocument: plain, only the members ResponseDispatcher uses.
package app.proto;

public class UnknownDocumentProto {
    public Object getName() { return null; }
    public com.google.protobuf.A0_2 getVersion() { return null; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
    public static void setName(app.proto.UnknownDocumentProto a0, String a1) { }
    public static void setVersion(app.proto.UnknownDocumentProto a0, com.google.protobuf.A0_2 a1) { }
}
