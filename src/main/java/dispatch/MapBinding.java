/*
 * Holds the map explorer screen's views as final references given to the constructor, and getRoot
 * returns the top ConstraintLayout. There is no inflate or lookup code, so the caller must resolve
 * every view before construction.
 */
package dispatch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.google.android.gms.maps.MapView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/** View binding of the activity_map_explorer layout. */
public final class MapBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final AppCompatButton detailButton;
    public final ImageButton nextItemButton;
    public final ImageButton prevItemButton;
    public final AppCompatButton resetButton;
    public final ImageButton nextPageButton;
    public final ImageButton prevPageButton;
    public final View headerBar;
    public final View mainView;
    public final MapView mapView;
    public final RecyclerView tourList;
    public final TextView filterText;
    public final TextView emptyText;
    /**
     * pin is a plain View, so only View methods are available on it without a cast.
     */
    public final View pin;

    /**
     * Fifteen positional parameters. The four ImageButton arguments (next and previous item, next
     * and previous page) can be swapped among themselves without a compile error, and so can the
     * two AppCompatButton arguments. Such a swap would wire a paging control to an item slot.
     */
    public MapBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatButton detailButton, ImageButton nextItemButton, ImageButton prevItemButton, AppCompatButton resetButton, ImageButton nextPageButton, ImageButton prevPageButton, View headerBar, View mainView, MapView mapView, RecyclerView tourList, TextView filterText, TextView emptyText, View pin) {
        this.root = root;
        this.adContainer = adContainer;
        this.detailButton = detailButton;
        this.nextItemButton = nextItemButton;
        this.prevItemButton = prevItemButton;
        this.resetButton = resetButton;
        this.nextPageButton = nextPageButton;
        this.prevPageButton = prevPageButton;
        this.headerBar = headerBar;
        this.mainView = mainView;
        this.mapView = mapView;
        this.tourList = tourList;
        this.filterText = filterText;
        this.emptyText = emptyText;
        this.pin = pin;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
