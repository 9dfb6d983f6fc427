/*
 * Runs the main screen, which pairs a map with a pager whose pages 0 to 3 each have a list
 * fragment, plus two spinners and a bottom navigation bar. onCreate checks and binds the views,
 * restores the page and the first spinner's choice, wires the listeners, starts the map and the
 * ads, and requests the area list for the chosen position. The map handle only arrives later in
 * onMapReady, and every method that draws on the map needs it. The item a list tap shows is kept
 * in a per-page field, so a tap on the marker's info window can open the matching detail screen,
 * with results returned through one launcher.
 */
package com.cyletia.android.jalmetra.Ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import binding.MainBinding;

import androidx.constraintlayout.widget.ConstraintLayout;


import maps.MarkerClickHandler;
import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import com.google.android.gms.maps.model.MarkerOptions;

import request.ApiRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.util2.ApiClient;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.listeners.AdEventListener;
import app.listeners.CallbackDispatcher;
import app.listeners.CampListFragment;
import app.listeners.ClickDispatcher;
import app.listeners.DrawableTargetCallback;
import app.listeners.FestivalFragment;
import app.listeners.InterstitialAdCallback;
import app.listeners.PlaceListFragment;
import app.listeners.SearchFragment;
import app.listeners.RequestFactory;
import app.listeners.TempNavListener;
import app.listeners.PagerFragmentAdapter;
import app.listeners.TourListFragment2;

import app.dispatch3.ActionDispatcher;
import app.network.ResponseDispatcher;
import app.store.sqlite.Dispatcher;
import app.timeago.CampItem;
import app.timeago.Forecast;

import com.apm.insight.k.n_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for map camera stops, marker and info-window clicks and for both
 * spinners, so all of those callbacks land on the methods below and share the activity's fields.
 */
