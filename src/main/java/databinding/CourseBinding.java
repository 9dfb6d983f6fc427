/*
 * Holds the travel course screen's views as final references set by the constructor, and getRoot
 * returns the top ConstraintLayout. mapView is the app's own CustomMapView type, not the platform
 * map class.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cyletia.android.jalmetra.View.CustomMapView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/** View binding of the activity_travel_course layout. */
public final class CourseBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView imageView;
    public final CustomMapView mapView;
    public final RecyclerView recyclerView;
    public final TextView routeText;
    public final TextView distanceText;
    public final TextView titleText;
    public final TextView summaryText;

    /**
     * The four TextView parameters (routeText, distanceText, titleText, summaryText) are told
     * apart only by position, so their order at the call site decides which text lands where.
     */
    public CourseBinding(ConstraintLayout root, FrameLayout adContainer, ImageView imageView, CustomMapView mapView, RecyclerView recyclerView, TextView routeText, TextView distanceText, TextView titleText, TextView summaryText) {
        this.root = root;
        this.adContainer = adContainer;
        this.imageView = imageView;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.routeText = routeText;
        this.distanceText = distanceText;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
