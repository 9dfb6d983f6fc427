/*
 * Inflates the nearby-places fragment layout and resolves its list, empty text, error block and
 * retry button by id into final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.R;

/** View binding of the fragment_nearby layout (places near a detail's place). */
public final class NearbyBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LinearLayout errorLayout;
    public final Button retryButton;

    public NearbyBinding(View root) {
        this.root = root;
        // Each lookup yields null when the inflated layout has no view with that id.
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyText = root.findViewById(R.id.empty_text);
        errorLayout = root.findViewById(R.id.error_layout);
        retryButton = root.findViewById(R.id.retry_button);
    }

    public static NearbyBinding inflate(LayoutInflater inflater) {
        // The tree is inflated detached from any parent, so whoever receives root must add it to
        // the view hierarchy.
        return new NearbyBinding(inflater.inflate(R.layout.fragment_nearby, null, false));
    }
}
