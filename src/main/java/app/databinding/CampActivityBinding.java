/*
 * Looks up each view of a camp detail screen once, in the constructor, by resource id on the
 * inflated root, so screens can use plain fields instead of repeated findViewById calls. inflate
 * builds the layout without a parent and wraps it. A field whose id is missing from the layout
 * ends up null, since findViewById returns null when nothing matches.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyletia.android.jalmetra.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.ChipGroup;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/** View binding of the activity_camp_info layout (Ui.CampActivity, the older camp detail). */
public final class CampActivityBinding {
    public final View root;
    public final ViewPager imagePager;
    public final IndefinitePagerIndicator indicator, pageIndicator;
    public final View emptyView;
    public final TextView titleText, addressText, introText, infoText;
    public final Button mapButton, routeButton, navigationButton;
    public final MapView mapView;
    public final ChipGroup categoryChips;
    public final RecyclerView nearbyRecycler, recyclerView, blogRecycler;
    public final TextView nearbyEmptyText;
    public final ProgressBar progressBar;
    public final FrameLayout adContainer;

    public CampActivityBinding(View view) {
        root = view;
        imagePager = view.findViewById(R.id.camp_image_pager);
        indicator = view.findViewById(R.id.camp_image_indicator);
        emptyView = view.findViewById(R.id.camp_image_empty);
        titleText = view.findViewById(R.id.camp_title_text);
        addressText = view.findViewById(R.id.camp_address_text);
        introText = view.findViewById(R.id.camp_intro_text);
        infoText = view.findViewById(R.id.camp_info_text);
        mapButton = view.findViewById(R.id.camp_map_button);
        routeButton = view.findViewById(R.id.camp_route_button);
        navigationButton = view.findViewById(R.id.camp_navigation_button);
        mapView = view.findViewById(R.id.camp_map_view);
        categoryChips = view.findViewById(R.id.camp_category_chips);
        nearbyRecycler = view.findViewById(R.id.camp_nearby_recycler);
        nearbyEmptyText = view.findViewById(R.id.camp_nearby_empty);
        // recyclerView is the video list: it is found by the video recycler id despite its generic
        // name.
        recyclerView = view.findViewById(R.id.camp_video_recycler);
        blogRecycler = view.findViewById(R.id.camp_blog_recycler);
        // pageIndicator comes from a different id than indicator, so the two are separate views
        // even though one declaration holds both.
        pageIndicator = view.findViewById(R.id.camp_list_indicator);
        progressBar = view.findViewById(R.id.camp_video_progress);
        adContainer = view.findViewById(R.id.ad_container);
    }

    public static CampActivityBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout's own root comes back unattached to
        // anything.
        return new CampActivityBinding(inflater.inflate(R.layout.activity_camp_info, null, false));
    }
}
