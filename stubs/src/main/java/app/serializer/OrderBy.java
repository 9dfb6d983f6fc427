// Stand-in for firestore core.OrderBy: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class OrderBy {
    public OrderBy(int a0, app.model.FieldPath a1) {}
}
