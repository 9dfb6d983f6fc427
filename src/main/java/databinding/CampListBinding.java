/*
 * Holds the camp list layout's root, filter chip group, the layoutListSpinner view, the list and
 * its empty message as final references set by the constructor; getRoot returns the
 * ConstraintLayout.
 */
package databinding;

import com.google.android.material.chip.ChipGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/** View binding of the camp_list layout. */
public final class CampListBinding {
    public final ConstraintLayout root;
    public final ChipGroup chipGroupFilter;
    public final View layoutListSpinner;
    public final RecyclerView recyclerView;
    public final TextView textViewEmpty;

    /**
     * Arguments are bound by position and are not checked for null.
     */
    public CampListBinding(ConstraintLayout root, ChipGroup chipGroupFilter, View layoutListSpinner, RecyclerView recyclerView, TextView textViewEmpty) {
        this.root = root;
        this.chipGroupFilter = chipGroupFilter;
        this.layoutListSpinner = layoutListSpinner;
        this.recyclerView = recyclerView;
        this.textViewEmpty = textViewEmpty;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
