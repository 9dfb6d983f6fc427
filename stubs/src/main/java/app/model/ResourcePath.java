// Stand-in for firestore ResourcePath: plain, only the members ResponseDispatcher uses.
package app.model;

public class ResourcePath {
    public static app.model.ResourcePath EMPTY;
    public java.util.List segments;
    public Object append(Object a0) { return null; }
}
