// Stand-in for firestore ResourcePath: plain, only the members app.data.Dispatcher uses.
package model;

public class SegmentPath {
    public java.util.List segments;
    public String getSegment(int a0) { return null; }
}
