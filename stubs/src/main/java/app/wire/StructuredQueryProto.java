// Stand-in for firestore proto StructuredQuery: plain, only the members ResponseDispatcher uses.
package app.wire;

/**
 * Every has-check answers false and every getter gives null or zero here; protobuf getters return
 * default messages, never null.
 */
public class StructuredQueryProto {
    public app.wire.StructuredQueryProto.CursorRef getEndAt() { return null; }
    public app.wire.CollectionSelector getFrom() { return null; }
    public int getFromCount() { return 0; }
    public app.wire.StructuredQueryProto.LimitRef getLimit() { return null; }
    public app.wire.OrderProto getOrderBy(int a0) { return null; }
    public int getOrderByCount() { return 0; }
    public app.wire.StructuredQueryProto.CursorRef getStartAt() { return null; }
    public Object getWhere() { return null; }
    public boolean hasEndAt() { return false; }
    public boolean hasLimit() { return false; }
    public boolean hasStartAt() { return false; }
    public boolean hasWhere() { return false; }
    public static class CursorRef {
        public boolean getBefore() { return false; }
        public Object getValuesList() { return null; }
    }
    public static class LimitRef {
        public long getValue() { return 0; }
    }
}
