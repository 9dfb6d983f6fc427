/*
 * Wraps the views of a filtered list page: a clear-filters button, a chip section, a progress
 * view, a loading layout, a result recycler and an empty text. bind finds and casts each child on
 * any root with these ids, and inflate builds fragment_travel_course before calling it.
 * contentList, loadingView and errorLayout refer to recyclerView, layout and emptyView, so either
 * name reaches the same view.
 */
package app.databinding;

import com.cyletia.android.jalmetra.R;
import com.google.android.material.chip.ChipGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/** View binding of the fragment_tour layout (tours); inflate() gives the travel course page, fragment_travel_course, with the same ids. */
public final class FragmentTravelCourseBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ChipGroup chipGroup;
    public final View progressView;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    // Other screens name some views differently; these point at the same views.
    public final RecyclerView contentList;
    public final LinearLayout loadingView;
    public final TextView errorLayout;

    public FragmentTravelCourseBinding(ConstraintLayout root, MaterialButton button, ChipGroup chipGroup, View progressView, LinearLayout layout, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.button = button;
        this.chipGroup = chipGroup;
        this.progressView = progressView;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.contentList = recyclerView;
        this.loadingView = layout;
        this.errorLayout = emptyView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTravelCourseBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent yet, so the caller decides where it is attached, for
        // instance by returning getRoot from onCreateView.
        return bind(inflater.inflate(R.layout.fragment_travel_course, null, false));
    }

    public static FragmentTravelCourseBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws. A missing child id only leaves
        // that field null, because casting null succeeds.
        return new FragmentTravelCourseBinding((ConstraintLayout) view,
                (MaterialButton) view.findViewById(R.id.btn_filter_clear),
                (ChipGroup) view.findViewById(R.id.chip_section),
                (View) view.findViewById(R.id.view_013e),
                (LinearLayout) view.findViewById(R.id.linear_layout),
                (RecyclerView) view.findViewById(R.id.rv_expert_list),
                (TextView) view.findViewById(R.id.empty_text));
    }
}
