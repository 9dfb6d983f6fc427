/*
 * Holds the views of the camp layout, each looked up once by id in the constructor. Two alias
 * fields give the same pagers under the names that other code uses. inflate creates the layout
 * without a parent and wraps it in a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of the activity_camp layout (camp.CampActivity). */
public final class ActivityCampBinding {
    public final CoordinatorLayout root;
    public final ViewPager imageViewPager;
    public final Toolbar toolbar;
    public final TextView textTitle, textSubtitle;
    public final FloatingActionButton floatingWebsite;
    public final CustomTabLayout tabLayout;
    public final ViewPager2 viewPager2;
    // The camp tab fragments call the same pager viewPager.
    public final ViewPager2 viewPager;
    // The image response handler calls the image pager listView, its indicator snapHelper and
    // the image placeholder emptyView.
    public final ViewPager listView;
    public final IndefinitePagerIndicator snapHelper;
    public final View emptyView;

    public ActivityCampBinding(View view) {
        // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
        root = (CoordinatorLayout) view;
        // findViewById returns null for an id missing from the layout, so such a field stays null.
        imageViewPager = view.findViewById(R.id.image_view_pager);
        toolbar = view.findViewById(R.id.toolbar);
        textTitle = view.findViewById(R.id.text_title);
        textSubtitle = view.findViewById(R.id.text_subtitle);
        floatingWebsite = view.findViewById(R.id.floating_website);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager2 = view.findViewById(R.id.view_pager);
        // The aliases hold the same objects, so a change made through viewPager or listView is a
        // change to viewPager2 or imageViewPager.
        viewPager = viewPager2;
        listView = imageViewPager;
        snapHelper = view.findViewById(R.id.page_indicator);
        emptyView = view.findViewById(R.id.empty_view);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityCampBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root is in no window until the caller
        // adds it.
        return new ActivityCampBinding(inflater.inflate(R.layout.activity_camp, null, false));
    }
}
