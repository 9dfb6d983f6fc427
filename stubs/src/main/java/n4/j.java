// Stands in for Material's navigation menu row accessibility delegate (NavigationMenuPresenter internal): the row's
// place in the list.
package n4;

import androidx.core.view.AccessibilityDelegateCompat;

public class j extends AccessibilityDelegateCompat {
    public final Object adapter;
    public final int position;
    public final boolean header;

    public j(Object adapter, int position, boolean header) {
        this.adapter = adapter;
        this.position = position;
        this.header = header;
    }
}
