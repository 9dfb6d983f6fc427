/*
 * Drives a screen that lists places, festival entries, courses and photo reviews for a region
 * picked in two spinners, and marks the currently selected entry on an embedded map. onCreate
 * builds the views, lists and HTTP client, then loadAreaCodes requests the sub-region codes for
 * the chosen region. A sub-region selection copies the master source lists into the per-category
 * display lists, filtered by sub-region code, and rebuilds the recycler adapters. The category
 * loaders each send one paged areaBasedList request with a callback object, and static accessors
 * taking the activity as a parameter read and write its fields. Three flags (isLoading,
 * festivalLoading, eventLoading) stop loads from overlapping and decide when the progress
 * indicator may close, while navigationPosition (0 to 3) picks the visible list, the list the map
 * reads and the screen an info-window click opens.
 */
package com.cyletia.android.jalmetra.Ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import app.ui.adapter.HeaderAdapter;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.MultiItemAdapter;


import app.util2.ApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.dispatch3.ActionDispatcher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import B5.c_2;
import B5.y_2;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import okhttp3.OkHttpClient;


import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.AdEventListener;
import app.listeners.CallbackHandler;
import app.listeners.CityCallbackAdapter;
import app.listeners.CityContentCallback;
import app.listeners.CityItemCallback;
import app.listeners.CityResponseHandler;
import listener.CityResponseListener;
import app.listeners.CityResponseHandler2;
import app.listeners.DrawableTarget2;
import app.listeners.InterstitialAdCallback;
import listeners.NavigationHandler;
import app.listeners.RequestFactory;
import listeners.ReviewFailureListener;

import app.store.sqlite.Dispatcher;

import maps.OnCameraMoveListener;
import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import com.google.android.gms.maps.model.MarkerOptions;

import app.timeago.CampDetail;
import app.timeago.Forecast;

import com.google.android.material.snackbar.Snackbar;

import app.dispatch2.ProxyDispatcher;
import app.dispatch2.TaggedHolder;

import app.ui.recycler.TypedScrollListener;

import request.ApiRequest;

import androidx.activity.result.ActivityResultLauncher;

import comparators.SortByIndex;

import app.util.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity registers itself as the click listener for the scroll-up button, the item-selected
 * listener for the region spinner, and the map listeners in onMapReady. Because it is passed to
 * getMapAsync(this), it must also accept the map-ready callback that onMapReady implements.
 */
