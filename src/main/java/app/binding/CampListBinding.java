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
    public final View emptyView;
    public final RecyclerView recycler;
    public final TextView loadingView;

    public CampListBinding(ConstraintLayout root, ChipGroup chipGroup, View emptyView, RecyclerView recycler, TextView loadingView) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.loadingView = loadingView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
