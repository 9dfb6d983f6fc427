/*
 * Shows a map centred on coordinates from the launching intent, fetches nearby tour entries one
 * page at a time from a REST service, and shows them both in a horizontal snapping list and as map
 * markers. onCreate wires the views, ads and list, asks for the map asynchronously and starts the
 * first fetch. onMapReady stores the map and builds the marker icons that later marker drawing
 * depends on. refreshTourList rebuilds the list and calls highlightSelected, which redraws every
 * marker with one highlighted. The tours and markers lists share indices, and currentPage and
 * scrollToLastPage decide which page is fetched and where the list lands.
 */
package com.cyletia.android.jalmetra.Ui;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.data.CallbackAdapter;

import request.ApiRequest;

import app.ui.adapter.TourListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import K3.d_2;
import K3.e_2;
import K3.f_2;
import K3.h_2;

import app.timeago.Forecast;

import app.listeners.RequestFactory;
import app.listeners.InterstitialAdCallback;
import app.listeners.AdEventListener;

import com.google.android.gms.maps.model.MarkerOptions;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import com.google.android.gms.maps.OnMapReadyCallback;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.TaggedHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.dispatch3.ActionDispatcher;

import app.util2.ApiClient;

import app.jalmetra.api.ApiResponseHandler;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.recycler.TypedScrollListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;

/**
 * Receives button clicks, the map-ready callback, and the marker, info-window and my-location
 * callbacks that onMapReady registers on the map.
 */
