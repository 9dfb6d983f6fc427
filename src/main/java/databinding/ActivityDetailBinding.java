/*
 * Holds the views of the detail layout exactly as the caller passes them in. The constructor looks
 * nothing up and only stores references, so every field is whatever the caller found, null
 * included.
 */
package databinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the activity_detail layout. */
public final class ActivityDetailBinding {
    public final CoordinatorLayout root;
    public final BottomAppBar bottomAppBar;
    public final FloatingActionButton fab;
    public final ViewPager imagePager;
    public final IndefinitePagerIndicator pagerIndicator;
    public final ConstraintLayout headerLayout;
    public final TabLayout tabLayout;
    public final TextView tvAddress;
    public final TextView tvTitle;
    public final View viewShadow;
    public final ViewPager2 viewPager;
    // Other screens name some views differently; these point at the same views.
    public final IndefinitePagerIndicator indicator;
    public final View emptyView;

    /**
     * Arguments are positional and several share a type: tvAddress comes before tvTitle, so
     * swapping the two TextViews compiles but binds the wrong text.
     */
    public ActivityDetailBinding(CoordinatorLayout root, BottomAppBar bottomAppBar, FloatingActionButton fab, ViewPager imagePager, IndefinitePagerIndicator pagerIndicator, ConstraintLayout headerLayout, TabLayout tabLayout, TextView tvAddress, TextView tvTitle, View viewShadow, ViewPager2 viewPager) {
        this.root = root;
        this.bottomAppBar = bottomAppBar;
        this.fab = fab;
        this.imagePager = imagePager;
        this.pagerIndicator = pagerIndicator;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
        this.viewShadow = viewShadow;
        this.viewPager = viewPager;
        // indicator is the pagerIndicator object itself.
        this.indicator = pagerIndicator;
        // emptyView is the shadow view itself, so hiding emptyView also hides viewShadow.
        this.emptyView = viewShadow;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
