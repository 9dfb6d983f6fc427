/*
 * Wraps the views of a list page: a bookmark action button, a chip filter row inside a scroll
 * area, a loading layout, a result recycler and an empty text. bind does the id lookups and casts
 * on a given root, so it serves any layout that shares these ids, while inflate first builds
 * fragment_camping. loadingView, listView and errorView are set to the same objects as layout,
 * recyclerView and emptyView.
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

/** View binding of the content_place_list layout (festivals); inflate() gives the camping page, fragment_camping, with the same ids. */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ChipGroup chipGroup;
    public final View chipScroll;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    // Other screens name some views differently; these point at the same views.
    public final LinearLayout loadingView;
    public final RecyclerView listView;
    public final TextView errorView;

    public FragmentBinding(ConstraintLayout root, MaterialButton button, ChipGroup chipGroup, View chipScroll, LinearLayout layout, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.button = button;
        this.chipGroup = chipGroup;
        this.chipScroll = chipScroll;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = layout;
        this.listView = recyclerView;
        this.errorView = emptyView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent yet when it is bound.
        return bind(inflater.inflate(R.layout.fragment_camping, null, false));
    }

    public static FragmentBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws a ClassCastException. A child
        // lookup that finds nothing gives null, and the casts let null through.
        return new FragmentBinding((ConstraintLayout) view,
                (MaterialButton) view.findViewById(R.id.btn_floating_action_button_bookmark),
                (ChipGroup) view.findViewById(R.id.chipgroup),
                (View) view.findViewById(R.id.chip_scroll),
                (LinearLayout) view.findViewById(R.id.get_layout),
                (RecyclerView) view.findViewById(R.id.get_recyclerview),
                (TextView) view.findViewById(R.id.text_empty));
    }
}
