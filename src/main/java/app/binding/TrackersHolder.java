package app.binding;

import android.view.View;

/** View binding of the item_tour_list_fragment2 layout (TourListFragment2), filled field by field. */
public final class TrackersHolder {
    public View chipGroup, divider, recyclerView, emptyText;
}
