// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: which child/parent edge comparisons (greater 1, equal 2,
// less 4, in four 4-bit groups) a child must satisfy.
package app.ui.recycler;

public class BoundsCheck {
    public int flags, parentStart, parentEnd, childStart, childEnd;

    static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    boolean matches(int shift, int x, int y) {
        return (flags & (7 << shift)) == 0 || (flags & (compare(x, y) << shift)) != 0;
    }

    public boolean evaluate() {
        return matches(0, childStart, parentStart) && matches(4, childStart, parentEnd)
                && matches(8, childEnd, parentStart) && matches(12, childEnd, parentEnd);
    }
}
