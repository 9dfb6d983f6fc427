// Stand-in for firestore local proto NoDocument: plain, only the members ResponseDispatcher uses.
package app.proto;

public class NoDocumentProto {
    public Object getName() { return null; }
    public com.google.protobuf.A0_2 getReadTime() { return null; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
    public static void setName(app.proto.NoDocumentProto a0, String a1) { }
    public static void setReadTime(app.proto.NoDocumentProto a0, com.google.protobuf.A0_2 a1) { }
}
