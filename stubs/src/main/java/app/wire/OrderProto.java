// Stand-in for firestore proto StructuredQuery.Order: plain, only the members ResponseDispatcher uses.
package app.wire;

public class OrderProto {
    public Enum getDirection() { return null; }
    public app.wire.OrderProto.FieldRef getField() { return null; }
    public static class FieldRef {
        public Object getFieldPath() { return null; }
    }
}
