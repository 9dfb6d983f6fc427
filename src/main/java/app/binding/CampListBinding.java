/*
 * Bundles the views of a list page: filter chips, a progress view, a recycler and an empty-state
 * text. The constructor only stores the references it is given, and getRoot returns the constraint
 * layout root.
 */
package app.binding;

import com.google.android.material.chip.ChipGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/** View binding of the fragment_search layout. */
public final class CampListBinding {
    public final ConstraintLayout root;
    public final ChipGroup chipGroup;
    public final View progressView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public CampListBinding(ConstraintLayout root, ChipGroup chipGroup, View progressView, RecyclerView recyclerView, TextView emptyText) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
