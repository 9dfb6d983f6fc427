/*
 * Drives the main screen. It builds the view binding, restores the saved area choice and loads
 * area data, either from the local table_area cache or, when that table is empty, from the remote
 * Area collection. It then reads the country's recommendations and shows the tours that match the
 * selected area in a carousel that a timer advances. populateSubAreas and filterToursByArea each
 * set one flag, areaLoaded or tourLoaded, and whichever finishes second passes the gate in
 * loadDetailIfReady. That gate does one job, once: it fetches detail for a content id handed in by
 * the launching intent, shows the permission dialog, or plays the tutorial. The screen also loads
 * banner, interstitial and native ads, asks for an update of the consent information, and reads
 * the last known location once the location client connects.
 */
package com.cyletia.android.jalmetra.Ui.main;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentForm;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import ads.manager.AdExtrasHolder;
import logging.TaskExecutors;
import logging.AdsLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import B5.y_2;
import app.data.Dispatcher;
import B5.c_2;
import app.data.SimpleCallback;
import app.data.SortField;

import app.dispatch.DispatchRunnable;
import D5.z_2;
import app.dispatch.SortOrder;


import location.LocationServicesApi;
import location.LocationSettingsBuilder;

import app.listeners.InterstitialAdCallback;
import app.listeners.PagerFragmentAdapter;
import app.listeners.DelayedPostTask;
import app.listeners.TaskResultListener;

import base.BaseActivity;

import ads.manager.AdsSettings;
import ads.manager.RequestConverter;
import ads.manager.RequestData;



import app.tour.CampingFragment;
import app.tour.FestivalListFragment;
import app.tour.TourDetailFragment;
import app.tour.TourFragment;
import app.tour.TravelCourseFragment;

import app.main.callbacks.AdLoadListener;
import app.main.callbacks.DialogClickListener;
import app.main.callbacks.LocationFailureListener;
import app.main.callbacks.LocationSuccessListener;
import app.main.callbacks.MainActivityCallbacks;
import app.main.callbacks.PageChangeListener;

import app.search.LocalDbHelper;

import app.timeago.Forecast;
import app.timeago.Place;

import app.tour.dispatch.MultiDispatcher;

import app.dispatch2.ProxyDispatcher;

import app.dispatch3.ActionDispatcher;

import app.util2.ApiClient;

import request.ApiRequest;
import app.net.DeferredTask;

import app.check.ViewFinder;


import databinding.ActivityMainBinding;


import dialog.DialogParams;
import dialog.ThemedDialog;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.google.android.gms.common.ConnectionResult;

import back.BackPressedHandler;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.os.ConfigurationCompat;

import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintLayout;


import showcase.PromptBuilder;
import showcase.SequenceConfig;
import showcase.TutorialSequence;

import app.util.AppUtils;

