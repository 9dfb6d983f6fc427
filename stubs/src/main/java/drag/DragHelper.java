// Stand-in for androidx.customview's ViewDragHelper as the side sheet uses it: plain, settling steps left.
package drag;

public class DragHelper {
    public int settlingSteps;

    public boolean continueSettling() {
        return settlingSteps-- > 0;
    }
}
