// Stand-in for Material's MaterialCheckable: a view that can be checked, as CheckableGroup tracks it.
package chips;

import android.widget.Checkable;

public interface CheckableChip extends Checkable {
    int getId();
}
