/*
 * Pages full-screen through image URLs passed in the intent for a tour, a camp or a review.
 * onCreate reads whichever extras are present, titles the toolbar from the item, sets up a
 * ViewPager with a page indicator that opens at the requested index, and then adds an adaptive
 * banner ad.
 */
package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import app.ui.adapter.PhotoPagerAdapter;

import app.timeago.CampItem;
import app.timeago.CampDetail;
import app.timeago.Forecast;

import app.listeners.AdEventListener;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.apm.insight.k.n_2;
import com.google.android.gms.ads.AdView;
import com.cyletia.android.jalmetra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class PhotoActivity extends AppCompatActivity {

    /**
     * Read as a string list for tour and camp extras but as a string array for review extras.
     */
    public String[] imageUrls;
    public Forecast tourInfo;
    public CampItem campInfo;
    public CampDetail reviewInfo;

    public FrameLayout adContainer;

    public int startIndex;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_photo);
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.default_background_color));
        // The three extras are checked independently; if several are present, the last one read
        // decides imageUrls, while the toolbar below prefers tour, then camp, then review.
        if (this.getIntent().hasExtra("extra_tour_info")) {
            this.tourInfo = (Forecast) this.getIntent().getSerializableExtra("extra_tour_info");
            final ArrayList<String> imageList = this.getIntent().getStringArrayListExtra("extra_image_info");
            // A missing image list leaves imageUrls as any earlier branch set it.
            if (imageList != null) {
                this.imageUrls = imageList.toArray(new String[0]);
            }
        }
        if (this.getIntent().hasExtra("extra_camp_info")) {
            this.campInfo = (CampItem) this.getIntent().getSerializableExtra("extra_camp_info");
            final ArrayList<String> imageList = this.getIntent().getStringArrayListExtra("extra_image_info");
            if (imageList != null) {
                this.imageUrls = imageList.toArray(new String[0]);
            }
        }
        if (this.getIntent().hasExtra("extra_review_info")) {
            this.reviewInfo = (CampDetail) this.getIntent().getSerializableExtra("extra_review_info");
            this.imageUrls = this.getIntent().getStringArrayExtra("extra_image_info");
        }
        // Defaults to the first photo when no index is given.
        this.startIndex = this.getIntent().getIntExtra("extra_index_info", 0);
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.tToolBar);
        if (this.tourInfo != null) {
            toolbar.setTitle(this.tourInfo.name);
            // The subtitle fills the current_of_max format with a label and the photo count; tours
            // and camps use the picture label, reviews use the review date.
            toolbar.setSubtitle(String.format(this.getString(R.string.current_of_max), this.getString(R.string.picture), this.imageUrls.length));
        } else if (this.campInfo != null) {
            toolbar.setTitle(this.campInfo.name);
            toolbar.setSubtitle(String.format(this.getString(R.string.current_of_max), this.getString(R.string.picture), this.imageUrls.length));
        } else {
            toolbar.setTitle(this.reviewInfo.title);
            toolbar.setSubtitle(String.format(this.getString(R.string.current_of_max), this.reviewInfo.date, this.imageUrls.length));
        }
        this.setSupportActionBar(toolbar);
        this.adContainer = (FrameLayout) this.findViewById(R.id.flAdContainer);
        final ViewPager viewPager = (ViewPager) this.findViewById(R.id.vpPhoto);
        final IndefinitePagerIndicator indicator = (IndefinitePagerIndicator) this.findViewById(R.id.ipiPhotoIndicator);
        viewPager.setAdapter(new PhotoPagerAdapter(this, this.imageUrls));
        indicator.attachToViewPager(viewPager);
        // Jumps to the requested photo once the adapter and indicator are in place.
        viewPager.setCurrentItem(this.startIndex);
        final String adUnitId = this.getString(R.string.admob_banner_unit_id);
        // The banner is created in code, added to the container, then sized to the screen width in
        // dp before loading.
        final BaseAdView adView = new AdView(this);
        this.adContainer.addView(adView);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdEventListener(this, 10));
        final ActionDispatcher requestBuilder = new ActionDispatcher(5);
        final AdRequest adRequest = new AdRequest(requestBuilder);
        final DisplayMetrics adMetrics = n_2.k(this.getWindowManager().getDefaultDisplay());
        // Pixel width divided by density gives dp: 1440 px at density 3.5 gives 411 dp after
        // truncation.
        final int adWidth = (int) (adMetrics.widthPixels / adMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
    }

}
