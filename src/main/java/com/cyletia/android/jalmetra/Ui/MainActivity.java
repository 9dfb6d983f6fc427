/*
 * Runs the app's main screen: a four-page pager of list and map fragments, a map view, area and
 * content-type spinners, a list/map chip group and a bottom navigation bar. onCreate builds the
 * HTTP client, the spinner adapters and the location objects, wires every listener, sizes the map
 * and installs the pager adapter, then loads an interstitial ad and starts the area request.
 * Requests are built as query URLs and enqueued with callback objects constructed with this
 * activity, and the public fields are the state those callbacks and the fragments share. Spinner
 * and chip callbacks compare current positions with remembered ones to choose between filtering
 * locally and requesting again.
 */
package com.cyletia.android.jalmetra.Ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import request.ApiRequest;

import geo.LocationServices;
import geo.SettingsRequestBuilder;

import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import app.listeners.FestivalListFragment;
import app.listeners.InterstitialAdCallback;
import app.listeners.LocationSuccessListener;
import app.listeners.MainClickListener;
import app.listeners.MainDialogClickListener;
import app.listeners.MainFailureListener;
import main.MainPagerAdapter;
import app.listeners.PageSelectedListener;
import app.listeners.RequestFactory;
import app.listeners.ReviewFragment;
import app.listeners.TabChangeListener;
import app.listeners.TabbedListFragment;
import app.listeners.ThemeMapFragment;
import app.listeners.TourListFragment;

import app.timeago.CampDetail;
import app.timeago.Forecast;

import app.util2.ApiClient;
import app.tour.dispatch.MultiDispatcher;
import androidx.core.content.ContextCompat;
import app.dispatch.DispatchRunnable;
import app.dispatch2.ResponseHandler;
import app.dispatch2.TaggedHolder;
import app.dispatch3.ActionDispatcher;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ItemClickListener;
import app.store.sqlite.Dispatcher;
import app.network.ResponseDispatcher;

import com.google.android.material.chip.ChipGroup.OnCheckedChangeListener;

import androidx.constraintlayout.widget.ConstraintLayout;



import rating.DialogBuilder;
import rating.DialogParams;

import com.google.android.material.tabs.TabLayout.Tab;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import events.OnMapReadyListener;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.cyletia.android.jalmetra.View.DynamicSpinner;
import com.cyletia.android.jalmetra.View.NonSwipeableViewPager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own listener for map and marker clicks, bottom navigation, chip changes,
 * spinner selections and map readiness; the n_2 and o_2 roles exist because onCreate passes this
 * to the location builder's b and c calls.
 */
