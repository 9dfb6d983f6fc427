/*
 * Shows places near the map camera as markers on a map and as items in a snapping list, split into
 * category tabs. Once the map is ready, the activity restores the last saved camera or a fixed
 * fallback, runs the location permission and settings flow, and sends a location-based list
 * request around the camera. Each later camera idle at zoom 14 or more saves the position and
 * requests again. showCategory points currentTours at one of twelve category lists and rebuilds
 * visibleMarkers in the same order, so a marker's index in visibleMarkers is its place's index in
 * currentTours; marker clicks, info-window clicks and the list depend on that pairing.
 */
package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import request.ApiRequest;
import app.ui.recycler.TypedScrollListener;

import app.ui.adapter.ItemListAdapter;

import J3.p_2;

import K3.c_2;
import K3.d_2;
import K3.e_2;
import K3.f_2;

import app.listeners.AdEventListener;
import listener.DialogItemListener;
import app.detail.handlers.DetailFailureListener;
import listener.LocationFailureListener;
import listener.LocationResultListener;
import app.listeners.MapItemsCallback;
import app.listeners.PageSelectedListener;

import app.timeago.Forecast;

import app.util2.ApiClient;

import app.util.AppUtils;

import app.dispatch2.ResponseHandler;
import app.dispatch2.UrlBuilder;
import app.dispatch2.TaggedHolder;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;


