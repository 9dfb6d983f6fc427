// Stand-in for okio SegmentedByteString: plain, only the members app.store.sqlite.Dispatcher uses.
package q8;

public class s_2 extends q8.g_2 {
    public s_2(q8.d_2 a0, int a1) {}
}
