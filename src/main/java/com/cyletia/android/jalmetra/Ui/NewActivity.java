/*
 * Runs the main screen. onCreate reads preferences and string arrays, prepares Firebase, registers
 * two result launchers and fetches the push token. It then wires the pager, grid, chips and
 * buttons, adds the area tabs and restores the saved one. Next it starts the recommendations,
 * festivals, location client, first grid page and ads. areaCode, read from the selected tab, goes
 * into every area request. Grid pages come back to this class's own onResponse, where pageNumber 1
 * replaces the grid and later pages append. Festivals are filtered by region chip into a slider
 * that advances on a five-second timer, and both timers are cancelled in onDestroy.
 */
package com.cyletia.android.jalmetra.Ui;

import android.widget.Toast;
import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroupCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch2.ProxyDispatcher;
import app.dispatch3.ActionDispatcher;
import app.listeners.AdEventListener;
import app.listeners.DelayedPostTask;
import app.listeners.InterstitialAdCallback;
import app.listeners.NewActivityFailureListener;
import app.listeners.NewActivityResultHandler;
import app.listeners.NewActivityRunnable;
import app.listeners.NewActivityScrollListener;
import app.listeners.NewActivitySuccessListener;
import app.listeners.NewSignInListener;
import app.listeners.PageSelectedListener;
import app.listeners.TabChangeListener;
import app.listeners.TaskResultListener;
import app.listeners.TourDetailFragment;
import app.listeners.TourPagerAdapter;
import app.timeago.Forecast;
import app.timeago.UserInfo;
import app.ui.adapter.GridAdapter;
import app.util2.ApiClient;
import codec.MapController;
import databinding.ActivityNewBinding;
import errors.ErrorInfo;
import network.ResponseListener;
import request.ApiRequest;

/**
 * Home screen B variant: recommended tours in the banner pager, the places of the chosen area
 * (tab) and category (chip) in a paged grid, the area's festivals in a slider with region chips,
 * near-me map, my page with Google sign-in, and the ads.
 */
public class NewActivity extends AppCompatActivity implements ResponseListener {
    public static final int DEFAULT_INT = 0;
    /**
     * The request code passed with the location permission request in openNearMe.
     */
    public static final int REQUEST_CODE = 9003;
    public static final int NO_CONTENT_ID = 0;

    public ActivityNewBinding binding;
    /** The app bar part of the layout (banner pager and its captions). */
    public ActivityNewBinding appBar;
    public SharedPreferences prefs;
    public View toolbarView, bannerView, tabContainer, emptyView;

    // banner pager (recommended tours)
    public ArrayList tours = new ArrayList();
    public Forecast selectedItem;
    public Timer bannerTimer;
    public int counter, displayedCount, currentPosition;
    public boolean regionRequestPending;

    // place grid
    public ArrayList<Forecast> items = new ArrayList<>();
    public GridAdapter itemAdapter;
    /**
     * The id of the checked category chip. The default matches no branch in loadSelected, so the
     * first load uses no category filter.
     */
    public int selectedTabId = R.id.view_00cd;
    /**
     * A 1-based page number. A chip change resets it to 1, requestItems puts it in the URL, and
     * onResponse reads it to choose between replacing and appending.
     */
    public int pageNumber = 1;
    public boolean isPageLoading, isRefreshing, isLoading;

    // festivals
    public JSONObject searchResultJson, areaListJson, detailJson, festivalJson;
    public JSONArray areaJsonArray;
    public int detailIndex;
    public Forecast selectedTour;
    public boolean festivalLoading;
    /**
     * festivalSourceItems holds every festival loaded, and festivalItems holds the subset for the
     * selected region chip.
     */
    public ArrayList festivalSourceItems = new ArrayList();
    public ArrayList festivalItems = new ArrayList();
    public ArrayList<String> bookmarkIds = new ArrayList<>();
    /**
     * Region chip n, counted from 1, matches entry n-1 here.
     */
    public ArrayList regionCodeNames = new ArrayList();
    public List<String> regionLabels, subRegionLabels, typeLabels;
    public int selectedFestivalChip;
    public int slideIndex, slideCount;
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread.
     */
    public Handler slideHandler = new Handler(Looper.getMainLooper());
    public Runnable slideRunnable;
    public Timer slideTimer;

