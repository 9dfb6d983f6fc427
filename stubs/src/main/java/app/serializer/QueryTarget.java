// Stand-in for firestore core.Target: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class QueryTarget {
    public Object path;
    public QueryTarget(app.model.ResourcePath a0, String a1, java.util.List a2, java.util.List a3, long a4, app.serializer.Bound a5, app.serializer.Bound a6) {}
    public boolean isDocumentQuery() { return false; }
}