public class TempActivity extends AppCompatActivity
        implements OnMapClickListener,
        AdapterView.OnItemSelectedListener, MarkerClickHandler,
        OnMarkerInfoClickListener, OnMarkerClickListener {
    /**
     * Fallback for the intent's position and state extras and for the stored spinner position, so
     * a fresh start with no extras opens page 0 with the first spinner at position 0.
     */
    public static final int DEFAULT_CODE = 0;
    // ResponseDispatcher's name for DEFAULT_CODE.
    public static final int requestTag = DEFAULT_CODE;

    /**
     * Set only after every required child view is found in onCreate; every method that touches a
     * view goes through it.
     */
    public MainBinding binding;
    /**
     * Holds spinner_position, which is written on each later first-spinner change and read in
     * onCreate when the intent carries no state extra.
     */
    public SharedPreferences prefs;

    // Adapters
    public ArrayAdapter spinnerAdapter;
    /**
     * Null until assigned; loadAreaList checks it before notifying, so clearing the list works
     * either way.
     */
    public ArrayAdapter areaAdapter;

    // Selected item state
    public Forecast firstItem, secondItem, thirdItem;
    /**
     * Set by showCampInfo whatever the visible page, cleared by clearSelection on page 3, and sent
     * to CampActivity when navPosition is 3.
     */
    public CampItem campItem;
    /**
     * Kept as one list object: loadAreaList clears it in place instead of replacing it, so
     * anything holding the reference sees the emptied list.
     */
    public ArrayList tourItems;
    /**
     * Parallel to categoryValues: the short key at index i names the full category at the same
     * index, which showTourInfo uses for the page-2 snippet.
     */
    public List categoryKeys;
    /**
     * navPosition is a page index from 0 to 3, restored from saved state or the launching intent,
     * written back in onSaveInstanceState, and read by onInfoWindowClick to pick the stored item
     * and the screen to open; spinnerState is the first spinner's starting position.
     */
    public int navPosition, spinnerState;
    /**
     * Each flag swallows one onItemSelected event for its spinner; the first stays true once set,
     * while loadAreaList clears the second before every request.
     */
    public boolean firstSpinnerReady, secondSpinnerReady;

    // Pager fragments
    public SearchFragment placeListFragment;
    public FestivalFragment festivalFragment;
    public TourListFragment2 tourListFragment;
    public CampListFragment campListFragment;

    // Map state
    public Drawable pendingDrawable;
    /**
     * False until the first camera stop, which is skipped so the starting zoom survives it.
     */
    public boolean cameraInitialized;
    /**
     * Zoom used by every animateCamera call; starts at 14, then follows the zoom at each later
     * camera stop.
     */
    public float mapZoom;
    /**
     * The map's saved state, read from the restored bundle and handed to the map view in onCreate;
     * null on a fresh start.
     */
    public Bundle mapViewBundle;
    /**
     * Caps the map height at the screen width divided by 1.95, computed once in onCreate.
     */
    public ConstraintLayout.LayoutParams mapLayoutParams;
    /**
     * The latest info snackbar, kept so clearSelection can dismiss it; each show call replaces it.
     */
    public Snackbar messageBar;
    /**
     * Null until onMapReady; clearSelection, showTourInfo and showCampInfo all call it, so they
     * must not run before the map is ready.
     */
    public Dispatcher googleMap;
    /**
     * Built once in onMapReady and set on each marker that the show methods add.
     */
    public K3.a_2 markerIcon;

    /**
     * Registered in onCreate, as activity-result launchers must be before the activity starts;
     * DetailActivity and CampActivity go through it so their results reach the TempNavListener
     * callback.
     */
    public ActivityResultLauncher detailLauncher;
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate and destroyed in onDestroy; the null check there covers a destroy that
     * comes before it was made.
     */
    public BaseAdView adView;

    public JSONObject itemJson, detailJson, overviewJson, extraJson;
    public JSONArray jsonArray;
    /**
     * The key and the API version string spliced into the area request URL.
     */
    public String serviceKey, apiPath;
    public List categoryValues;
    public int pendingIndex, lastIndex;
    // The area parse chain under ResponseDispatcher's names (response, body, items, item array, its length).
    public JSONObject responseJson, bodyJson, itemsJson;
    public JSONArray itemArray;
    public int itemCount;
    /**
     * Emptied, like tourItems, whenever a new area request starts.
     */
    public ArrayList placeList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root becomes the content view only after every child
        // check passes.
        View view = getLayoutInflater().inflate(2131558456, null, false);
        // missingId always holds the ID of the lookup about to run, so when one returns null the
        // nesting falls through to the throw with that ID; a layout without the map view, for
        // example, ends with the resource name of R.id.mapView in the message.
        int missingId = 2131361869;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131361869);
        if (adContainer != null) {
            missingId = 2131361920;
            BottomNavigationView bottomNav = (BottomNavigationView) ViewFinder.findChildViewById(view, 2131361920);
            if (bottomNav != null) {
                missingId = 2131361939;
                FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131361939);
                if (fab != null) {
                    missingId = 2131362055;
                    CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildViewById(view, 2131362055);
                    if (coordinator != null) {
                        missingId = R.id.mapView;
                        MapView mapView = (MapView) ViewFinder.findChildViewById(view, R.id.mapView);
                        if (mapView != null) {
                            missingId = R.id.first_spinner;
                            DynamicSpinner firstSpinner = (DynamicSpinner) ViewFinder.findChildViewById(view, R.id.first_spinner);
                            if (firstSpinner != null) {
                                missingId = R.id.second_spinner;
                                DynamicSpinner secondSpinner = (DynamicSpinner) ViewFinder.findChildViewById(view, R.id.second_spinner);
                                if (secondSpinner != null) {
                                    // Toolbar must be present in the layout
                                    missingId = 2131362617;
                                    // This view is only checked for, not kept: the binding takes
                                    // the root and the other eight views.
                                    if (ViewFinder.findChildViewById(view, 2131362617) != null) {
                                        missingId = 2131362741;
                                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362741);
                                        if (viewPager != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new MainBinding(root, adContainer, bottomNav, fab, coordinator, mapView,
                                                    firstSpinner, secondSpinner, viewPager);
                                            setContentView(root);

                                            // A restored instance takes the page and the map state
                                            // from the bundle that onSaveInstanceState wrote; a
                                            // fresh one reads the page from the intent, defaulting
                                            // to 0.
                                            if (savedInstanceState != null) {
                                                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
                                                navPosition = savedInstanceState.getInt("navigation_position");
                                            } else {
                                                navPosition = getIntent().getIntExtra("extra_position_code", DEFAULT_CODE);
                                                // Once removed, a later read of this intent no
                                                // longer finds the requested page.
                                                getIntent().removeExtra("extra_position_code");
                                            }

                                            prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                            // An explicit state extra wins over the stored spinner
                                            // position; with neither, the first spinner starts at
                                            // position 0.
                                            spinnerState = getIntent().hasExtra("extra_state_code")
                                                    ? getIntent().getIntExtra("extra_state_code", DEFAULT_CODE)
                                                    : prefs.getInt("spinner_position", DEFAULT_CODE);
                                            // Removed after use, so a later read of the intent
                                            // falls back to the stored position.
                                            getIntent().removeExtra("extra_state_code");

                                            serviceKey = getString(R.string.api_key);
                                            apiPath = ApiClient.getApiVersion();

                                            mapZoom = 14f; // 기본 줌 레벨

                                            // Loaded as parallel lists; showTourInfo maps between
                                            // them by index.
                                            categoryValues = Arrays.asList(getResources().getStringArray(R.array.detail_category_full));
                                            categoryKeys = Arrays.asList(getResources().getStringArray(R.array.detail_category_short));

                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                                            // Truncated to int: a 1080-pixel-wide screen gives
                                            // 1080 / 1.95 = 553.8, so the map is 553 pixels tall.
                                            int maxMapViewHeight = (int) (displayMetrics.widthPixels / 1.95);
                                            mapLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, maxMapViewHeight);

                                            // Spinner list initialisation
                                            List textList = Arrays.asList(getResources().getStringArray(R.array.menu_title));
                                            // Copied into an ArrayList because Arrays.asList
                                            // returns a fixed-size list, on which the adapter
                                            // could not add or remove items.
                                            ArrayList items = new ArrayList(textList);
                                            spinnerAdapter = new ArrayAdapter(getApplicationContext(), R.layout.item_spinner, items);
                                            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);

                                            getWindow().setNavigationBarColor(getResources().getColor(R.color.jalmetra_background));

                                            ((DynamicSpinner) binding.firstSpinner).setAdapter(spinnerAdapter);
                                            ((DynamicSpinner) binding.firstSpinner).setSelection(spinnerState);
                                            ((DynamicSpinner) binding.firstSpinner).setOnItemSelectedListener(this);

                                            // ViewPager2 — disable swipe, keep all pages alive
                                            ((ViewPager2) binding.viewPager).setUserInputEnabled(false);
                                            ((ViewPager2) binding.viewPager).setOffscreenPageLimit(3);
                                            PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(this, getSupportFragmentManager(), getLifecycle(), 0);
                                            ((ViewPager2) binding.viewPager).setAdapter(pagerAdapter);

                                            // Page change callback
                                            ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new CallbackDispatcher(this, 0));

                                            // FAB press
                                            ((FloatingActionButton) binding.fab).setOnClickListener(new app.ui.adapter.ClickDispatcher(this, 6));

                                            // Bottom nav press
                                            ((BottomNavigationView) binding.bottomNav).setOnItemSelectedListener(new TempNavListener(this));
                                            // The nav listener is attached just before, so this
                                            // programmatic selection reaches it as a tap would; a
                                            // position outside 0 to 3 selects nothing here.
                                            switch (navPosition) {
                                                case 0:
                                                    ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.navigation_explore);
                                                    break;
                                                case 1:
                                                    ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.navigation_festival);
                                                    break;
                                                case 2:
                                                    ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.navigation_tour);
                                                    break;
                                                case 3:
                                                    ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.navigation_camp);
                                                    break;
                                            }

                                            // A separate TempNavListener instance receives the
                                            // results of screens launched through detailLauncher.
                                            detailLauncher = registerForActivityResult(new StartActivityForResult(), new TempNavListener(this));

                                            ((MapView) binding.mapView).b(mapViewBundle);
                                            ((MapView) binding.mapView).setLayoutParams(mapLayoutParams);
                                            ((MapView) binding.mapView).a(this);

                                            // Only starts the load; the loaded ad or the failure
                                            // comes back asynchronously through
                                            // InterstitialAdCallback.
                                            String interstitialId = getString(R.string.admob_interstitial_id);
                                            loadInterstitial(interstitialId);

                                            String bannerId = getString(R.string.admob_banner_id);
                                            adView = new AdView(this);
                                            ((FrameLayout) binding.adContainer).addView(adView);
                                            adView.setAdUnitId(bannerId);
                                            adView.setAdListener(new AdEventListener(this, 15));
                                            ActionDispatcher builder = new ActionDispatcher(5);
                                            AdRequest adRequest = new AdRequest(builder);
                                            DisplayMetrics bannerMetrics = n_2.k(getWindowManager().getDefaultDisplay());
                                            float density = bannerMetrics.density;
                                            float adWidthPixels = bannerMetrics.widthPixels;
                                            // Converts pixels to density-independent units for the
                                            // adaptive size: 1080 pixels at density 2.75 gives
                                            // 392.7, truncated to 392.
                                            int adWidth = (int) (adWidthPixels / density);
                                            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                                            adView.loadAd(adRequest);

                                            // Runs last, after the first spinner already holds the
                                            // restored position that loadAreaList reads.
                                            loadAreaList();
                                            // Returning here is the only way past the throw below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("navigation_position", navPosition);
        // Reuses the bundle stored under the key onCreate reads, or creates and stores one first,
        // so whatever the map view writes into it ends up inside outState.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        ((MapView) binding.mapView).g(mapViewBundle);
    }

    // The map follows the screen's life as on the other map screens; the banner goes with it.
    @Override
    protected void onStart() {
        super.onStart();
        ((MapView) binding.mapView).h();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MapView) binding.mapView).f();
    }

    /**
     * From here on the map call runs before super, the reverse of onStart and onResume, where
     * super runs first.
     */
    @Override
    protected void onPause() {
        ((MapView) binding.mapView).e();
        super.onPause();
    }

    @Override
    protected void onStop() {
        ((MapView) binding.mapView).i();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        ((MapView) binding.mapView).d();
        super.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        ((MapView) binding.mapView).c();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Dispatches on the spinner's view ID; events from any other view are ignored.
        switch (parent.getId()) {
            case R.id.first_spinner:
                // The first event only arms the flag, so the selection restored in onCreate does
                // not trigger a second request; each later change saves the new position and
                // reloads the areas.
                if (!firstSpinnerReady) {
                    firstSpinnerReady = true;
                } else {
                    prefs.edit().putInt("spinner_position", ((DynamicSpinner) binding.firstSpinner).getSelectedItemPosition()).apply();
                    loadAreaList();
                }
                break;
            // Ignore the first selection event after loadAreaList() resets the flag.
            case R.id.second_spinner:
                if (!secondSpinnerReady) {
                    secondSpinnerReady = true;
                    break;
                }
                // Routes the second spinner's change to the fragment of the visible page; a page
                // outside 0 to 3 is ignored.
                switch (((ViewPager2) binding.viewPager).getCurrentItem()) {
                    case 0:
                        placeListFragment.reloadIfChanged();
                        break;
                    case 1:
                        festivalFragment.onSpinnerChanged();
                        break;
                    case 2:
                        tourListFragment.onFilterChanged();
                        break;
                    case 3:
                        campListFragment.refreshIfSpinnerChanged();
                        break;
                }
                break;
        }
    }

    /**
     * Sends the item under extra_tour_info through detailLauncher, so the result comes back to the
     * registered callback; used for pages 0 and 1 from the info window.
     */
    public final void openDetail(Forecast item) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", item);
        detailLauncher.launch(intent);
    }

    /**
     * Required by the listener interface; losing the selection changes no state.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    public final void loadAreaList() {
        if (isFinishing() || isDestroyed()) return;
        // Created lazily on the first call and cleared in place on later ones.
        if (tourItems == null) {
            tourItems = new ArrayList();
        } else {
            tourItems.clear();
            // The sub-area spinner's adapter runs over this list
            if (areaAdapter != null) areaAdapter.notifyDataSetChanged();
        }
        if (placeList == null) {
            placeList = new ArrayList();
        } else {
            placeList.clear();
        }
        ((DynamicSpinner) binding.firstSpinner).setEnabled(false);
        ((DynamicSpinner) binding.secondSpinner).setEnabled(false);
        // Both spinners stay disabled until something enables them again, and onLoadFailed does so
        // after a failed request.
        secondSpinnerReady = false;
        // The first spinner's position itself is passed with the area-code parameter name, so
        // position 3 asks for area code 3.
        int code = ((DynamicSpinner) binding.firstSpinner).getSelectedItemPosition();
        StringBuilder sb = new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/");
        sb.append(apiPath)
                .append("/areaCode?ServiceKey=");
        RequestFactory.appendParams(sb, serviceKey, "&areaCode=", code, "&numOfRows=1000&MobileOS=AND&MobileApp=");
        // The app's name fills the MobileApp parameter, and the response is requested as JSON.
        sb.append(getString(R.string.app_name)).append("&_type=json");
        ApiRequest areaRequest = ApiClient.createRequest(sb.toString());
        areaRequest.priority = 3;
        // Returns before any response arrives; ResponseDispatcher, built with 14, receives it
        // later.
        areaRequest.execute().setListener(new ResponseDispatcher(this, 14));
    }

    /**
     * Undoes a show call for the visible page: it hides the snackbar, forgets that page's stored
     * item and calls clearRemote on the map. It is keyed on the pager page, whereas
     * onInfoWindowClick reads navPosition.
     */
    public final void clearSelection() {
        if (messageBar != null && messageBar.isShown()) {
            messageBar.dismiss();
        }
        switch (((ViewPager2) binding.viewPager).getCurrentItem()) {
            case 0:
                firstItem = null;
                break;
            case 1:
                secondItem = null;
                break;
            case 2:
                thirdItem = null;
                break;
            case 3:
                campItem = null;
                break;
        }
        googleMap.clearRemote();
    }

    /**
     * Builds a fresh ad request on each call, so calling it again starts another independent load.
     */
    public final void loadInterstitial(String id) {
        AdRequest adRequest;
        ActionDispatcher builder = new ActionDispatcher(5);
        adRequest = new AdRequest(builder);
        InterstitialAd.load(this, id, adRequest, new InterstitialAdCallback(this, 8));
    }

    /**
     * From here on googleMap is set, the shared marker icon exists and this activity gets
     * camera-stop, marker-click and info-window events, with info windows drawn by an
     * ActionDispatcher built with 17.
     */
    @Override
    public final void onMapReady(Dispatcher googleMap) {
        ViewFinder.initialize(this);
        this.googleMap = googleMap;
        ((MapView) binding.mapView).f();

        markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeResource(getResources(), R.drawable.pictum_ic_google_settings_alt_vd_theme_24)); // Set marker image.

        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setInfoWindowAdapter(new ActionDispatcher(this, 17));
    }

    @Override
    public final void onCameraIdle() {
        // The first stop is skipped so mapZoom keeps 14; later stops record the user's zoom, so
        // after pinching to 16 the next item is shown at 16.
        if (!cameraInitialized) {
            cameraInitialized = true;
            return;
        }
        mapZoom = googleMap.getCameraPosition().zoom;
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        // Returning true consumes the click, so the map skips its default handling, such as moving
        // the camera, and the info window is shown here instead.
        marker.showInfoWindow();
        return true;
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        // Chooses by navPosition: pages 0 and 1 open DetailActivity with their stored item, page 2
        // starts Course2Activity with no result, page 3 launches CampActivity through
        // detailLauncher, and any other value does nothing.
        switch (navPosition) {
            case 0:
                openDetail(firstItem);
                break;
            case 1:
                openDetail(secondItem);
                break;
            case 2: {
                Intent intent = new Intent(this, Course2Activity.class);
                intent.putExtra("extra_tour_info", thirdItem);
                startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(this, CampActivity.class);
                intent.putExtra("extra_camp_info", campItem);
                detailLauncher.launch(intent);
                break;
            }
        }
    }

    /**
     * Clears the map, stores the item in the visible page's slot, adds its marker, loads its image
     * if there is one, moves the camera and shows a snackbar with an info action. Page 3 stores
     * nothing here; camp items go through showCampInfo.
     */
    public final void showTourInfo(Forecast forecast) {
        googleMap.clearRemote();
        switch (((ViewPager2) binding.viewPager).getCurrentItem()) {
            case 0:
                firstItem = forecast;
                break;
            case 1:
                secondItem = forecast;
                break;
            case 2:
                thirdItem = forecast;
                break;
        }
        Object o;
        M3.c_2 projection;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon = markerIcon; // Set custom Markerimage
        markerOptions.title = forecast.name;
        // On navPosition 2 the snippet is the full category whose index matches the item's
        // province key in categoryKeys; on every other page it is the address.
        markerOptions.snippet = navPosition == 2 ? (String) categoryValues.get(categoryKeys.indexOf(forecast.province)) : forecast.address;
        markerOptions.position = forecast.getLatLng();
        // The handle returned for the new marker; the info window is shown on it directly, or it
        // is handed to DrawableTargetCallback when an image loads.
        projection = googleMap.getProjection(markerOptions);

        RequestBuilder requestBuilder;
        String optString = forecast.tag;
        // tag must not be null, since equals is called on it. An empty tag or no network clears
        // pendingDrawable and shows the info window at once; otherwise Glide loads the image
        // asynchronously into DrawableTargetCallback with mode 0.
        if (!optString.equals("")) {
            if (ApiClient.isNetworkAvailable(this)) {
                requestBuilder = Glide.with(getApplicationContext()).load(optString);
                requestBuilder.into(new DrawableTargetCallback(this, projection, 0));
            } else {
                pendingDrawable = null;
                if (projection != null) {
                    projection.showInfoWindow();
                }
            }
        } else {
            pendingDrawable = null;
            o = projection;
            if (o != null) {
                ((M3.c_2) o).showInfoWindow();
            }
        }
        // Uses the last recorded zoom, so the user's zoom level carries over from one item to the
        // next.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(forecast.getLatLng(), mapZoom));
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed or replaced by a newer one;
        // clearSelection dismisses it through messageBar.
        Snackbar bar = Snackbar.make((CoordinatorLayout) binding.coordinator, forecast.name, Snackbar.LENGTH_INDEFINITE);
        // The info action runs a ClickDispatcher built with 2 and this item.
        bar.setAction(getString(R.string.info), new ClickDispatcher(2, this, forecast));
        messageBar = bar;
        // Apply a background color and action text color.
        messageBar.setBackgroundTint(getResources().getColor(R.color.colorPrimary));
        TextView textView = (TextView) messageBar.getView()
                .findViewById(R.id.snackbar_text);
        TextView textAction = (TextView) messageBar.getView()
                .findViewById(R.id.snackbar_action);
        textView.setTextAppearance(R.style.TextAppearance_AppCompat_Small);
        textAction.setTextAppearance(R.style.TextAppearance_AppCompat_Small);
        messageBar.setActionTextColor(getResources().getColor(android.R.color.white));
        messageBar.setTextColor(getResources().getColor(2131099682));
        // Limits the name to one line so long names cannot grow the bar.
        textView.setMaxLines(1);
        messageBar.show();
    }

    /**
     * Same steps as showTourInfo for a camp item, except that campItem is stored whatever page is
     * visible, the snippet is always the address, and the image goes through
     * DrawableTargetCallback with mode 1.
     */
    public final void showCampInfo(CampItem item) {
        googleMap.clearRemote();
        this.campItem = item;
        Object o;
        M3.c_2 projection;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon = markerIcon; // Set custom Markerimage
        markerOptions.title = item.name;
        markerOptions.snippet = item.address;
        markerOptions.position = item.getPosition();
        projection = googleMap.getProjection(markerOptions);

        RequestBuilder requestBuilder;
        String optString = item.imageUrl;
        if (!optString.equals("")) {
            if (ApiClient.isNetworkAvailable(this)) {
                requestBuilder = Glide.with(getApplicationContext()).load(optString);
                requestBuilder.into(new DrawableTargetCallback(this, projection, 1));
            } else {
                pendingDrawable = null;
                if (projection != null) {
                    projection.showInfoWindow();
                }
            }
        } else {
            pendingDrawable = null;
            o = projection;
            if (o != null) {
                ((M3.c_2) o).showInfoWindow();
            }
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), mapZoom));
        Snackbar bar = Snackbar.make((CoordinatorLayout) binding.coordinator, item.name, Snackbar.LENGTH_INDEFINITE);
        // The info action runs a ClickDispatcher built with 1 and this camp item.
        bar.setAction(getString(R.string.info), new ClickDispatcher(1, this, item));
        messageBar = bar;
        // Apply a background color and action text color.
        messageBar.setBackgroundTint(getResources().getColor(R.color.colorPrimary));
        TextView textView = (TextView) messageBar.getView()
                .findViewById(R.id.snackbar_text);
        TextView textAction = (TextView) messageBar.getView()
                .findViewById(R.id.snackbar_action);
        textView.setTextAppearance(R.style.TextAppearance_AppCompat_Small);
        textAction.setTextAppearance(R.style.TextAppearance_AppCompat_Small);
        messageBar.setActionTextColor(getResources().getColor(android.R.color.white));
        messageBar.setTextColor(getResources().getColor(2131099682));
        textView.setMaxLines(1);
        messageBar.show();
    }

    // The area request failed: the spinners can be used again.
    public final void onLoadFailed() {
        ((DynamicSpinner) binding.firstSpinner).setEnabled(true);
        ((DynamicSpinner) binding.secondSpinner).setEnabled(true);
    }
    // Names the callbacks use for the methods above.
    public final void loadInterstitialAd(String id) { loadInterstitial(id); }
    public final void showDefault() { clearSelection(); }
    /**
     * Both forecast names end in showTourInfo, so the slot the item fills depends only on the
     * visible pager page, not on which name was called.
     */
    public final void showForecast(Forecast forecast) { showTourInfo(forecast); }
    public final void showTour(Forecast forecast) { showTourInfo(forecast); }
    // Names the callbacks use.
    public final void hidePlaceInfo() { clearSelection(); }
    /**
     * Both camp names end in showCampInfo, which always fills campItem.
     */
    public final void showPlaceInfo(CampItem item) { showCampInfo(item); }
    public final void showCampItem(CampItem item) { showCampInfo(item); }
}
