// Stand-in for firestore admin proto Index: plain, only the members ResponseDispatcher uses.
package app.index;

public class IndexProto {
    public Object getFieldsList() { return null; }
}