public class Map1Activity extends AppCompatActivity
        implements View.OnClickListener,
        OnMapReadyCallback,
        h_2,
        e_2,
        d_2,
        f_2
{
    public FrameLayout adContainer;
    public MapView mapView;
    public RecyclerView tourList;
    public WrapContentLinearLayoutManager layoutManager;
    public IndefinitePagerIndicator pagerIndicator;
    public TextView emptyText;

    /**
     * Index highlighted after every list refresh, so the first tour of each page starts out
     * selected.
     */
    public static final int defaultIndex = 0;
    public int unusedCount;
    /**
     * One-based page number sent as pageNo; the previous buttons never move it below 1.
     */
    public int currentPage = 1;
    /**
     * Set when prev_places steps back a page so that the next refresh lands on that page's last
     * item; refreshTourList clears it after one use.
     */
    public boolean scrollToLastPage;
    /**
     * Read from the intent and 0 when an extra is missing; longitude is sent as mapX and latitude
     * as mapY.
     */
    public double latitude, longitude;
    public String serviceName, serviceKey;

    /**
     * Parallel lists: highlightSelected rebuilds markers from tours, so index i in both lists
     * refers to the same entry.
     */
    public ArrayList tours, markers;
    public TaggedHolder locationTracker;
    public Dispatcher googleMap;
    /**
     * Map view state kept under "MapViewBundleKey"; it is null on a fresh start.
     */
    public Bundle mapViewBundle;
    /**
     * Tour whose marker is highlighted; the info-window click passes it to the detail screen.
     */
    public Forecast selectedTour;

    public InterstitialAd interstitialAd;
    /**
     * Built in onMapReady, so they are null until the map is ready, and highlightSelected needs
     * them.
     */
    public K3.a_2 selectedMarkerIcon, normalMarkerIcon;
    public ActivityResultLauncher resultLauncher;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map1);

        // A saved map bundle exists only when the activity is being recreated.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar));

        latitude = getIntent().getDoubleExtra("extra_latitude", 0);
        longitude = getIntent().getDoubleExtra("extra_longitude", 0);

        serviceKey = getString(R.string.api_key);
        serviceName = ApiClient.getServiceName();

        // Client with 4 second timeouts; the built client is not kept
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.connectTimeout(4, TimeUnit.SECONDS);
        clientBuilder.readTimeout(4, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(4, TimeUnit.SECONDS);
        clientBuilder.build();

        locationTracker = new TaggedHolder(this, 12);
        tours = new ArrayList();
        markers = new ArrayList();

        adContainer = findViewById(R.id.ad_container);
        mapView = findViewById(R.id.map_view);

        ImageButton nextItem = findViewById(R.id.next_places);
        ImageButton prevItem = findViewById(R.id.prev_places);
        ImageButton nextPage = findViewById(R.id.next_page);
        ImageButton prevPage = findViewById(R.id.prev_page);

        nextItem.setOnClickListener(this);
        prevItem.setOnClickListener(this);
        nextPage.setOnClickListener(this);
        prevPage.setOnClickListener(this);

        tourList = findViewById(R.id.horizontal_recycler_view);
        layoutManager = new WrapContentLinearLayoutManager(0);
        tourList.setLayoutManager(layoutManager);
        tourList.addOnScrollListener(new TypedScrollListener(this, 2));
        pagerIndicator = findViewById(R.id.indefinite_pager_indicator);

        emptyText = findViewById(R.id.empty);

        // Snapping leaves one item settled at a time, so findFirstCompletelyVisibleItemPosition in
        // onClick reports the current item.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(tourList);

        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 20));

        // The saved bundle, null on first launch, goes to the map view before the map is
        // requested; onMapReady runs later, possibly after fetchTours below has been called.
        mapView.b(mapViewBundle);
        mapView.getMapAsync(this);
        loadInterstitialAd(getString(R.string.ad_play));

        AdView adView = new AdView(this);
        adContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.adma_master));

        adView.setAdListener(new AdEventListener(this, 5));
        ActionDispatcher dispatcher = new ActionDispatcher(5);

        AdRequest adRequest = new AdRequest(dispatcher);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = n_2.k(display);

        // The adaptive banner needs its width in dp, which is pixels divided by density: for
        // example, 1080 px at density 2.75 gives 392.7, truncated to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The first fetch starts without waiting for the map; refreshTourList and
        // highlightSelected use googleMap, so they depend on onMapReady having run first.
        fetchTours();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any bundle already stored under the key is reused rather than replaced, and it is handed
        // to the map view so that onCreate can read it back under the same key.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");

        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        mapView.g(mapViewBundle);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 9002 is the same request code that onMapReady uses when asking for location permissions.
        if (requestCode == 9002) {
            // An empty result array, as from a cancelled request, does nothing.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    // PERMISSION_GRANTED is 0, so any other value shows the toast and stops.
                    if (grantResult != 0) {
                        Toast.makeText(this, getString(R.string.permission_ungranted), 0).show();
                        return;
                    }
                }
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    Dispatcher googleMap = this.googleMap;
                    // googleMap stays null until onMapReady has run.
                    if (googleMap != null) {
                        googleMap.clearMarkers();
                    }
                }
            }
        }
    }

    @Override
    public final void onMapReady(Dispatcher googleMap) {
        MapsInitializer.initialize(this);
        // Stored first because the permission branch below and every later marker method read
        // this.googleMap.
        this.googleMap = googleMap;
        mapView.f();
        selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(getResources(), R.drawable.ic_tour));
        normalMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(getResources(), R.drawable.ic_normal));
        ActionDispatcher uiSettings = googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        // This activity handles marker taps, info-window taps and my-location button taps.
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setInfoWindowAdapter(new ApiResponseHandler(this, 14));

        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // When both permissions are already held it acts now; otherwise it requests them and
        // onRequestPermissionsResult finishes the work.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            Dispatcher googleMap2 = this.googleMap;
            if (googleMap2 != null) {
                googleMap2.clearMarkers();
            }
        } else {
            ActivityCompat.requestPermissions(this, permissions, 9002);
        }

        // Starts at zoom 14 on the intent coordinates; refreshTourList later pans without changing
        // the zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14.0f));
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView mapView = this.mapView;
        if (mapView != null) {
            // Called after super.onResume, matching onStart; the stop, pause, destroy and
            // low-memory hooks instead call the map view before their super call.
            mapView.f();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.h();
        }
    }

    @Override
    public final void onStop() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.i();
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.e();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        MapView mapView = this.mapView;

        if (mapView != null) {
            mapView.c();
        }

        // Dismisses any open loading dialog so that it does not outlive the activity.
        if (locationTracker.isDialogShowing()) {
            locationTracker.dismissDialog();
        }

        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.d();
        }
        super.onLowMemory();
    }

    @Override
    public final void onMyLocationButtonClick() {
    }

    /**
     * Ignores its index and rebuilds the list and markers from the current tours.
     */
    public final void i(int index) {
        refreshTourList();
    }

    /**
     * Starts loading an interstitial for the given unit id; the result goes to the callback built
     * with this activity.
     */
    public final void loadInterstitialAd(String id) {
        ActionDispatcher adDispatcher = new ActionDispatcher(5);
        InterstitialAd.load(this, id, new AdRequest(adDispatcher), new InterstitialAdCallback(this, 3));
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        // Uses selectedTour rather than looking up the tapped marker; onMarkerClick and
        // highlightSelected keep it pointing at the highlighted marker's entry.
        Forecast tourData = selectedTour;
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", tourData);
        // The detail screen's result comes back through the launcher registered in onCreate.
        resultLauncher.launch(intent);
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        // M3.c_2 positions in markers line up with tours because highlightSelected adds exactly
        // one marker per tour in list order, so one index serves both lists. Returning true
        // consumes the tap, so the map's default marker-click handling does not run.
        selectedTour = (Forecast) tours.get(markers.indexOf(marker));
        tourList.scrollToPosition(markers.indexOf(marker));
        highlightSelected(markers.indexOf(marker));
        return true;
    }

    public final void setLoading(boolean isLoading) {
        // Skips dialog work once the activity is finishing or destroyed.
        if (!isDestroyed() && !isFinishing()) {
            if (isLoading) {
                // Prevents a second dialog when a fetch starts while one is already showing.
                if (!locationTracker.isDialogShowing()) {
                    locationTracker.showLoadingDialog();
                }
            } else {
                locationTracker.dismissDialog();
            }
        }
    }

    public final void refreshTourList() {
        // A fresh adapter over the same tours list is set on each refresh, and the pager indicator
        // is attached to it again.
        TourListAdapter tourAdapter = new TourListAdapter(this, tours, 3);
        tourList.setAdapter(tourAdapter);
        pagerIndicator.attachToRecyclerView(tourList);
        // Consumed once, so later refreshes of the same page start from the beginning again.
        if (scrollToLastPage) {
            tourList.scrollToPosition(tours.size() - 1);
            scrollToLastPage = false;
        }
        // An empty page hides the list and indicator as INVISIBLE (4), which keeps their space,
        // and shows the empty text; otherwise the empty text is GONE (8).
        if (tours.size() == 0) {
            tourList.setVisibility(4);
            pagerIndicator.setVisibility(4);
            emptyText.setVisibility(0);
        } else {
            emptyText.setVisibility(8);
            tourList.setVisibility(0);
            pagerIndicator.setVisibility(0);
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        }
        setLoading(false);
        // Runs even for an empty list; highlightSelected then draws nothing and moves no camera.
        highlightSelected(defaultIndex);
    }

    public final void fetchTours() {
        // The dialog stays up until refreshTourList calls setLoading(false).
        setLoading(true);
        // Asks for up to 100 rows within a 5000 m radius of the coordinates for the current page,
        // so page 2 sends pageNo=2; "&_type=json" is passed to RequestFactory separately from the
        // base URL.
        ApiRequest url = RequestFactory.createRequest(
                new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/").append(serviceName)
                        .append("/locationBasedList?ServiceKey=").append(serviceKey)
                        .append("&mapX=").append(longitude)
                        .append("&mapY=").append(latitude)
                        .append("&radius=5000&numOfRows=100&pageNo=").append(currentPage)
                        .append("&arrange=E&MobileOS=AND&MobileApp=").append(getString(R.string.app_name)),
                "&_type=json");
        url.kind = 3;
        // The request runs asynchronously, and its response goes to the ActionDispatcher bound to
        // this activity.
        url.build().enqueue(new ActionDispatcher(this, 13));
    }

    public final void highlightSelected(int index) {
        // Old markers are removed and the list is emptied before redrawing, so that marker
        // positions stay aligned with tour positions.
        googleMap.clearRemote();
        markers.clear();
        // One marker per tour; the one at index gets the highlighted icon
        for (int i = 0; i < tours.size(); i++) {
            // An index outside 0..size-1 highlights nothing and leaves selectedTour unchanged.
            if (i == index) {
                selectedTour = (Forecast) tours.get(i);
                MarkerOptions options = new MarkerOptions();
                options.icon = selectedMarkerIcon;
                options.title = ((Forecast) tours.get(i)).name;
                options.snippet = ((Forecast) tours.get(i)).address;
                options.position = ((Forecast) tours.get(i)).getLatLng();
                // A z-index of 1 draws the highlighted marker above the others, which use 0.
                options.zIndex = 1.0f;
                markers.add(googleMap.getProjection(options));
            } else {
                MarkerOptions options = new MarkerOptions();
                options.icon = normalMarkerIcon;
                options.title = ((Forecast) tours.get(i)).name;
                options.snippet = ((Forecast) tours.get(i)).address;
                options.position = ((Forecast) tours.get(i)).getLatLng();
                options.zIndex = 0.0f;
                markers.add(googleMap.getProjection(options));
            }
        }
        if (tours.size() > 0) {
            ((M3.c_2) markers.get(tours.indexOf(selectedTour))).c();
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(selectedTour.getLatLng()));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_places:
                if (tours.size() > 0) {
                    // At the last item it shows a toast instead of moving to the next page; only
                    // next_page advances pages.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != tours.size() - 1) {
                        tourList.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                    } else
                        Toast.makeText(this, getString(R.string.last_page_message), 0).show();
                }
                break;

            case R.id.prev_places:
                if (tours.size() > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        tourList.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1);
                    else {
                        // On page 1 at the first item it shows a toast; on a later page it reloads
                        // the previous page and lands on its last item, so page 3 at item 0 goes
                        // to page 2 at position tours.size()-1.
                        if (currentPage == 1) {
                            Toast.makeText(this, getString(R.string.first_place_message), 0).show();
                            return;
                        }
                        scrollToLastPage = true;
                        currentPage -= 1;
                        fetchTours();
                    }
                }
                break;

            case R.id.next_page:
                // next_page has no upper bound and always fetches.
                currentPage += 1;
                fetchTours();
                break;

            case R.id.prev_page:
                // Guards against moving below page 1, as prev_places does.
                if (currentPage != 1) {
                    currentPage -= 1;
                    fetchTours();
                } else
                    Toast.makeText(this, getString(R.string.first_page_message), 0).show();
                break;
        }
    }
}
