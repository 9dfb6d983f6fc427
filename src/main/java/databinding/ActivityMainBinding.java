/*
 * Holds the views of the main screen's layout as final references set once by the constructor, and
 * getRoot returns the top ConstraintLayout. The sixteen constructor parameters fill the primary
 * fields. Nine more fields are assigned from those same parameters, so each of them refers to an
 * object already held by a primary field and is not a separate view.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.cyletia.android.jalmetra.View.DynamicSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.FrameLayout;
import com.google.android.material.navigation.NavigationView;
import android.widget.TextView;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the activity_main layout. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton searchButton;
    public final DrawerLayout drawerLayout;
    public final ViewPager2 tourPager;
    public final AppCompatImageView dialogButton;
    public final AppCompatImageView menuButton;
    public final NavigationView navigationView;
    public final DynamicSpinner areaSpinner;
    public final DynamicSpinner subAreaSpinner;
    public final TextView recommendedTitle;
    public final TextView tourTitle;
    public final View collapsingLayer;
    public final View windowLayer;
    public final ViewPager2 detailPager;
    // Other screens name some views differently; these point at the same views.
    public final DynamicSpinner categorySpinner;
    public final DynamicSpinner districtSpinner;
    public final ViewPager2 viewPager;
    public final DynamicSpinner primaryButton;
    public final DynamicSpinner secondaryButton;
    public final FrameLayout adBanner;
    public final TextView nameText;
    public final TextView statusText;
    public final View contentView;

    /**
     * Parameters are matched only by position. Several share a type (two View, two DynamicSpinner,
     * two TextView, two ViewPager2, two AppCompatImageView), so passing two of them in swapped
     * order still compiles and binds the wrong view. No argument is checked for null.
     */
    public ActivityMainBinding(ConstraintLayout root, FrameLayout adContainer, BottomNavigationView bottomNavigation, FloatingActionButton searchButton, DrawerLayout drawerLayout, ViewPager2 tourPager, AppCompatImageView dialogButton, AppCompatImageView menuButton, NavigationView navigationView, DynamicSpinner areaSpinner, DynamicSpinner subAreaSpinner, TextView recommendedTitle, TextView tourTitle, View collapsingLayer, View windowLayer, ViewPager2 detailPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomNavigation = bottomNavigation;
        this.searchButton = searchButton;
        this.drawerLayout = drawerLayout;
        this.tourPager = tourPager;
        this.dialogButton = dialogButton;
        this.menuButton = menuButton;
        this.navigationView = navigationView;
        this.areaSpinner = areaSpinner;
        this.subAreaSpinner = subAreaSpinner;
        this.recommendedTitle = recommendedTitle;
        this.tourTitle = tourTitle;
        this.collapsingLayer = collapsingLayer;
        this.windowLayer = windowLayer;
        this.detailPager = detailPager;
        // From here on, each alias takes the reference of a primary field. areaSpinner is
        // reachable as categorySpinner and primaryButton, and subAreaSpinner as districtSpinner
        // and secondaryButton. A listener or adapter set through one name therefore replaces one
        // set through another.
        this.categorySpinner = areaSpinner;
        this.districtSpinner = subAreaSpinner;
        this.viewPager = detailPager;
        this.primaryButton = areaSpinner;
        this.secondaryButton = subAreaSpinner;
        this.adBanner = adContainer;
        this.nameText = tourTitle;
        this.statusText = recommendedTitle;
        this.contentView = collapsingLayer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