public class CityActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, OnMapClickListener, OnMarkerInfoClickListener, OnMarkerClickListener,
        OnCameraMoveListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Region spinner position restored in onCreate. It comes from the "extra_state_code" intent
     * extra when present, otherwise from the "spinner_position" preference that onItemSelected
     * writes on each real region change.
     */
    public int savedRegionPosition;
    /**
     * Bottom-tab index from 0 to 3. It picks the visible recycler in showCurrentList, the source
     * list in showSelectedOnMap, the list onClick scrolls, and the target screen in
     * onInfoWindowClick. It is saved under "navigation_position" so a recreated activity keeps the
     * tab.
     */
    public int navigationPosition;
    /**
     * Id of the checked spot chip, compared against id constants in appendSpotItems and
     * loadTourItems. It starts as R.id.cat0101 and is reset to it on every sub-region change.
     */
    public int selectedTabId;

    public DynamicSpinner regionSpinner;
    public DynamicSpinner subRegionSpinner;

    /**
     * Spinner callbacks also fire when a selection is set in code, so the first onItemSelected for
     * each spinner only flips its flag and does nothing else. loadAreaCodes clears
     * subRegionSpinnerReady again, so the first callback after the sub-region list is refilled is
     * also swallowed.
     */
    public boolean regionSpinnerReady;
    public boolean subRegionSpinnerReady;

    public RecyclerView spotRecycler;
    public RecyclerView eventRecycler;
    public RecyclerView courseRecycler;
    public RecyclerView reviewRecycler;

    public MapView mapView;
    /**
     * Map state restored from the "MapViewBundleKey" entry of the saved state; null on a fresh
     * start. It is handed to mapView.onCreate.
     */
    public Bundle mapBundle;

    public FrameLayout adContainer;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Shared by every request the activity builds. It has 4-second connect, read and write
     * timeouts, set in onCreate.
     */
    public OkHttpClient httpClient;

    /**
     * Null until onMapReady runs; showSelectedOnMap draws its marker and moves the camera through
     * it.
     */
    public Dispatcher googleMap;
    /**
     * Lets onCameraMove ignore the first camera event, so mapZoom keeps its starting value of 14
     * until the user or a later move changes the camera.
     */
    public boolean firstMapEvent;

    /**
     * Overwritten by every loader with the URL it is about to request, so after the fact it holds
     * only the most recent one.
     */
    public String requestUrl;

    /**
     * Registered in onCreate with a NavigationHandler as result callback. onInfoWindowClick uses
     * it to open the detail screen for tabs 0 and 1.
     */
    public ActivityResultLauncher launcher;
    public InterstitialAd interstitialAd;

    /**
     * regionLabels and subRegionLabels are read as parallel lists: showSelectedOnMap finds a
     * course's area in regionLabels and shows the entry at the same index of subRegionLabels.
     */
    public List regionLabels;
    public List subRegionLabels;
    public List typeLabels;
    public ArrayList regionCodes;
    /**
     * Sub-region spinner position p above 0 maps to subRegionCodes.get(p - 1). Position 0 is read
     * as the whole region and skips the filter.
     */
    public ArrayList subRegionCodes;
    public ArrayAdapter regionAdapter;
    public ArrayAdapter spinnerAdapter;
    /**
     * The four JSON fields and detailIndex are stored and read only through the static get/set
     * pairs below and their aliases.
     */
    public JSONObject searchResultJson;
    public JSONObject areaListJson;
    public JSONObject detailJson;
    public JSONArray areaJsonArray;
    public int detailIndex;
    /**
     * Cleared by loadFestivals. showEventList maps a festival's area through indexOf(area) + 1 and
     * compares the result with subCategoryPosition.
     */
    public ArrayList regionCodeNames;
    /**
     * Passed to both MultiItemAdapter instances built for the event list, and given to
     * AppUtils.resetBuilder when festivals are requested.
     */
    public ArrayList bookmarkIds;
    /**
     * Progress indicator with isShowing, show and dismiss. While it is showing, showSelectedOnMap
     * returns without touching the map.
     */
    public TaggedHolder progressController;
    /**
     * Full-width map height from onCreate: screen width divided by 1.95.
     */
    public ConstraintLayout.LayoutParams mapLayoutParams;
    public JSONObject festivalJson;
    public String apiServiceName;
    public String serviceKey;
    /**
     * Holds the result of firestore.collection("Review"). loadReviews starts its query from it.
     */
    public c_2 reviewCollection;

    /**
     * Course-tab lists, one per courseCategoryIndex value from 0 to 6. onItemSelected refills them
     * from the matching sourceFiltered list on each sub-region change.
     */
    public ArrayList filteredCultureItems;
    public ArrayList filteredSightseeingItems;
    public ArrayList filteredShoppingItems;
    public ArrayList filteredRestaurantItems;
    public ArrayList filteredLodgingItems;
    public ArrayList filteredLeisureItems;
    public ArrayList filteredStayItems;

    /**
     * Master course lists. They are never cleared in this class, so a sub-region change can filter
     * them again without a new request.
     */
    public ArrayList sourceFilteredCultureItems;
    public ArrayList sourceFilteredSightseeingItems;
    public ArrayList sourceFilteredShoppingItems;
    public ArrayList sourceFilteredRestaurantItems;
    public ArrayList sourceFilteredLodgingItems;
    public ArrayList sourceFilteredLeisureItems;
    public ArrayList sourceFilteredStayItems;

    /**
     * One-page buffer that loadAllItems clears before its request. appendSpotItems copies it into
     * currentListItems when the default chip is checked.
     */
    public ArrayList cat0101Items;
    /**
     * Per-chip spot lists. A sub-region change rebuilds them from the source lists, and each
     * category loader clears one of them before requesting the next page.
     */
    public ArrayList heritageItems;
    public ArrayList natureItems;
    public ArrayList cultureEventItems;
    public ArrayList experienceItems;
    public ArrayList themeItems;
    public ArrayList festivalItems;
    public ArrayList cultureItems;
    public ArrayList sightseeingItems;
    public ArrayList shoppingItems;
    public ArrayList restaurantItems;
    public ArrayList lodgingItems;
    public ArrayList leisureItems;

    /**
     * Master spot lists, read on every sub-region change and never cleared here.
     */
    public ArrayList sourceCultureItems;
    public ArrayList sourceSightseeingItems;
    public ArrayList sourceShoppingItems;
    public ArrayList sourceRestaurantItems;
    public ArrayList sourceLodgingItems;
    public ArrayList sourceLeisureItems;
    public ArrayList sourceCultureCenterItems;
    public ArrayList sourceExhibitionItems;
    public ArrayList sourceFestivalItems;
    public ArrayList sourceFoodItems;
    public ArrayList sourceStayItems;
    public ArrayList sourceTourItems;

    /**
     * Festival entries for the current sub-region, built by filterFestivals from
     * festivalSourceItems. showEventList narrows them further by subCategoryPosition.
     */
    public ArrayList visibleSpotItems;
    /**
     * Full festival list for the region. loadFestivals clears it before each request.
     */
    public ArrayList festivalSourceItems;

    /**
     * Review lists in three stages: reviewItems holds everything loaded, filteredReviewItems keeps
     * the current sub-region, and visibleReviewItems keeps the chosen rating.
     */
    public ArrayList visibleReviewItems;
    public ArrayList reviewItems;
    public ArrayList filteredReviewItems;

    /**
     * Backing lists of the spot, event and course adapters. They are cleared and refilled in
     * place, so an adapter built on one of them sees later changes after a notify call.
     */
    public ArrayList currentListItems;
    public ArrayList spotListItems;
    public ArrayList courseListItems;

    /**
     * Position of the entry shown on the map in each tab's list. Every rebuild of a list sets its
     * index back to 0, so the first entry is the one marked.
     */
    public int tourListIndex;
    public int spotListIndex;
    public int courseListIndex;
    public int reviewListIndex;

    /**
     * isLoading guards the category loaders, festivalLoading guards loadFestivals and eventLoading
     * guards loadReviews. setLoading(false) closes the indicator only when all three are false.
     */
    public boolean isLoading;
    public boolean festivalLoading;
    public boolean eventLoading;
    public HeaderAdapter spotAdapter;
    public HeaderAdapter courseAdapter;
    public MultiItemAdapter eventAdapter;
    public MultiItemAdapter reviewAdapter;

    /**
     * appendSpotItems reads 1 as "replace the list" and any other page as "append". onItemSelected
     * resets it to 1.
     */
    public int pageNo = 1;

    public Snackbar snackbar;
    /**
     * Set to null before an info window is shown with no picture; the DrawableTarget2 path handles
     * the case where an image is loaded.
     */
    public Drawable placeholderImage;

    public Forecast selectedTour;

    public CampDetail selectedReview;

    public SharedPreferences preferences;

    /**
     * subCategoryPosition filters the event list, courseCategoryIndex picks the course list, and
     * reviewCategoryIndex picks the rating filter. A sub-region change sets all three back to 0.
     */
    public int subCategoryPosition;
    public int courseCategoryIndex;
    public int reviewCategoryIndex;
    public int lastIndex;

    public K3.a_2 markerIcon;
    /**
     * Only setMapLoaded (also reached as markTourLoadError) sets this to true.
     */
    public boolean mapLoaded;
    /**
     * Zoom used by every moveCamera call. It starts at 14 and then follows the user's zoom through
     * onCameraMove.
     */
    public float mapZoom;


    /**
     * Setup order matters here: the tab and region positions are resolved before the spinner gets
     * its selection, and every list is created before any view or request can read it. The method
     * ends by showing the tab's recycler and starting the sub-region code request.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A saved state takes precedence over the launch intent. The extra is removed after
        // reading so it is not applied a second time.
        if (savedInstanceState != null) {
            navigationPosition = savedInstanceState.getInt("navigation_position");
        } else {
            navigationPosition = this.getIntent().getIntExtra("extra_position_code", 0);
            getIntent().removeExtra("extra_position_code");
        }

        // A region passed by the caller overrides the remembered preference. Removing it lets
        // later creations fall back to the preference.
        if (this.getIntent().hasExtra("extra_state_code")) {
            savedRegionPosition = this.getIntent().getIntExtra("extra_state_code", 0);
            getIntent().removeExtra("extra_state_code");
        } else {
            savedRegionPosition = this.preferences.getInt("spinner_position", 0);
        }

        // Restore the map view state
        if (savedInstanceState != null) {
            mapBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        this.getWindow().setNavigationBarColor(this.getResources().getColor(2131099776));

        // The key and the language-based service name go into every request URL built below.
        this.serviceKey = this.getString(2131952022);
        this.apiServiceName = ApiClient.language();
        this.selectedTabId = R.id.cat0101;
        this.mapZoom = 14.0F;
        // newBuilder keeps the base client's defaults; only the three timeouts change, to 4
        // seconds each.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(4L, unit);
        clientBuilder.readTimeout(4L, unit);
        clientBuilder.writeTimeout(4L, unit);
        this.httpClient = clientBuilder.build();
        this.progressController = new TaggedHolder(this, 12);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        this.reviewCollection = firestore.collection("Review");

        // Map height is width / 1.95 truncated: a 1080-pixel-wide screen gives 553 pixels. A width
        // of -2 is ConstraintLayout's WRAP_CONTENT.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = (int) (width / 1.95);
        this.mapLayoutParams = new ConstraintLayout.LayoutParams(-2, height);

        // Copied into a mutable ArrayList for the adapter, while the three label lists below stay
        // as fixed-size Arrays.asList views that are only read.
        final ArrayList regionAdapterItems = new ArrayList(Arrays.asList(this.getResources().getStringArray(2130903063)));
        this.regionAdapter = new ArrayAdapter(this.getApplicationContext(), 2131558641, regionAdapterItems);
        this.regionAdapter.setDropDownViewResource(2131558639);
        this.subRegionLabels = Arrays.asList(this.getResources().getStringArray(2130903047));
        this.regionLabels = Arrays.asList(this.getResources().getStringArray(2130903042));
        this.typeLabels = Arrays.asList(this.getResources().getStringArray(2130903045));
        this.regionCodeNames = new ArrayList();
        this.bookmarkIds = new ArrayList();
        this.filteredCultureItems = new ArrayList();
        this.filteredSightseeingItems = new ArrayList();
        this.filteredShoppingItems = new ArrayList();
        this.filteredRestaurantItems = new ArrayList();
        this.filteredLodgingItems = new ArrayList();
        this.filteredLeisureItems = new ArrayList();
        this.filteredStayItems = new ArrayList();
        this.sourceFilteredCultureItems = new ArrayList();
        this.sourceFilteredSightseeingItems = new ArrayList();
        this.sourceFilteredShoppingItems = new ArrayList();
        this.sourceFilteredRestaurantItems = new ArrayList();
        this.sourceFilteredLodgingItems = new ArrayList();
        this.sourceFilteredLeisureItems = new ArrayList();
        this.sourceFilteredStayItems = new ArrayList();
        this.cat0101Items = new ArrayList();
        this.heritageItems = new ArrayList();
        this.natureItems = new ArrayList();
        this.cultureEventItems = new ArrayList();
        this.experienceItems = new ArrayList();
        this.themeItems = new ArrayList();
        this.festivalItems = new ArrayList();
        this.cultureItems = new ArrayList();
        this.sightseeingItems = new ArrayList();
        this.shoppingItems = new ArrayList();
        this.restaurantItems = new ArrayList();
        this.lodgingItems = new ArrayList();
        this.leisureItems = new ArrayList();
        this.sourceCultureItems = new ArrayList();
        this.sourceSightseeingItems = new ArrayList();
        this.sourceShoppingItems = new ArrayList();
        this.sourceRestaurantItems = new ArrayList();
        this.sourceLodgingItems = new ArrayList();
        this.sourceLeisureItems = new ArrayList();
        this.sourceCultureCenterItems = new ArrayList();
        this.sourceExhibitionItems = new ArrayList();
        this.sourceFestivalItems = new ArrayList();
        this.sourceFoodItems = new ArrayList();
        this.sourceStayItems = new ArrayList();
        this.sourceTourItems = new ArrayList();
        this.visibleSpotItems = new ArrayList();
        this.festivalSourceItems = new ArrayList();
        this.filteredReviewItems = new ArrayList();
        this.reviewItems = new ArrayList();
        this.currentListItems = new ArrayList();
        this.spotListItems = new ArrayList();
        this.courseListItems = new ArrayList();
        this.visibleReviewItems = new ArrayList();

        this.coordinatorLayout = this.findViewById(R.id.coordinatorLayout);
        this.adContainer = this.findViewById(R.id.adContainer);
        this.mapView = this.findViewById(R.id.mapView);
        BottomNavigationView bottomBar = this.findViewById(R.id.bottomBar);
        this.regionSpinner = this.findViewById(R.id.regionSpinner);
        this.subRegionSpinner = this.findViewById(R.id.subRegionSpinner);
        // Adapter first, then the saved selection, then the listener. The callback caused by this
        // setup is absorbed by regionSpinnerReady.
        this.regionSpinner.setAdapter(this.regionAdapter);
        this.regionSpinner.setSelection(savedRegionPosition);
        this.regionSpinner.setOnItemSelectedListener(this);
        this.spotRecycler = this.findViewById(R.id.placeRecycler);
        this.eventRecycler = this.findViewById(R.id.eventRecycler);
        this.courseRecycler = this.findViewById(R.id.courseRecycler);
        this.reviewRecycler = this.findViewById(R.id.photoReviewRecycler);
        // Orientation 1 is vertical and the list is not reversed; the other three recyclers get
        // the same setup through AppUtils.setLinearLayout.
        LinearLayoutManager spotLayout = new LinearLayoutManager(this, 1, false);
        this.spotRecycler.setLayoutManager(spotLayout);
        AppUtils.setLinearLayout(this.eventRecycler, 1);
        AppUtils.setLinearLayout(this.courseRecycler, 1);
        AppUtils.setLinearLayout(this.reviewRecycler, 1);

        // Only the spot list gets this scroll listener.
        spotRecycler.addOnScrollListener(new TypedScrollListener(this, 1));

        FloatingActionButton scrollUpFab = this.findViewById(R.id.scrollUpFab);
        scrollUpFab.setOnClickListener(this);

        // The tab is selected before the navigation listener is attached on the next lines, so
        // this initial selection does not go through NavigationHandler. Values outside 0 to 3
        // leave the default tab.
        if (this.navigationPosition == 0) {
            bottomBar.setSelectedItemId(R.id.cityDetail);
        } else if (this.navigationPosition == 1) {
            bottomBar.setSelectedItemId(R.id.eventList);
        } else if (this.navigationPosition == 2) {
            bottomBar.setSelectedItemId(R.id.courseList);
        } else if (this.navigationPosition == 3) {
            bottomBar.setSelectedItemId(R.id.photoReviewList);
        }

        bottomBar.setOnNavigationItemSelectedListener(new NavigationHandler(this));
        // Activity-result launchers have to be registered while the activity is being created,
        // before it starts, which is why this happens in onCreate.
        this.launcher = this.registerForActivityResult(new StartActivityForResult(), new NavigationHandler(this));

        // The MapView needs onCreate with the restored bundle before use. getMapAsync later calls
        // onMapReady on this activity.
        this.mapView.onCreate(this.mapBundle);
        this.mapView.setLayoutParams(this.mapLayoutParams);
        this.mapView.getMapAsync(this);
        String interstitialAdUnitId = this.getString(2131951824);
        this.loadInterstitial(interstitialAdUnitId);
        String bannerAdUnitId = this.getString(2131951659);
        BaseAdView adView = new AdView(this);
        this.adContainer.addView(adView);
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdListener(new AdEventListener(this, 1));
        ActionDispatcher adDispatcher = new ActionDispatcher(5);
        AdRequest request = new AdRequest(adDispatcher);
        // Banner width is converted from pixels to density-independent units: 1080 pixels at
        // density 2.625 gives 411, the width passed to the anchored adaptive size.
        DisplayMetrics displayMetrics = com.apm.insight.k.n_2.k(this.getWindowManager().getDefaultDisplay());
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(request);

        // showCurrentList only toggles visibility. Data arrives after loadAreaCodes's request
        // returns.
        this.showCurrentList();
        this.loadAreaCodes();
    }

    /**
     * Two different paths: a region change saves the position and reloads sub-region codes, while
     * a sub-region change rebuilds every tab's list from the master lists and then requests the
     * first page of spots again.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, final int position, long id) {
        switch (parent.getId()) {
            default:
                break;
            case R.id.regionSpinner: {
                // Swallows the callback caused by setSelection in onCreate.
                if (!this.regionSpinnerReady) {
                    this.regionSpinnerReady = true;
                    break;
                }
                // The saved position becomes the default for the next launch without an
                // "extra_state_code" extra.
                int spinnerPosition = this.regionSpinner.getSelectedItemPosition();
                this.preferences.edit().putInt("spinner_position", spinnerPosition).apply();
                this.loadAreaCodes();
                break;
            }
            case R.id.subRegionSpinner: {
                if (!this.subRegionSpinnerReady) {
                    this.subRegionSpinnerReady = true;
                    break;
                }
                // The tab and all category indices go back to 0. The switch below reads
                // selectedTabId, so after this reset it always takes the cat0101 case.
                this.selectedTabId = R.id.cat0101;
                // Without these resets the tabs would keep a category index that may not apply to
                // the new sub-region's lists.
                this.subCategoryPosition = 0;
                this.courseCategoryIndex = 0;
                this.reviewCategoryIndex = 0;

                // Every display list is emptied first, so either branch below fills it from
                // scratch and never stacks onto the old contents.
                this.heritageItems.clear();
                this.natureItems.clear();
                this.cultureEventItems.clear();
                this.experienceItems.clear();
                this.themeItems.clear();
                this.festivalItems.clear();
                this.cultureItems.clear();
                this.sightseeingItems.clear();
                this.shoppingItems.clear();
                this.restaurantItems.clear();
                this.lodgingItems.clear();
                this.leisureItems.clear();

                this.filteredCultureItems.clear();
                this.filteredSightseeingItems.clear();
                this.filteredShoppingItems.clear();
                this.filteredRestaurantItems.clear();
                this.filteredLodgingItems.clear();
                this.filteredLeisureItems.clear();
                this.filteredStayItems.clear();

                // Region position 8, or sub-region position 0, skips filtering. Each display list
                // is then filled from a fixed partner source list, in the order listed
                // (heritageItems from sourceCultureItems, natureItems from sourceSightseeingItems,
                // and so on).
                if (this.regionSpinner.getSelectedItemPosition() == 8 || this.subRegionSpinner.getSelectedItemPosition() == 0) {
                    this.heritageItems.addAll(this.sourceCultureItems);
                    this.natureItems.addAll(this.sourceSightseeingItems);
                    this.cultureEventItems.addAll(this.sourceShoppingItems);
                    this.experienceItems.addAll(this.sourceRestaurantItems);
                    this.themeItems.addAll(this.sourceLodgingItems);
                    this.festivalItems.addAll(this.sourceLeisureItems);
                    this.cultureItems.addAll(this.sourceCultureCenterItems);
                    this.sightseeingItems.addAll(this.sourceExhibitionItems);
                    this.shoppingItems.addAll(this.sourceFestivalItems);
                    this.restaurantItems.addAll(this.sourceFoodItems);
                    this.lodgingItems.addAll(this.sourceStayItems);
                    this.leisureItems.addAll(this.sourceTourItems);

                    this.filteredCultureItems.addAll(this.sourceFilteredCultureItems);
                    this.filteredSightseeingItems.addAll(this.sourceFilteredSightseeingItems);
                    this.filteredShoppingItems.addAll(this.sourceFilteredShoppingItems);
                    this.filteredRestaurantItems.addAll(this.sourceFilteredRestaurantItems);
                    this.filteredLodgingItems.addAll(this.sourceFilteredLodgingItems);
                    this.filteredLeisureItems.addAll(this.sourceFilteredLeisureItems);
                    this.filteredStayItems.addAll(this.sourceFilteredStayItems);
                } else {
                    // The spinner's first entry has no code, hence the - 1: spinner position 3
                    // reads subRegionCodes.get(2). Each loop below keeps only items whose
                    // offsetDays equals that code, using the same list pairing as the branch
                    // above.
                    int subRegionCode = (Integer) this.subRegionCodes.get(this.subRegionSpinner.getSelectedItemPosition() - 1);

                    for (Forecast item : (ArrayList<Forecast>) this.sourceCultureItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.heritageItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceSightseeingItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.natureItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceShoppingItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.cultureEventItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceRestaurantItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.experienceItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceLodgingItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.themeItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceLeisureItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.festivalItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceCultureCenterItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.cultureItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceExhibitionItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.sightseeingItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFestivalItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.shoppingItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFoodItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.restaurantItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceStayItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.lodgingItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceTourItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.leisureItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredCultureItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredCultureItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredSightseeingItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredSightseeingItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredShoppingItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredShoppingItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredRestaurantItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredRestaurantItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredLodgingItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredLodgingItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredLeisureItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredLeisureItems.add(item);
                        }
                    }

                    for (Forecast item : (ArrayList<Forecast>) this.sourceFilteredStayItems) {
                        if (item.offsetDays == subRegionCode) {
                            this.filteredStayItems.add(item);
                        }
                    }
                }

                // Festivals and reviews use the same sub-region rule, so they are filtered here
                // too before their lists are rebuilt.
                this.filterFestivals();
                this.filterReviews();

                // The spot list is emptied and its adapter told before new items are added, so the
                // adapter never sees a stale size.
                this.currentListItems.clear();
                this.tourListIndex = 0;

                if (this.spotAdapter != null) {
                    this.spotAdapter.notifyDataSetChanged();
                }

                switch (this.selectedTabId) {
                    case 2131361994: {
                        this.currentListItems.addAll(this.heritageItems);
                        break;
                    }
                    case 1: {
                        this.currentListItems.addAll(this.natureItems);
                        break;
                    }
                    case 2: {
                        this.currentListItems.addAll(this.cultureEventItems);
                        break;
                    }
                    case 3: {
                        this.currentListItems.addAll(this.experienceItems);
                        break;
                    }
                    case 4: {
                        this.currentListItems.addAll(this.themeItems);
                        break;
                    }
                    case 5: {
                        this.currentListItems.addAll(this.festivalItems);
                        break;
                    }
                    case 6: {
                        this.currentListItems.addAll(this.cultureItems);
                        break;
                    }
                    case 7: {
                        this.currentListItems.addAll(this.sightseeingItems);
                        break;
                    }
                    case 8: {
                        this.currentListItems.addAll(this.shoppingItems);
                        break;
                    }
                    case 9: {
                        this.currentListItems.addAll(this.restaurantItems);
                        break;
                    }
                    case 10: {
                        this.currentListItems.addAll(this.lodgingItems);
                        break;
                    }
                    case 11: {
                        this.currentListItems.addAll(this.leisureItems);
                        break;
                    }
                    default:
                        break;
                }

                // A fresh adapter over the refilled list; setLoading(false) then closes the
                // indicator only if no load is still running.
                this.spotAdapter = new HeaderAdapter(this, this.currentListItems, 2);
                this.spotRecycler.setAdapter(this.spotAdapter);
                this.setLoading(false);
                this.showSelectedOnMap();

                // Passing true makes each tab build a new adapter over its list rather than just
                // notify the old one.
                this.showEventList(true);
                this.showCourseList(true);
                this.showReviewList(true);
                // The spots of the chosen sub-region are asked for again from page 1.
                this.pageNo = 1;
                // Requests page 1 of the default spot list. It returns at once if isLoading is
                // still set by an earlier request.
                this.loadAllItems();
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    /**
     * Runs once the map is ready. It stores the map, prepares the marker icon from a drawable
     * resource, sets the UI settings, and attaches this activity as the marker, info-window and
     * camera listener.
     */
    @Override
    public final void onMapReady(Dispatcher map) {
        ViewFinder.init(this);
        this.googleMap = map;
        this.mapView.onResume();
        Drawable markerDrawable = ApiClient.drawable(this.getResources(), 2131230947);
        this.markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.drawableToBitmap(this.getResources(), 2131230947));
        ActionDispatcher settings = this.googleMap.getUiSettings();
        settings.setMuted(true);
        settings.notifyClosed();
        settings.notifyOpened();
        settings.notifyLeftApplication();

        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setOnCameraMoveListener(this);

        // Info windows are rendered by a CityCallbackAdapter.
        this.googleMap.setInfoWindowAdapter(new CityCallbackAdapter(this, 2));
    }

    /**
     * After the first event, each camera move stores the current zoom, so the next moveCamera in
     * showSelectedOnMap keeps the user's zoom instead of going back to 14.
     */
    @Override
    public final void onCameraMove() {
        if (!this.firstMapEvent) {
            this.firstMapEvent = true;
            return;
        }
        this.mapZoom = this.googleMap.getCameraPosition().zoom;
    }

    /**
     * Returning false leaves the click event unconsumed.
     */
    @Override
    public final boolean onMarkerClick(M3.c_2 callback) {
        return false;
    }

    /**
     * Opens the screen for the entry held in selectedTour or selectedReview, not for the marker
     * passed in. Tabs 0 and 1 go through the launcher so a result comes back, while 2 and 3 use a
     * plain startActivity.
     */
    @Override
    public final void onInfoWindowClick(M3.c_2 callback) {
        Intent intent;
        switch (this.navigationPosition) {
            default:
                break;
            case 0:
            case 1: {
                intent = new Intent(this, DetailActivity.class);
                intent.putExtra("extra_tour_info", this.selectedTour);
                this.launcher.launch(intent);
                break;
            }
            case 2: {
                intent = new Intent(this, Course2Activity.class);
                intent.putExtra("extra_tour_info", this.selectedTour);
                this.startActivity(intent);
                break;
            }
            case 3: {
                intent = new Intent(this, Review2Activity.class);
                intent.putExtra("extra_review_info", this.selectedReview);
                this.startActivity(intent);
            }
        }
    }

    /**
     * Clears the map and shows one marker, info window and snackbar for the entry at the current
     * tab's index. It returns without drawing while the progress indicator is up, and shows a
     * message instead when the list is empty and nothing is loading.
     */
    public final void showSelectedOnMap() {
        if (this.progressController.isShowing()) {
            return;
        }
        switch (this.navigationPosition) {
            default:
                break;
            // An empty list makes get(0) throw, which is caught and turned into a null selection;
            // the null check further down then shows the empty-list message.
            case 0: {
                try {
                    this.selectedTour = (Forecast) this.currentListItems.get(this.tourListIndex);
                } catch (IndexOutOfBoundsException ex) {
                    this.selectedTour = null;
                }
                break;
            }
            case 1: {
                try {
                    this.selectedTour = (Forecast) this.spotListItems.get(this.spotListIndex);
                } catch (IndexOutOfBoundsException ex) {
                    this.selectedTour = null;
                }
                break;
            }
            case 2: {
                try {
                    this.selectedTour = (Forecast) this.courseListItems.get(this.courseListIndex);
                } catch (IndexOutOfBoundsException ex) {
                    this.selectedTour = null;
                }
                break;
            }
            case 3: {
                try {
                    this.selectedReview = (CampDetail) this.visibleReviewItems.get(this.reviewListIndex);
                } catch (IndexOutOfBoundsException ex) {
                    this.selectedReview = null;
                }
                break;
            }
        }

        // The map is cleared first, so at most one marker is on it at a time.
        this.googleMap.clearRemote();

        if (this.navigationPosition == 3) {
            if (this.selectedReview == null) {
                // The empty-list message is held back while any load is running, because the list
                // may still fill.
                if (!this.isLoading && !this.festivalLoading && !this.eventLoading) {
                    this.showMessage(this.getString(2131952008));
                }
                return;
            }

            // split drops trailing empty strings: "a,b" gives ["a","b"], an empty photoUrls gives
            // [""] with length 1, and "," gives an array of length 0. Both of the last two reach
            // the imageUrl fallback.
            String[] strArray = this.selectedReview.photoUrls.split(",");
            MarkerOptions spec = new MarkerOptions();
            spec.icon = this.markerIcon;
            spec.title = this.selectedReview.title;
            spec.snippet = this.selectedReview.description;
            spec.position = this.selectedReview.getLocation();
            M3.c_2 markers = this.googleMap.getProjection(spec);

            // Picture choice, in order: the first entry of photoUrls, then imageUrl, then none. A
            // load starts only when ApiClient.isActive returns true. The last argument of
            // DrawableTarget2 (0 to 3) tells apart the four call sites that load an image.
            if (strArray.length == 0) {
                if (this.selectedReview.imageUrl.equals("")) {
                    this.placeholderImage = null;
                    // The marker returned from the map can be null, so the info window is opened
                    // only when it exists.
                    if (markers != null) {
                        markers.showInfoWindow();
                    }
                } else if (ApiClient.isActive(this)) {
                    final RequestBuilder options = Glide.with(this.getApplicationContext()).load(this.selectedReview.imageUrl);
                    options.into(new DrawableTarget2(this, markers, 0));
                } else {
                    this.placeholderImage = null;
                    if (markers != null) {
                        markers.showInfoWindow();
                    }
                }
            } else if (strArray[0].equals("")) {
                if (this.selectedReview.imageUrl.equals("")) {
                    this.placeholderImage = null;
                    if (markers != null) {
                        markers.showInfoWindow();
                    }
                } else if (ApiClient.isActive(this)) {
                    final RequestBuilder options = Glide.with(this.getApplicationContext()).load(this.selectedReview.imageUrl);
                    options.into(new DrawableTarget2(this, markers, 1));
                } else {
                    this.placeholderImage = null;
                    if (markers != null) {
                        markers.showInfoWindow();
                    }
                }
            } else if (ApiClient.isActive(this)) {
                final RequestBuilder options = Glide.with(this.getApplicationContext()).load(strArray[0]);
                options.into(new DrawableTarget2(this, markers, 2));
            } else {
                this.placeholderImage = null;
                if (markers != null) {
                    markers.showInfoWindow();
                }
            }

            // Centers on the review at the remembered zoom, not at a fixed one.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.selectedReview.getLocation(), this.mapZoom));

            final CampDetail detail = this.selectedReview;
            // The snackbar stays until dismissed or replaced; its action passes this review to an
            // ItemClickListener with code 25.
            this.snackbar = Snackbar.make(this.coordinatorLayout, detail.title, Snackbar.LENGTH_INDEFINITE);
            this.snackbar.setAction(this.getString(2131951696),
                    new ItemClickListener(25, this, detail));
            this.snackbar.setBackgroundTint(this.getResources().getColor(2131099681));

            TextView textView = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_text);
            TextView actionTextView = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_action);
            textView.setTextAppearance(2132017451);
            actionTextView.setTextAppearance(2132017451);
            this.snackbar.setTextColor(this.getResources().getColor(android.R.color.white));
            this.snackbar.setActionTextColor(this.getResources().getColor(2131099682));
            // Holds the title to one line so a long name does not grow the bar over the list.
            textView.setMaxLines(1);

            this.snackbar.show();
        } else {
            // Same rule as the review branch: an empty list shows the message only when no load is
            // running.
            if (this.selectedTour == null) {
                if (!this.isLoading && !this.festivalLoading && !this.eventLoading) {
                    this.showMessage(this.getString(2131952008));
                }
                return;
            }

            String contentInfo;
            // For the course tab the snippet is the label at the same index in subRegionLabels as
            // the course's area in regionLabels. The area has to be present: indexOf gives -1
            // otherwise, and get(-1) throws.
            if (this.navigationPosition == 2) {
                int index = this.regionLabels.indexOf(this.selectedTour.area);
                contentInfo = (String) this.subRegionLabels.get(index);
            } else {
                contentInfo = this.selectedTour.address;
            }

            MarkerOptions spec1 = new MarkerOptions();
            spec1.icon = this.markerIcon;
            spec1.title = this.selectedTour.name;
            spec1.snippet = contentInfo;
            spec1.position = this.selectedTour.getLatLng();
            M3.c_2 markers1 = this.googleMap.getProjection(spec1);

            // The entry's tag is used as its image URL; an empty tag means no picture is loaded.
            if (this.selectedTour.tag.equals("")) {
                this.placeholderImage = null;
                if (markers1 != null) {
                    markers1.showInfoWindow();
                }
            } else if (ApiClient.isActive(this)) {
                final RequestBuilder options1 = Glide.with(this.getApplicationContext()).load(this.selectedTour.tag);
                options1.into(new DrawableTarget2(this, markers1, 3));
            } else {
                this.placeholderImage = null;
                if (markers1 != null) {
                    markers1.showInfoWindow();
                }
            }

            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.selectedTour.getLatLng(), this.mapZoom));

            final Forecast forecast = this.selectedTour;
            this.snackbar = Snackbar.make(this.coordinatorLayout, forecast.name, Snackbar.LENGTH_INDEFINITE);
            // Same snackbar as for reviews, with a different label and code 26 for the
            // ItemClickListener.
            this.snackbar.setAction(this.getString(2131952000),
                    new ItemClickListener(26, this, forecast));
            this.snackbar.setBackgroundTint(this.getResources().getColor(2131099681));

            TextView textView1 = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_text);
            TextView actionTextView1 = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_action);
            textView1.setTextAppearance(2132017451);
            actionTextView1.setTextAppearance(2132017451);
            this.snackbar.setTextColor(this.getResources().getColor(android.R.color.white));
            this.snackbar.setActionTextColor(this.getResources().getColor(2131099682));
            textView1.setMaxLines(1);

            this.snackbar.show();
        }
    }

    /**
     * Scrolls the list of the current tab back to its first row. A navigationPosition outside 0 to
     * 3 gives no layout manager and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scrollUpFab) {
            LinearLayoutManager layoutManager;

            switch (navigationPosition) {
                case 0:
                    layoutManager = (LinearLayoutManager) this.spotRecycler.getLayoutManager();
                    break;
                case 1:
                    layoutManager = (LinearLayoutManager) this.eventRecycler.getLayoutManager();
                    break;
                case 2:
                    layoutManager = (LinearLayoutManager) this.courseRecycler.getLayoutManager();
                    break;
                case 3:
                    layoutManager = (LinearLayoutManager) this.reviewRecycler.getLayoutManager();
                    break;
                default:
                    layoutManager = null;
                    break;
            }

            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    /**
     * A MapView has to receive the activity's lifecycle calls to work. onStart and onResume
     * forward after super, while onPause, onStop, onLowMemory and onDestroy forward before super.
     */
    @Override
    public final void onStart() {
        super.onStart();
        MapView map = this.mapView;
        if (map != null) {
            map.onStart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView map = this.mapView;
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    public final void onPause() {
        MapView map = this.mapView;
        if (map != null) {
            map.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onStop() {
        MapView map = this.mapView;
        if (map != null) {
            map.onStop();
        }
        super.onStop();
    }

    @Override
    public final void onLowMemory() {
        MapView map = this.mapView;
        if (map != null) {
            map.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public final void onDestroy() {
        MapView map = this.mapView;
        if (map != null) {
            map.onDestroy();
        }

        // The progress indicator is closed if it is still showing when the activity is torn down.
        if (this.progressController.isShowing()) {
            this.progressController.dismiss();
        }

        super.onDestroy();
    }

    /**
     * The map saves into a nested bundle under the same "MapViewBundleKey" that onCreate reads,
     * created if super did not add it. The tab index is saved next to it.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        outState.putInt("navigation_position", navigationPosition);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    /**
     * The ad request is built through an ActionDispatcher with code 5, the same way the banner
     * request in onCreate is built; the load result goes to an InterstitialAdCallback.
     */
    public final void loadInterstitial(String adId) {
        ActionDispatcher requestConfig = new ActionDispatcher(5);
        AdRequest request = new AdRequest(requestConfig);
        InterstitialAd.load(this, adId, request, new InterstitialAdCallback(this, 0));
    }

    /**
     * Exactly one of the four recyclers is VISIBLE (0) and the rest GONE (8). Any other index
     * leaves visibility unchanged.
     */
    public final void showCurrentList() {
        switch (navigationPosition) {
            case 0:
                spotRecycler.setVisibility(0);
                eventRecycler.setVisibility(8);
                courseRecycler.setVisibility(8);
                reviewRecycler.setVisibility(8);
                break;
            case 1:
                spotRecycler.setVisibility(8);
                eventRecycler.setVisibility(0);
                courseRecycler.setVisibility(8);
                reviewRecycler.setVisibility(8);
                break;
            case 2:
                spotRecycler.setVisibility(8);
                eventRecycler.setVisibility(8);
                courseRecycler.setVisibility(0);
                reviewRecycler.setVisibility(8);
                break;
            case 3:
                spotRecycler.setVisibility(8);
                eventRecycler.setVisibility(8);
                courseRecycler.setVisibility(8);
                reviewRecycler.setVisibility(0);
                break;
            default:
                break;
        }
    }

    /**
     * Empties both code lists, locks both spinners, shows progress and re-arms the sub-region
     * guard before requesting up to 1000 sub-region codes for the selected region. The reply goes
     * to CityResponseHandler2 with code 2.
     */
    public final void loadAreaCodes() {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (this.regionCodes == null) {
            this.regionCodes = new ArrayList();
        } else {
            // The sub-region spinner's adapter reads this list, so it is notified right after the
            // clear to stay in step with the list's size.
            this.regionCodes.clear();
            // The sub-region spinner's adapter runs over this list
            if (this.spinnerAdapter != null) this.spinnerAdapter.notifyDataSetChanged();
        }
        if (this.subRegionCodes == null) {
            this.subRegionCodes = new ArrayList();
        } else {
            this.subRegionCodes.clear();
        }

        this.regionSpinner.setEnabled(false);
        this.subRegionSpinner.setEnabled(false);
        this.setLoading(true);
        // The sub-region spinner will be refilled, and the selection callback that follows should
        // be ignored like the first one.
        this.subRegionSpinnerReady = false;

        int regionPosition = this.regionSpinner.getSelectedItemPosition();
        StringBuilder builder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
        builder.append(this.apiServiceName);
        builder.append("/areaCode?ServiceKey=");
        // The region's spinner position and the service key are passed to
        // RequestFactory.appendArea, which places them in the query together with the given
        // parameter names and tail.
        RequestFactory.appendArea(builder, this.serviceKey, "&areaCode=", regionPosition,
                "&numOfRows=1000&MobileOS=AND&MobileApp=");
        this.requestUrl = builder.append(this.getString(2131951650)).append("&_type=json").toString();

        ApiRequest request = ApiClient.get(this.requestUrl);
        // Every request in this class uses priority 3 and the shared 4-second client.
        request.priority = 3;
        request.client = this.httpClient;
        request.build().getAsJson(new CityResponseHandler2(this, 2));
    }

    /**
     * Filters festivalSourceItems into visibleSpotItems with the same rule as the sub-region
     * change: region position 8 or sub-region position 0 copies everything, otherwise an item is
     * kept when offsetDays equals subRegionCodes.get(position - 1).
     */
    public final void filterFestivals() {
        this.visibleSpotItems.clear();
        if (this.regionSpinner.getSelectedItemPosition() == 8 || this.subRegionSpinner.getSelectedItemPosition() == 0) {
            this.visibleSpotItems.addAll(this.festivalSourceItems);
        } else {
            int subRegionCode = (Integer) this.subRegionCodes.get(this.subRegionSpinner.getSelectedItemPosition() - 1);
            Iterator items = this.festivalSourceItems.iterator();

            while (items.hasNext()) {
                Forecast item = (Forecast) items.next();
                if (item.offsetDays == subRegionCode) {
                    this.visibleSpotItems.add(item);
                }
            }
        }
    }

    /**
     * Same rule as filterFestivals, applied to reviews and matched on contentCity instead of
     * offsetDays.
     */
    public final void filterReviews() {
        this.filteredReviewItems.clear();
        if (this.regionSpinner.getSelectedItemPosition() == 8 || this.subRegionSpinner.getSelectedItemPosition() == 0) {
            this.filteredReviewItems.addAll(this.reviewItems);
        } else {
            int subRegionCode = (Integer) this.subRegionCodes.get(this.subRegionSpinner.getSelectedItemPosition() - 1);
            Iterator<CampDetail> items = this.reviewItems.iterator();

            while (items.hasNext()) {
                CampDetail item = (CampDetail) items.next();
                if (item.contentCity == subRegionCode) {
                    this.filteredReviewItems.add(item);
                }
            }
        }
    }


    /**
     * Showing is idempotent. Hiding happens only when none of the three load flags is set: if
     * festivalLoading is true when a page of spots finishes, setLoading(false) leaves the
     * indicator up until the festival load clears its flag.
     */
    public final void setLoading(boolean show) {
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }
        if (show) {
            if (!this.progressController.isShowing()) {
                this.progressController.show();
            }
        } else {
            if (!this.isLoading && !this.festivalLoading && !this.eventLoading) {
                this.progressController.dismiss();
            }
        }
    }

    /**
     * Rebuilds the event tab from visibleSpotItems, puts flagged items first, then either makes a
     * new adapter (fresh) or notifies the existing one, and finally redraws the map selection.
     */
    public final void showEventList(boolean fresh) {
        this.spotListItems.clear();
        this.spotListIndex = 0;
        if (this.eventAdapter != null) {
            this.eventAdapter.notifyDataSetChanged();
        }

        // Category 0 shows every item. For any other category an item is kept when its area's
        // position in regionCodeNames, plus one, equals the category: an area at index 2 matches
        // category 3, and an area not in the list gives 0, which matches no category above 0.
        if (this.subCategoryPosition == 0) {
            this.spotListItems.addAll(this.visibleSpotItems);
        } else {
            for (Forecast item : (ArrayList<Forecast>) this.visibleSpotItems) {
                int categoryIdx = this.regionCodeNames.indexOf(item.area) + 1;
                if (this.subCategoryPosition == categoryIdx) {
                    this.spotListItems.add(item);
                }
            }
        }

        // Flagged items go first; each group is sorted separately
        ArrayList flaggedItems = new ArrayList();
        ArrayList otherItems = new ArrayList();

        for (Forecast item : (ArrayList<Forecast>) this.spotListItems) {
            if (item.hasData) {
                flaggedItems.add(item);
            } else {
                otherItems.add(item);
            }
        }

        // The two groups are sorted with different comparators, then concatenated, so no flagged
        // item ever follows an unflagged one.
        Collections.sort(flaggedItems, new SortByIndex(9));
        Collections.sort(otherItems, new SortByIndex(10));

        this.spotListItems.clear();
        this.spotListItems.addAll(flaggedItems);
        this.spotListItems.addAll(otherItems);

        // With fresh false an existing adapter is only notified, since it already holds this list;
        // a new one is built only when none exists yet.
        if (fresh) {
            this.eventAdapter = new MultiItemAdapter(this, this.spotListItems, this.bookmarkIds);
            this.eventRecycler.setAdapter(this.eventAdapter);
        } else if (this.eventAdapter != null) {
            this.eventAdapter.notifyDataSetChanged();
        } else {
            this.eventAdapter = new MultiItemAdapter(this, this.spotListItems, this.bookmarkIds);
            this.eventRecycler.setAdapter(this.eventAdapter);
        }

        this.setLoading(false);
        this.showSelectedOnMap();
    }

    /**
     * Fills the course tab from the filtered list picked by courseCategoryIndex (0 to 6; other
     * values leave it empty) and then rebuilds or notifies its adapter as showEventList does.
     */
    public final void showCourseList(boolean fresh) {
        this.courseListItems.clear();
        this.courseListIndex = 0;
        if (this.courseAdapter != null) {
            this.courseAdapter.notifyDataSetChanged();
        }

        switch (this.courseCategoryIndex) {
            default:
                break;
            case 0: {
                this.courseListItems.addAll(this.filteredCultureItems);
                break;
            }
            case 1: {
                this.courseListItems.addAll(this.filteredSightseeingItems);
                break;
            }
            case 2: {
                this.courseListItems.addAll(this.filteredShoppingItems);
                break;
            }
            case 3: {
                this.courseListItems.addAll(this.filteredRestaurantItems);
                break;
            }
            case 4: {
                this.courseListItems.addAll(this.filteredLodgingItems);
                break;
            }
            case 5: {
                this.courseListItems.addAll(this.filteredLeisureItems);
                break;
            }
            case 6: {
                this.courseListItems.addAll(this.filteredStayItems);
                break;
            }
        }

        if (fresh) {
            this.courseAdapter = new HeaderAdapter(this, this.courseListItems, 0);
            this.courseRecycler.setAdapter(this.courseAdapter);
        } else if (this.courseAdapter != null) {
            this.courseAdapter.notifyDataSetChanged();
        } else {
            this.courseAdapter = new HeaderAdapter(this, this.courseListItems, 0);
            this.courseRecycler.setAdapter(this.courseAdapter);
        }

        this.setLoading(false);
        this.showSelectedOnMap();
    }

    /**
     * Fills the review tab from filteredReviewItems. Category 0 keeps all, and category c from 1
     * to 5 keeps ratings equal to 6 - c: category 1 keeps 5-star reviews, category 2 keeps 4-star,
     * down to category 5 keeping 1-star.
     */
    public final void showReviewList(boolean fresh) {
        this.visibleReviewItems.clear();
        this.reviewListIndex = 0;
        if (this.reviewAdapter != null) {
            this.reviewAdapter.notifyDataSetChanged();
        }

        switch (this.reviewCategoryIndex) {
            case 0: {
                this.visibleReviewItems.addAll(this.filteredReviewItems);
                break;
            }
            case 1: {
                Iterator iterator = this.filteredReviewItems.iterator();

                while (iterator.hasNext()) {
                    CampDetail detail = (CampDetail) iterator.next();
                    if (detail.rating == 5L) {
                        this.visibleReviewItems.add(detail);
                    }
                }
                break;
            }
            case 2: {
                Iterator iterator = this.filteredReviewItems.iterator();

                while (iterator.hasNext()) {
                    CampDetail detail = (CampDetail) iterator.next();
                    if (detail.rating == 4L) {
                        this.visibleReviewItems.add(detail);
                    }
                }
                break;
            }
            case 3: {
                Iterator iterator = this.filteredReviewItems.iterator();

                while (iterator.hasNext()) {
                    CampDetail detail = (CampDetail) iterator.next();
                    if (detail.rating == 3L) {
                        this.visibleReviewItems.add(detail);
                    }
                }
                break;
            }
            case 4: {
                Iterator iterator = this.filteredReviewItems.iterator();

                while (iterator.hasNext()) {
                    CampDetail detail = (CampDetail) iterator.next();
                    if (detail.rating == 2L) {
                        this.visibleReviewItems.add(detail);
                    }
                }
                break;
            }
            case 5: {
                Iterator iterator = this.filteredReviewItems.iterator();

                while (iterator.hasNext()) {
                    CampDetail detail = (CampDetail) iterator.next();
                    if (detail.rating == 1L) {
                        this.visibleReviewItems.add(detail);
                    }
                }
            }
        }

        // Same rebuild-or-notify rule as the other two tabs.
        if (fresh) {
            this.reviewAdapter = new MultiItemAdapter(this, this.visibleReviewItems);
            this.reviewRecycler.setAdapter(this.reviewAdapter);
        } else if (this.reviewAdapter != null) {
            this.reviewAdapter.notifyDataSetChanged();
        } else {
            this.reviewAdapter = new MultiItemAdapter(this, this.visibleReviewItems);
            this.reviewRecycler.setAdapter(this.reviewAdapter);
        }

        this.setLoading(false);
        this.showSelectedOnMap();
    }

    /**
     * Shows msg in an indefinite snackbar styled like the map snackbars but with no action. It
     * replaces the reference in snackbar, so the previous one is no longer held.
     */
    public final void showMessage(String msg) {
        this.snackbar = Snackbar.make(this.coordinatorLayout, msg, Snackbar.LENGTH_INDEFINITE);
        this.snackbar.setBackgroundTint(this.getResources().getColor(2131099681));
        TextView textView = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextSize(0, this.getResources().getDimension(2131165272));
        textView.setTextAppearance(2132017451);
        this.snackbar.setTextColor(this.getResources().getColor(android.R.color.white));
        this.snackbar.setActionTextColor(this.getResources().getColor(2131099682));
        textView.setMaxLines(1);
        this.snackbar.show();
    }

    /**
     * Requests one page (40 rows, arrange=P) of spots for the region, or for the selected
     * sub-region when its position is above 0, and sends the JSON to CityContentCallback with code
     * 0. It sets isLoading, so every category loader stays blocked until resetLoading or
     * finishTourLoading clears it.
     */
    public final void loadAllItems() {
        if (this.isFinishing() || this.isDestroyed() || this.isLoading) return;
        int index = this.regionSpinner.getSelectedItemPosition();
        this.isLoading = true;
        // The page buffer is emptied before the request, so appendSpotItems copies only the page
        // that arrives.
        this.cat0101Items.clear();

        StringBuilder builder;
        if (this.subRegionSpinner.getSelectedItemPosition() == 0) {
            builder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            builder.append(this.apiServiceName);
            builder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(builder, this.serviceKey, "&areaCode=", index, "&pageNo=");
            AppUtils.appendPage(builder, this.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=", this, 2131951650);
            this.requestUrl = builder.append("&_type=json").toString();
        } else {
            builder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            builder.append(this.apiServiceName);
            builder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(builder, this.serviceKey, "&areaCode=", index, "&sigunguCode");
            // The sub-region code comes from subRegionCodes at the spinner's position;
            // AppUtils.appendSubArea then adds the tail parameters.
            AppUtils.appendSubArea(this.subRegionSpinner, this.subRegionCodes, builder, "&pageNo=");
            AppUtils.appendPage(builder, this.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=", this, 2131951650);
            this.requestUrl = builder.append("&_type=json").toString();
        }

        ApiRequest options = ApiClient.get(this.requestUrl);
        options.priority = 3;
        options.client = this.httpClient;
        options.build().getAsJson(new CityContentCallback(this, 0));
    }

    /**
     * Clears the flag set by the category loaders; until it is called, each of them and
     * loadAllItems returns without doing anything.
     */
    public static void resetLoading(CityActivity activity) {
        activity.isLoading = false;
    }

    /**
     * Same request as loadAllItems with cat1=A02 and cat2=A0205 added. It clears festivalItems
     * before the request and replies to CityContentCallback with code 1.
     */
    public static void loadFestivalItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.festivalItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A02&cat2=A0205&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A02&cat2=A0205&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options = ApiClient.get(activity.requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        options.build().getAsJson(new CityContentCallback(activity, 1));
    }

    public static void setMapLoaded(CityActivity activity) {
        activity.mapLoaded = true;
    }

    /**
     * Category loader for cat1=A02, cat2=A0206. It clears cultureItems and replies to
     * CityResponseHandler with code 1.
     */
    public static void loadCultureItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options2;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.cultureItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A02&cat2=A0206&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A02&cat2=A0206&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options2 = ApiClient.get(activity.requestUrl);
        options2.priority = 3;
        options2.client = activity.httpClient;
        options2.build().getAsJson(new CityResponseHandler(activity, 1));
    }

    /**
     * Category loader for cat1=A03, cat2=A0302, cat3=A03021700. It clears shoppingItems and
     * replies to CityCallbackAdapter with code 1.
     */
    public static void loadShoppingItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options2;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.shoppingItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A03&cat2=A0302&cat3=A03021700&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A03&cat2=A0302&cat3=A03021700&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options2 = ApiClient.get(activity.requestUrl);
        options2.priority = 3;
        options2.client = activity.httpClient;
        options2.build().getAsJson(new CityCallbackAdapter(activity, 1));
    }

    /**
     * Category loader for cat1=A03 alone. It clears sightseeingItems and replies to
     * CityResponseHandler2 with code 1.
     */
    public static void loadSightseeingItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options2;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.sightseeingItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A03&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A03&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options2 = ApiClient.get(activity.requestUrl);
        options2.priority = 3;
        options2.client = activity.httpClient;
        options2.build().getAsJson(new CityResponseHandler2(activity, 1));
    }

    /**
     * Category loader for cat1=A04, cat2=A0401. It clears lodgingItems and replies to
     * CityContentCallback with code 2.
     */
    public static void loadLodgingItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options2;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.lodgingItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A04&cat2=A0401&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A04&cat2=A0401&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options2 = ApiClient.get(activity.requestUrl);
        options2.priority = 3;
        options2.client = activity.httpClient;
        options2.build().getAsJson(new CityContentCallback(activity, 2));
    }

    /**
     * Category loader for cat1=A05, cat2=A0502. It clears leisureItems and replies to
     * CityResponseHandler with code 2.
     */
    public static void loadLeisureItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options2;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.leisureItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A05&cat2=A0502&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A05&cat2=A0502&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options2 = ApiClient.get(activity.requestUrl);
        options2.priority = 3;
        options2.client = activity.httpClient;
        options2.build().getAsJson(new CityResponseHandler(activity, 2));
    }

    /**
     * Static form of setLoading(false), so the indicator still stays up while any load flag is
     * set.
     */
    public static void hideLoading(CityActivity activity) {
        activity.setLoading(false);
    }

    /**
     * Static get/set pairs for the response JSON fields and detailIndex. They only store and
     * return the field, with no copying or checks.
     */
    public static JSONObject getSearchResultJson(CityActivity activity) {
        return activity.searchResultJson;
    }

    public static void setSearchResultJson(CityActivity activity, JSONObject json) {
        activity.searchResultJson = json;
    }

    public static JSONObject getAreaListJson(CityActivity activity) {
        return activity.areaListJson;
    }

    public static void setAreaListJson(CityActivity activity, JSONObject json) {
        activity.areaListJson = json;
    }

    public static JSONObject getDetailJson(CityActivity activity) {
        return activity.detailJson;
    }

    public static void setDetailJson(CityActivity activity, JSONObject json) {
        activity.detailJson = json;
    }

    public static JSONArray getAreaJsonArray(CityActivity activity) {
        return activity.areaJsonArray;
    }

    public static void setAreaJsonArray(CityActivity activity, JSONArray array) {
        activity.areaJsonArray = array;
    }

    public static int getDetailIndex(CityActivity activity) {
        return activity.detailIndex;
    }

    public static void setDetailIndex(CityActivity activity, int index) {
        activity.detailIndex = index;
    }

    public static JSONObject getFestivalJson(CityActivity activity) {
        return activity.festivalJson;
    }

    public static void setFestivalJson(CityActivity activity, JSONObject json) {
        activity.festivalJson = json;
    }

    /**
     * Requests every festival for the region (up to 10000 rows, arrange=C), with today's date
     * passed to the ProxyDispatcher as eight digits, year then month then day. It has its own
     * guard, festivalLoading, so it can run while a category load holds isLoading.
     */
    public static void loadFestivals(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.festivalLoading) {
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String currentDate = format.format(date);
        int spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        // Both lists that the festival reply rebuilds are emptied before the request is sent.
        activity.festivalSourceItems.clear();
        activity.regionCodeNames.clear();

        StringBuilder builder = AppUtils.resetBuilder("http://api.visitkorea.or.kr/openapi/service/rest/", activity.bookmarkIds);
        builder.append(activity.apiServiceName);
        builder.append("/searchFestival?ServiceKey=");
        RequestFactory.appendArea(builder, activity.serviceKey, "&areaCode=", spinnerIndex,
                "&listYN=Y&numOfRows=10000&arrange=C&MobileOS=AND&MobileApp=");
        String requestUrl = builder.append(activity.getString(2131951650)).append("&_type=json").toString();

        // The indicator is shown before the flag is set; setLoading(false) stays blocked while
        // festivalLoading remains true.
        activity.setLoading(true);
        activity.festivalLoading = true;

        ApiRequest options = ApiClient.get(requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        ProxyDispatcher dispatcher = new ProxyDispatcher(6, activity, currentDate, false);
        options.build().getAsJson(dispatcher);
    }

    /**
     * Builds a query on the review collection with four chained b calls, each pairing a value with
     * a field name: the state code for the region position, the language, 1 for "improper" and 0
     * for "is_deleted". Success goes to CallbackHandler with code 1 and failure to
     * ReviewFailureListener.
     */
    public static void loadReviews(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.eventLoading) {
            return;
        }
        int spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        y_2 options = activity.reviewCollection.b(ApiClient.stateCode(spinnerIndex), "content_state");
        options = options.b(ApiClient.language(), "language");
        options = options.b(1, "improper");
        options = options.b(0, "is_deleted");

        // reviewItems is emptied and eventLoading set before the query runs, so a second call is
        // ignored until eventLoading is cleared.
        activity.reviewItems.clear();
        activity.eventLoading = true;

        CallbackHandler handler = new CallbackHandler(activity, 1);
        options.a().addOnSuccessListener(handler).addOnFailureListener(new ReviewFailureListener(activity, 0));
    }

    public static Forecast getSelectedTour(CityActivity activity) {
        return activity.selectedTour;
    }

    public static void setSelectedTour(CityActivity activity, Forecast detail) {
        activity.selectedTour = detail;
    }

    /**
     * Moves the arrived page into currentListItems for the checked chip. On page 1 it replaces the
     * list and builds a new adapter; on later pages it appends and reports only the inserted
     * range.
     */
    public static void appendSpotItems(CityActivity activity) {
        int itemCount = 0;
        int startPosition;

        // Page 1: the old size is captured before clearing so the adapter can be told how many
        // rows went away.
        if (activity.pageNo == 1) {
            itemCount = activity.currentListItems.size();
            activity.currentListItems.clear();
            if (activity.spotAdapter != null) {
                activity.spotAdapter.notifyRemoved(itemCount);
            }
            startPosition = 0;
        } else {
            startPosition = activity.currentListItems.size();
        }

        // Each chip id is tied to one per-category list. An id not listed adds nothing, and on
        // later pages itemCount then stays 0, so no insert is reported.
        switch (activity.selectedTabId) {
            case 2131361994: {
                activity.currentListItems.addAll(activity.cat0101Items);
                itemCount = activity.cat0101Items.size();
                break;
            }
            case 2131362002: {
                activity.currentListItems.addAll(activity.shoppingItems);
                itemCount = activity.shoppingItems.size();
                break;
            }
            case 2131362005: {
                activity.currentListItems.addAll(activity.festivalItems);
                itemCount = activity.festivalItems.size();
                break;
            }
            case 2131362006: {
                activity.currentListItems.addAll(activity.cultureItems);
                itemCount = activity.cultureItems.size();
                break;
            }
            case 2131362009: {
                activity.currentListItems.addAll(activity.themeItems);
                itemCount = activity.themeItems.size();
                break;
            }
            case 2131362015: {
                activity.currentListItems.addAll(activity.cultureEventItems);
                itemCount = activity.cultureEventItems.size();
                break;
            }
            case 2131362016: {
                activity.currentListItems.addAll(activity.sightseeingItems);
                itemCount = activity.sightseeingItems.size();
                break;
            }
            case 2131362017: {
                activity.currentListItems.addAll(activity.restaurantItems);
                itemCount = activity.restaurantItems.size();
                break;
            }
            case 2131362019: {
                activity.currentListItems.addAll(activity.natureItems);
                itemCount = activity.natureItems.size();
                break;
            }
            case 2131362026: {
                activity.currentListItems.addAll(activity.experienceItems);
                itemCount = activity.experienceItems.size();
                break;
            }
            case 2131362027: {
                activity.currentListItems.addAll(activity.leisureItems);
                itemCount = activity.leisureItems.size();
                break;
            }
            case 2131362028: {
                activity.currentListItems.addAll(activity.lodgingItems);
                itemCount = activity.lodgingItems.size();
                break;
            }
            default:
                break;
        }

        Log.e("TAG", "checkedId: " + activity.selectedTabId);
        Log.e("TAG", "size: " + activity.currentListItems.size());

        // Example for a later page: with 40 rows already shown and 40 new ones, startPosition is
        // 40 and rows 40 to 79 are reported as inserted.
        if (activity.pageNo == 1) {
            activity.spotAdapter = new HeaderAdapter(activity, activity.currentListItems, 2);
            activity.spotRecycler.setAdapter(activity.spotAdapter);
        } else if (itemCount != 0) {
            if (activity.spotAdapter != null) {
                activity.spotAdapter.notifyRangeInserted(startPosition, itemCount);
            }
        }
    }

    /**
     * Category loader for cat1=A01, cat2=A0101. It clears natureItems and replies to
     * CityResponseHandler with code 0.
     */
    public static void loadNatureItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.natureItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A01&cat2=A0101&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A01&cat2=A0101&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options = ApiClient.get(activity.requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        options.build().getAsJson(new CityResponseHandler(activity, 0));
    }

    /**
     * Category loader for cat1=A02, cat2=A0201. It clears cultureEventItems and replies to
     * CityCallbackAdapter with code 0.
     */
    public static void loadCultureEventItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.cultureEventItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A02&cat2=A0201&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A02&cat2=A0201&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options = ApiClient.get(activity.requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        options.build().getAsJson(new CityCallbackAdapter(activity, 0));
    }

    /**
     * Category loader for cat1=A02, cat2=A0202. It clears experienceItems and replies to
     * CityResponseHandler2 with code 0.
     */
    public static void loadExperienceItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.experienceItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A02&cat2=A0202&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A02&cat2=A0202&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options = ApiClient.get(activity.requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        options.build().getAsJson(new CityResponseHandler2(activity, 0));
    }

    /**
     * Category loader for cat1=A02, cat2=A0203. It clears themeItems and replies to
     * CityItemCallback with code 0.
     */
    public static void loadThemeItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) {
            return;
        }
        int spinnerIndex;
        StringBuilder stringBuilder;
        ApiRequest options;

        spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.themeItems.clear();

        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex,
                    "&cat1=A02&cat2=A0203&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        } else {
            stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            stringBuilder.append(activity.apiServiceName);
            stringBuilder.append("/areaBasedList?ServiceKey=");
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder,
                    "&cat1=A02&cat2=A0203&pageNo=");
            AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=",
                    activity, 2131951650);
            activity.requestUrl = stringBuilder.append("&_type=json").toString();
        }

        options = ApiClient.get(activity.requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        options.build().getAsJson(new CityItemCallback(activity, 0));
    }
    // Names the response callbacks use for the accessors above.
    public static JSONObject getTourItemJson(CityActivity a) { return getFestivalJson(a); }
    public static void setTourItemJson(CityActivity a, JSONObject j) { setFestivalJson(a, j); }
    public static Forecast getCurrentTour(CityActivity a) { return getSelectedTour(a); }
    public static void setCurrentTour(CityActivity a, Forecast f) { setSelectedTour(a, f); }
    /**
     * Goes straight to appendSpotItems, so it follows that method's page-1 replace and later-page
     * append rule.
     */
    public static void refreshTabContent(CityActivity a) { appendSpotItems(a); }
    public static JSONObject getTourResponseJson(CityActivity a) { return getSearchResultJson(a); }
    public static void setTourResponseJson(CityActivity a, JSONObject j) { setSearchResultJson(a, j); }
    public static JSONObject getTourBodyJson(CityActivity a) { return getAreaListJson(a); }
    public static void setTourBodyJson(CityActivity a, JSONObject j) { setAreaListJson(a, j); }
    public static JSONObject getTourItemsJson(CityActivity a) { return getDetailJson(a); }
    public static void setTourItemsJson(CityActivity a, JSONObject j) { setDetailJson(a, j); }
    public static JSONArray getTourItemArray(CityActivity a) { return getAreaJsonArray(a); }
    public static void setTourItemArray(CityActivity a, JSONArray j) { setAreaJsonArray(a, j); }
    public static int getTourItemCount(CityActivity a) { return getDetailIndex(a); }
    public static void setTourItemCount(CityActivity a, int i) { setDetailIndex(a, i); }
    /**
     * Despite its name, this only sets mapLoaded to true.
     */
    public static void markTourLoadError(CityActivity a) { setMapLoaded(a); }
    /**
     * Clears isLoading, the step that unblocks the next category or spot request.
     */
    public static void finishTourLoading(CityActivity a) { resetLoading(a); }
    public static void refreshCategoryViews(CityActivity a) { hideLoading(a); }
    /**
     * Retries the default spot request, which does nothing while isLoading is still set.
     */
    public final void onTourRequestFailed() { loadAllItems(); }
    /**
     * Both cat codes are forwarded as named: loadCat0205Items runs the A0205 loader and
     * loadCat0401Items the A0401 loader.
     */
    public static void loadCat0205Items(CityActivity a) { loadFestivalItems(a); }
    public static void loadCat0401Items(CityActivity a) { loadLodgingItems(a); }
    public final void loadInterstitialAd(String adId) { loadInterstitial(adId); }
    public final void showMarkerInfo() { showSelectedOnMap(); }
    // The scroll listener's names for the category loaders.
    public static void loadFestCat01Items(CityActivity a) { loadNatureItems(a); }
    /**
     * The names here do not match their targets' categories; each alias forwards to the loader
     * written in its body, and several pairs share one target (loadLodgingItems,
     * loadFestivalItems, loadSightseeingItems and others are reached from more than one name).
     */
    public static void loadConventionCat04Items(CityActivity a) { loadLodgingItems(a); }
    public static void loadLeisureCat01Items(CityActivity a) { loadExperienceItems(a); }
    public static void loadStayCat01Items(CityActivity a) { loadThemeItems(a); }
    public static void loadSightseeingCat03Items(CityActivity a) { loadCultureEventItems(a); }
    public static void loadShoppingCat01Items(CityActivity a) { loadLeisureItems(a); }
    public static void loadTourCat01Items(CityActivity a) { loadCultureItems(a); }
    public static void loadTourCat02Items(CityActivity a) { loadFestivalItems(a); }
    public static void loadFoodCat03Items(CityActivity a) { loadSightseeingItems(a); }
    public static void loadFoodCat02Items(CityActivity a) { loadShoppingItems(a); }
    /**
     * Instance alias of loadAllItems, with the same isLoading guard.
     */
    public final void loadFoodCat01Items() { loadAllItems(); }
    public static void loadCat03Items(CityActivity a) { loadSightseeingItems(a); }
    public static void loadCat0201Items(CityActivity a) { loadCultureEventItems(a); }
    public static void loadCat0302Items(CityActivity a) { loadShoppingItems(a); }
    public static void loadCat0203Items(CityActivity a) { loadThemeItems(a); }
    /**
     * The loadCatNNNN aliases run the loader whose request holds that cat2 code: 0101 the nature
     * loader, 0206 the culture loader, 0502 the leisure loader.
     */
    public static void loadCat0101Items(CityActivity a) { loadNatureItems(a); }
    public static void loadCat0206Items(CityActivity a) { loadCultureItems(a); }
    public static void loadCat0502Items(CityActivity a) { loadLeisureItems(a); }
    // The checked spot chip's loader, picked by selectedTabId as the list's scroll listener picks it for later pages.
    public final void loadTourItems() {
        // Every id not listed here, R.id.cat0101 among them, falls through to loadAllItems. Each
        // branch is blocked while isLoading is set.
        switch (selectedTabId) {
            case 2131362019: loadFestCat01Items(this); break;
            case 2131362028: loadConventionCat04Items(this); break;
            case 2131362026: loadLeisureCat01Items(this); break;
            case 2131362009: loadStayCat01Items(this); break;
            case 2131362015: loadSightseeingCat03Items(this); break;
            case 2131362027: loadShoppingCat01Items(this); break;
            case 2131362017: loadRestaurantItems(this); break;
            case 2131362006: loadTourCat01Items(this); break;
            case 2131362005: loadTourCat02Items(this); break;
            case 2131362016: loadFoodCat03Items(this); break;
            case 2131362002: loadFoodCat02Items(this); break;
            default: loadAllItems();
        }
    }

    /** Same pattern for cat2 B0201 (the chip and its later pages); the result goes to restaurantItems. */
    public static void loadRestaurantItems(CityActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.isLoading) return;
        int spinnerIndex = activity.regionSpinner.getSelectedItemPosition();
        activity.isLoading = true;
        activity.restaurantItems.clear();
        StringBuilder stringBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
        stringBuilder.append(activity.apiServiceName);
        stringBuilder.append("/areaBasedList?ServiceKey=");
        // Only the area part differs between the two branches; the page, row count and key suffix
        // are appended once after them, giving the same URL shape as the other loaders. The reply
        // goes to CityItemCallback with code 1.
        if (activity.subRegionSpinner.getSelectedItemPosition() == 0) {
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&cat1=B02&cat2=B0201&pageNo=");
        } else {
            RequestFactory.appendArea(stringBuilder, activity.serviceKey, "&areaCode=", spinnerIndex, "&sigunguCode");
            AppUtils.appendSubArea(activity.subRegionSpinner, activity.subRegionCodes, stringBuilder, "&cat1=B02&cat2=B0201&pageNo=");
        }
        AppUtils.appendPage(stringBuilder, activity.pageNo, "&numOfRows=40&arrange=P&MobileOS=AND&MobileApp=", activity, 2131951650);
        activity.requestUrl = stringBuilder.append("&_type=json").toString();
        ApiRequest options = ApiClient.get(activity.requestUrl);
        options.priority = 3;
        options.client = activity.httpClient;
        options.build().getAsJson(new CityItemCallback(activity, 1));
    }

    /**
     * Plain instance wrappers with the same fresh flag; true builds a new adapter, false notifies
     * the existing one.
     */
    public final void refreshSpotList(boolean fresh) { showEventList(fresh); }
    public final void refreshCourseList(boolean fresh) { showCourseList(fresh); }
    public final void refreshReviewList(boolean fresh) { showReviewList(fresh); }
    /**
     * Runs filterFestivals only; the event list is not rebuilt until showEventList or
     * refreshSpotList runs.
     */
    public final void filterSelectedTours() { filterFestivals(); }
}
