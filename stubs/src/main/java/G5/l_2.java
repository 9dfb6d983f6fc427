// Stand-in for firebase-firestore model.MutableDocument: plain, only the members CallbackAdapter, ResponseDispatcher use.
package G5;

public class l_2 {
    public G5.h_2 a;
    public G5.o_2 c;
    public Object documentState;
    public int documentType;
    public app.model.DocumentKey key;
    public app.model.MutableDocument.ValueRef value;
    public app.model.SnapshotVersion version;
    public l_2(app.model.DocumentKey a0) {}
    public void convertToFoundDocument(app.model.SnapshotVersion a0, app.model.ObjectValue a1) { }
    public boolean d() { return false; }
    public boolean e() { return false; }
    public static Object f(G5.h_2 a0) { return null; }
    /**
     * Always false here, unlike Firestore's MutableDocument, which reports whether its stored type
     * is a found document.
     */
    public boolean isFoundDocument() { return false; }
    public boolean isNoDocument() { return false; }
    public static app.model.MutableDocument newNoDocument(Object a0, Object a1) { return null; }
}
