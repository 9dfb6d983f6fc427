/*
 * Shows a map centred on a stored location, with a horizontal, page-snapping carousel of nearby
 * tour items fetched for the camera centre. When the camera settles at zoom 13 or closer,
 * onCameraIdle saves the centre and zoom to shared preferences, resets pageNo to 1 and calls
 * requestTourList, which hands its request a MultiDispatcher built on this activity.
 * refreshTourList then rebuilds the carousel and calls selectMarker, which redraws one pin per
 * item so that tourItems and markers stay index-aligned. Pin clicks and the arrow buttons move the
 * carousel or change the page, and an info-window click opens DetailActivity for selectedItem.
 */
package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import request.ApiRequest;
import app.ui.adapter.TourListAdapter;

import app.network.ResponseDispatcher;

import app.listeners.AdEventListener;
import common.ConfirmListener;
import app.listeners.DismissListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.RequestFactory;
import common.SpinnerSelectListener;

import helper.DisplayMetricsUtil;
import app.dispatch2.TaggedHolder;

import app.timeago.Forecast;

import app.ui.recycler.TypedScrollListener;

import app.tour.dispatch.MultiDispatcher;

import app.data.CallbackAdapter;

import app.util2.ApiClient;


import K3.c_2;
import K3.d_2;
import K3.e_2;
import K3.f_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import g4.g_2;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch3.i_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Map2Activity extends AppCompatActivity implements View.OnClickListener, g_2, K3.h_2, c_2, e_2, d_2, f_2 {

    /**
     * Holds the adaptive banner AdView that onCreate adds.
     */
    public FrameLayout adContainer;
    /**
     * Recreated each time the filter dialog opens, so it lives only as long as that dialog.
     */
    public DisplayMetricsUtil filterHelper;
    public Spinner categorySpinner;
    public Spinner areaSpinner;
    public TextView emptyView;
    /**
     * Registered in onCreate because registerForActivityResult must run before the activity is
     * started. onInfoWindowClick uses it to open the detail screen.
     */
    public androidx.activity.result.ActivityResultLauncher locationLauncher;

    public MapView mapView;
    public LatLng initialLatLng;
    /**
     * Map view state read from "MapViewBundleKey" in onCreate. It is null on a first launch and is
     * passed to mapView.b either way.
     */
    public Bundle mapViewBundle;
    /**
     * Null until onMapReady runs. selectMarker and onCameraIdle dereference it without a check, so
     * they rely on the map already being ready.
     */
    public Dispatcher googleMap;

    /**
     * Both icons are decoded from drawables in onMapReady. selectMarker swaps between them to mark
     * the highlighted pin.
     */
    public K3.a_2 selectedMarkerIcon;
    public K3.a_2 normalMarkerIcon;

    public RecyclerView recyclerView;
    public IndefinitePagerIndicator pagerIndicator;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * One-based page number sent as pageNo. onCameraIdle resets it to 1, and both "previous" paths
     * refuse to move below 1.
     */
    public int pageNo;
    public int pendingOffset;
    /**
     * Set by btn_prev when it steps back a page. refreshTourList uses it once and clears it.
     */
    public boolean scrollToEnd;

    public ArrayList pendingItems;
    /**
     * Items in response order. Index i here is index i in markers and position i in the carousel.
     */
    public ArrayList tourItems;
    /**
     * The highlighted item. It is set by selectMarker and onMarkerClick and is the item sent to
     * DetailActivity.
     */
    public Forecast selectedItem;
    /**
     * Rebuilt from scratch by every selectMarker call, so a marker's index is its item's index.
     */
    public ArrayList markers;

    public SharedPreferences prefs;
    /**
     * The last settled camera centre and zoom, also persisted under pref_latitude, pref_longitude
     * and pref_zoom. Floats lose precision after about seven significant digits.
     */
    public float latitude;
    public float longitude;
    public float zoomLevel;

    /**
     * serviceName is the URL path segment and serviceKey is the ServiceKey query value used in
     * requestTourList.
     */
    public String serviceName;
    public String serviceKey;
    /**
     * Built in onCreate with 4-second connect, read and write timeouts.
     */
    public OkHttpClient httpClient;

    public InterstitialAd interstitialAd;
    public TaggedHolder loadingHelper;

    public static final int INITIAL_INDEX = 0;
    // MultiDispatcher's name for INITIAL_INDEX.
    public static final int loadState = INITIAL_INDEX;

    /**
     * Starts an asynchronous load. The result arrives through the InterstitialAdCallback built on
     * this activity, not as a return value.
     */
    public final void loadInterstitial(String unitId) {
        i_2 builder = new i_2(5);
        InterstitialAd.load(this, unitId, new AdRequest(builder), new InterstitialAdCallback(this, 4));
    }

    /**
     * Replaces the adapter on every refresh instead of updating the old one, so the carousel
     * always mirrors the current tourItems. Example: with 20 items and scrollToEnd set, the list
     * jumps to position 19 and pin 19 is highlighted. With 0 items, selectIndex stays 0 and
     * selectMarker draws no pins.
     */
    public final void refreshTourList() {
        TourListAdapter adapter = new TourListAdapter(this, tourItems, 3);
        recyclerView.setAdapter(adapter);
        pagerIndicator.attachToRecyclerView(recyclerView);

        int selectIndex = INITIAL_INDEX;
        // Clearing the flag here means later refreshes, such as one after a camera move, start at
        // the first item again.
        if (scrollToEnd) {
            recyclerView.scrollToPosition(tourItems.size() - 1);
            selectIndex = tourItems.size() - 1;
            scrollToEnd = false;
        }

        // INVISIBLE keeps the carousel's layout space while the empty view is shown in its place.
        if (tourItems.size() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            pagerIndicator.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            pagerIndicator.setVisibility(View.VISIBLE);
        }

        setLoading(false);
        // Redraws the pins for the new list with the shown item highlighted.
        selectMarker(selectIndex);
    }

    /**
     * Returns early for a destroyed or finishing activity, so a late response never touches its
     * indicator.
     */
    public final void setLoading(boolean isLoading) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (isLoading) {
            // The isShowing check avoids a second show when requests overlap, for example a page
            // button pressed during a load.
            if (!loadingHelper.isShowing()) {
                loadingHelper.show();
            }
        } else {
            loadingHelper.dismiss();
        }
    }

    /**
     * longitude is sent as mapX and latitude as mapY, with a 5000 radius and at most 100 rows per
     * page. Example: the defaults give mapX=126.991455, mapY=37.55201 and pageNo=1.
     */
    public final void requestTourList() {
        setLoading(true);

        ApiRequest builder = RequestFactory.createRequest(new StringBuilder().append("https://api.visitkorea.or.kr/openapi/service/rest/").append(serviceName).append("/locationBasedList?ServiceKey=").append(serviceKey).append("&mapX=").append(longitude).append("&mapY=").append(latitude).append("&radius=5000&numOfRows=100&pageNo=").append(pageNo).append("&arrange=P&MobileOS=AND&MobileApp=").append(getString(R.string.app_name)), "&_type=json");
        builder.a = 3;
        builder.f = httpClient;

        builder.e().b(new MultiDispatcher(this, 12));
    }

    /**
     * Clears the map and the marker list, then adds one marker per item in list order, so
     * markers.get(i) matches tourItems.get(i). The item at position is stored in selectedItem. The
     * method expects googleMap to be non-null.
     */
    public final void selectMarker(int position) {
        googleMap.clearRemote();
        markers.clear();
        int i = 0;
        int size = tourItems.size();

        // The selected item gets its own icon and is drawn above the others
        while (i < size) {
            if (i == position) {
                selectedItem = (Forecast) tourItems.get(i);
                M3.d_2 options = new M3.d_2();
                options.icon = selectedMarkerIcon;
                options.title = ((Forecast) tourItems.get(i)).name;
                options.snippet = ((Forecast) tourItems.get(i)).address;
                options.position = ((Forecast) tourItems.get(i)).getLatLng();
                options.zIndex = 1.0F;
                markers.add(googleMap.getProjection(options));

            } else {
                M3.d_2 options = new M3.d_2();
                options.icon = normalMarkerIcon;
                options.title = ((Forecast) tourItems.get(i)).name;
                options.snippet = ((Forecast) tourItems.get(i)).address;
                options.position = ((Forecast) tourItems.get(i)).getLatLng();
                options.zIndex = 0.0F;
                markers.add(googleMap.getProjection(options));

            }

            ++i;
        }

        // The guard matters because markers.get would throw on an empty list.
        if (tourItems.size() > 0) {
            // The pin is located through selectedItem rather than position. If position is outside
            // the list, the earlier selection is used.
            int index = tourItems.indexOf(selectedItem);
            M3.c_2 marker = (M3.c_2) markers.get(index);
            marker.c();
        }
    }

    /**
     * Works because markers is rebuilt index-aligned with tourItems, so the clicked marker's index
     * is also its carousel position. The carousel jumps to it and the pins are redrawn with it
     * highlighted.
     */
    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        selectedItem = (Forecast) tourItems.get(markers.indexOf(marker));
        recyclerView.scrollToPosition(markers.indexOf(marker));
        selectMarker(markers.indexOf(marker));
        return true;
    }

    /**
     * Sends selectedItem, not the item behind the clicked marker. Putting it in the Intent
     * requires Forecast to be Serializable or Parcelable.
     */
    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        Forecast forecast = this.selectedItem;
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", forecast);
        locationLauncher.launch(intent);
    }

    /**
     * Ignores its argument and rebuilds the carousel and pins from the current tourItems.
     */
    @Override
    public final void i(int i) {
        refreshTourList();
    }

    @Override
    public final void onMyLocationButtonClick() {
    }

    /**
     * Stores the map, builds both pin icons and moves the camera to the stored centre and zoom. It
     * then registers this activity for camera-idle, marker, info-window and my-location events. If
     * either location permission is missing, it asks for both under code 9002.
     */
    @Override
    public final void onMapReady(Dispatcher googleMap) {
        K3.g_2.k(this);
        this.googleMap = googleMap;
        mapView.f();
        selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeResource(getResources(), R.drawable.ic_marker_map_selected));
        normalMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeResource(getResources(), R.drawable.ic_marker_map_normal));

        ActionDispatcher settings = googleMap.getUiSettings();
        settings.setMuted(true);
        settings.notifyClosed();
        settings.notifyOpened();
        settings.notifyLeftApplication();

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((double) latitude, (double) longitude), zoomLevel));
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setInfoWindowAdapter(new ResponseDispatcher(this, 10));

        String[] permission = {
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        };
        // 0 is PackageManager.PERMISSION_GRANTED, and both permissions must be granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            Dispatcher googleMap2 = this.googleMap;
            if (googleMap2 != null) {
                googleMap2.clearMarkers();
            }
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, permission, 9002);
        }
    }

    /**
     * Only a settled camera at zoom 13 or closer loads data. Example: releasing at zoom 11
     * animates back to 13 at the stored centre, not the current target, and that animation's own
     * idle event then saves the position and loads page 1.
     */
    @Override
    public final void onCameraIdle() {
        // Zoomed out too far: zoom back in instead of loading
        if (googleMap.getCameraPosition().zoom < 13.0F) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((double) latitude, (double) longitude), 13.0F));
            return;
        }
        latitude = (float) googleMap.getCameraPosition().target.latitude;
        longitude = (float) googleMap.getCameraPosition().target.longitude;
        zoomLevel = googleMap.getCameraPosition().zoom;
        // apply() writes asynchronously, so the next launch restores this centre and zoom through
        // onCreate's defaults path.
        prefs.edit().putFloat("pref_latitude", latitude).putFloat("pref_longitude", longitude).putFloat("pref_zoom", zoomLevel).apply();
        pageNo = 1;
        requestTourList();
    }

    /**
     * Every branch works from the first completely visible carousel position, which
     * PagerSnapHelper keeps to a single card.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // At the last card this shows a message instead of fetching the next page, so moving
            // forward a page takes btn_next_page.
            case R.id.btn_next:
                if (tourItems.size() > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == tourItems.size() - 1) {
                        Toast.makeText(this, getString(R.string.msg_map_last), Toast.LENGTH_SHORT).show();
                    } else {
                        recyclerView.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                    }
                }
                break;
            case R.id.btn_prev:
                if (tourItems.size() > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        // At the first item: load the previous page and jump to its end
                        if (pageNo == 1) {
                            Toast.makeText(this, getString(R.string.msg_map_first), Toast.LENGTH_SHORT).show();
                        } else {
                            scrollToEnd = true;
                            pageNo--;
                            requestTourList();
                        }
                    } else {
                        recyclerView.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1);
                    }
                }
                break;
            // No upper bound is checked here, unlike the page-1 check for going back.
            case R.id.btn_next_page:
                pageNo++;
                requestTourList();
                break;
            case R.id.btn_prev_page:
                if (pageNo == 1) {
                    Toast.makeText(this, getString(R.string.msg_map_first_page), Toast.LENGTH_SHORT).show();
                } else {
                    pageNo--;
                    requestTourList();
                }
                break;
            // Only the category spinner gets an adapter and listener here. Both spinners are
            // tinted with ColorPrimary, and the OK button goes to a ConfirmListener built on this
            // activity.
            case R.id.tv_filter:
                View view2 = getLayoutInflater().inflate(R.layout.view_dialog_filter, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                filterHelper = new DisplayMetricsUtil(this);
                categorySpinner = (Spinner) view2.findViewById(R.id.spn_category);
                areaSpinner = (Spinner) view2.findViewById(R.id.spn_area);

                categorySpinner.getBackground().setColorFilter(getResources().getColor(R.color.ColorPrimary), PorterDuff.Mode.SRC_ATOP);
                areaSpinner.getBackground().setColorFilter(getResources().getColor(R.color.ColorPrimary), PorterDuff.Mode.SRC_ATOP);

                ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.category, R.layout.spinner_transparent_white);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_transparent_black_item);

                categorySpinner.setAdapter(arrayAdapter);
                categorySpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));

                builder.setTitle(getString(R.string.title_filter)).setView(view2).setPositiveButton(getString(R.string.msg_ok), new ConfirmListener(this, 0)).setNegativeButton(getString(R.string.msg_cancel), new DismissListener(8)).create().show();
                break;
        }
    }

    /**
     * Order matters: mapViewBundle is restored before mapView.b receives it, and tourItems and
     * markers exist before any callback can fill them. Without stored preferences the map opens at
     * 37.55201, 126.991455 and zoom 13.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_map);
        if (bundle != null) {
            this.mapViewBundle = bundle.getBundle("MapViewBundleKey");
        }
        getWindow().setNavigationBarColor(this.getResources().getColor(R.color.ColorPrimary));
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        loadingHelper = new TaggedHolder(this, 12);
        latitude = prefs.getFloat("pref_latitude", 37.55201F);
        longitude = prefs.getFloat("pref_longitude", 126.991455F);
        zoomLevel = prefs.getFloat("pref_zoom", 13.0F);
        serviceKey = this.getString(2131952022);
        serviceName = ApiClient.getServiceName();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.connectTimeout(4L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(4L, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(4L, TimeUnit.SECONDS);
        httpClient = httpClientBuilder.build();
        tourItems = new ArrayList();
        markers = new ArrayList();
        adContainer = (FrameLayout) this.findViewById(R.id.ad_container);
        mapView = (MapView) this.findViewById(R.id.map_view);
        ImageButton nextButton = (ImageButton) this.findViewById(R.id.btn_next);
        ImageButton prevButton = (ImageButton) this.findViewById(R.id.btn_prev);
        ImageButton nextPageButton = (ImageButton) this.findViewById(R.id.btn_next_page);
        ImageButton prevPageButton = (ImageButton) this.findViewById(R.id.btn_prev_page);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextPageButton.setOnClickListener(this);
        prevPageButton.setOnClickListener(this);
        ((TextView) this.findViewById(R.id.tv_filter)).setOnClickListener(this);
        recyclerView = this.findViewById(R.id.rv_map);
        layoutManager = new WrapContentLinearLayoutManager(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new TypedScrollListener(this, 3));
        pagerIndicator = (IndefinitePagerIndicator) this.findViewById(R.id.rv_pageIndicatorView);
        emptyView = this.findViewById(R.id.empty);
        (new androidx.recyclerview.widget.PagerSnapHelper())
                .attachToRecyclerView(recyclerView);
        locationLauncher = this.registerForActivityResult(new StartActivityForResult(), new CallbackAdapter(this, 21));
        mapView.b(mapViewBundle);
        mapView.a(this);
        loadInterstitial(getString(R.string.interstitial_ad_unit_map));
        String adUnitId = this.getString(R.string.banner_ad_unit_map);
        BaseAdView adView = new AdView(this);

        adContainer.addView(adView);

        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdEventListener(this, 6));

        i_2 builder = new i_2(5);
        AdRequest request = new AdRequest(builder);
        DisplayMetrics metrics = com.apm.insight.k.n_2.k(getWindowManager().getDefaultDisplay());
        // The banner width is in dp, not pixels. Example: 1080 px at density 2.625 gives 411 dp
        // for the anchored adaptive size.
        int width = (int) ((float) metrics.widthPixels / metrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);

        adView.setAdSize(adSize);
        adView.loadAd(request);
    }

    /**
     * Dismisses the loading indicator before super.onDestroy so it does not outlive the window.
     */
    @Override
    public final void onDestroy() {
        if (mapView != null) mapView.c();
        if (loadingHelper.isShowing()) loadingHelper.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        if (mapView != null) mapView.d();
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        if (mapView != null) mapView.e();
        super.onPause();
    }

    /**
     * An empty result array, which Android sends when the request is interrupted, is ignored. Any
     * single denial shows a message and stops. Only when both permissions are granted does the map
     * get clearMarkers.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(i, permissions, result);
        if (i == 9002 && result.length > 0) {
            for (int grantResult : result) {
                if (grantResult != 0) {
                    Toast.makeText(this, getString(R.string.msg_google_play_services_permission), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                if (googleMap != null) {
                    googleMap.clearMarkers();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.f();
        }
    }

    /**
     * Reuses or creates the nested bundle under the same key that onCreate reads, so the map's
     * state survives recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundle viewBundle = bundle.getBundle("MapViewBundleKey");
        if (viewBundle == null) {
            viewBundle = new Bundle();
            bundle.putBundle("MapViewBundleKey", viewBundle);
        }
        mapView.g(viewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.h();
        }
    }

    @Override
    public final void onStop() {
        if (mapView != null) mapView.i();
        super.onStop();
    }

    // The tour request failed: the progress closes.
    public final void onLoadFailed() {
        setLoading(false);
    }
}