    // account and location
    public FirebaseAuth firebaseAuth;
    public FirebaseFirestore firestore;
    public B5.g_2 userDocument;
    public String pushToken;
    public UserInfo userInfo;
    public Location lastLocation;
    public zzbi fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleApiClient taskHelper;
    public MapController progressController;
    /**
     * Both launchers are registered in onCreate, as the activity result API needs them registered
     * before the activity starts.
     */
    public ActivityResultLauncher signInLauncher, detailLauncher;
    public AlertDialog dialog;

    // ads
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * Each load method increments its own counter once per call.
     */
    public int retryCount, adRetryCount, interstitialAdIndex, launchAdIndex;

    /**
     * Static accessors that let listener and dispatcher classes read and replace this activity's
     * state.
     */
    public static JSONObject getSearchResultJson(NewActivity a) { return a.searchResultJson; }
    public static void setSearchResultJson(NewActivity a, JSONObject v) { a.searchResultJson = v; }
    public static JSONObject getAreaListJson(NewActivity a) { return a.areaListJson; }
    public static void setAreaListJson(NewActivity a, JSONObject v) { a.areaListJson = v; }
    public static JSONObject getDetailJson(NewActivity a) { return a.detailJson; }
    public static void setDetailJson(NewActivity a, JSONObject v) { a.detailJson = v; }
    public static JSONArray getAreaJsonArray(NewActivity a) { return a.areaJsonArray; }
    public static void setAreaJsonArray(NewActivity a, JSONArray v) { a.areaJsonArray = v; }
    public static int getDetailIndex(NewActivity a) { return a.detailIndex; }
    public static void setDetailIndex(NewActivity a, int v) { a.detailIndex = v; }
    public static JSONObject getFestivalJson(NewActivity a) { return a.festivalJson; }
    public static void setFestivalJson(NewActivity a, JSONObject v) { a.festivalJson = v; }
    public static Forecast getSelectedTour(NewActivity a) { return a.selectedTour; }
    public static void setSelectedTour(NewActivity a, Forecast v) { a.selectedTour = v; }
    public static ArrayList<String> getBookmarkIds(NewActivity a) { return a.bookmarkIds; }
    public static ActivityNewBinding getBinding(NewActivity a) { return a.binding; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewBinding.inflate(getLayoutInflater());
        appBar = binding;
        setContentView(binding.getRoot());
        // Posted to the root view, so the runnable (kind 0) runs after onCreate returns.
        binding.root.post(new NewActivityRunnable(this, 0));
        prefs = getSharedPreferences("jalmetra", MODE_PRIVATE);
        // Arrays.asList gives fixed-size lists, so adding or removing labels later throws
        // UnsupportedOperationException.
        regionLabels = Arrays.asList(getResources().getStringArray(2130903042));
        subRegionLabels = Arrays.asList(getResources().getStringArray(2130903047));
        typeLabels = Arrays.asList(getResources().getStringArray(2130903045));
        firebaseAuth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        progressController = new MapController(this);
        progressController.setMessage(getString(R.string.message_data_loading));
        slideRunnable = new NewActivityRunnable(this, 1);
        // Sign-in results go to NewActivityResultHandler kind 0, and detail screen results go to
        // kind 1.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewActivityResultHandler(this, 0));
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewActivityResultHandler(this, 1));
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(O4.h_2.d());
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        // The blocking token call runs on the messaging executor, off the main thread. Its value
        // completes the task, and NewSignInListener kind 1 receives the result.
        messaging.f.execute(() -> token.setResult(messaging.blockingGetToken()));
        token.getTask().addOnCompleteListener(new NewSignInListener(this, 1));

