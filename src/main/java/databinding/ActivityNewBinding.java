/*
 * Looks up the views of the activity_new tree once and keeps them in final fields; inflate creates
 * the tree and the constructor resolves each view by its resource id. The returned root is not
 * attached to any parent, so the caller must place it, for example as the activity's content view,
 * before any view appears.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyletia.android.jalmetra.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of the activity_new layout (NewActivity); its app bar part is NewActivity.appBar. */
public final class ActivityNewBinding {
    public final CoordinatorLayout root;
    public final ViewPager bannerPager, slider;
    public final TextView headlineText, captionText, badgeText, nameText;
    public final View headerView;
    public final ImageView badgeIcon;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final ChipGroup categoryChips, chipGroup;
    public final RecyclerView itemsRecycler;
    public final ProgressBar pageProgress;
    public final FrameLayout adContainer;
    public final FloatingActionButton nearButton, myPageButton;

    public ActivityNewBinding(View view) {
        // The top view must be a CoordinatorLayout; any other root type makes this cast throw
        // ClassCastException.
        root = (CoordinatorLayout) view;
        // findViewById returns null for an id the tree lacks, so a field whose id is absent from
        // the layout becomes null here and fails only when it is used.
        bannerPager = view.findViewById(R.id.new_banner_pager);
        headlineText = view.findViewById(R.id.new_headline_text);
        captionText = view.findViewById(R.id.new_caption_text);
        headerView = view.findViewById(R.id.new_header_view);
        badgeText = view.findViewById(R.id.new_badge_text);
        badgeIcon = view.findViewById(R.id.new_badge_icon);
        nameText = view.findViewById(R.id.new_name_text);
        scrollView = view.findViewById(R.id.scroll_view);
        tabLayout = view.findViewById(R.id.tab_layout);
        categoryChips = view.findViewById(R.id.new_category_chips);
        itemsRecycler = view.findViewById(R.id.new_items_recycler);
        pageProgress = view.findViewById(R.id.new_page_progress);
        slider = view.findViewById(R.id.new_festival_slider);
        chipGroup = view.findViewById(R.id.new_festival_chips);
        adContainer = view.findViewById(R.id.ad_container);
        nearButton = view.findViewById(R.id.new_near_button);
        myPageButton = view.findViewById(R.id.new_my_page_button);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityNewBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false inflates a detached tree, and the root's
        // layout params are not generated from a parent.
        return new ActivityNewBinding(inflater.inflate(R.layout.activity_new, null, false));
    }
}
