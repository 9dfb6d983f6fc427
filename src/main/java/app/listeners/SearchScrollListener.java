package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.cyletia.android.jalmetra.Ui.Search2Activity;

/**
 * When the result pager of Search2Activity settles, the shown result becomes the selected tour:
 * the camera moves to it and its marker shows its info window.
 */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final Search2Activity activity;
    public final LinearLayoutManager layoutManager;

    public SearchScrollListener(Search2Activity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int position = layoutManager.findFirstVisibleItemPosition();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || position < 0 || position >= activity.markers.size()) {
            return;
        }
        activity.selectedTour = activity.tourItems.get(position);
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLng(activity.selectedTour.getLatLng()));
        activity.markers.get(position).c();
    }
}
