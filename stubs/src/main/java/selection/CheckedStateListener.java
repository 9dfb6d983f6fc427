// Stand-in for Material's ChipGroup.OnCheckedStateChangeListener.
package selection;

import com.google.android.material.chip.ChipGroup;
import java.util.List;

public interface CheckedStateListener {
    void onCheckedChanged(ChipGroup group, List checkedIds);
}
