// Stand-in for firestore FieldIndex.Segment: plain, only the members ResponseDispatcher uses.
package app.model;

public class IndexSegment {
    public IndexSegment(int a0, app.model.FieldPath a1) {}
}
