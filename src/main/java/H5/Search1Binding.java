/*
 * Holds the views of a search screen (a map, a search box, a result list and an ad slot) as final
 * fields set once by the constructor, and getRoot hands back the outer coordinator layout. Nothing
 * here looks views up, so whoever builds it must pass views that have already been found.
 */
package H5;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.FrameLayout;
import com.google.android.gms.maps.MapView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the activity_search1 layout. */
public final class Search1Binding {
    public final CoordinatorLayout rootLayout;
    public final FrameLayout adLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatAutoCompleteTextView searchField;
    public final MapView mapView;
    public final RecyclerView recyclerView;
    // Other screens name some views differently; these point at the same views.
    public final AppCompatAutoCompleteTextView searchInput;
    public final FrameLayout adContainer;

    public Search1Binding(CoordinatorLayout rootLayout, FrameLayout adLayout, CoordinatorLayout coordinatorLayout, AppCompatAutoCompleteTextView searchField, MapView mapView, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.adLayout = adLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.searchField = searchField;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        // Being final, the aliases can only be set here; they copy the references, so searchInput
        // and searchField are one object.
        this.searchInput = searchField;
        this.adContainer = adLayout;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
