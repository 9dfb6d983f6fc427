// Stand-in for firestore proto Write: plain, only the members ResponseDispatcher uses.
package app.wire;

/**
 * Both has-checks answer false and newBuilder gives null here.
 */
public class WriteProto {
    public static void addUpdateTransforms(app.wire.WriteProto a0, app.wire.FieldTransformProto a1) { }
    public app.wire.WriteProto.TransformRef getTransform() { return null; }
    public boolean hasTransform() { return false; }
    public boolean hasUpdate() { return false; }
    public static com.google.protobuf.B_2 newBuilder(app.wire.WriteProto a0) { return null; }
    public static class TransformRef {
        public java.util.List getFieldTransformsList() { return null; }
    }
}