import base.BaseFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Acts as the listener for its own buttons, for both spinners and for the drawer, so the three
 * shared handlers tell the views apart by their ids.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, n_2, com.google.android.gms.common.api.o_2{

    public static final int DEFAULT_INDEX = 0;

    // 뷰 바인딩
    public ActivityMainBinding binding;


    // 프래그먼트 헬퍼
    public TourFragment navigationHelper;
    public FestivalListFragment tourPagerHelper;
    public TravelCourseFragment travelCourseFragment;
    public CampingFragment dialogHelper;
    /**
     * Replaced with a new builder for each dialog this screen shows; its target is cast to
     * DialogParams and filled before buildDialog() is called.
     */
    public Dispatcher alertDialogBuilder;
    /**
     * Holds the most recently built dialog, from either the tutorial-choice list or the permission
     * dialog.
     */
    public ThemedDialog alertDialog;

    // 스피너
    public ArrayAdapter subAreaAdapter;
    /**
     * Rows of the sub-area spinner. populateSubAreas refills it with the matching names and then
     * puts a prompt row in front of them.
     */
    public ArrayList subAreaNames;
    /**
     * populateSubAreas appends a code here for each place whose name it adds to subAreaNames.
     */
    public ArrayList subAreaCodes;
    /**
     * Stays false until the area spinner sends its first selection callback. That first callback
     * only flips the flag, so the position restored in onCreate is not written back or published.
     */
    public boolean spinnerInitialized;
    /**
     * Content id taken from the launching intent, where 0 means none. loadDetailIfReady uses it at
     * most once and then resets it to 0.
     */
    public int pendingContentId;

    // 투어 관련
    public boolean areaLoaded, tourLoaded, detailRequestDone;
    /**
     * tourCount is the size of the filtered list, and currentTourIndex goes back to 0 on every
     * filter pass.
     */
    public int tourCount, currentTourIndex, lastTourIndex;
    /**
     * All tours loaded for the region. onCreate creates this list or clears it before it asks for
     * recommendations, so filterToursByArea finds it non-null.
     */
    public ArrayList tourList;
    /**
     * The subset of tourList whose dayIndex equals the code of the selected area. The same list
     * object is cleared and reused on each pass.
     */
    public ArrayList filteredTours;
    public Forecast selectedTour;
    public Handler handler;
    public DispatchRunnable refreshRunnable;
    /**
     * Carousel timer. filterToursByArea cancels the old one before it schedules a new one, and
     * onDestroy cancels the last one.
     */
    public Timer slideTimer;

    // JSON
    public JSONObject regionJson, categoryJson, tourJson, contentJson;
    // response, body, items and item of a reply while MultiDispatcher parses it.
    public JSONObject response, body, items, item;

    // 기타
    public Typeface typeface;
    public int pageState;

    // 외부 연동
    public FirebaseFirestore firestore;
    /**
     * The Area collection, read only when the local area table is empty.
     */
    public c_2 areaCollection;
    /**
     * The Recommendation collection, read in onCreate together with countryCode.
     */
    public c_2 recommendationCollection;
    /**
     * Built in onCreate without being connected. It connects only through connectApiClient and is
     * disconnected in onDestroy.
     */
    public P_2 googleApiClient;

    // 위치 관련
    public LocationManager locationManager;
    /**
     * Location client that onConnected asks for the last known location.
     */
    public zzbi locationClient;
    public LocationRequest locationRequest;
    public LocationSettingsBuilder locationSettingsBuilder;
    public Location lastLocation;

    // 데이터 캐시
    public ArrayList areaList;
    /**
     * Local area cache opened as area.sqlite, version 1. When it holds no areas, onCreate fetches
     * them remotely instead of reading the table.
     */
    public LocalDbHelper areaDatabase;
    /**
     * Taken from ApiClient.getCountryCode() and passed, together with "region", when onCreate
     * reads recommendations.
     */
    public String countryCode;

    // 콜백
    public ActivityResultLauncher detailLauncher;
    /**
     * Launcher whose results go to SimpleCallback code 21. Only openNotificationSettings uses it.
     */
    public ActivityResultLauncher settingsLauncher;

    // 광고
    public NativeAd adRequestHelper;
    public InterstitialAd interstitialAd;
    public ConsentForm consentForm;
    /**
     * Consent status object obtained in onCreate right before its update is requested.
     */
    public zzj consentInformation;

    public final void loadDetailIfReady() {
        // Makes the gate one-shot for each activity instance: once it has run, every later call
        // returns here.
        if (detailRequestDone) return;

        // populateSubAreas and filterToursByArea each set one of these flags and then call this
        // method. Whichever of them finishes second passes the check, so it does not matter in
        // what order they complete.
        if (areaLoaded && tourLoaded) {

            // A pending content id takes priority. In a run that uses it, neither the permission
            // dialog nor the tutorial is shown, because detailRequestDone still becomes true
            // below.
            if (pendingContentId != 0) {

                if (!isFinishing() && !isDestroyed()) {
                    // Asks for the common detail of the pending content, in the app's language
                    // path, with the flags for image, category, address and map info turned on and
                    // a JSON reply. The parsed reply is delivered to MultiDispatcher with code 27.
                    ApiRequest apiRequest = ApiClient.request("https://apis.data.go.kr/B551011/" + MyApplication.languageCode + "/detailCommon1?serviceKey=" + MyApplication.appTitle + "&contentId=" + pendingContentId + "&defaultYN=Y&" + "firstImageYN=Y&" + "catcodeYN=Y&" + "addrinfoYN=Y&" + "mapinfoYN=Y&" + "MobileOS=AND&" + "MobileApp=" + getString(R.string.mobile_app) + "&" + "_type=json");
                    apiRequest.priority = 3;
                    apiRequest.build().getAsJsonObject(new MultiDispatcher(this, 27));
                }
                // Cleared even when the request was skipped because the activity is finishing or
                // destroyed, so an id is never used twice.
                pendingContentId = 0;
            } else if (android.os.Build.VERSION.SDK_INT >= 33 && !MyApplication.preferences.getBoolean("permission_checked_prefs", false)) {

                // Offered only on API level 33 and newer, and only until showPermissionDialog
                // stores permission_checked_prefs. After that, later runs go straight to the
                // tutorial.
                showPermissionDialog();
            } else {

                showTutorial("sequenceId_1");
            }

            // Set after every branch, including the tutorial branch, so later calls made by either
            // loader return at once.
            detailRequestDone = true;
        }
    }

    public final void loadBannerAd(String adUnitId) {
        // The view is added to adContainer before it is configured and loaded, so it is already in
        // place when the ad arrives. AdLoadListener code 1 receives its load events.
        BaseAdView adView = new AdView(this);
        binding.adContainer.addView(adView);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdLoadListener(this, 1));
        ActionDispatcher dispatch = new ActionDispatcher(5);
        // The request is built from an ActionDispatcher with code 5, the same way as in
        // loadInterstitialAd.
        AdRequest adRequest = new AdRequest(dispatch);

        DisplayMetrics outMetrics = com.apm.insight.k.n_2.k(getWindowManager().getDefaultDisplay());

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners need the width in dp, so the pixel width is divided by density and
        // truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth); // AdSize 객체를 생성.

        adView.setAdSize(adSize); // 광고 뷰의 사이즈를 설정함.
        adView.loadAd(adRequest);
    }

    public final void loadInterstitialAd(String adUnitId) {
        ActionDispatcher actionDispatcher = new ActionDispatcher(5);
        AdRequest adRequest = new AdRequest(actionDispatcher);
        // The loaded ad is delivered to InterstitialAdCallback code 10. This method only loads the
        // ad and does not show it.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdCallback(this, 10));
    }

    public final void loadNativeAd(String adUnitId) {
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        // MainActivityCallbacks receives each loaded native ad, and AdLoadListener code 0 receives
        // the loader's events, unlike the banner, which uses code 1.
        builder.forNativeAd(new MainActivityCallbacks(this));
        builder.withAdListener(new AdLoadListener(this, 0));

        AdLoader adLoader = builder.build();
        AdExtrasHolder request = new AdExtrasHolder();
        // Adds one device as a test device, and only for this request's extras.
        request.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData requestData = new RequestData(request);
        Context loaderContext = adLoader.context;
        zzbdz.zza(loaderContext);
        // 설정에 따라 백그라운드 스레드에서 광고를 요청한다
        if ((Boolean) zzbfr.zzc.zze()) {
            zzbdq backgroundLoadFlag = zzbdz.zzkP;
            // Both flag checks must pass for the background path. The return that follows keeps
            // the same ad from also being requested directly further down.
            if ((Boolean) AdsSettings.instance.flags.zza(backgroundLoadFlag)) {
                TaskExecutors.background.execute(new DeferredTask(6, adLoader, requestData, false));
                return;
            }
        }
        try {
            // Direct path: the request is converted for the loader's service on the calling
            // thread. A RemoteException is only logged, so the ad is simply not requested.
            adLoader.service.zzg(RequestConverter.toParcel(loaderContext, requestData));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }


    @Override
    public void onClick(View v) {

        // The search button, the dialog button and the menu button all share this handler, so the
        // view id selects the action.
        int id = v.getId();

        if (id == R.id.activity_main_floating_search_button) {

            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);

        } else if (id == R.id.activity_main_dialog_button) {

            // A new builder is made for each click. It gets the two tutorial option strings and
            // DialogClickListener code 8, which receives the index of the tapped row: 0 for quick,
            // 1 for complete.
            alertDialogBuilder = new Dispatcher(this);
            String[] tutorialOptions = {
                    getString(R.string.main_dialog_quick_tutorial),
                    getString(R.string.main_dialog_complete_tutorial)
            };
            Dispatcher builder = this.alertDialogBuilder;
            DialogClickListener clickListener = new DialogClickListener(this, 8);
            ((DialogParams) builder.target).items = tutorialOptions;
            ((DialogParams) builder.target).itemClickListener = clickListener;

            this.alertDialog = builder.buildDialog();
            this.alertDialog.show();
        } else if (id == R.id.activity_main_menu_button) {

            // 8388611 is Gravity.START, so this toggles the drawer on the start edge: it closes
            // when open and opens when closed.
            boolean drawerOpen = this.binding.drawerLayout.isDrawerOpen(8388611);
            if (drawerOpen) {
                this.binding.drawerLayout.closeDrawers();
            } else {
                this.binding.drawerLayout.openDrawer(8388611);
            }


        }
    }

    @Override
    public final void onConnected(Bundle bundle) {

        // 0 is PackageManager.PERMISSION_GRANTED. The method returns only when both fine and
        // coarse location are denied, so either one being granted is enough to ask for a location.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        } else {
            // The success listener is registered with this activity, so it is scoped to the
            // activity. LocationSuccessListener code 2 receives the location and
            // LocationFailureListener code 3 receives the error.
            this.locationClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(this, 2)).addOnFailureListener(new LocationFailureListener(this, 3));

        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {

        // The user sees the location failure message before handleConnectionError takes over.
        showMessage(0, getString(R.string.msg_location_fail));
        handleConnectionError();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated without a parent. Every required child is checked below before
        // the binding is built.
        View inflatedLayout = layoutInflater.inflate(R.layout.activity_main_c, null, false);

        // id always holds the view currently being checked. When a check fails and control leaves
        // the block, the thrown message names exactly that view.
        int id = R.id.activity_main_bottom_navigation;
        // 필수 뷰가 하나라도 없으면 블록을 빠져나가 예외를 던진다
        requiredViews:
        {
            FrameLayout bottomNavigationContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (bottomNavigationContainer == null) break requiredViews;
            id = R.id.activity_main_app_bar_layout;
            // Some views, such as this app bar layout, the content and root layouts, the
            // collapsing toolbar and the nested scroll view, are only checked for presence and are
            // not passed to the binding.
            if ((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id) == null) break requiredViews;
            id = R.id.activity_main_bottom_navigation_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (bottomNavigationView == null) break requiredViews;
            id = R.id.activity_main_floating_search_button;
            FloatingActionButton searchFabButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (searchFabButton == null) break requiredViews;
            id = R.id.activity_main_content;
            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id) == null) break requiredViews;
            id = R.id.activity_main_root;
            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id) == null) break requiredViews;
            id = R.id.activity_main_collapsing_toolbar_layout;
            if ((CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id) == null) break requiredViews;
            id = R.id.activity_main_drawer_layout;
            DrawerLayout mainDrawerLayout = (DrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (mainDrawerLayout == null) break requiredViews;
            id = R.id.activity_main_viewpager;
            ViewPager2 mainViewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (mainViewPager == null) break requiredViews;
            id = R.id.activity_main_dialog_button;
            AppCompatImageView dialogButtonImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (dialogButtonImage == null) break requiredViews;
            id = R.id.activity_main_menu_button;
            AppCompatImageView menuButtonImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (menuButtonImage == null) break requiredViews;
            id = R.id.activity_main_drawer_navigation_view;
            NavigationView drawerNavigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (drawerNavigationView == null) break requiredViews;
            id = R.id.activity_main_nested_scroll_view;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id) == null) break requiredViews;
            id = R.id.activity_main_area_spinner;
            DynamicSpinner areaSpinner = (DynamicSpinner) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (areaSpinner == null) break requiredViews;
            id = R.id.activity_main_sub_area_spinner;
            DynamicSpinner subAreaSpinner = (DynamicSpinner) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (subAreaSpinner == null) break requiredViews;
            id = R.id.activity_main_recommended_title_text;
            TextView recommendedTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (recommendedTitleText == null) break requiredViews;
            id = R.id.activity_main_tour_title_text;
            TextView tourTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (tourTitleText == null) break requiredViews;
            id = R.id.activity_main_collapsing_toolbar_layout_layer;
            View collapsingLayerView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (collapsingLayerView == null) break requiredViews;
            id = R.id.activity_main_window_layer;
            View windowLayerView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (windowLayerView == null) break requiredViews;
            id = R.id.activity_main_viewpager_detail;
            ViewPager2 detailViewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflatedLayout, id);
            if (detailViewPager == null) break requiredViews;
            ConstraintLayout constraintLayout;
            // The inflated root itself is cast to ConstraintLayout and becomes the content view.
            binding = new ActivityMainBinding(constraintLayout = (ConstraintLayout) inflatedLayout, bottomNavigationContainer, bottomNavigationView, searchFabButton, mainDrawerLayout, mainViewPager, dialogButtonImage, menuButtonImage, drawerNavigationView, areaSpinner, subAreaSpinner, recommendedTitleText, tourTitleText, collapsingLayerView, windowLayerView, detailViewPager);
            setContentView(constraintLayout);

            Intent intent = getIntent();
            // The extra is removed after it is read, so a later look at the same Intent does not
            // find it again. Without the extra, pendingContentId stays 0 and no detail request is
            // made.
            if (intent.hasExtra("extra_content_id")) {
                pendingContentId = intent.getIntExtra("extra_content_id", 0);
                intent.removeExtra("extra_content_id");
            } else {
                pendingContentId = 0;
            }

            firestore = FirebaseFirestore.getInstance();
            typeface = ResourcesCompat.getFont(this, R.font.notosans_bold);
            recommendationCollection = firestore.collection("Recommendation");
            areaCollection = firestore.collection("Area");

            // Opening the helper only prepares the cache. It is read further down, after
            // getAreaCount() decides between the local and the remote path.
            areaDatabase = new LocalDbHelper(this, "area.sqlite", null, 1);
            areaList = new ArrayList();
            subAreaNames = new ArrayList();
            subAreaCodes = new ArrayList();

            countryCode = ApiClient.getCountryCode();
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            com.google.android.gms.common.api.i_2 locationApi = LocationServicesApi.API;
            locationClient = new zzbi(this);
            locationRequest = LocationRequest.d();
            locationRequest.f();
            // The settings request carries only the single location request built just above.
            LocationSettingsBuilder settingsBuilder = new LocationSettingsBuilder(0);
            settingsBuilder.addLocationRequest(locationRequest);
            locationSettingsBuilder = settingsBuilder;

            m_2 apiClientBuilder = new m_2(this);
            apiClientBuilder.a(LocationServicesApi.API);
            apiClientBuilder.b(this);
            apiClientBuilder.c(this);
            // The client is built here but not connected. connectApiClient connects it when a
            // location is wanted, and onConnected then reads the location.
            googleApiClient = apiClientBuilder.d();

            handler = new Handler();
            // refreshRunnable, DispatchRunnable code 22, is prepared alongside handler. Nothing in
            // this method posts it.
            refreshRunnable = new DispatchRunnable(this, 22);
            // Result launchers are registered during onCreate because the activity result API
            // requires registration before the activity is started. Results from detail screens go
            // to MainActivityCallbacks.
            detailLauncher = registerForActivityResult(new StartActivityForResult(), new MainActivityCallbacks(this));
            settingsLauncher = registerForActivityResult(new StartActivityForResult(), new SimpleCallback(21));
            // Back presses are routed to BackPressedHandler code 1, and the callback is bound to
            // this activity's lifecycle.
            getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this, 1));

            ArrayList spinnerTitles = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.spinner_title)));

            // Every entry of R.array.area1 must be an integer string. Integer.parseInt throws on
            // anything else, and onCreate then fails. Each parsed code is appended to
            // MyApplication.cachedItems.
            ArrayList areaCodeStrings = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.area1)));

            Iterator areaCodeIterator = areaCodeStrings.iterator();

            while (areaCodeIterator.hasNext()) {
                String string = (String) areaCodeIterator.next();
                int areaCode = Integer.parseInt(string);
                MyApplication.cachedItems.add(areaCode);
            }

            Context context = this.getApplicationContext();
            ArrayAdapter adapter = new ArrayAdapter(context, (int) R.layout.support_simple_spinner_dropdown_item, spinnerTitles);
            adapter.setDropDownViewResource((int) R.layout.spinner_item);
            binding.areaSpinner.setAdapter(adapter);
            // Restores the last saved area position, or 0 when none was saved. spinnerInitialized
            // then absorbs the first selection callback, so this restore is not saved or published
            // again.
            binding.areaSpinner.setSelection(MyApplication.preferences.getInt("spinner_position", 0));
            context = this.getApplicationContext();
            // The sub-area adapter starts out over the still-empty subAreaNames list.
            // populateSubAreas later sets a new adapter over the refilled list.
            adapter = new ArrayAdapter(context, (int) R.layout.support_simple_spinner_dropdown_item, subAreaNames);
            subAreaAdapter = adapter;
            this.subAreaAdapter.setDropDownViewResource((int) R.layout.spinner_item);
            binding.subAreaSpinner.setAdapter(subAreaAdapter);

            binding.areaSpinner.setOnItemSelectedListener(this);
            binding.subAreaSpinner.setOnItemSelectedListener(this);
            binding.navigationView.setNavigationItemSelectedListener(this);
            binding.searchButton.setOnClickListener(this);
            binding.menuButton.setOnClickListener(this);
            binding.dialogButton.setOnClickListener(this);

            // The pager keeps the full screen width and a height of width / 1.6. For example, a
            // screen 1080 px wide gives 675 px.
            ConstraintLayout.LayoutParams pagerParams = new ConstraintLayout.LayoutParams(getScreenWidth(), (int) (getScreenWidth() / 1.6D));
            binding.tourPager.setLayoutParams(pagerParams);

            // PageChangeListener code 0 follows the tour carousel, and code 1, registered further
            // down, follows the detail pager.
            binding.tourPager.registerOnPageChangeCallback(new PageChangeListener(this, 0));
            binding.bottomNavigation.setOnItemSelectedListener(
                    new MainActivityCallbacks(this)
            );

            // The detail pager keeps three offscreen pages and ignores swipes, so its pages change
            // only when code sets them.
            binding.detailPager.setOffscreenPageLimit(3);
            binding.detailPager.setUserInputEnabled(false);
            binding.detailPager.registerOnPageChangeCallback(new PageChangeListener(this, 1));
            // PagerFragmentAdapter, built with code 4 and this activity's fragment manager and
            // lifecycle, supplies the detail pages.
            PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(this, this.getSupportFragmentManager(), this.getLifecycle(), 4);
            binding.detailPager.setAdapter(pagerAdapter);

            String message = "updateArea -1: ".concat(String.valueOf(areaDatabase.getAreaCount()));
            Log.e("TAG", message);

            // An empty local table means no areas are cached. The spinners are then disabled and
            // the areas fetched remotely. Otherwise the table is read synchronously right here.
            if (this.areaDatabase.getAreaCount() == 0) {

                if (!isFinishing() && !isDestroyed()) {
                    // The spinners stay disabled until populateSubAreas enables them again.
                    binding.areaSpinner.setEnabled(false);
                    binding.subAreaSpinner.setEnabled(false);

                    y_2 areaRef = this.areaCollection;
                    // The first locale of the system configuration picks the service collection,
                    // regardless of any locale set inside the app.
                    Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
                    String languageCode = locale.getLanguage();
                    String displayCountry = locale.getDisplayCountry();

                    int languageHash = languageCode.hashCode();
                    String rootCollectionId;
                    // The switch on hashCode is backed by an equals check against collisions. For
                    // "ko", 107*31+111 = 3428, which matches and gives KorService. "pt" hashes to
                    // 3588, falls to the default and gives EngService.
                    switch (languageHash) {
                        case 3201:
                            if (languageCode.equals("de")) {
                                rootCollectionId = "GerService";
                            } else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        case 3246:
                            if (languageCode.equals("es")) {
                                rootCollectionId = "SpnService";
                            }
                            else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        case 3276:
                            if (languageCode.equals("fr")) {
                                rootCollectionId = "FreService";
                            }
                            else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        case 3383:
                            if (languageCode.equals("ja")) {
                                rootCollectionId = "JpnService";
                            }
                            else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        case 3428:
                            if (languageCode.equals("ko")) {
                                rootCollectionId = "KorService";
                            }
                            else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        case 3651:
                            if (languageCode.equals("ru")) {
                                rootCollectionId = "RusService";
                            }
                            else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        case 3886:
                            if (languageCode.equals("zh")) {
                                // getDisplayCountry() returns the country name in the default
                                // locale's language, so ChtService is chosen only when it equals
                                // this literal exactly. Any other zh locale maps to ChsService.
                                if (displayCountry.equals("台灣")) {
                                    rootCollectionId = "ChtService";
                                }
                                else {
                                    rootCollectionId = "ChsService";
                                }
                            }
                            else {
                                rootCollectionId = "EngService";
                            }
                            break;
                        default:
                            rootCollectionId = "EngService";
                    }

                    y_2 serviceQuery = areaRef.b(rootCollectionId, "service");

                    // The area documents are ordered by sigunguCode.
                    SortField field = SortField.fromPath("sigunguCode");

                    z_2 querySpec = serviceQuery.a;

                    // An ordering may not be added after a start or end cursor has been set. The
                    // thrown messages state this rule for each kind of cursor.
                    if (querySpec.startAt != null) {
                        throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
                    } else if (querySpec.endAt != null) {
                        throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
                    } else {
                        // The new ordering is appended after any orderings already present. The
                        // new spec is built from a copy of that list, so the original spec's list
                        // is left unchanged.
                        SortOrder orderBy = new SortOrder(1, field.path);
                        ViewFinder.checkState(!querySpec.isDocumentQuery(), "No ordering is allowed for document query");
                        List orderBys = querySpec.orderBys;
                        List createdOrderBys = new ArrayList(orderBys);
                        createdOrderBys.add(orderBy);
                        Object keyOrder = z_2.KEY_ORDER;
                        z_2 newQuery = new z_2(querySpec.path, querySpec.collectionGroup, querySpec.filters, createdOrderBys, querySpec.limit, querySpec.limitType, querySpec.startAt, querySpec.endAt);


                        serviceQuery = new y_2(newQuery, serviceQuery.b);
                        // Success goes to LocationSuccessListener code 1 and failure to
                        // LocationFailureListener code 2.
                        serviceQuery.a().addOnSuccessListener(new LocationSuccessListener(this, 1)).addOnFailureListener(new LocationFailureListener(this, 2));
                    }

                }
            } else {

                LocalDbHelper dbHelper = this.areaDatabase;
                ArrayList areas = new ArrayList<>();

                try {
                    // Columns are read by position 0 to 4, so the table must hold three strings
                    // followed by two ints in that order.
                    dbHelper.database = dbHelper.getReadableDatabase();
                    dbHelper.cursor = dbHelper.database.rawQuery("SELECT * FROM table_area", null);
                    if (dbHelper.cursor.moveToFirst()) {
                        do {
                            String areaName = dbHelper.cursor.getString(0);
                            String subAreaName = dbHelper.cursor.getString(1);
                            String serviceName = dbHelper.cursor.getString(2);
                            int areaCode = dbHelper.cursor.getInt(3);
                            int subAreaCode = dbHelper.cursor.getInt(4);
                            // The Place constructor takes the two ints first and then the three
                            // strings.
                            areas.add(new Place(areaCode, subAreaCode, areaName, subAreaName, serviceName));
                        } while (dbHelper.cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // A failed read is only printed. areaList then receives whatever rows were
                    // read before the error, which may be none.
                    e.printStackTrace();
                } finally {
                    // The finally block releases both the cursor and the database whether the read
                    // succeeded or failed, and only if they are still open.
                    Cursor cursor = dbHelper.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        dbHelper.cursor.close();
                    }

                    SQLiteDatabase database = dbHelper.database;
                    if (database != null && database.isOpen()) {
                        dbHelper.database.close();
                    }

                }

                // With the data already local, populateSubAreas runs at once, and that sets
                // areaLoaded.
                areaList = areas;
                this.populateSubAreas();
            }

            // MainActivityCallbacks observes countA, which onItemSelected sets on every real
            // change of area after the first callback.
            MyApplication.countA.observe(this, new MainActivityCallbacks(this));
            // Each of the three ad loads takes its unit id from a string resource. The app helper
            // is initialized between the banner and the native ad.
            this.loadInterstitialAd(getString(R.string.interstitial_ad_unit_id));
            this.loadBannerAd(getString(R.string.banner_ad_unit_id));
            MyApplication.appHelper.initialize();
            this.loadNativeAd(getString(R.string.native_ad_unit_id));

            ConsentRequestParameters params = new ConsentRequestParameters();
            zzj consentInfo = zza.zza(this).zzb();
            this.consentInformation = consentInfo;
            // The result of the consent update goes to MainActivityCallbacks, and its error to
            // SimpleCallback code 19.
            consentInfo.requestConsentInfoUpdate(this, params, new MainActivityCallbacks(this), new SimpleCallback(19));

            if (!isFinishing() && !isDestroyed()) {
                ArrayList spinnerTitle = new ArrayList();
                ArrayList spinnerContent = new ArrayList();
                ArrayList localTourList = tourList;
                // tourList is created when it is null and cleared otherwise, before the
                // recommendations are requested.
                if (localTourList == null) {
                    tourList = new ArrayList();
                } else {
                    localTourList.clear();
                }

                // Two fresh lists are handed to TaskResultListener code 2 along with the result.
                // Failure goes to LocationFailureListener code 1.
                this.recommendationCollection.b(countryCode,
                        "region").a()
                        .addOnSuccessListener(new TaskResultListener(this, spinnerTitle, spinnerContent, 2))
                        .addOnFailureListener(new LocationFailureListener(this, 1));
            }
            // This is the normal exit. Code after the block runs only when a check above found a
            // required view missing.
            return;
        }
        String missingViewMessage = "Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id));
        // A NullPointerException naming the missing view's resource ends onCreate.
        throw new NullPointerException(missingViewMessage);
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long rowId) {

        switch (parent.getId()) {
            case R.id.activity_main_area_spinner:
                // The first callback only sets the flag, so the position that onCreate restored is
                // neither written back nor pushed to countA.
                if (!this.spinnerInitialized) {
                    this.spinnerInitialized = true;
                } else {
                    // The position is saved so that onCreate restores it next time, and then it is
                    // published through countA.
                    MyApplication.preferences.edit().putInt("spinner_position", position).apply();
                    MyApplication.countA.setValue(position);
                }
                break;
            case R.id.activity_main_sub_area_spinner:
                // Every sub-area callback, including the first, publishes its position through
                // countB. Position 0 is the prompt row that populateSubAreas inserts.
                MyApplication.countB.setValue(position);
                break;
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 9001 is the request code this handler answers. An empty grantResults, as when the
        // request is cancelled, skips everything here, including the tutorial.
        if (requestCode == 9001 && grantResults.length > 0) {
            boolean allGranted = true;
            // A single denied entry is enough to show the reject message.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                showMessage(0, getString(R.string.msg_permission_allow));

                // The tutorial follows either outcome; only the message shown before it differs.
                showTutorial("sequenceId_1");
            } else {
                showMessage(0, getString(R.string.msg_permission_reject));

                showTutorial("sequenceId_1");
            }
        }
    }

    // MultiDispatcher's name for openDetail.
    public final void showRecommendedPlace(Forecast tourInfo) { openDetail(tourInfo); }

    public final void openDetail(Forecast tourInfo) {
        // The Forecast travels as extra_tour_info. The result from DetailActivity comes back
        // through detailLauncher to MainActivityCallbacks.
        Intent detailIntent = new Intent(this, DetailActivity.class);
        detailIntent.putExtra("extra_tour_info", tourInfo);
        detailLauncher.launch(detailIntent);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    public final void openNotificationSettings() {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The data URI names this app's package. The intent is launched through settingsLauncher,
        // so its return reaches SimpleCallback code 21.
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        settingsLauncher.launch(intent);
    }

    public final void showPermissionDialog() {
        // The flag is saved before the dialog appears, so loadDetailIfReady never offers it again,
        // even when this dialog is dismissed.
        MyApplication.preferences.edit()
                .putBoolean("permission_checked_prefs", true)
                .apply();

        alertDialogBuilder = new Dispatcher(this);
        String title = getString(R.string.main_dialog_permission_title);
        ((DialogParams) alertDialogBuilder.target).title = title;
        ((DialogParams) alertDialogBuilder.target).message = getString(R.string.main_dialog_permission_message);
        // DialogClickListener code 0 handles the confirm button and code 1 handles cancel.
        alertDialogBuilder.setPositiveButton(getString(R.string.common_confirm) ,new DialogClickListener(this, 0));
        alertDialogBuilder.setNegativeButton(getString(R.string.common_cancel),new DialogClickListener(this, 1));
        alertDialog = alertDialogBuilder.buildDialog();
        alertDialog.show();

        // Styling comes after show(). Each view looked up here is null-checked, so a missing
        // title, message or button is simply left unstyled.
        TextView titleTextView = (TextView) alertDialog.findViewById(R.id.alertTitle);
        TextView messageTextView = (TextView) alertDialog.findViewById(android.R.id.message);
        if (titleTextView != null) {
            titleTextView.setTextColor(getResources().getColor(R.color.pureblack));
            titleTextView.setTypeface(typeface);
        }
        if (messageTextView != null) {
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            messageTextView.setTypeface(typeface);
        }
        TextView positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        TextView negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (positiveButton != null) {
            positiveButton.setTextAppearance(R.style.AppTextView_DialogButton);
        }
        if (negativeButton != null) {
            negativeButton.setTextAppearance(R.style.AppTextView_DialogButton);
        }
    }

    public final void showTutorial(String sequenceID) {
        // Enabled with a delay of 0.
        final SequenceConfig config = new SequenceConfig();
        config.enabled = Boolean.TRUE;
        config.delay = 0L;
        // Steps play in the order they are added: window layer, area spinner, sub-area spinner, up
        // to four bottom-navigation items, search button, dialog button, menu button, and the
        // window layer once more.
        TutorialSequence mTourGuideSequence = new TutorialSequence(this, sequenceID);
        mTourGuideSequence.config = config;

        ProxyDispatcher dispatcher = new ProxyDispatcher(this);

        // Every step uses the common_done description with pure black text and an aliceblue outer
        // colour; only the target view and the title change between steps.
        dispatcher.setTargetView(binding.windowLayer);
        String firstTitle = getString(R.string.tutorial_title_search);
        PromptBuilder targetView = (PromptBuilder) dispatcher.primary;
        PromptBuilder.setTitle(targetView, firstTitle);
        String firstDescription = getString(R.string.common_done);
        PromptBuilder.setDescription(targetView, firstDescription);
        int firstTextColor = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(targetView, firstTextColor);
        int firstOuterColor = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(targetView, firstOuterColor);
        PromptBuilder.apply(targetView);

        mTourGuideSequence.addStep(dispatcher.configureView());

        ProxyDispatcher secondDispatcher = new ProxyDispatcher(this);
        secondDispatcher.setTargetView(binding.areaSpinner);

        String secondTitle = getString(R.string.tutorial_title_area);
        PromptBuilder sTargetView = (PromptBuilder) secondDispatcher.primary;
        PromptBuilder.setTitle(sTargetView, secondTitle);
        String secondDescription = getString(R.string.common_done);
        PromptBuilder.setDescription(sTargetView, secondDescription);
        int secondTextColor = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(sTargetView, secondTextColor);
        int secondOuterColor = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(sTargetView, secondOuterColor);
        PromptBuilder.apply(sTargetView);


        mTourGuideSequence.addStep(secondDispatcher.configureView());

        ProxyDispatcher thirdDispatcher = new ProxyDispatcher(this);
        thirdDispatcher.setTargetView(binding.subAreaSpinner);
        String thirdTitle = getString(R.string.tutorial_title_sub_area);
        PromptBuilder thirdTarget = (PromptBuilder) thirdDispatcher.primary;
        PromptBuilder.setTitle(thirdTarget, thirdTitle);
        String thirdDescription = getString(R.string.common_done);
        PromptBuilder.setDescription(thirdTarget, thirdDescription);
        int thirdTextColor = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(thirdTarget, thirdTextColor);
        int thirdOuterColor = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(thirdTarget, thirdOuterColor);
        PromptBuilder.apply(thirdTarget);


        mTourGuideSequence.addStep(thirdDispatcher.configureView());

        // Each bottom-navigation item is looked up by id and becomes a step only when it is found,
        // so a sequence has between 7 and 11 steps.
        View firstItem = binding.bottomNavigation.findViewById(R.id.activity_bottom_navigation_view_1);
        View secondItem = binding.bottomNavigation.findViewById(R.id.activity_bottom_navigation_view_5);
        View thirdItem = binding.bottomNavigation.findViewById(R.id.activity_bottom_navigation_view_2);
        View fourthItem = binding.bottomNavigation.findViewById(R.id.activity_bottom_navigation_view_3);

        if (firstItem != null) {
            ProxyDispatcher dispatch = new ProxyDispatcher(this);
            dispatch.setTargetView(firstItem);
            String title1 = getString(R.string.tutorial_title_bottom_navigation_1);
            PromptBuilder prompt = (PromptBuilder) dispatch.primary;
            PromptBuilder.setTitle(prompt, title1);
            String description1 = getString(R.string.common_done);
            PromptBuilder.setDescription(prompt, description1);
            int textColor1 = getResources().getColor(R.color.pureblack);
            PromptBuilder.setTextColor(prompt, textColor1);
            int outerColor1 = getResources().getColor(R.color.aliceblue);
            PromptBuilder.setOuterColor(prompt, outerColor1);
            PromptBuilder.apply(prompt);

            mTourGuideSequence.addStep(dispatch.configureView());
        }

        if (secondItem != null) {
            ProxyDispatcher dispatch = new ProxyDispatcher(this);
            dispatch.setTargetView(secondItem);
            String title2 = getString(R.string.tutorial_title_bottom_navigation_2);
            PromptBuilder prompt = (PromptBuilder) dispatch.primary;
            PromptBuilder.setTitle(prompt, title2);
            String description2 = getString(R.string.common_done);
            PromptBuilder.setDescription(prompt, description2);
            int textColor2 = getResources().getColor(R.color.pureblack);
            PromptBuilder.setTextColor(prompt, textColor2);
            int outerColor2 = getResources().getColor(R.color.aliceblue);
            PromptBuilder.setOuterColor(prompt, outerColor2);
            PromptBuilder.apply(prompt);

            mTourGuideSequence.addStep(dispatch.configureView());
        }

        // The items are added in the order 1, 5, 3, 2, following the step titles 1 to 4 rather
        // than the order of the variable names.
        if (fourthItem != null) {
            ProxyDispatcher dispatch = new ProxyDispatcher(this);
            dispatch.setTargetView(fourthItem);
            String title3 = getString(R.string.tutorial_title_bottom_navigation_3);
            PromptBuilder prompt = (PromptBuilder) dispatch.primary;
            PromptBuilder.setTitle(prompt, title3);
            String description3 = getString(R.string.common_done);
            PromptBuilder.setDescription(prompt, description3);
            int textColor3 = getResources().getColor(R.color.pureblack);
            PromptBuilder.setTextColor(prompt, textColor3);
            int outerColor3 = getResources().getColor(R.color.aliceblue);
            PromptBuilder.setOuterColor(prompt, outerColor3);
            PromptBuilder.apply(prompt);

            mTourGuideSequence.addStep(dispatch.configureView());
        }

        if (thirdItem != null) {
            ProxyDispatcher dispatch = new ProxyDispatcher(this);
            dispatch.setTargetView(thirdItem);
            String title4 = getString(R.string.tutorial_title_bottom_navigation_4);
            PromptBuilder prompt = (PromptBuilder) dispatch.primary;
            PromptBuilder.setTitle(prompt, title4);
            String description4 = getString(R.string.common_done);
            PromptBuilder.setDescription(prompt, description4);
            int textColor4 = getResources().getColor(R.color.pureblack);
            PromptBuilder.setTextColor(prompt, textColor4);
            int outerColor4 = getResources().getColor(R.color.aliceblue);
            PromptBuilder.setOuterColor(prompt, outerColor4);
            PromptBuilder.apply(prompt);

            mTourGuideSequence.addStep(dispatch.configureView());
        }

        ProxyDispatcher dispatch = new ProxyDispatcher(this);
        dispatch.setTargetView(binding.searchButton);
        String title5 = getString(R.string.tutorial_title_notification);
        PromptBuilder notificationTarget = (PromptBuilder) dispatch.primary;
        PromptBuilder.setTitle(notificationTarget, title5);
        String description5 = getString(R.string.common_done);
        PromptBuilder.setDescription(notificationTarget, description5);
        int textColor5 = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(notificationTarget, textColor5);
        int outerColor5 = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(notificationTarget, outerColor5);
        PromptBuilder.apply(notificationTarget);

        mTourGuideSequence.addStep(dispatch.configureView());

        ProxyDispatcher dispatcher2 = new ProxyDispatcher(this);
        dispatcher2.setTargetView(binding.dialogButton);
        String title6 = getString(R.string.tutorial_title_cart);
        PromptBuilder cartTarget = (PromptBuilder) dispatcher2.primary;
        PromptBuilder.setTitle(cartTarget, title6);
        String description6 = getString(R.string.common_done);
        PromptBuilder.setDescription(cartTarget, description6);
        int textColor6 = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(cartTarget, textColor6);
        int outerColor6 = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(cartTarget, outerColor6);
        PromptBuilder.apply(cartTarget);

        mTourGuideSequence.addStep(dispatcher2.configureView());

        ProxyDispatcher dispatcher3 = new ProxyDispatcher(this);
        dispatcher3.setTargetView(binding.menuButton);
        String title7 = getString(R.string.tutorial_title_play_search);
        PromptBuilder playSearchTarget = (PromptBuilder) dispatcher3.primary;
        PromptBuilder.setTitle(playSearchTarget, title7);
        String description7 = getString(R.string.common_done);
        PromptBuilder.setDescription(playSearchTarget, description7);
        int textColor7 = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(playSearchTarget, textColor7);
        int outerColor7 = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(playSearchTarget, outerColor7);
        PromptBuilder.apply(playSearchTarget);

        mTourGuideSequence.addStep(dispatcher3.configureView());

        // The window layer is targeted a second time and ends the sequence.
        ProxyDispatcher dispatcher4 = new ProxyDispatcher(this);
        dispatcher4.setTargetView(binding.windowLayer);
        String title8 = getString(R.string.tutorial_title_my_location);
        PromptBuilder myLocationTarget = (PromptBuilder) dispatcher4.primary;
        PromptBuilder.setTitle(myLocationTarget, title8);
        String description8 = getString(R.string.common_done);
        PromptBuilder.setDescription(myLocationTarget, description8);
        int textColor8 = getResources().getColor(R.color.pureblack);
        PromptBuilder.setTextColor(myLocationTarget, textColor8);
        int outerColor8 = getResources().getColor(R.color.aliceblue);
        PromptBuilder.setOuterColor(myLocationTarget, outerColor8);
        PromptBuilder.apply(myLocationTarget);

        mTourGuideSequence.addStep(dispatcher4.configureView());

        // Starts only after every step has been added, since steps added later would not be in
        // this run.
        mTourGuideSequence.start();

    }


    public final void populateSubAreas() {
        this.subAreaNames.clear();
        // The log message carries the number of loaded places.
        String logMessage0 = AppUtils.resetBuilder("updateArea 0: ", this.subAreaCodes).append(areaList.size()).toString();
        Log.e("TAG", logMessage0);
        Iterator placeIterator = areaList.iterator();

        while (placeIterator.hasNext()) {
            Place place = (Place) placeIterator.next();

            String logMessageA = "updateArea 1: ".concat(String.valueOf(ApiClient.areaCodeAt(binding.areaSpinner.getSelectedItemPosition())));
            Log.e("TAG", logMessageA);

            String logMessageB = "updateArea 2: ".concat(String.valueOf(place.code));
            Log.e("TAG", logMessageB);

            // Keeps the places whose code equals the area code at the selected spinner position.
            // That code is looked up again for each place.
            if (ApiClient.areaCodeAt(binding.areaSpinner.getSelectedItemPosition()) == place.code) {
                subAreaNames.add(place.slug);
                subAreaCodes.add(place.rank);
            }
        }

        // The prompt is inserted at 0 after filtering. With two matching places the spinner shows
        // three rows, and the first match sits at position 1.
        this.subAreaNames.add(0, this.getString(R.string.spinner_sub_title));
        Context subAreaContext = this.getApplicationContext();
        // A new adapter is set instead of updating the old one, which puts the sub-area spinner
        // back at its first row, the prompt.
        ArrayAdapter adapter = new ArrayAdapter(subAreaContext, R.layout.support_simple_spinner_dropdown_item, subAreaNames);
        subAreaAdapter = adapter;
        this.subAreaAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.subAreaSpinner.setAdapter(this.subAreaAdapter);
        // Enables the spinners again after onCreate disabled them while the areas were fetched
        // remotely.
        binding.areaSpinner.setEnabled(true);
        binding.subAreaSpinner.setEnabled(true);
        binding.subAreaSpinner.setOnItemSelectedListener(this);

        // This is the area half of the gate in loadDetailIfReady; the tour half is set by
        // filterToursByArea.
        areaLoaded = true;
        this.loadDetailIfReady();
    }

    public final void filterToursByArea() {
        // The same list object is reused across passes. tourList must already be non-null when
        // this runs.
        if (filteredTours == null) {
            filteredTours = new ArrayList();
        } else {
            filteredTours.clear();
        }

        Iterator tourIterator = tourList.iterator();

        while (tourIterator.hasNext()) {
            Forecast tourInfo = (Forecast) tourIterator.next();
            // Compares dayIndex with the area code at the selected position. For example, with
            // area code 1 selected, only tours whose dayIndex is 1 are kept.
            int selectedAreaCode = ApiClient.areaCodeAt(binding.areaSpinner.getSelectedItemPosition());
            if (tourInfo.dayIndex == selectedAreaCode) {
                filteredTours.add(tourInfo);
            }
        }

        tourCount = filteredTours.size();
        currentTourIndex = 0;

        // The old timer is cancelled before the pager is replaced, so its task stops advancing the
        // previous set of pages.
        if (slideTimer != null) {
            slideTimer.cancel();
        }

        ArrayList fragmentList = new ArrayList();

        int index = 0;

        while (index < filteredTours.size()) {

            Forecast filteredTour = (Forecast) filteredTours.get(index);
            // One TourDetailFragment is made for each filtered tour, with the tour passed as a
            // Serializable under tourInfo.
            BaseFragment tourDetailFragment = new TourDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("tourInfo", filteredTour);
            tourDetailFragment.setArguments(arguments);
            fragmentList.add(tourDetailFragment);
            ++index;
        }

        // A new adapter is made on every pass. setCurrentItem(0, false) jumps to the first page
        // without animation.
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(this.getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.tourPager.setAdapter(pagerAdapter);
        binding.tourPager.setCurrentItem(0, false);

        if (filteredTours.size() > 0) {
            binding.tourTitle.setText(((Forecast) filteredTours.get(0)).name);
            // The recommended heading is set only when the first tour is active; otherwise the
            // heading keeps its earlier text.
            if (((Forecast) filteredTours.get(0)).isActive()) {
                binding.recommendedTitle.setText(getString(R.string.tour_recommended));
            }
            binding.tourPager.setVisibility(View.VISIBLE);
            binding.tourTitle.setVisibility(View.VISIBLE);
        } else {
            // With no matching tours, the pager, the title and the collapsing layer are hidden.
            binding.tourPager.setVisibility(View.GONE);
            binding.tourTitle.setVisibility(View.GONE);
            binding.collapsingLayer.setVisibility(View.GONE);
        }

        // The timer is rescheduled even when no tours matched. DelayedPostTask code 1 first runs
        // after 8 s and then every 8 s, on the timer's own thread.
        slideTimer = new Timer();
        DelayedPostTask timerTask = new DelayedPostTask(this, 1);
        slideTimer.schedule(timerTask, 8000L, 8000L);

        // This is the tour half of the gate; whichever of the two loaders finishes last triggers
        // loadDetailIfReady.
        tourLoaded = true;
        loadDetailIfReady();
    }

    // Location asked for: the location client connects unless it already is.
    public final void connectApiClient() {
        if (!googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    @Override
    protected void onDestroy() {
        // slideTimer exists only after filterToursByArea has run, hence the null check. Cancelling
        // it stops the carousel task once the activity is gone.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    // Back from a detail screen without an interstitial: the main screen simply stays.
    public final void goToNextDestination() {
    }

    /** Drawer pages: my places, near me and the map (the choices the dialog button offers), search. */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // The drawer is closed before any of the item's actions starts.
        binding.drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.drawer_my_places) {
            startActivity(new Intent(this, com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity.class));
        } else if (id == R.id.drawer_near || id == R.id.drawer_map) {
            // Reuses the dialog's click handler with a null dialog, passing index 0 for the near
            // item and 1 for the map item.
            new DialogClickListener(this, 8).onClick(null, id == R.id.drawer_near ? 0 : 1);
        } else if (id == R.id.drawer_search) {
            startActivity(new Intent(this, SearchActivity.class));
        }
        // Returning true marks every item as handled, including ids that match no branch.
        return true;
    }
    // DispatchRunnable's name for loadNativeAd.
    public final void loadLaunchAd(String adUnitId) { loadNativeAd(adUnitId); }
}
