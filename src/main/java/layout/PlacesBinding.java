/*
 * Inflates the camp places fragment layout and keeps its root, list and more button as final
 * fields; getRoot returns the ConstraintLayout.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.R;
import com.google.android.material.button.MaterialButton;

/** View binding of the fragment_camp_places layout (places near a camp). */
public final class PlacesBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialButton button;

    public PlacesBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialButton button) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PlacesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_camp_places, null, false);
        // The cast requires the layout's top view to be a ConstraintLayout, and a missing
        // recycler_view or more_button id leaves that field null.
        return new PlacesBinding((ConstraintLayout) view, view.findViewById(R.id.recycler_view), view.findViewById(R.id.more_button));
    }
}
