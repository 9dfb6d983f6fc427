// Stand-in for firestore proto DocumentTransform.FieldTransform: plain, only the members ResponseDispatcher uses.
package app.wire;

public class FieldTransformProto {
}
