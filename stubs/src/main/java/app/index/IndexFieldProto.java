// Stand-in for firestore admin proto Index.IndexField: plain, only the members ResponseDispatcher uses.
package app.index;

public class IndexFieldProto {
    public Object getFieldPath() { return null; }
    public Object getOrder() { return null; }
    public Object getValueModeCase() { return null; }
}
