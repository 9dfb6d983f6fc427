// Stand-in for firestore ResourcePath.fromString: plain, only the members app.data.Dispatcher uses.
package model;

public class SegmentPaths {
    public static model.SegmentPath parse(Object a0) { return null; }
}
