// Stand-in for firestore proto Target.DocumentsTarget: plain, only the members ResponseDispatcher uses.
package app.wire;

public class DocumentsTargetProto {
    public static void addDocuments(app.wire.DocumentsTargetProto a0, String a1) { }
    public int getDocumentsCount() { return 0; }
    public String getFirstDocument() { return null; }
    public static com.google.protobuf.B_2 newBuilder() { return null; }
}
