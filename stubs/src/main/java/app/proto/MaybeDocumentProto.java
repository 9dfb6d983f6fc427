// Stand-in for firestore local proto MaybeDocument: plain, only the members ResponseDispatcher uses.
package app.proto;

/**
 * Getters give null or false, newBuilder gives null, and setters store nothing, unlike the
 * generated protobuf message.
 */
public class MaybeDocumentProto {
    public app.wire.DocumentProto getDocument() { return null; }
    public Object getDocumentTypeCase() { return null; }
    public boolean getHasCommittedMutations() { return false; }
    public app.proto.NoDocumentProto getNoDocument() { return null; }
    public app.proto.UnknownDocumentProto getUnknownDocument() { return null; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
    public static void setDocument(app.proto.MaybeDocumentProto a0, app.wire.DocumentProto a1) { }
    public static void setHasCommittedMutations(app.proto.MaybeDocumentProto a0, boolean a1) { }
    public static void setNoDocument(app.proto.MaybeDocumentProto a0, app.proto.NoDocumentProto a1) { }
    public static void setUnknownDocument(app.proto.MaybeDocumentProto a0, app.proto.UnknownDocumentProto a1) { }
}
