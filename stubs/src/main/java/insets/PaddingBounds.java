// Stand-in for Material's ViewUtils.RelativePadding as an insets listener keeps it: the raw bounds (target), the
// view's own padding (insets) and the view the sum is applied to.
package insets;

import android.graphics.Rect;
import android.view.View;

public class PaddingBounds {
    public final Rect target = new Rect(), insets = new Rect();
    public View view;

    public static void apply(PaddingBounds bounds, int left, int top, int right, int bottom) {
        if (bounds.view != null) bounds.view.setPadding(left, top, right, bottom);
    }
}
