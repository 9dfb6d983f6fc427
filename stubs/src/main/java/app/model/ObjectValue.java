// Stand-in for firestore model.ObjectValue: plain, only the members ResponseDispatcher uses.
package app.model;

public class ObjectValue extends app.model.MutableDocument.ValueRef {
    public static app.model.ObjectValue fromMap(Object a0) { return null; }
}
