// Stand-in for firestore model.FieldPath: plain, only the members ResponseDispatcher uses.
package app.model;

public class FieldPath {
    public static app.model.FieldPath fromServerFormat(Object a0) { return null; }
}
