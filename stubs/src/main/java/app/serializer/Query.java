// Stand-in for firestore core.Query: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class Query {
    public static app.serializer.Query atPath(Object a0) { return null; }
    public app.serializer.QueryTarget toTarget() { return null; }
}
