// Stand-in for firebase-firestore remote.RemoteSerializer used statically: plain, only the members CallbackAdapter, ResponseDispatcher use.
package D5;

public class f_2 {
    public Object databaseId;
    /**
     * Every method here returns null or does nothing, unlike RemoteSerializer, which encodes and
     * decodes Firestore protos.
     */
    public static Object d(Object a0, G5.o_2 a1) { return null; }
    public static app.serializer.Filter decodeFilter(Object a0) { return null; }
    public app.model.DocumentKey decodeKey(Object a0) { return null; }
    public Object decodeMutation(app.wire.WriteProto a0) { return null; }
    public static app.model.ResourcePath decodePath(String a0) { return null; }
    public static app.model.SnapshotVersion decodeVersion(com.google.protobuf.A0_2 a0) { return null; }
    public static String encodeDocumentName(Object a0, Object a1) { return null; }
    public String encodeKey(app.model.DocumentKey a0) { return null; }
    public app.wire.WriteProto encodeMutation(app.mutation.Mutation a0) { return null; }
    public app.wire.QueryTargetProto encodeQuery(app.serializer.QueryTarget a0) { return null; }
    public static com.google.protobuf.A0_2 encodeTimestamp(Object a0) { return null; }
    public static G5.o_2 f(Object a0) { return null; }
    public static app.model.ResourcePath trimToLocalPath(app.model.ResourcePath a0) { return null; }
}
