// Stand-in for firestore proto Target.QueryTarget: plain, only the members ResponseDispatcher uses.
package app.wire;

public class QueryTargetProto {
    public String getParent() { return null; }
    public app.wire.StructuredQueryProto getStructuredQuery() { return null; }
}
