/*
 * Keeps the search screen's views as final references given to the constructor, and getRoot
 * returns the CoordinatorLayout. Five extra fields are filled from constructor parameters, so they
 * share objects with the primary fields and hold no views of their own.
 */
package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.FrameLayout;
import com.google.android.gms.maps.MapView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

/** View binding of the activity_search layout. */
public final class ActivitySearchBinding {
    public final CoordinatorLayout rootLayout;
    public final FrameLayout adContainer;
    public final TextView headerText;
    public final TextView clearButton;
    public final View divider;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout emptyView;
    public final ConstraintLayout loadingView;
    public final ConstraintLayout noResultView;
    public final MapView mapView;
    public final RecyclerView recentList;
    public final RecyclerView resultList;
    public final Toolbar toolbar;
    public final TextView emptyMessage;
    // Other screens name some views differently; these point at the same views.
    public final AppCompatEditText searchField;
    public final TextView toggleButton;
    public final ConstraintLayout mapLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout tourInfoLayout;

    /**
     * Arguments are bound by position. The three ConstraintLayout parameters can be swapped among
     * themselves without a compile error, and so can the three TextView parameters. None of them
     * is checked for null.
     */
    public ActivitySearchBinding(CoordinatorLayout rootLayout, FrameLayout adContainer, TextView headerText, TextView clearButton, View divider, AppCompatEditText searchInput, ConstraintLayout emptyView, ConstraintLayout loadingView, ConstraintLayout noResultView, MapView mapView, RecyclerView recentList, RecyclerView resultList, Toolbar toolbar, TextView emptyMessage) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.headerText = headerText;
        this.clearButton = clearButton;
        this.divider = divider;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.noResultView = noResultView;
        this.mapView = mapView;
        this.recentList = recentList;
        this.resultList = resultList;
        this.toolbar = toolbar;
        this.emptyMessage = emptyMessage;
        // Each alias below copies one primary reference: toggleButton is headerText, mapLayout is
        // loadingView, contentLayout is noResultView and tourInfoLayout is emptyView. Changing
        // visibility or text through an alias changes that same view.
        this.searchField = searchInput;
        this.toggleButton = headerText;
        this.mapLayout = loadingView;
        this.contentLayout = noResultView;
        this.tourInfoLayout = emptyView;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
