// Stands in for Material's ChipGroup.OnCheckedChangeListener under its short name: i(checkedId) gets the checked chip id.
package g4;

import com.google.android.material.chip.ChipGroup;

public interface g_2 extends ChipGroup.OnCheckedChangeListener {
    void i(int checkedId);

    default void onCheckedChanged(ChipGroup group, int checkedId) {
        i(checkedId);
    }
}
