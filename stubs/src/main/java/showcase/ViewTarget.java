// Stand-in for the showcase library's view target: the bounds of the highlighted view.
package showcase;

import android.graphics.Rect;
import android.view.View;

public class ViewTarget {
    public final View view;
    public final int kind;

    public ViewTarget(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    // The view's bounds on screen.
    public Rect j() {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        return new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }
}
