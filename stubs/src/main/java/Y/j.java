// Stands in for androidx NestedScrollView.OnScrollChangeListener under its short name: c(scrollY) runs on every scroll change.
package Y;

import androidx.core.widget.NestedScrollView;

public interface j extends NestedScrollView.OnScrollChangeListener {
    void c(int value);

    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        c(scrollY);
    }
}
