/*
 * Sends each click to one of five behaviors, chosen by the kind code given at construction. Two
 * untyped objects are cast to whatever that case needs. The cases open tour or camp detail
 * screens, or select a tour on a map fragment. The last case wraps another listener and reports
 * the click to a tracker. If kind does not match the objects passed in, the click fails with a
 * ClassCastException, not construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.timeago.CampItem;
import app.timeago.Forecast;
import app.dorlatec.ThumbnailCallback;
import app.dorlatec.DorlaTecFragment;
import app.dorlatec.TourViewHolder;
import app.tracking.ClickTracker;
import app.tracking.Tracker;

import java.io.Serializable;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Fixed for the listener's lifetime; it decides how first and second are cast in onClick.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0: first is a SearchResultAdapter and second the clicked SearchItemHolder. The
            // holder's position indexes the activity's tourItems list, so both must follow the
            // same order.
            case 0:
                Search2Activity search2Activity = ((SearchResultAdapter) first).activity;
                int position = ((SearchItemHolder) second).getPosition();
                search2Activity.getClass();
                Intent detailIntent = new Intent(search2Activity, DetailActivity.class);
                // The tour is cast to Serializable so it is put as a serializable extra; an
                // element that is not serializable fails on this cast.
                detailIntent.putExtra("extra_tour_info", (Serializable) search2Activity.tourItems.get(position));
                search2Activity.startActivity(detailIntent);
                return;

            // Kind 1: the camp goes to CampActivity through the activity's detailLauncher, so the
            // result is delivered to that launcher's callback.
            case 1:
                int initialState = TempActivity.DEFAULT_CODE;
                TempActivity tempActivity = (TempActivity) first;
                tempActivity.getClass();
                Intent campIntent = new Intent(tempActivity, CampActivity.class);
                campIntent.putExtra("extra_camp_info", (CampItem) second);
                tempActivity.detailLauncher.launch(campIntent);
                return;

            case 2:
                TempActivity tempActivity2 = (TempActivity) first;
                int mode = tempActivity2.navPosition;
                Forecast tour = (Forecast) second;
                // navPosition 0 or 1 opens the detail through openDetail, and 2 starts
                // Course2Activity with the tour. Any other value ignores the click.
                if (mode == 0 || mode == 1) {
                    tempActivity2.openDetail(tour);
                } else {
                    if (mode != 2) {
                        return;
                    }
                    Intent courseIntent = new Intent(tempActivity2, Course2Activity.class);
                    courseIntent.putExtra("extra_tour_info", tour);
                    tempActivity2.startActivity(courseIntent);
                }
                return;

            // Kind 3: first is an ItemAdapter whose host must be a DorlaTecFragment, and second
            // the tapped TourViewHolder. Its position indexes both tours and markers, so the two
            // lists must stay aligned.
            case 3:
                ItemAdapter adapter = (ItemAdapter) first;
                adapter.getClass();
                int position2 = ((TourViewHolder) second).getPosition();
                DorlaTecFragment fragment = (DorlaTecFragment) adapter.host;
                Forecast selected = (Forecast) fragment.tours.get(position2);
                fragment.selectedTour = selected;
                // An empty tag clears the fragment's marker drawable and shows the marker's info
                // window at once. Otherwise Glide loads the tag and hands the result to a
                // ThumbnailCallback built with the fragment and the same position.
                if (selected.tag.equals("")) {
                    fragment.markerDrawable = null;
                    M3.c_2 marker = (M3.c_2) fragment.markers.get(position2);
                    marker.showInfoWindow();
                } else {
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment.context).load(fragment.selectedTour.tag);
                    request.into(new ThumbnailCallback(fragment, position2));
                }

                // The camera moves in both branches right away, without waiting for the image load
                // to finish.
                fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLng(fragment.selectedTour.getLatLng()));
                return;

            // Any other kind: first is a ClickTracker and second the wrapped listener. The wrapped
            // handler runs before report(1), so an exception thrown there skips the report.
            default:
                Tracker tracker = (ClickTracker) first;
                tracker.getClass();
                View.OnClickListener listener = (View.OnClickListener) second;
                listener.onClick(view);
                tracker.report(1);
        }
    }
}
