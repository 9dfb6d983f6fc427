// Stand-in for firestore core.Bound: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class Bound {
    public Bound(Object a0, Object a1) {}
}