public class MainActivity extends AppCompatActivity implements OnMapClickListener,
        OnMarkerInfoClickListener, OnMarkerClickListener, BottomNavigationView.OnNavigationItemSelectedListener,
        OnCheckedChangeListener, AdapterView.OnItemSelectedListener, OnMapReadyListener,
        n_2,
        o_2 {

    public static final int DEFAULT_POSITION = 0;
    // number of areas in the areaCode response being read
    public int pendingPosition;
    /**
     * The map view's own state is nested under this key: onCreate reads it back, and
     * onSaveInstanceState creates it when absent before the map writes into it.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Only onRequestPermissionsResult acts on this code; results for any other code fall through
     * the switch unhandled.
     */
    private static final int REQUEST_LOCATION_ACCESS = 9002;
    /**
     * onActivityResult matches this code for the location-settings result: RESULT_OK goes on to
     * the location client and RESULT_CANCELED redraws the first page's markers.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9003;
    /**
     * openDetail starts DetailActivity with this code, so an OK return lands in onActivityResult,
     * which then shows an ad or a rating dialog.
     */
    private static final int REQUEST_DETAIL = 9004;

    /**
     * Page fragments reached by the spinner, marker and lifecycle callbacks. On page 2, spinner
     * changes go to thirdFragment while markers, snackbars and info-window clicks use
     * detailFragment.
     */
    public TourListFragment firstFragment;
    public FestivalListFragment secondFragment;
    public ReviewFragment thirdFragment;
    public TabbedListFragment fourthFragment;
    public ThemeMapFragment detailFragment;

    /**
     * Assigned in onMapReady; onCheckedChanged calls clearRemote on it, so it must be set before
     * the map chip path with locationRequested runs.
     */
    public Dispatcher googleMap;
    public CustomTabLayout tabLayout;
    /**
     * Built in onCreate from the m_2 builder with this activity registered on it, and disconnected
     * in onDestroy.
     */
    public P_2 locationClient;
    public LocationManager locationManager;
    /**
     * onConnected reads the last location through this client once a location permission is
     * granted.
     */
    public zzbi fusedLocationClient;
    public LocationRequest locationRequest;
    /**
     * Holds the single location request added in onCreate; requestLocation calls build() on it
     * again for each settings check.
     */
    public SettingsRequestBuilder settingsRequestBuilder;
    /**
     * loadAreas swaps in a fresh list on each call instead of clearing it, whereas contentItems is
     * cleared in place.
     */
    public ArrayList<String> areaItems;
    public ArrayList<Integer> contentItems;

    // API
    public String serviceKey;
    /**
     * Service segment chosen by ApiClient for the current locale; every request URL puts it right
     * after the base path.
     */
    public String apiPath;

    // View
    public Snackbar snackbar;
    /**
     * onMarkerClick turns a marker into a list index with indexOf, so this list must keep the same
     * order as the current page's displayed items.
     */
    public ArrayList markers;
    public Drawable drawable;
    /**
     * onMapReady fills this with BitmapDescriptorFactory.defaultMarker().
     */
    public K3.a_2 clusterManager;
    /**
     * The current item (0 to 3) decides which fragment every callback touches; onCreate sets an
     * offscreen limit of 3 so all four pages stay alive.
     */
    public NonSwipeableViewPager viewPager;
    public MapView mapView;
    public FloatingActionButton fab;
    /**
     * Rebuilt and shown on each back press; the dialog's three buttons decide what follows.
     */
    public AlertDialog exitDialog;
    public View contentView;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public ChipGroup chipGroup;
    public DynamicSpinner areaSpinner;
    public DynamicSpinner contentTypeSpinner;
    // The spinner row and the line under it; TabChangeListener shows them on pages 0 to 2
    public View searchPanel, searchDivider;
    public ArrayAdapter<String> areaAdapter;
    public ArrayAdapter<String> contentTypeAdapter;

    // Data
    public OkHttpClient httpClient;
    public JSONArray tourItems;
    public JSONObject areaJson;
    public JSONObject detailJson;
    public JSONObject eventJson;
    public JSONObject introJson;
    // response, body, items and item of a reply while MultiDispatcher parses it.
    public JSONObject response, body, items, item;
    /**
     * Parsed from the "extra_content_id" string extra in onCreate; the extra is then removed, so
     * later reads of the same intent no longer find it.
     */
    public int contentId;

    // Loading
    public TaggedHolder permissionHelper;
    /**
     * When true, switching the chip group to map mode dismisses the loading dialog, clears the map
     * and shows a message.
     */
    public boolean locationRequested;

    // Ad
    public InterstitialAd interstitialAd;

    // Spinner
    public boolean areaSpinnerReady;
    public boolean contentSpinnerReady;
    /**
     * Per-tab spinner positions saved in onItemSelected for pages 0 and 1; lastAreaPosition and
     * lastContentPosition are the values onCheckedChanged compares against and rewrites after each
     * chip change.
     */
    public int firstTabAreaPosition;
    public int firstTabContentPosition;
    public int secondTabAreaPosition;
    public int secondTabContentPosition;
    public int lastAreaPosition;
    public int lastContentPosition;

    // Bundle
    public Bundle mapViewBundle;

    /**
     * 지역 코드 목록 요청
     */
    public final void loadAreas() {
        // A reply or callback can arrive after the activity closes, so the method returns before
        // touching any view.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Both branches give areaItems a new list; contentItems keeps its object and only loses
        // its entries.
        if (areaItems == null) {
            areaItems = new ArrayList<>();
        } else {
            areaItems = new ArrayList<>(); // the shown district adapter keeps the old list until the answer
        }
        if (contentItems == null) {
            contentItems = new ArrayList<>();
        } else {
            contentItems.clear();
        }
        // The spinners are locked and the loading dialog shown before the request goes out, so no
        // second selection can start another load meanwhile.
        areaSpinner.setEnabled(false);
        contentTypeSpinner.setEnabled(false);
        setLoading(true);
        // Clearing this makes onItemSelected ignore the content spinner's next selection report
        // instead of refiltering a fragment while its data is being replaced.
        contentSpinnerReady = false;

        // The area spinner's selected position is sent as the area code as it stands: position 3
        // gives "&areaCode=3" and position 0 gives "&areaCode=0".
        int areaCode = areaSpinner.getSelectedItemPosition();
        StringBuilder builder = new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/");
        builder.append(apiPath);
        builder.append("/areaCode?ServiceKey=");
        // The key, the areaCode label and value, and the fixed tail are passed in the order they
        // appear in the query string.
        RequestFactory.appendParams(
                builder, serviceKey,
                "&areaCode=",
                areaCode,
                "&numOfRows=1000&MobileOS=AND&MobileApp="
        );
        builder.append(getString(R.string.api_package_name));
        String url = builder.append("&_type=json").toString();
        ApiRequest request = ApiClient.createSessionState(url);
        request.method = 3;
        request.client = httpClient;
        // The call is enqueued, so loadAreas returns at once and the reply reaches the
        // ResponseHandler built with this activity.
        request.execute().enqueue(new ResponseHandler(this, 11));
    }

    /**
     * 위치 설정 확인 후 위치 요청
     */
    public final void requestLocation() {
        // With the network provider off, the settings client checks the built settings request and
        // the result goes to LocationSuccessListener or MainFailureListener; the failure listener
        // is bound to this activity, so the Tasks API drops it when the activity stops.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Task result;
            i_2 api = LocationServices.API;
            zzda settingsClient = new zzda(this);
            result = settingsClient.checkLocationSettings(settingsRequestBuilder.build());
            result.addOnSuccessListener(new LocationSuccessListener(this, 1));
            result.addOnFailureListener(this, new MainFailureListener(this, 1));

        } else {
            // With the provider on, nothing happens when l() returns true; otherwise the loading
            // dialog is shown (only if not already up) before a() is called on the location
            // client.
            if (!locationClient.l()) {
                if (!permissionHelper.isDialogShowing()) {
                    permissionHelper.showLoadingDialog();
                }
                locationClient.a();
            }
        }
    }

    /**
     * 상세 정보 요청
     */
    public final void loadDetail(int contentId) {
        // Same guard as loadAreas: a close that has already started skips the request.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        StringBuilder builder = new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/");
        builder.append(apiPath);
        builder.append("/detailCommon?ServiceKey=");
        builder.append(serviceKey);
        // The caller's contentId goes into the query; the remaining flags and numOfRows=10000 are
        // fixed for every detail request.
        builder.append("&contentId=");
        builder.append(contentId);
        builder.append("&defaultYN=Y&firstImageYN=Y&areacodeYN=Y&catcodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&arrange=B&MobileOS=AND&MobileApp=");
        builder.append(getString(R.string.api_package_name));
        String stringValue = builder.append("&_type=json").toString();

        ApiRequest request = ApiClient.createSessionState(stringValue);
        request.method = 3;
        request.client = httpClient;
        // Uses the same client and 8-second timeouts as loadAreas, but the reply goes to a
        // MultiDispatcher built with this activity.
        request.execute().enqueue(new MultiDispatcher(this, 11));
    }

    /**
     * 스낵바 닫기
     */
    public final void dismissSnackbar() {
        // The field stays null until one of the show methods has run, and an old snackbar may
        // already be gone, so both are checked.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * 전면 광고 로드
     */
    public final void loadInterstitialAd() {
        ActionDispatcher actionDispatcher = new ActionDispatcher(5);
        AdRequest adRequest = new AdRequest(actionDispatcher);
        // The ad unit id comes from a string resource, and the loaded ad reaches
        // InterstitialAdCallback; onActivityResult calls this again when interstitialAd is still
        // null.
        InterstitialAd.load(this, getString(R.string.pref_sort_default), adRequest,
                new InterstitialAdCallback(this, 2));
    }

    /**
     * 상세 페이지 열기
     */
    public final void openDetail(Forecast item) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", item);
        // Started for a result so the return goes to onActivityResult under REQUEST_DETAIL.
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    /**
     * 로딩 설정
     */
    public final void setLoading(boolean STATE) {
        // Does nothing once the activity is closing. true shows the dialog only if it isn't
        // already showing, so repeated calls never stack dialogs; false always dismisses.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (STATE) {
            if (!permissionHelper.isDialogShowing()) {
                permissionHelper.showLoadingDialog();
            }
        } else {
            permissionHelper.dismissDialog();
        }
    }

    /**
     * 스낵바 표시 -1
     */
    public final void showAreaWarning(CampDetail campDetail) {
        // The campDetail name is formatted into a string resource; with LENGTH_INDEFINITE the bar
        // stays until its action runs or dismissSnackbar is called.
        String message = String.format(getString(R.string.texts_31), campDetail.name);
        String actionName = getString(R.string.texts_ok);
        snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(actionName, new ItemClickListener(28, this, campDetail));
        snackbar.setBackgroundTint(getResources().getColor(R.color.cardview_background));
        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        int textColor = R.color.text_color_black;
        snackbar.setTextColor(getResources().getColor(textColor));
        View view = snackbar.getView();
        TextView snackbarActionTextView = view.findViewById(R.id.snackbar_action);
        TextView snackbarTextView = view.findViewById(R.id.snackbar_text);
        float margin = getResources().getDimension(R.dimen.relative_margin_large);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is applied as
        // it is to both the action and the message.
        snackbarActionTextView.setTextSize(0, margin);
        snackbarTextView.setTextSize(0, margin);

        // One line keeps long names from making the indefinite bar taller.
        snackbarTextView.setMaxLines(1);
        snackbar.show();
    }

    /**
     * 스낵바 표시 -2
     */
    public final void showDetailSnackbar(Forecast item) {
        // The item's name is the message; this differs from showSavedItemSnackbar only in the text
        // source and in the last argument, 1 here and 0 there, given to MainClickListener.
        snackbar = Snackbar.make(coordinatorLayout, item.name, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.texts_ok), new MainClickListener(this, item, 1));
        snackbar.setBackgroundTint(getResources().getColor(R.color.cardview_background));
        View view = snackbar.getView();
        TextView snackbarActionTextView = view.findViewById(R.id.snackbar_action);
        TextView snackbarTextView = view.findViewById(R.id.snackbar_text);
        int homeTextSize = R.style.TextAppearance_homeTextSize;
        snackbarActionTextView.setTextAppearance(homeTextSize);
        snackbarTextView.setTextAppearance(homeTextSize);
        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        int textColor = R.color.text_color_black;
        snackbar.setTextColor(getResources().getColor(textColor));
        snackbarTextView.setMaxLines(1);
        snackbar.show();
    }

    /**
     * 스낵바 표시 -3
     */
    public final void showMessage(String message) {
        // Show new Snackbar
        snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setBackgroundTint(getResources().getColor(R.color.cardview_background));

        View view = snackbar.getView();
        TextView snackbarTextView = view.findViewById(R.id.snackbar_text);
        int margin = R.dimen.relative_margin_large;

        float marginValue = getResources().getDimension(margin);
        int homeTextSize = R.style.TextAppearance_homeTextSize;

        // setTextAppearance runs second, so if the style sets a text size it replaces the pixel
        // size applied just before.
        snackbarTextView.setTextSize(0, marginValue);
        snackbarTextView.setTextAppearance(homeTextSize);

        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        int textColor = R.color.text_color_black;
        snackbar.setTextColor(getResources().getColor(textColor));

        snackbarTextView.setMaxLines(1);

        snackbar.show();
    }

    /**
     * 스낵바 표시 -4
     */
    public final void showSavedItemSnackbar(Forecast item) {
        // The message text here is the item's cityCode, not its name.
        String message = item.cityCode;
        String actionName = getString(R.string.texts_ok);
        snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(actionName, new MainClickListener(this, item, 0));
        snackbar.setBackgroundTint(getResources().getColor(R.color.cardview_background));
        View view = snackbar.getView();
        TextView snackbarActionTextView = view.findViewById(R.id.snackbar_action);
        TextView snackbarTextView = view.findViewById(R.id.snackbar_text);
        int homeTextSize = R.style.TextAppearance_homeTextSize;

        snackbarActionTextView.setTextAppearance(homeTextSize);
        snackbarTextView.setTextAppearance(homeTextSize);

        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        snackbar.setTextColor(getResources().getColor(R.color.text_color_black));

        snackbarTextView.setMaxLines(1);
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On first launch there is no saved state, so mapViewBundle stays null and mapView.b
        // receives null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }

        if (getIntent().hasExtra("extra_content_id")) {
            String contentIdStr = getIntent().getStringExtra("extra_content_id");
            // An extra that is present but null throws NullPointerException here, and a
            // non-numeric string makes parseInt throw NumberFormatException, so either fails
            // onCreate.
            Objects.requireNonNull(contentIdStr);
            contentId = Integer.parseInt(contentIdStr);
            getIntent().removeExtra("extra_content_id");
        }

        // The area adapter is filled from the content_type_key_original string array.
        ArrayList<String> contentTypeKey = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.content_type_key_original)));

        serviceKey = getString(R.string.api_main_service_key);
        apiPath = ApiClient.getServiceNameForLocale();

        // Connect, read and write each time out after 8 seconds; loadAreas and loadDetail share
        // this client.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(8L, TimeUnit.SECONDS);
        builder.readTimeout(8L, TimeUnit.SECONDS);
        builder.writeTimeout(8L, TimeUnit.SECONDS);
        httpClient = builder.build();

        areaAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, contentTypeKey);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        contentTypeAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, areaItems);
        contentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        i_2 api = LocationServices.API;
        fusedLocationClient = new zzbi(this);
        // One location request is created and added to the settings builder, which requestLocation
        // later builds for the settings check.
        locationRequest = LocationRequest.d();
        locationRequest.f();
        SettingsRequestBuilder settingsBuilder = new SettingsRequestBuilder(0);
        settingsBuilder.addLocationRequest(locationRequest);
        settingsRequestBuilder = settingsBuilder;
        // The activity is registered twice on the builder, through b and c, matching its n_2 and
        // o_2 roles, and d() produces the client stored in locationClient.
        m_2 locationBuilder = new m_2(this);
        locationBuilder.a(LocationServices.API);
        locationBuilder.b(this);
        locationBuilder.c(this);
        locationClient = locationBuilder.d();

        // Must be built before loadAreas runs at the end of onCreate, because setLoading calls
        // into it.
        permissionHelper = new TaggedHolder(this, 12);
        markers = new ArrayList<>();


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        tabLayout = findViewById(R.id.tablayout_main_mode);
        // Only two tabs are created here; onStart hands the selected one to fourthFragment when
        // page 3 is showing.
        Tab firstTab = tabLayout.newTab();
        firstTab.setText(getString(R.string.tab_home_1));
        tabLayout.addTab(firstTab);
        Tab secondTab = tabLayout.newTab();
        secondTab.setText(getString(R.string.tab_home_2));
        tabLayout.addTab(secondTab);
        tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 2));
        coordinatorLayout = findViewById(R.id.layout_main_coordinator);
        mapView = findViewById(R.id.map_view);
        chipGroup = findViewById(R.id.chipgroup_map_mode);
        chipGroup.setOnCheckedChangeListener(this);
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomnavigationview);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        areaSpinner = findViewById(R.id.spinner_main_area_1);
        contentTypeSpinner = findViewById(R.id.spinner_main_area_2);
        searchPanel = findViewById(R.id.layout_main_search);
        searchDivider = findViewById(R.id.divider_main_search);
        areaSpinner.setAdapter(areaAdapter);
        areaSpinner.setOnItemSelectedListener(this);
        viewPager = findViewById(R.id.viewpager_main_mode);
        int offscreenLimit = 3;
        // With four pages, a limit of 3 on each side keeps every fragment alive, so the fragment
        // fields stay valid while pages switch.
        viewPager.setOffscreenPageLimit(offscreenLimit);
        viewPager.addOnPageChangeListener(new TabChangeListener(this, 2));
        fab = findViewById(R.id.fab_map_gps);
        android.view.View.OnClickListener fabListener = new ClickDispatcher(this, 3);
        fab.setOnClickListener(fabListener);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        // The map keeps a fixed width-to-height ratio: a 1080 px wide screen gives 1080 / 1.95 =
        // 553.8, cut to 553 px.
        int height = (int) (width / 1.95);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
        mapView.b(mapViewBundle);
        mapView.setLayoutParams(params);
        mapView.a(this);

        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager());

        // The adapter is attached before loadAreas, which reads the area spinner and
        // permissionHelper, so those must already be set up.
        viewPager.setAdapter(adapter);
        loadInterstitialAd();
        loadAreas();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // A no-argument Handler posts to the current (main) looper, so the runnable runs after the
        // menu is inflated and this method has returned.
        new Handler().post(new DispatchRunnable(this, 13));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (mapView != null) mapView.h();
        // On pages 0 to 2 the page's selected item, if any, is shown again in a snackbar, and
        // otherwise a default message appears; page 3 instead receives the selected tab position.
        // Other values do nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (firstFragment != null && firstFragment.selectedItem != null) {
                    showDetailSnackbar(firstFragment.selectedItem);
                } else {
                    showMessage(getString(R.string.texts_best_20));
                }
                break;
            case 1:
                if (secondFragment != null && secondFragment.selectedFestival != null) {
                    showDetailSnackbar(secondFragment.selectedFestival);
                } else {
                    showMessage(getString(R.string.texts_best_20));
                }
                break;
            case 2:
                if (detailFragment != null && detailFragment.selectedPlace != null) {
                    showSavedItemSnackbar(detailFragment.selectedPlace);
                } else {
                    showMessage(getString(R.string.texts_best_20));
                }
                break;
            case 3:
                fourthFragment.showTab(tabLayout.getSelectedTabPosition());
                break;
        }
    }

    @Override
    public final void onStop() {
        if (mapView != null) {
            mapView.i();
        }
        super.onStop();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // RESULT_OK repeats requestLocation's enabled-provider path; RESULT_CANCELED redraws
            // the first page's markers without a location.
            case REQUEST_CHECK_SETTINGS: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        if (!locationClient.l()) {
                            if (!permissionHelper.isDialogShowing()) {
                                permissionHelper.showLoadingDialog();
                            }
                            locationClient.a();
                        }
                        break;
                    }
                    case Activity.RESULT_CANCELED:
                        firstFragment.updateMapMarkers();
                        break;
                }
                break;
            }
            case REQUEST_DETAIL: {
                if (resultCode == Activity.RESULT_OK) {
                    // With an ad loaded, (int)(random*100) gives 0 to 99, and % 8 is 0 for 0, 8,
                    // …, 96, which is 13 of 100 values: about a 13% chance of the ad and otherwise
                    // the rating dialog.
                    if (interstitialAd != null) {
                        int probability = 8;
                        int i = (int) (Math.random() * 100) % probability;
                        if (i == 0) {
                            // Showing an ad on a closing activity is skipped.
                            if (!isDestroyed() && !isFinishing()) {
                                interstitialAd.show(this);
                            }
                        } else {
                            int THEME = 3;
                            DialogBuilder builder = DialogBuilder.create(this);
                            builder.theme = THEME;
                            builder.type = THEME;
                            builder.layout = 7;
                            DialogParams params = (DialogParams) builder.params;
                            params.cancelable = false;
                            params.titleRes = R.string.api_package_name;
                            params.messageRes = R.string.api_main_api_path;
                            params.positiveRes = R.string.splash_ver2_btn_rate_confirm;
                            params.negativeRes = R.string.msg_no_network;
                            builder.show();
                            // The show is recorded after the dialog appears.
                            DialogBuilder.recordShown(this);
                        }
                    } else {
                        // Without a loaded ad, an OK return only starts a new ad load and shows no
                        // dialog.
                        loadInterstitialAd();
                    }
                }
                break;
            }
        }
        // super runs after the custom handling so fragments still get the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called here; back always opens the exit dialog, and closing
        // depends on its buttons.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_exit, null, false);
        ImageView dialogImage = dialogLayout.findViewById(R.id.dialog_image);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (width / 2.25));
        dialogImage.setLayoutParams(imageParams);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(dialogLayout)
                .setPositiveButton(getString(R.string.texts_yes),
                        new MainDialogClickListener(this, 0))
                .setNeutralButton(getString(R.string.pref_tour_light_title),
                        new MainDialogClickListener(this, 1))
                .setNegativeButton(getString(R.string.texts_no),
                        new MainDialogClickListener(this, 2));
        exitDialog = builder.create();
        exitDialog.show();
        // AlertDialog.getButton returns null until the dialog has been shown, so the buttons are
        // styled after show(), and each is null-checked.
        TextView positiveButton = exitDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            int positiveTextStyle = R.style.TextAppearance_dialogText;
            positiveButton.setTextAppearance(positiveTextStyle);
        }
        TextView negativeButton = exitDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            int negativeTextStyle = R.style.TextAppearance_dialogText;
            negativeButton.setTextAppearance(negativeTextStyle);
        }
        TextView neutralButton = exitDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (neutralButton != null) {
            int neutralTextStyle = R.style.TextAppearance_dialogText;
            neutralButton.setTextAppearance(neutralTextStyle);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.f();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The nested bundle is reused or created and attached before the map writes into it, so
        // onCreate finds it under MAP_VIEW_BUNDLE_KEY.
        Bundle mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            savedInstanceState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }

        mapView.g(mapViewBundle);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // 0 is PackageManager.PERMISSION_GRANTED: the method returns only when neither fine nor
        // coarse location is granted, so either one is enough to continue.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        // The last-location result uses the variant-0 listeners; requestLocation's settings check
        // uses variant 1 of the same listener classes.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new LocationSuccessListener(this, 0))
                .addOnFailureListener(new MainFailureListener(this, 0));
    }

    @Override
    public final void onConnectionSuspended(int i) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // A connection failure only shows a short toast; no retry is made here.
        String error = getString(R.string.texts_31_b);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_main_area_1:
                // Any accepted area selection reloads areas; the position is saved for page 0
                // (also as lastAreaPosition) and page 1, while other pages save nothing.
                if (areaSpinnerReady) {
                    switch (viewPager.getCurrentItem()) {
                        case 0:
                            firstTabAreaPosition = position;
                            lastAreaPosition = position;
                            break;
                        case 1:
                            secondTabAreaPosition = position;
                            break;
                    }
                    loadAreas();
                } else {
                    areaSpinnerReady = true;
                }
                break;
            case R.id.spinner_main_area_2:
                // Content selections reset the page's category index to 0, then refilter and
                // refresh locally without a request; page 3 has no case.
                if (contentSpinnerReady) {
                    switch (viewPager.getCurrentItem()) {
                        case 0:
                            firstTabContentPosition = position;
                            lastContentPosition = position;
                            firstFragment.listCategoryIndex = 0;
                            firstFragment.filterItemsByRegion();
                            firstFragment.refreshListView(true);
                            break;
                        case 1:
                            secondTabContentPosition = position;
                            secondFragment.categoryFilter = 0;
                            secondFragment.filterByRegion();
                            secondFragment.refreshList(true);
                            break;
                        case 2:
                            thirdFragment.filterMode = 0;
                            thirdFragment.filterByRegion();
                            thirdFragment.showReviews(true);
                            break;
                    }
                } else {
                    contentSpinnerReady = true;
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The menu order differs from page order: the third item opens page 3 and the fourth opens
        // page 2. Returning true marks the tapped item as selected.
        switch (item.getItemId()) {
            case R.id.menu_main_01:
                viewPager.setCurrentItem(0);
                break;
            case R.id.menu_main_02:
                viewPager.setCurrentItem(1);
                break;
            case R.id.menu_main_03:
                viewPager.setCurrentItem(3);
                break;
            case R.id.menu_main_04:
                viewPager.setCurrentItem(2);
                break;
        }
        return true;
    }

    @Override
    public final void onMapReady(Dispatcher googleMap) {
        // Stores the map, then sets this activity as the marker and info-window click listener and
        // a ResponseDispatcher as the info-window adapter.
        ViewFinder.initialize(this);
        this.googleMap = googleMap;
        mapView.f();
        clusterManager = BitmapDescriptorFactory.defaultMarker();
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setInfoWindowAdapter(new ResponseDispatcher(this, 9));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION_ACCESS:
                // An empty result array (a cancelled request) does nothing. Any denial shows a
                // toast, redraws markers only on page 0 in map mode, and returns.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            String message = getString(R.string.texts_best_42);
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                            if (viewPager.getCurrentItem() == 0 &&
                                    chipGroup.getCheckedChipId() == R.id.main_activity_chip_map) {
                                firstFragment.updateMapMarkers();
                            }
                            return;
                        }
                    }
                    // Location is requested only when both fine and coarse are granted and the map
                    // chip is checked.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0 && chipGroup.getCheckedChipId() == R.id.main_activity_chip_map) {
                        requestLocation();
                    }
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        if (mapView != null) {
            mapView.e();
        }
        super.onPause();
    }

    @Override
    public final void onLowMemory() {
        if (mapView != null) {
            mapView.d();
        }
        super.onLowMemory();
    }

    @Override
    public final void onDestroy() {
        if (mapView != null) {
            mapView.c();
        }
        // The dialog is dismissed so it doesn't outlive the activity's window.
        if (permissionHelper.isDialogShowing()) {
            permissionHelper.dismissDialog();
        }
        if (locationClient != null) {
            locationClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        // The marker's position in markers indexes the current page's list; a marker missing from
        // markers gives -1, and get(-1) throws.
        int currentTab = viewPager.getCurrentItem();
        switch (currentTab) {
            case 0:
                int positionFirst = markers.indexOf(marker);
                // 검색 모드와 지도 모드는 서로 다른 목록을 사용
                if (((MainActivity) firstFragment.context).chipGroup.getCheckedChipId() == R.id.main_activity_chip_list) {
                    firstFragment.selectedItem = (Forecast) firstFragment.displayedItems.get(positionFirst);
                    firstFragment.listRecyclerView.scrollToPosition(positionFirst);
                    firstFragment.showListItem(positionFirst);
                } else {
                    firstFragment.selectedItem = (Forecast) firstFragment.displayedMapItems.get(positionFirst);
                    firstFragment.mapRecyclerView.scrollToPosition(positionFirst);
                    firstFragment.showMapItem(positionFirst);
                }
                break;
            case 1:
                int positionSecond = markers.indexOf(marker);
                secondFragment.selectedFestival = (Forecast) secondFragment.visibleFestivals.get(positionSecond);
                secondFragment.recyclerView.scrollToPosition(positionSecond);
                secondFragment.selectItem(positionSecond);
                break;
            case 2:
                int positionThird = markers.indexOf(marker);
                detailFragment.selectedPlace = (Forecast) detailFragment.filteredPlaces.get(positionThird);
                detailFragment.recyclerView.scrollToPosition(positionThird);
                detailFragment.selectPlace(positionThird);
                break;
        }
        return true;
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        // Pages 0 and 1 open DetailActivity with the selected item, while page 2 starts a detail
        // request by stationId; page 3 does nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                openDetail(firstFragment.selectedItem);
                break;
            case 1:
                openDetail(secondFragment.selectedFestival);
                break;
            case 2:
                loadDetail(detailFragment.selectedPlace.stationId);
                break;
        }
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int chipId) {
        // Compares the spinners with the positions saved at the last chip change. If nothing
        // moved, only the mode changes. If only the content type moved, the list is refiltered
        // locally. If the area moved, the list re-requests its area items. Example: moving the
        // area from 2 to 5 on page 1 leaves lastAreaPosition at 2, so choosing list calls
        // requestAreaItems.
        if (areaSpinner.getSelectedItemPosition() == lastAreaPosition) {
            if (contentTypeSpinner.getSelectedItemPosition() == lastContentPosition) {
                firstFragment.onModeChanged(chipId);
                // In every branch, entering map mode with locationRequested set dismisses the
                // loading dialog, clears the map and shows the same message.
                if (chipId == R.id.main_activity_chip_map && locationRequested) {
                    permissionHelper.dismissDialog();
                    googleMap.clearRemote();
                    showMessage(getString(R.string.favorite_empty));
                }
            } else {
                if (chipId == R.id.main_activity_chip_list) {
                    areaSpinner.setEnabled(true);
                    contentTypeSpinner.setEnabled(true);
                    firstFragment.filterItemsByRegion();
                    firstFragment.refreshListView(true);
                } else {
                    firstFragment.onModeChanged(chipId);
                    if (locationRequested) {
                        permissionHelper.dismissDialog();
                        googleMap.clearRemote();
                        showMessage(getString(R.string.favorite_empty));
                    }
                }
            }
        } else {
            if (chipId == R.id.main_activity_chip_list) {
                areaSpinner.setEnabled(true);
                contentTypeSpinner.setEnabled(true);
                firstFragment.requestAreaItems();
            } else {
                firstFragment.onModeChanged(chipId);
                if (locationRequested) {
                    permissionHelper.dismissDialog();
                    googleMap.clearRemote();
                    showMessage(getString(R.string.favorite_empty));
                }
            }
        }
        // The positions are saved after handling, so the next toggle compares against this state.
        lastAreaPosition = areaSpinner.getSelectedItemPosition();
        lastContentPosition = contentTypeSpinner.getSelectedItemPosition();
    }

    @Override
    public final void onLocationReady() {
        // Reruns the full settings-and-client path from requestLocation.
        requestLocation();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.activity_main_01) {
            // Only the search item is handled; every item, this one included, still goes to super.
            Intent searchIntent = new Intent(this, Search1Activity.class);
            startActivity(searchIntent);
        }

        return super.onOptionsItemSelected(item);
    }

    // TourListFragment's name for showDetailSnackbar.
    public final void showItemDetails(Forecast item) { showDetailSnackbar(item); }
    // Name the callbacks use.
    public final void showPlaceDetails(Forecast item) { showDetailSnackbar(item); }
    /**
     * Forwards to loadDetail, so the same closing guard and detail request apply.
     */
    public final void openCamp(int contentId) { loadDetail(contentId); }
    /**
     * Clears any indefinite snackbar left by the previous page before tabs switch.
     */
    public final void prepareTabChange() { dismissSnackbar(); }
}
