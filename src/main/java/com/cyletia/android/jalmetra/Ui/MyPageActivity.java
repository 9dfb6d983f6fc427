/*
 * Shows the signed-in user's profile page with four tabs: travel history and camp wishes read from
 * local stores, a camp history tab that only shows an empty notice, and the user's own reviews
 * fetched from the Firestore Review collection. onCreate reads the user from the intent, builds
 * the views and tabs, then the data sources, loads an interstitial and an adaptive banner ad, and
 * starts the review query. Tab changes go through refreshTabContent, which reloads or filters the
 * matching list, shows only that RecyclerView, and puts up an indefinite snackbar when the list is
 * empty. A shared progress dialog is raised while the review query runs and is dismissed at the
 * end of every load method.
 */
package com.cyletia.android.jalmetra.Ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import androidx.constraintlayout.widget.ConstraintLayout;

import B5.c_2;
import B5.y_2;

import app.data.CallbackAdapter;

import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ImageListAdapter;
import app.ui.adapter.MultiItemAdapter;

import app.search.LocalDbHelper;
import app.search.WishDatabase;

import app.timeago.CampDetail;
import app.timeago.UserInfo;

import app.listeners.AdEventListener;
import app.listeners.CallbackHandler;
import app.listeners.InterstitialAdCallback;
import app.listeners.PageSelectedListener;
import app.listeners.RegisterFailureHandler;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.TaggedHolder;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class MyPageActivity extends AppCompatActivity {

    /**
     * The filterMode value under which filterReviews keeps every review.
     */
    public static final int FILTER_ALL = 0;

    public RecyclerView tourList;
    public RecyclerView campList;
    public RecyclerView reviewList;

    public CustomTabLayout tabLayout;
    public TaggedHolder progressDialog;
    public Snackbar snackbar;

    /**
     * Replaced with a new instance on each loadTours call; campAdapter is handled the same way by
     * loadCamps.
     */
    public ImageListAdapter tourAdapter;
    public ImageListAdapter campAdapter;
    /**
     * Stays null until the review tab is first shown; filterReviews and refreshTabContent use that
     * null to decide whether to build it.
     */
    public MultiItemAdapter reviewAdapter;

    public LocalDbHelper tourRepository;
    public WishDatabase campRepository;

    public FirebaseFirestore firestore;
    public c_2 reviewCollection;

    public UserInfo userInfo;
    public CampDetail reviewSelection;

    /**
     * Backing list for the travel-history adapter; loadTours clears and refills this same
     * instance, so each new adapter is handed the same list object.
     */
    public ArrayList tourItems;
    public ArrayList campItems;

    /**
     * Every review fetched for this user; filteredReviews holds the subset that filterReviews
     * picks from it for the adapter.
     */
    public ArrayList reviewItems;
    public ArrayList filteredReviews;

    public int scrollPosition;
    public InterstitialAd interstitialAd;
    /**
     * Chooses which rating filterReviews keeps; its default of 0 matches FILTER_ALL and keeps all
     * reviews.
     */
    public int filterMode;

    public CoordinatorLayout coordinatorLayout;
    public ImageView backButton;
    public FrameLayout adContainer;

    public B5.g_2 cachedSnapshot;

    public void showPopup(View v) {
    }

    /**
     * Creates the local stores, the Firestore handle, the Review collection reference used by the
     * query in onCreate, and empty backing lists; it must run before anything reads
     * reviewCollection.
     */
    private void initializeObjects() {
        this.tourRepository = new LocalDbHelper(this, 2);
        this.campRepository = new WishDatabase(this);
        this.firestore = FirebaseFirestore.getInstance();
        this.reviewCollection = this.firestore.collection("Review");
        String[] praiseArray = this.getResources().getStringArray(R.array.travel_praise_comment_array);
        String[] reviewArray = this.getResources().getStringArray(R.array.travel_review_comment_array);
        ArrayList<String> praiseComments = new ArrayList<>(Arrays.asList(praiseArray));
        ArrayList<String> reviewComments = new ArrayList<>(Arrays.asList(reviewArray));
        this.tourItems = new ArrayList();
        this.campItems = new ArrayList();
        this.filteredReviews = new ArrayList();
    }

    /**
     * Binds views, loads the profile photo, fills in name and mail, and builds the tabs; it reads
     * userInfo, so onCreate must set that field first.
     */
    private void initializeUi() {
        this.progressDialog = new TaggedHolder(this, 12);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int widthPixels = displayMetrics.widthPixels;
        // The header image keeps a 1.8:1 ratio to the screen width: a 1080 px wide screen gives
        // 1080 / 1.8 = 600 px high, with any fraction dropped by the int cast.
        final int height = (int)(widthPixels / 1.8);
        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(widthPixels, height);
        this.coordinatorLayout = (CoordinatorLayout)this.findViewById(R.id.clMyPageContainer);
        this.adContainer = (FrameLayout)this.findViewById(R.id.flAdContainer);
        final ImageView imageView = (ImageView)this.findViewById(R.id.ivPicker);
        final CircularImageView circularImageView = (CircularImageView)this.findViewById(R.id.civProfile);
        imageView.setLayoutParams(layoutParams);
        // Decodes the photo in ARGB_8888 for full color and caches only the transformed resource
        // on disk.
        com.bumptech.glide.Glide.with(this).load(this.userInfo.photoUrl).apply(((com.bumptech.glide.request.RequestOptions)new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).into(circularImageView);
        final TextView nameView = (TextView)this.findViewById(R.id.tvMyPageName);
        final TextView mailView = (TextView)this.findViewById(R.id.tvMyPageMail);
        nameView.setText(this.userInfo.displayName);
        mailView.setText(this.userInfo.email);
        (this.backButton = (ImageView)this.findViewById(R.id.ivMyPageBack)).setOnClickListener(new ClickDispatcher(this, 4));
        this.tabLayout = (CustomTabLayout)this.findViewById(R.id.tlMyPage);
        // Tabs are added in this order, so positions 0 to 3 are travel history, camp wishes, camp
        // history and reviews, which is the order refreshTabContent switches on.
        final com.google.android.material.tabs.TabLayout.Tab tourTab = this.tabLayout.newTab();
        tourTab.setText(this.getString(R.string.travelSelectionHistory));
        this.tabLayout.addTab(tourTab);
        final CustomTabLayout tabLayout = this.tabLayout;
        final com.google.android.material.tabs.TabLayout.Tab campTab = tabLayout.newTab();
        campTab.setText(this.getString(R.string.campWishHistory));
        tabLayout.addTab(campTab);
        final CustomTabLayout tabLayout2 = this.tabLayout;
        final com.google.android.material.tabs.TabLayout.Tab historyTab = tabLayout2.newTab();
        historyTab.setText(this.getString(R.string.camp_history));
        tabLayout2.addTab(historyTab);
        // refreshTabContent shows this user's reviews (rvHistory) on a fourth tab
        final com.google.android.material.tabs.TabLayout.Tab reviewTab = tabLayout2.newTab();
        reviewTab.setText(this.getString(R.string.my_reviews));
        tabLayout2.addTab(reviewTab);
        // One listener handles selection for all four tabs.
        this.tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 4));
        this.tourList = (RecyclerView)this.findViewById(R.id.rvTour);
        this.campList = (RecyclerView)this.findViewById(R.id.rvCamp);
        this.reviewList = (RecyclerView)this.findViewById(R.id.rvHistory);
        app.util.AppUtils.setLinearLayout(this.tourList, 1);
        app.util.AppUtils.setLinearLayout(this.campList, 1);
        this.reviewList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 22));
    }

    /**
     * Starts an asynchronous interstitial load for the given unit id; the outcome goes to the
     * InterstitialAdCallback rather than being returned here.
     */
    public final void loadInterstitialAd(final String adUnitId) {
        final app.dispatch3.ActionDispatcher requestBuilder = new app.dispatch3.ActionDispatcher(5);
        InterstitialAd.load(this, adUnitId, new AdRequest(requestBuilder), new InterstitialAdCallback(this, 5));
    }

    /**
     * Reverses the store's order, tells the old adapter how many rows were removed, then refills
     * tourItems and attaches a fresh adapter.
     */
    public final void loadTours() {
        final ArrayList entries = this.tourRepository.loadEntries();
        Collections.reverse(entries);
        // The old size must be read before clear(), or the removal notice would report zero rows.
        final int size = this.tourItems.size();
        this.tourItems.clear();
        if (this.tourAdapter != null) {
            this.tourAdapter.notifyItemRangeRemoved(0, size);
        }
        this.tourItems.addAll(entries);
        this.tourAdapter = new ImageListAdapter(this, this.tourItems);
        this.tourList.setAdapter(this.tourAdapter);
        this.toggleProgress(false);
    }

    /**
     * Same steps as loadTours, applied to the camp wish list read from the wish store.
     */
    public final void loadCamps() {
        final ArrayList wishes = this.campRepository.loadWishes();
        Collections.reverse(wishes);
        final int size = this.campItems.size();
        this.campItems.clear();
        if (this.campAdapter != null) {
            this.campAdapter.notifyItemRangeRemoved(0, size);
        }
        this.campItems.addAll(wishes);
        this.campAdapter = new ImageListAdapter(this, this.campItems);
        this.campList.setAdapter(this.campAdapter);
        this.toggleProgress(false);
    }

    /**
     * Rebuilds filteredReviews from reviewItems according to filterMode. With recreateAdapter true
     * a new adapter is attached; otherwise the existing one is notified, or one is created if none
     * exists yet. A filterMode outside 0 to 5 matches no case and leaves the list empty.
     */
    public final void filterReviews(final boolean recreateAdapter) {
        // Clearing and notifying at once tells an attached adapter right away that its old rows
        // are gone before the list is refilled.
        this.filteredReviews.clear();
        if (this.reviewAdapter != null) {
            this.reviewAdapter.notifyDataSetChanged();
        }
        // Mode 0 keeps every review; modes 1 to 5 keep ratings 5 down to 1.
        switch (this.filterMode) {
            case 5: {
                final Iterator<CampDetail> iterator = (Iterator<CampDetail>)this.reviewItems.iterator();
                while (iterator.hasNext()) {
                    final CampDetail ri = (CampDetail)iterator.next();
                    if (ri.rating == 1L) {
                        this.filteredReviews.add(ri);
                    }
                }
                break;
            }
            case 4: {
                final Iterator<CampDetail> iterator = (Iterator<CampDetail>)this.reviewItems.iterator();
                while (iterator.hasNext()) {
                    final CampDetail ri = (CampDetail)iterator.next();
                    if (ri.rating == 2L) {
                        this.filteredReviews.add(ri);
                    }
                }
                break;
            }
            case 3: {
                final Iterator<CampDetail> iterator = (Iterator<CampDetail>)this.reviewItems.iterator();
                while (iterator.hasNext()) {
                    final CampDetail ri = (CampDetail)iterator.next();
                    if (ri.rating == 3L) {
                        this.filteredReviews.add(ri);
                    }
                }
                break;
            }
            // For example filterMode 2 keeps only reviews whose rating equals 4.
            case 2: {
                final Iterator<CampDetail> iterator = (Iterator<CampDetail>)this.reviewItems.iterator();
                while (iterator.hasNext()) {
                    final CampDetail ri = (CampDetail)iterator.next();
                    if (ri.rating == 4L) {
                        this.filteredReviews.add(ri);
                    }
                }
                break;
            }
            case 1: {
                final Iterator<CampDetail> iterator = (Iterator<CampDetail>)this.reviewItems.iterator();
                while (iterator.hasNext()) {
                    final CampDetail ri = (CampDetail)iterator.next();
                    if (ri.rating == 5L) {
                        this.filteredReviews.add(ri);
                    }
                }
                break;
            }
            case 0: {
                // addAll copies references, so filteredReviews shares the same CampDetail objects
                // as reviewItems.
                this.filteredReviews.addAll(this.reviewItems);
                break;
            }
        }
        if (recreateAdapter) {
            this.reviewAdapter = new MultiItemAdapter(this, this.filteredReviews);
            this.reviewList.setAdapter(this.reviewAdapter);
        }
        else {
            if (this.reviewAdapter != null) {
                this.reviewAdapter.notifyDataSetChanged();
            }
            else {
                this.reviewAdapter = new MultiItemAdapter(this, this.filteredReviews);
                this.reviewList.setAdapter(this.reviewAdapter);
            }
        }
        this.toggleProgress(false);
    }

    /**
     * Shows the loading dialog only if it is not already up, so repeated calls do not stack
     * dialogs; hiding calls dismissDialog without checking.
     */
    public final void toggleProgress(final boolean show) {
        // Nothing is done once the activity is finishing or destroyed, since its window can no
        // longer host a dialog.
        if (!this.isDestroyed() && !this.isFinishing()) {
            if (show) {
                if (!this.progressDialog.isDialogShowing()) {
                    this.progressDialog.showLoadingDialog();
                }
            }
            else {
                this.progressDialog.dismissDialog();
            }
        }
    }

    /**
     * Does nothing when no snackbar has been made yet or the current one is already hidden.
     */
    public final void dismissSnackbar() {
        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }
    }

    /**
     * Builds a new indefinite snackbar on each call and stores it in snackbar, so dismissSnackbar
     * closes the latest one; it stays up until dismissed.
     */
    public final void showEmptyMessage(final String message) {
        (this.snackbar = Snackbar.make(this.coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)).setBackgroundTint(this.getResources().getColor(R.color.custom_snack_bar_background_color));
        final TextView textView = (TextView)this.snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextSize(0, this.getResources().getDimension(R.dimen.text_size_micro));
        textView.setTextAppearance(R.style.TextView_Snackbar);
        this.snackbar.setTextColor(this.getResources().getColor(17170443));
        this.snackbar.setActionTextColor(this.getResources().getColor(R.color.custom_snack_bar_action_text_color));
        // The message is clipped to a single line.
        textView.setMaxLines(1);
        this.snackbar.show();
    }

    /**
     * Travel and camp tabs reload from their local stores on every selection, while the review tab
     * only refilters the reviewItems already in memory; each case shows its own list and hides the
     * others.
     */
    public final void refreshTabContent() {
        switch (this.tabLayout.getSelectedTabPosition()) {
            case 3: {
                // Passing true only when no adapter exists builds it on the first visit and
                // otherwise just notifies the existing one.
                this.filterReviews(this.reviewAdapter == null);
                this.tourList.setVisibility(8);
                this.campList.setVisibility(8);
                this.reviewList.setVisibility(0);
                // The check uses the filtered list, so a filter that matches nothing also shows
                // the notice.
                if (this.filteredReviews.size() == 0) {
                    this.showEmptyMessage(this.getString(R.string.no_camp_item_in_review_history));
                    break;
                }
                this.dismissSnackbar();
                break;
            }
            // This tab hides all three lists and always shows the camp-history empty notice.
            case 2: {
                this.tourList.setVisibility(8);
                this.campList.setVisibility(8);
                this.reviewList.setVisibility(8);
                this.showEmptyMessage(this.getString(R.string.no_camp_item_in_camp_history));
                break;
            }
            case 1: {
                this.loadCamps();
                this.tourList.setVisibility(8);
                this.reviewList.setVisibility(8);
                this.campList.setVisibility(0);
                if (this.campItems.size() == 0) {
                    this.showEmptyMessage(this.getString(R.string.there_are_no_favorite_camps));
                    break;
                }
                this.dismissSnackbar();
                break;
            }
            case 0: {
                this.loadTours();
                this.campList.setVisibility(8);
                this.reviewList.setVisibility(8);
                this.tourList.setVisibility(0);
                if (this.tourItems.size() == 0) {
                    this.showEmptyMessage(this.getString(R.string.no_travel_item_in_travel_history));
                    break;
                }
                this.dismissSnackbar();
                break;
            }
        }
        // Hides any progress still shown, including the dialog raised in onCreate if a tab is
        // chosen before the query returns.
        this.toggleProgress(false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_page);
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.default_background_color));
        this.userInfo = (UserInfo)this.getIntent().getSerializableExtra("extra_user_info");
        this.initializeUi();
        this.initializeObjects();
        this.loadInterstitialAd(this.getString(R.string.admob_full_page_unit_id));
        final String adUnitId = this.getString(R.string.admob_banner_unit_id);
        // The banner is created in code and added to the container before it is sized and loaded.
        final BaseAdView adView = new AdView(this);
        this.adContainer.addView(adView);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdEventListener(this, 8));
        final app.dispatch3.ActionDispatcher requestBuilder = new app.dispatch3.ActionDispatcher(5);
        final AdRequest adRequest = new AdRequest(requestBuilder);
        final DisplayMetrics adMetrics = n_2.k(this.getWindowManager().getDefaultDisplay());
        // Converts the width from pixels to dp for the adaptive banner: 1080 px at density 2.75
        // gives 392 dp after truncation.
        final int adWidth = (int)(adMetrics.widthPixels / adMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
        // The query runs only while the activity is still live; reviewItems and filteredReviews
        // are reset first so both start empty.
        if (!this.isFinishing() && !this.isDestroyed()) {
            this.reviewItems = new ArrayList();
            this.filteredReviews = new ArrayList();
            // Reviews written by this user that are not marked as deleted.
            final y_2 query = this.reviewCollection.b(this.userInfo.email, "user_email").b(0, "is_deleted");
            // The dialog is raised before the query so it covers the fetch; failures go to
            // RegisterFailureHandler.
            this.toggleProgress(true);
            query.a().addOnSuccessListener(new CallbackHandler(this, 4)).addOnFailureListener(new RegisterFailureHandler(0));
        }
    }
}
