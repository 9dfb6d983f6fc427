// Stand-in for the fields Material 1.8's ChipGroup has and the served 1.4.0 lacks: its checked-state listener (g)
// and its CheckableGroup (h, app.db.SelectionManager in chip mode).
package chips;

import android.content.Context;
import app.db.SelectionManager;
import com.google.android.material.chip.ChipGroup;
import selection.CheckedStateListener;

public class CheckableChipGroup extends ChipGroup {
    public CheckedStateListener g;
    public SelectionManager h = new SelectionManager(2);

    public CheckableChipGroup(Context context) {
        super(context);
    }
}