import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class Map3Activity extends AppCompatActivity implements View.OnClickListener, K3.h_2, e_2, c_2, d_2, f_2, n_2, o_2 {
    public static final int DEFAULT_TAB = 0;

    /**
     * Other classes hold these JSON values through the static accessors below; no other code in
     * this class reads or writes them.
     */
    public JSONObject firstJson, secondJson, thirdJson, fourthJson;
    public JSONArray jsonArray;
    public String serviceId;
    public WrapContentLinearLayoutManager layoutManager;
    public IndefinitePagerIndicator pageIndicator;
    public Chip sortChip;
    /**
     * This class only reads this flag. When it is true, locationController is not shown, the
     * network-provider check is bypassed, and onMapReady does not run ensureLocationPermission.
     */
    public boolean locationSkipped;
    public Chip prevChip;
    public Chip nextChip;
    /**
     * This field is changed only through getSelectedTab and setSelectedTab; showCategory and
     * onInfoWindowClick do not read it.
     */
    public int selectedTabIndex;
    public LocationManager locationManager;
    public zzbi fusedLocationClient;
    public TaggedHolder locationController;
    public TextView emptyText;
    public Dispatcher googleMap;
    public MapView mapView;
    /** Tutorial target (AdEventListener kind 6). */
    public View locationButton;
    public RecyclerView tourList;
    /**
     * currentTours is not a copy. It is assigned one of the categoryTours lists, so clearing that
     * list also empties currentTours. visibleMarkers is kept parallel to currentTours by index.
     */
    public ArrayList tabNames, visibleMarkers, currentTours,
            categoryTours0, categoryTours1, categoryTours2, categoryTours3, categoryTours4, categoryTours5,
            categoryTours6, categoryTours7, categoryTours8, categoryTours9, categoryTours10, categoryTours11;
    public CustomTabLayout categoryTabs;
    /**
     * isLoading is only ever set to true in this class. initialCameraPending lets the saved camera
     * be used once. showZoomHint limits the zoom toast to one per stretch of low-zoom idles.
     */
    public boolean isLoading, initialCameraPending = true, showZoomHint = true;
    public LocationRequest locationRequest;
    public K3.a_2 markerIconFactory;
    public P_2 settingsClient;
    public p_2 locationSettingsRequest;
    public String serviceKey;
    public Forecast selectedTour;
    public ItemListAdapter tourAdapter;
    public AdView adView;
    public SharedPreferences prefs;
    public OkHttpClient httpClient;

    public static JSONObject getFirstJson(Map3Activity activity) {
        return activity.firstJson;
    }

    public static void setFirstJson(Map3Activity activity, JSONObject jSONObject) {
        activity.firstJson = jSONObject;
    }

    public static JSONObject getSecondJson(Map3Activity activity) {
        return activity.secondJson;
    }

    public static void setSecondJson(Map3Activity activity, JSONObject jSONObject) {
        activity.secondJson = jSONObject;
    }

    public static void setThirdJson(Map3Activity activity, JSONObject jSONObject) {
        activity.thirdJson = jSONObject;
    }

    public static void setJsonArray(Map3Activity activity, JSONArray jSONArray) {
        activity.jsonArray = jSONArray;
    }

    public static int getSelectedTab(Map3Activity activity) {

        return activity.selectedTabIndex;
    }

    public static void setSelectedTab(Map3Activity activity, int i) {
        activity.selectedTabIndex = i;
    }

    public static JSONObject getFourthJson(Map3Activity activity) {
        return activity.fourthJson;
    }

    /**
     * Index i selects the category list, and the value matches categoryTabs positions as used in
     * onInfoWindowClick. An index outside 0 to 11 leaves currentTours as it was. Markers are
     * cleared and rebuilt in list order, so visibleMarkers.get(k) belongs to currentTours.get(k).
     */
    public static void showCategory(Map3Activity map3Activity, int i) {
        map3Activity.googleMap.clearRemote();
        map3Activity.visibleMarkers.clear();
        switch (i) {
            case 0:
                map3Activity.currentTours = map3Activity.categoryTours0;
                break;
            case 1:
                map3Activity.currentTours = map3Activity.categoryTours1;
                break;
            case 2:
                map3Activity.currentTours = map3Activity.categoryTours2;
                break;
            case 3:
                map3Activity.currentTours = map3Activity.categoryTours3;
                break;
            case 4:
                map3Activity.currentTours = map3Activity.categoryTours4;
                break;
            case 5:
                map3Activity.currentTours = map3Activity.categoryTours5;
                break;
            case 6:
                map3Activity.currentTours = map3Activity.categoryTours6;
                break;
            case 7:
                map3Activity.currentTours = map3Activity.categoryTours7;
                break;
            case 8:
                map3Activity.currentTours = map3Activity.categoryTours8;
                break;
            case 9:
                map3Activity.currentTours = map3Activity.categoryTours9;
                break;
            case 10:
                map3Activity.currentTours = map3Activity.categoryTours10;
                break;
            case 11:
                map3Activity.currentTours = map3Activity.categoryTours11;
                break;
            default:
                break;
        }
        // A new adapter is built only for a non-empty category. For an empty one the old adapter
        // stays attached, but updateListVisibility then hides the list and shows the empty text.
        if (map3Activity.currentTours.size() > 0) {
            ArrayList list = map3Activity.currentTours;
            ItemListAdapter adapter = new ItemListAdapter();
            adapter.activity = map3Activity;
            adapter.items = list;
            adapter.primaryLabels = Arrays.asList(map3Activity.getResources().getStringArray(2130903042));
            adapter.secondaryLabels = Arrays.asList(map3Activity.getResources().getStringArray(2130903047));
            map3Activity.tourAdapter = adapter;
            map3Activity.tourList.setAdapter(adapter);
        }
        // Exactly one marker is added per place, in order. This keeps indexOf on visibleMarkers
        // usable as an index into currentTours.
        for (Forecast it : (ArrayList<Forecast>) map3Activity.currentTours) {
            ArrayList markers = map3Activity.visibleMarkers;
            Dispatcher map = map3Activity.googleMap;
            M3.d_2 options = new M3.d_2();
            options.icon = map3Activity.markerIconFactory;
            options.title = it.name;
            options.snippet = it.address;
            options.position = it.getLatLng();
            markers.add(map.getProjection(options));
        }
        // This call runs after the markers are added because, for a non-empty list,
        // updateListVisibility reads visibleMarkers.get(0).
        map3Activity.updateListVisibility(map3Activity.currentTours);
    }

    public static CustomTabLayout getCategoryTabs(Map3Activity activity) {
        return activity.categoryTabs;
    }

    public static Forecast getSelectedTour(Map3Activity activity) {
        return activity.selectedTour;
    }

    public static ArrayList getCategoryTours0(Map3Activity activity) {
        return activity.categoryTours0;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // 9002 is the request code used by ensureLocationPermission. An empty result array, which
        // happens when the request is interrupted, is ignored.
        if (i == 9002 && iArr.length > 0) {
            for (int i2 : iArr) {
                // If any permission is not granted (0 is PERMISSION_GRANTED), the method stops
                // silently and runs no location flow.
                if (i2 != 0) {
                    return;
                }
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                // This is the same flow as ensureLocationPermission and onMyLocationButtonClick.
                // If the network provider is on, or location was skipped, locationController is
                // shown unless it is already visible, then settingsClient.a() is called. Otherwise
                // the settings check dialog runs.
                if (locationManager.isProviderEnabled("network") || locationSkipped) {
                    if (!settingsClient.l()) {
                        if (!locationController.isShowing() && !locationSkipped) {
                            locationController.show();
                        }
                        settingsClient.a();
                    }
                } else {
                    showLocationSettingsDialog();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The flow continues only for request 9003 with RESULT_OK (-1), and only when
        // settingsClient.l() is false. Any other result just goes to super.
        if (i == 9003 && i2 == -1 && !settingsClient.l()) {
            if (!locationController.isShowing() && !locationSkipped) {
                locationController.show();
            }
            settingsClient.a();
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558441);
        // The marker list and all twelve category lists are created here, before the map or any
        // callback can reach showCategory or loadTours.
        visibleMarkers = new ArrayList();
        categoryTours0 = new ArrayList();
        categoryTours1 = new ArrayList();
        categoryTours2 = new ArrayList();
        categoryTours3 = new ArrayList();
        categoryTours4 = new ArrayList();
        categoryTours5 = new ArrayList();
        categoryTours6 = new ArrayList();
        categoryTours7 = new ArrayList();
        categoryTours8 = new ArrayList();
        categoryTours9 = new ArrayList();
        categoryTours10 = new ArrayList();
        categoryTours11 = new ArrayList();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        serviceKey = getString(2131952022);
        serviceId = ApiClient.getServiceName();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        i_2 api = J3.o_2.a;
        fusedLocationClient = new zzbi(this);
        locationRequest = LocationRequest.d();
        locationRequest.f();
        p_2 settingsBuilder = new p_2(0);
        settingsBuilder.addLocationRequest(locationRequest);
        locationSettingsRequest = settingsBuilder;
        m_2 clientBuilder = new m_2(this);
        clientBuilder.a(J3.o_2.a);
        clientBuilder.b(this);
        clientBuilder.c(this);
        settingsClient = clientBuilder.d();
        // Every tour request shares this client. Connect, read and write each time out after 5
        // seconds.
        OkHttpClient.Builder httpBuilder = new OkHttpClient().newBuilder();
        httpBuilder.connectTimeout(5L, TimeUnit.SECONDS);
        httpBuilder.readTimeout(5L, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(5L, TimeUnit.SECONDS);
        httpClient = httpBuilder.build();
        tabNames = new ArrayList(Arrays.asList(getResources().getStringArray(2130903050)));
        locationController = new TaggedHolder(this, 12);
        mapView = findViewById(R.id.mv_map);
        categoryTabs = findViewById(R.id.tl_categoryTabs);
        FrameLayout frameLayout = findViewById(R.id.fl_ad);
        tourList = findViewById(R.id.rv_tours);
        pageIndicator = findViewById(R.id.ipi_indicator);
        emptyText = findViewById(R.id.tv_empty);
        prevChip = findViewById(R.id.chip_prev);
        sortChip = findViewById(R.id.chip_sort);
        nextChip = findViewById(R.id.chip_next);
        prevChip.setOnClickListener(this);
        sortChip.setOnClickListener(this);
        nextChip.setOnClickListener(this);
        adView = new AdView(this);
        adView.setAdUnitId(getString(2131951659));
        frameLayout.addView(adView);
        adView.setAdListener(new AdEventListener(this, 7));
        // One tab is added per entry in the string array, in array order, with "# " placed before
        // the label. Tab position k therefore matches categoryTours k.
        for (String label : (ArrayList<String>) tabNames) {
            TabLayout layout = categoryTabs;
            com.google.android.material.tabs.TabLayout.Tab tab = layout.newTab();
            tab.setText("# " + label);
            layout.addTab(tab);
        }
        categoryTabs.addOnTabSelectedListener(new PageSelectedListener(this, 3));
        layoutManager = new WrapContentLinearLayoutManager(0);
        tourList.setLayoutManager(layoutManager);
        // The snap helper makes each fling settle on a single item, which the prev and next chips
        // depend on when they step by one position.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(tourList);
        tourList.addOnScrollListener(new TypedScrollListener(this, 4));
        ActionDispatcher adRequestBuilder = new ActionDispatcher(5);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics k = com.apm.insight.k.n_2.k(getWindowManager().getDefaultDisplay());
        // The adaptive banner width is given in dp, found as pixel width over density. For
        // example, 1080 px at density 2.625 gives 411.43, truncated to 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) k.widthPixels) / k.density)));
        adView.loadAd(adRequest);
        if (mapView != null) {
            // Map state is restored from the nested bundle that onSaveInstanceState stores under
            // "MapViewBundleKey". On a first launch null is passed.
            mapView.b(bundle != null ? bundle.getBundle("MapViewBundleKey") : null);
            mapView.a(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.h();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // An existing nested bundle is reused, or a new one is stored under the key, so the map's
        // state stays apart from the activity's own state and onCreate can find it.
        Bundle bundle2 = bundle.getBundle("MapViewBundleKey");
        if (bundle2 == null) {
            bundle2 = new Bundle();
            bundle.putBundle("MapViewBundleKey", bundle2);
        }
        mapView.g(bundle2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.f();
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
    public final void onDestroy() {
        if (mapView != null) {
            mapView.c();
        }
        // The ad view and settingsClient are released here. Both are null-checked like mapView.
        if (adView != null) {
            adView.destroy();
        }
        if (settingsClient != null) {
            settingsClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        if (mapView != null) {
            mapView.d();
        }
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        if (mapView != null) {
            mapView.e();
        }
        super.onPause();
    }

    public final void loadTours() {
        // While a request is in progress, further calls return at once. Nothing in this class sets
        // isLoading back to false.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Passing null works only because isLoading was set just above. updateListVisibility then
        // takes its loading branch and returns before reading the list.
        updateListVisibility(null);
        // Corners of the visible map region, handed to the result callback
        double southwestLatitude = googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.southwest.latitude;
        double northeastLatitude = googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.northeast.latitude;
        double southwestLongitude = googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.southwest.longitude;
        double northeastLongitude = googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.northeast.longitude;
        // The category lists are emptied before the request is sent. Because currentTours aliases
        // one of them, the shown category is emptied too.
        categoryTours0.clear();
        categoryTours1.clear();
        categoryTours2.clear();
        categoryTours3.clear();
        categoryTours4.clear();
        categoryTours5.clear();
        categoryTours6.clear();
        categoryTours7.clear();
        categoryTours8.clear();
        categoryTours9.clear();
        categoryTours10.clear();
        // The query is centred on the camera target, with longitude sent as mapX and latitude as
        // mapY, a fixed radius of 3000, and up to 10000 rows.
        ApiRequest apiRequest = ApiClient.newRequest(AppUtils.resetBuilder("https://api.visitkorea.or.kr/openapi/service/rest/", categoryTours11).append(serviceId)
                .append("/locationBasedList?ServiceKey=").append(serviceKey).append("&mapX=").append(googleMap.getCameraPosition().target.longitude).append("&mapY=")
                .append(googleMap.getCameraPosition().target.latitude).append("&radius=3000&numOfRows=10000&arrange=B&MobileOS=AND&MobileApp=")
                .append(getString(2131951650)).append("&_type=json").toString());
        apiRequest.a = 3;
        apiRequest.f = httpClient;
        // The callback gets the visible region's corners, captured before the request, rather than
        // the camera centre.
        apiRequest.e().b(new MapItemsCallback(this, southwestLatitude, northeastLatitude, southwestLongitude, northeastLongitude));
    }

    public final void openTourDetail(Forecast tourInfo) {
        Intent intent = new Intent(this, DetailActivity.class);
        // putExtra accepts the tour only because Forecast is Parcelable or Serializable.
        // DetailActivity reads it back under "extra_tour_info".
        intent.putExtra("extra_tour_info", tourInfo);
        startActivity(intent);
    }

    /**
     * The caller must have set googleMap first, because the granted path calls
     * googleMap.clearMarkers(). onMapReady assigns it before calling this method.
     */
    public final void ensureLocationPermission() {
        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            if (locationManager.isProviderEnabled("network") || locationSkipped) {
                if (!settingsClient.l()) {
                    if (!locationController.isShowing() && !locationSkipped) {
                        locationController.show();
                    }
                    settingsClient.a();
                }
            } else {
                showLocationSettingsDialog();
            }
            googleMap.clearMarkers();
            return;
        }
        // If either permission is missing, both are requested together. The answer arrives in
        // onRequestPermissionsResult under code 9002, which repeats the granted-path steps above.
        androidx.core.app.ActivityCompat.requestPermissions(this, strArr, 9002);
    }

    public final void showLocationSettingsDialog() {
        i_2 api = J3.o_2.a;
        // The check uses the settings request built in onCreate from the single locationRequest.
        // Both outcomes are handled by listener classes with kind 1.
        Task task = new zzda(this).checkLocationSettings(locationSettingsRequest.build());
        task.addOnSuccessListener(new LocationResultListener(this, 1));
        // Only the failure listener is tied to the activity, so Tasks removes it when the activity
        // stops. The success listener has no such scope.
        task.addOnFailureListener(this, new LocationFailureListener(this, 1));
    }

    public final void updateListVisibility(ArrayList arrayList) {
        // In the loading branch the list argument is never read, so null is accepted there.
        // locationController is left showing until a later non-loading call dismisses it.
        if (isLoading) {
            if (!locationController.isShowing() && !locationSkipped) {
                locationController.show();
                return;
            }
            return;
        }
        // A non-empty list requires visibleMarkers to hold at least one marker, because c() is
        // called on marker 0. showCategory meets this by adding one marker per place.
        if (arrayList.size() > 0) {
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden views keep their space in the
            // layout.
            emptyText.setVisibility(4);
            pageIndicator.attachToRecyclerView(tourList);
            ((M3.c_2) visibleMarkers.get(0)).c();
            if (!tourList.isShown()) {
                tourList.setVisibility(0);
            }
            if (!pageIndicator.isShown()) {
                pageIndicator.setVisibility(0);
            }
        } else {
            if (tourList.isShown()) {
                tourList.setVisibility(4);
            }
            if (pageIndicator.isShown()) {
                pageIndicator.setVisibility(4);
            }
            emptyText.setText(getString(2131952340));
            emptyText.setVisibility(0);
        }
        // Both the non-empty and empty branches end here, so locationController is dismissed
        // whether or not results were found.
        locationController.dismiss();
    }

    @Override
    public final void onMyLocationButtonClick() {
        // When the network provider is off and location was not skipped, the settings check runs.
        // Otherwise the activity goes straight to the settingsClient flow, which is skipped when
        // settingsClient.l() is true.
        if (!locationManager.isProviderEnabled("network") && !locationSkipped) {
            showLocationSettingsDialog();
        } else if (!settingsClient.l()) {
            if (!locationController.isShowing() && !locationSkipped) {
                locationController.show();
            }
            settingsClient.a();
        }
    }

    @Override
    public final void onMapReady(Dispatcher map) {
        K3.g_2.k(this);
        // googleMap must be assigned before ensureLocationPermission and loadTours, because both
        // use it.
        googleMap = map;
        mapView.f();
        if (!locationSkipped) {
            ensureLocationPermission();
        }
        markerIconFactory = BitmapDescriptorFactory.defaultMarker();
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setOnMyLocationButtonClickListener(this);
        this.googleMap.setInfoWindowAdapter(new UrlBuilder(this, 12));
        float f = prefs.getFloat("pref_last_latitude", 0.0f);
        float f2 = prefs.getFloat("pref_last_longitude", 0.0f);
        // Saved values are used only on the first call and only when both coordinates are
        // non-zero, so a stored 0.0 counts as nothing saved. For example, a saved latitude of 0.0
        // falls back to the fixed coordinate at zoom 14.
        LatLng latLng = initialCameraPending && f != 0.0f && f2 != 0.0f ? new LatLng(f, f2) : new LatLng(37.572843d, 126.976888d);
        float f3 = initialCameraPending && f != 0.0f && f2 != 0.0f ? prefs.getFloat("pref_last_zoom", 14.0f) : 14.0f;
        if (initialCameraPending) {
            // After the first call, any later onMapReady starts from the fixed fallback coordinate
            // at zoom 14.
            initialCameraPending = false;
        }
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, f3));
        // The first load runs right after the camera move, so the request uses the restored or
        // fallback camera.
        loadTours();
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        try {
            // A marker not in visibleMarkers gives indexOf -1, and get(-1) throws. The catch turns
            // that into a printed stack trace, and the method still returns true.
            this.selectedTour = (Forecast) this.currentTours.get(this.visibleMarkers.indexOf(marker));
            // The list scrolls to the same index, which only lines up while visibleMarkers and
            // currentTours are parallel.
            this.tourList.scrollToPosition(this.visibleMarkers.indexOf(marker));
            marker.c();
            return true;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        // The list is chosen from the selected tab position, not from currentTours. When no tab is
        // selected the position is -1, and the default case does nothing.
        switch (this.categoryTabs.getSelectedTabPosition()) {
            case 0:
                openTourDetail((Forecast) this.categoryTours0.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 1:
                openTourDetail((Forecast) this.categoryTours1.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 2:
                openTourDetail((Forecast) this.categoryTours2.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 3:
                openTourDetail((Forecast) this.categoryTours3.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 4:
                openTourDetail((Forecast) this.categoryTours4.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 5:
                openTourDetail((Forecast) this.categoryTours5.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 6:
                openTourDetail((Forecast) this.categoryTours6.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 7:
                openTourDetail((Forecast) this.categoryTours7.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 8:
                openTourDetail((Forecast) this.categoryTours8.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 9:
                openTourDetail((Forecast) this.categoryTours9.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 10:
                openTourDetail((Forecast) this.categoryTours10.get(this.visibleMarkers.indexOf(marker)));
                return;
            case 11:
                openTourDetail((Forecast) this.categoryTours11.get(this.visibleMarkers.indexOf(marker)));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCameraIdle() {
        // Below zoom 14 no request is sent. The toast appears only on the first such idle, and
        // later low-zoom idles stay silent until a zoom of 14 or more resets showZoomHint. For
        // example, zooms of 12, 11 and 15 give a toast, nothing, then a save and a load.
        if (googleMap.getCameraPosition().zoom < 14.0f) {
            if (showZoomHint) {
                Toast.makeText(this, getString(2131952075), 1).show();
                showZoomHint = false;
                return;
            }
            return;
        }
        LatLng latLng = googleMap.getCameraPosition().target;
        float f = googleMap.getCameraPosition().zoom;
        // The camera is saved as floats with apply(), so the write is asynchronous. onMapReady
        // reads these keys on the next launch.
        prefs.edit().putFloat("pref_last_latitude", (float) latLng.latitude).putFloat("pref_last_longitude", (float) latLng.longitude).putFloat("pref_last_zoom", f).apply();
        showZoomHint = true;
        loadTours();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The early return happens only when both permissions are missing. If either one is
        // granted, the last-known location is requested.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        // Kind 0 of each listener handles the last-location result. The success listener is tied
        // to the activity; the failure listener is not.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new LocationResultListener(this, 0)).addOnFailureListener(new LocationFailureListener(this, 0));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // A short toast (duration 0) is shown, and locationController is dismissed so it does not
        // stay up after a failed connection.
        Toast.makeText(this, getString(2131952044), 0).show();
        locationController.dismiss();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        locationController.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chip_next) {
            // Next scrolls one item past the first fully visible item, unless that item is already
            // the last. For example, with 5 items, position 2 moves to 3 and position 4 does
            // nothing.
            if (tourAdapter != null && tourAdapter.items.size() > 0 && layoutManager.findFirstCompletelyVisibleItemPosition() != tourAdapter.items.size() - 1) {
                tourList.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
            }
        } else if (id != R.id.chip_prev) {
            if (id == R.id.chip_sort) {
                // The dialog lists the sort options from the string array, and DialogItemListener
                // kind 1 handles the chosen item.
                new AlertDialog.Builder(this).setTitle(getString(2131952528)).setItems(getResources().getStringArray(2130903062), new DialogItemListener(this, 1)).create().show();
            }
        } else if (tourAdapter != null && tourAdapter.items.size() > 0 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            tourList.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1);
        }
    }

}