        binding.bannerPager.addOnPageChangeListener(new TabChangeListener(this, 3));
        // Two columns of places.
        binding.itemsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new NewActivityScrollListener(this));
        ChipGroupCompat.setOnCheckedStateChangeListener(binding.categoryChips, (group, checked) -> {
            if (checked.isEmpty()) return;
            // The chip id is stored and the page is reset to 1, so the response replaces the grid
            // instead of appending to it. The bottom progress then shows until onResponse clears
            // it.
            selectedTabId = checked.get(0);
            pageNumber = 1;
            setLoading(true);
            loadSelected();
        });
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked id is used directly as the region number. ChipGroup reports -1 when
            // nothing is checked, which becomes 0 (all). A fresh refresh then restarts the slider
            // on the filtered list.
            selectedFestivalChip = Math.max(checkedId, 0);
            filterSelectedTours();
            refreshSpotList(true);
        });
        binding.nearButton.setOnClickListener(v -> openNearMe());
        binding.myPageButton.setOnClickListener(v -> openMyPage());

        String[] areas = getResources().getStringArray(R.array.tab_titles_0016);
        // The tabs are added before the listener is attached, so restoring the saved tab does not
        // fire PageSelectedListener.
        for (String area : areas) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(area));
        // The saved position is clamped to the last tab; for example, a saved 20 with 17 tabs
        // selects tab 16. getTabAt returns null for an index out of range, which the null check
        // skips.
        TabLayout.Tab saved = binding.tabLayout.getTabAt(Math.min(prefs.getInt("pref_tab_position", 0), areas.length - 1));
        if (saved != null) saved.select();
        binding.tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 5));

        // These calls read areaCode from the selected tab, so they must come after the saved tab
        // is restored.
        setupTabs();
        setupSlider();
        setupLocation();
        loadItems();
        setupAds();
    }

    /** The area code of the selected tab. */
    public final int areaCode() {
        // A selected position of -1 (no tab) is treated as tab 0.
        return ApiClient.toAreaCode(Math.max(binding.tabLayout.getSelectedTabPosition(), 0));
    }

    /** Recommended tours of the area for the banner pager (TaskResultListener kind 1). */
    public final void setupTabs() {
        if (isFinishing() || isDestroyed()) return;
        regionRequestPending = true;
        tours.clear();
        // The query is built from the locale id and the area code. Success goes to
        // TaskResultListener with two fresh empty lists and kind 1, and failure goes to
        // NewActivityFailureListener kind 2, the same path as onError.
        firestore.collection("Recommendation").b(ApiClient.getLocaleId(), "region").b(areaCode(), "state").a()
                .addOnSuccessListener(new TaskResultListener(this, new ArrayList(), new ArrayList(), 1))
                .addOnFailureListener(new NewActivityFailureListener(this, 2));
    }

    /** The banner timer was replaced and the banners are up: the place grid may load again. */
    public final void refresh(boolean fresh) {
        // true keeps the page-loading state; false also clears it through setLoading, letting the
        // scroll listener request pages again.
        isRefreshing = fresh;
        if (!fresh) setLoading(false);
    }

    /** Festivals of the area (ProxyDispatcher parses them into festivalSourceItems and the chips). */
    public final void setupSlider() {
        loadFestivals();
    }

    public final void loadFestivals() {
        festivalLoading = true;
        // These lists are cleared before the request, so a region change does not mix in the old
        // area's festivals.
        festivalSourceItems.clear();
        bookmarkIds.clear();
        regionCodeNames.clear();
        // Formatted as yyyyMMdd. The substring keeps year and month, so eventStartDate is the
        // first day of the current month (yyyyMM01). today also goes to ProxyDispatcher.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        ApiRequest request = ApiClient.get("https://apis.data.go.kr/B551011/" + MyApplication.languageCode
                + "/searchFestival1?serviceKey=" + MyApplication.appTitle + "&eventStartDate=" + today.substring(0, 6) + "01"
                + "&areaCode=" + areaCode() + "&numOfRows=10000&arrange=C&MobileOS=AND&MobileApp="
                + getString(R.string.app_name) + "&_type=json");
        request.priority = 3;
        request.build().getAsJson(new ProxyDispatcher(7, today, this));
    }

    /** Keeps the festivals of the region chip (0 = all). */
    public final void filterSelectedTours() {
        festivalItems.clear();
        for (Object o : festivalSourceItems) {
            Forecast f = (Forecast) o;
            // Chip 0 keeps every festival. Chip n from 1 up to the list size keeps the festivals
            // whose getTempDay equals regionCodeNames[n-1]; for example, chip 2 compares with
            // entry 1. A chip number beyond the list matches nothing.
            if (selectedFestivalChip == 0 || (selectedFestivalChip <= regionCodeNames.size()
                    && regionCodeNames.get(selectedFestivalChip - 1).equals(f.getTempDay()))) festivalItems.add(f);
        }
    }

    /** Shows the chosen festivals in the slider; fresh starts from the first. */
    public final void refreshSpotList(boolean fresh) {
        // Only a non-fresh refresh falls back to all source items when the filter left nothing. A
        // fresh refresh after a chip change shows an empty slider instead.
        if (festivalItems.isEmpty() && !fresh) festivalItems.addAll(festivalSourceItems);
        ArrayList pages = new ArrayList();
        for (Object o : festivalItems) pages.add(tourPage((Forecast) o));
        binding.slider.setAdapter(new TourPagerAdapter(getSupportFragmentManager(), pages, 3));
        slideCount = pages.size();
        // The slide position starts again at 0 with each new adapter.
        slideIndex = 0;
        // The old timer is cancelled before being replaced, so only one timer advances the slider.
        // Timer tasks run on the timer's own background thread, first after 5000 ms and then every
        // 5000 ms.
        if (slideTimer != null) slideTimer.cancel();
        slideTimer = new Timer();
        slideTimer.schedule(new DelayedPostTask(this, 0), 5000, 5000);
    }

    public static TourDetailFragment tourPage(Forecast tour) {
        TourDetailFragment fragment = new TourDetailFragment();
        Bundle args = new Bundle();
        // putSerializable needs Forecast to be Serializable. Keeping it in the arguments bundle
        // lets the fragment get it back when it is recreated.
        args.putSerializable("tourInfo", tour);
        fragment.setArguments(args);
        return fragment;
    }

    // One loader per category chip; each asks for the next page of its category. loadItems (the all chip's, the
    // start's and the region change's) asks for the checked chip's category.
    public final void loadItems() { loadSelected(); }
    /**
     * The filter already holds arrange, so requestItems adds no default sort.
     */
    public final void loadNewest() { requestItems("&arrange=Q"); }
    public final void loadNearby() { requestItems("&cat1=A02&cat2=A0205"); }
    public final void loadPopular() { requestItems("&cat1=A02&cat2=A0206"); }
    public final void loadRecent() { requestItems("&cat1=A02&cat2=A0203"); }
    public final void loadTours() { requestItems("&cat1=A02&cat2=A0201"); }
    public final void loadTopRated() { requestItems("&cat1=A03"); }
    public final void loadTrending() { requestItems("&cat1=B02&cat2=B0201"); }
    public final void loadCategory() { requestItems("&cat1=A01&cat2=A0101"); }
    public final void loadRegion() { requestItems("&cat1=A02&cat2=A0202"); }
    public final void loadSpecial() { requestItems("&cat1=A05&cat2=A0502"); }
    public final void loadFeatured() { requestItems("&cat1=A04&cat2=A0401"); }

    /** Loads the first page of the chip now selected. */
    public final void loadSelected() {
        int id = selectedTabId;
        if (id == R.id.view_00d1) loadNewest();
        else if (id == R.id.view_00d5) loadNearby();
        else if (id == R.id.view_00d6) loadPopular();
        else if (id == R.id.view_00d9) loadRecent();
        else if (id == R.id.view_00df) loadTours();
        else if (id == R.id.view_00e0) loadTopRated();
        else if (id == R.id.view_00e1) loadTrending();
        else if (id == R.id.view_00e3) loadCategory();
        else if (id == R.id.view_00ea) loadRegion();
        else if (id == R.id.view_00eb) loadSpecial();
        else if (id == R.id.view_00ec) loadFeatured();
        else requestItems("");
    }

    public final void requestItems(String filter) {
        isLoading = true;
        ApiRequest request = ApiClient.get("https://apis.data.go.kr/B551011/" + MyApplication.languageCode
                + "/areaBasedList1?serviceKey=" + MyApplication.appTitle + "&areaCode=" + areaCode() + filter
                + (filter.contains("arrange") ? "" : "&arrange=P") + "&numOfRows=20&pageNo=" + pageNumber
                + "&MobileOS=AND&MobileApp=" + getString(R.string.app_name) + "&_type=json");
        request.priority = 3;
        request.build().getAsJson(this);
    }

    /** A page of places: page 1 replaces the grid, later pages are appended. */
    @Override
    public void onResponse(JSONObject response) {
        // Page 1 clears the list first; before then records the size from which new items are
        // counted.
        if (pageNumber == 1) items.clear();
        int before = items.size();
        try {
            JSONObject body = response.getJSONObject("response").getJSONObject("body");
            // A missing or non-object items leaves item null, which gives an empty array. A single
            // item that arrives as an object rather than an array is wrapped into a one-element
            // array.
            Object item = body.optJSONObject("items") == null ? null : body.getJSONObject("items").opt("item");
            JSONArray array = item instanceof JSONArray ? (JSONArray) item : new JSONArray();
            if (item instanceof JSONObject) array.put(item);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Missing numbers become 0, missing coordinates 0.0 and missing strings empty.
                items.add(new Forecast(o.optInt("contentid"), o.optInt("contenttypeid"), o.optInt("areacode"),
                        o.optInt("sigungucode"), o.optInt("dist"), o.optInt("readcount"), o.optDouble("mapy", 0),
                        o.optDouble("mapx", 0), o.optString("cat2"), o.optString("cat3"), o.optString("title"),
                        o.optString("addr1"), o.optString("modifiedtime"), o.optString("tel"), o.optString("firstimage"),
                        o.optString("firstimage2")));
            }
        } catch (Exception e) {
            // On a parse failure the items added so far stay, a toast is shown, and the grid
            // update below still runs.
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
        }
        // A new adapter is made on page 1 or when none exists yet. Otherwise only the new range is
        // announced; for example, 20 before and 40 after gives notifyItemRangeInserted(20, 20). No
        // new items means no notification.
        if (pageNumber == 1 || itemAdapter == null) {
            itemAdapter = new GridAdapter(this, items);
            binding.itemsRecycler.setAdapter(itemAdapter);
        } else if (items.size() > before) {
            itemAdapter.notifyItemRangeInserted(before, items.size() - before);
        }
        // Both flags are cleared even after a parse failure, so paging can continue.
        isLoading = false;
        setLoading(false);
    }

    @Override
    public void onError(ErrorInfo error) {
        // Network errors take the same failure path, kind 2, as a failed recommendation query.
        new NewActivityFailureListener(this, 2).onFailure(error);
    }

    /** Page loading: the bottom progress shows and the scroll listener waits. */
    public final void setLoading(boolean loading) {
        isPageLoading = loading;
        binding.pageProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void showLoading(boolean show) {
        if (show) progressController.show();
        else progressController.hide();
    }

    public final void setupLocation() {
        // openNearMe uses this client, so setupLocation must run first, as onCreate ensures.
        fusedLocationClient = new zzbi(this);
        locationRequest = LocationRequest.d();
        locationRequest.f();
    }

    /** Near me: the last location opens the map of places around it. */
    public final void openNearMe() {
        // Only fine location is checked. Without it the permission is requested with REQUEST_CODE
        // and this tap does nothing more.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }
        // The progress shows before the location lookup; its result goes to
        // NewActivitySuccessListener kind 0, and a failure to NewActivityFailureListener kind 0.
        progressController.show();
        fusedLocationClient.getLastLocation().addOnSuccessListener(new NewActivitySuccessListener(this, 0))
                .addOnFailureListener(new NewActivityFailureListener(this, 0));
    }

    /** My page for the signed-in user; otherwise Google sign-in first. */
    public final void openMyPage() {
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(Arrays.asList(GoogleSignInOptions.l, GoogleSignInOptions.m)),
                null, true, false, false, getString(R.string.client_id), null, new HashMap(), null);
        // Every call launches the sign-in intent through signInLauncher, and its result goes to
        // NewActivityResultHandler kind 0.
        signInLauncher.launch(new p3.a_2(this, k3.a_2.a, options, new com.google.android.gms.common.api.internal.a_2()).c());
    }

    public final FragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    public final void openTour(Forecast tour) {
        Intent intent = new Intent(this, DetailActivity.class);
        // The detail screen receives the tour as extra_tour_info, and its result comes back
        // through detailLauncher to handler kind 1.
        intent.putExtra("extra_tour_info", tour);
        detailLauncher.launch(intent);
    }

    public final void applyForecast(Forecast tour) {
        // Same as openTour.
        openTour(tour);
    }

    public final void setupAds() {
        loadInterstitialAd(getString(R.string.admob_block_id14));
        loadLaunchAd(getString(R.string.launchId14));
    }

    public final void loadInterstitialAd(String unitId) {
        interstitialAdIndex++;
        // The load callback is InterstitialAdCallback kind 6.
        InterstitialAd.load(this, unitId, new AdRequest(new ActionDispatcher(5)), new InterstitialAdCallback(this, 6));
    }

    /** The banner at the bottom of the list. */
    public final void loadLaunchAd(String unitId) {
        launchAdIndex++;
        // Old banners are removed first, so reloading does not stack them.
        binding.adContainer.removeAllViews();
        AdView adView = new AdView(this);
        binding.adContainer.addView(adView);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdEventListener(this, 9));
        adView.loadAd(new AdRequest(new ActionDispatcher(5)));
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled, because Timer threads keep running after the activity is
        // destroyed.
        if (bannerTimer != null) bannerTimer.cancel();
        if (slideTimer != null) slideTimer.cancel();
        super.onDestroy();
    }
}
