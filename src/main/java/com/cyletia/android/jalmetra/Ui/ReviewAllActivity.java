/*
 * Loads the reviews in the Firestore "Review" collection once, in onCreate, and lists them
 * filtered by the selected tab and a star-rating chip. onCreate adds one tab per review_tabs
 * entry, sets up an adaptive banner ad, and then clears allReviews, shows the loading dialog and
 * starts the query, as long as the activity is neither finishing nor destroyed. Query success goes
 * to CallbackHandler and failure to RegisterFailureHandler. filterReviews rebuilds filteredReviews
 * from allReviews, installs a fresh CardAdapter and switches between the list and the empty view;
 * i runs it on chip changes.
 */
package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import B5.c_2;
import B5.y_2;

import app.ui.adapter.CardAdapter;

import app.timeago.CampDetail;

import app.db.SelectionManager;


import app.util2.ApiClient;

import app.listeners.RegisterFailureHandler;
import app.listeners.CallbackHandler;
import app.listeners.AdEventListener;
import app.listeners.PageSelectedListener;

import com.google.android.material.tabs.TabLayout.Tab;


import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import g4.g_2;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.TaggedHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ReviewAllActivity extends AppCompatActivity implements g_2 {

    public CustomTabLayout tabLayout;

    public ChipGroup chipGroup;

    /**
     * allReviews holds the full loaded set. filteredReviews is cleared and refilled by
     * filterReviews and is the list handed to each new adapter.
     */
    public ArrayList<CampDetail> allReviews, filteredReviews;

    public RecyclerView reviewList;

    /**
     * The Firestore collection named "Review"; the query in onCreate starts from it.
     */
    public c_2 reviewCollection;

    public CampDetail selectedReview;

    /**
     * A content state derived from the tab position through ApiClient.getContentState, not the raw
     * tab index; items match when their contentState equals it.
     */
    public int selectedTab;

    public TextView emptyView;

    public FrameLayout adContainer;

    public TaggedHolder loadingHelper;

    public AdView adView;

    public ArrayList<String> tabNames, chipNames;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_all);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.sideBarColor));

        reviewCollection = FirebaseFirestore.getInstance().collection("Review");

        // Copies of the resource string arrays, so the tab labels and chip names can be read as
        // lists.
        tabNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.review_tabs)));
        chipNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.review_chips)));

        new ArrayAdapter<>(getApplicationContext(), R.layout.simple_list_layout, tabNames).setDropDownViewResource(R.layout.simple_dropdown_item);
        new ArrayAdapter<>(getApplicationContext(), R.layout.simple_list_layout, chipNames).setDropDownViewResource(R.layout.simple_dropdown_item);

        allReviews = new ArrayList<>();
        filteredReviews = new ArrayList<>();

        tabLayout = findViewById(R.id.tabLayout);

        loadingHelper = new TaggedHolder(this, 12);

        // One tab per name, in array order, each labelled with a "# " prefix, so "Camp" shows as
        // "# Camp".
        for (String s : tabNames) {
            Tab tab = tabLayout.newTab();
            tab.setText("# " + s);
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 6));

        chipGroup = findViewById(R.id.reviewFilterGroup);
        // This activity is the chip group's change listener, so chip changes reach i.
        chipGroup.setOnCheckedChangeListener(this);

        reviewList = findViewById(R.id.reviewList);

        RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(
                RecyclerView.VERTICAL);
        reviewList.setLayoutManager(mLayoutManager);

        emptyView = findViewById(R.id.emptyReview);

        adContainer = findViewById(R.id.adContainer);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_ad_id));
        adContainer.addView(adView);

        adView.setAdListener(new AdEventListener(this, 12));

        AdRequest adRequest = new AdRequest(new ActionDispatcher(5));

        // Set the adaptive ad size on the ad view.
        DisplayMetrics outMetrics = n_2.k(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // The query starts only while the activity is still alive, so no load begins for a screen
        // that is going away.
        if (!isFinishing() && !isDestroyed()) {
            // The query is built from reviewCollection with the current language under "language"
            // and the value 1 under "improper".
            y_2 query = reviewCollection
                    .b(ApiClient.getLanguage(), "language")
                    .b(1, "improper");

            // Emptying the list first means results from this load are not appended to earlier
            // contents.
            allReviews.clear();

            if (!loadingHelper.isDialogShowing())
                loadingHelper.showLoadingDialog();

            query.a()
                    .addOnSuccessListener(new CallbackHandler(this, 5))
                    .addOnFailureListener(new RegisterFailureHandler(0));
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers teardown when onCreate did not get as far as creating the ad view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the visible list from allReviews for the current tab and chip. With the 4-star chip
     * checked and a tab that maps to state S, it keeps items whose contentState is S and whose
     * rating is 4. A chip id outside the six cases leaves the list empty and shows the empty view.
     */
    public final void filterReviews() {
        if (chipGroup.getCheckedChipId() == View.NO_ID) {
            // Nothing is checked: select the "all" chip instead
            chipGroup.check(R.id.filter_all);
            return;
        }

        selectedTab = ApiClient.getContentState(tabLayout.getSelectedTabPosition());

        filteredReviews.clear();

        switch (chipGroup.getCheckedChipId()) {
            case R.id.filter_all:
                for (CampDetail item : allReviews) {
                    if (item.contentState == selectedTab)
                        filteredReviews.add(item);
                }
                break;
            case R.id.filter_5star:
                for (CampDetail item : allReviews) {
                    if (item.contentState == selectedTab)
                        if (item.rating == 5) {
                            filteredReviews.add(item);
                        }
                }
                break;
            case R.id.filter_4star:
                for (CampDetail item : allReviews) {
                    if (item.contentState == selectedTab)
                        if (item.rating == 4) {
                            filteredReviews.add(item);
                        }
                }
                break;
            case R.id.filter_3star:
                for (CampDetail item : allReviews) {
                    if (item.contentState == selectedTab)
                        if (item.rating == 3) {
                            filteredReviews.add(item);
                        }
                }
                break;
            case R.id.filter_2star:
                for (CampDetail item : allReviews) {
                    if (item.contentState == selectedTab)
                        if (item.rating == 2) {
                            filteredReviews.add(item);
                        }
                }
                break;
            case R.id.filter_1star:
                for (CampDetail item : allReviews) {
                    if (item.contentState == selectedTab)
                        if (item.rating == 1) {
                            filteredReviews.add(item);
                        }
                }
                break;
        }

        // A new adapter is set on each call, pointing at the same filteredReviews list object.
        CardAdapter adapter = new CardAdapter();
        adapter.context = this;
        adapter.items = filteredReviews;
        reviewList.setAdapter(adapter);

        // Only one of the list and the empty-state text is visible at a time.
        if (filteredReviews.size() == 0) {
            reviewList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            reviewList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void i(int checkedId) {
        if (chipGroup.getCheckedChipId() == View.NO_ID) return;

        filterReviews();
    }

    public final void openPhoto(CampDetail item, String[] images, int position) {
        Intent i = new Intent(this, PhotoActivity.class);
        i.putExtra("extra_review_info", item);
        i.putExtra("extra_image_info", images);
        i.putExtra("extra_index_info", position);
        startActivity(i);
    }

    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_TAB = 0;
}
