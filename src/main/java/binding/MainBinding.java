/*
 * Holds the views of one inflated screen as final fields that the constructor sets once and
 * nothing reassigns. The constructor stores its nine arguments in the primary fields. It then
 * points seven alias fields at three of those same objects, so code using either set of names
 * reaches identical views. getRoot returns the top ConstraintLayout.
 */
package binding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.cyletia.android.jalmetra.View.DynamicSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.FrameLayout;
import com.google.android.gms.maps.MapView;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the activity_temp layout. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNav;
    public final FloatingActionButton fab;
    public final CoordinatorLayout coordinator;
    public final MapView mapView;
    public final DynamicSpinner firstSpinner;
    public final DynamicSpinner secondSpinner;
    public final ViewPager2 viewPager;
    // Other screens name some views differently; these point at the same views.
    public final DynamicSpinner areaSpinner;
    public final DynamicSpinner spinnerRegion;
    public final DynamicSpinner spinner;
    public final DynamicSpinner sigunguSpinner;
    public final DynamicSpinner spinnerType;
    public final DynamicSpinner categorySpinner;
    public final ViewPager2 pager;

    /**
     * Arguments are stored as given, with no null check. A null first spinner, second spinner or
     * pager therefore also leaves every alias of it null.
     */
    public MainBinding(ConstraintLayout root, FrameLayout adContainer, BottomNavigationView bottomNav, FloatingActionButton fab, CoordinatorLayout coordinator, MapView mapView, DynamicSpinner firstSpinner, DynamicSpinner secondSpinner, ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomNav = bottomNav;
        this.fab = fab;
        this.coordinator = coordinator;
        this.mapView = mapView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.viewPager = viewPager;
        // first = region (area code by position), second = its sub-areas ("all" first)
        this.areaSpinner = firstSpinner;
        // spinnerType and categorySpinner are the same object as areaSpinner and firstSpinner. An
        // adapter or listener set through any one of them replaces the one set through another.
        this.spinnerType = firstSpinner;
        this.categorySpinner = firstSpinner;
        // In the same way, sigunguSpinner, spinnerRegion and spinner all share secondSpinner, and
        // pager shares viewPager.
        this.sigunguSpinner = secondSpinner;
        this.spinnerRegion = secondSpinner;
        this.spinner = secondSpinner;
        this.pager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
