/*
 * Course detail screen that shows the selected tour's image, distance and summary, the route
 * through its stops, and a map with one marker per tour, plus a banner and an interstitial ad.
 * onCreate reads the tour from the intent, builds a shared OkHttp client with 4-second timeouts,
 * sizes the image and map from the screen width and calls fetchOverview. The detail requests are
 * answered by handler objects built with this activity. A loading dialog stays up until
 * introLoaded, infoLoaded, routeLoaded and detailLoaded are all true, or closes through
 * onLoadFailed. Markers are rebuilt from tourList on each selection, and the click lookups depend
 * on markers keeping tourList's order.
 */
package com.cyletia.android.jalmetra.Ui;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AppCompatActivity;



import okhttp3.OkHttpClient;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.data.CallbackAdapter;
import app.data.Dispatcher;

import app.dispatch2.ResponseHandler;
import app.dispatch2.TaggedHolder;

import app.dispatch3.ActionDispatcher;

import app.jalmetra.api.ApiResponseHandler;

import app.util2.ApiClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.AdEventListener;
import app.listeners.CourseImageTarget;
import app.listeners.InterstitialAdCallback;
import app.listeners.RequestFactory;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;


import com.google.android.gms.maps.model.MarkerOptions;

import request.ApiRequest;

import app.network.ResponseDispatcher;

import app.timeago.Forecast;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.util.AppUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomMapView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class Course2Activity extends AppCompatActivity implements OnMapClickListener, OnMarkerInfoClickListener, OnMarkerClickListener {

    public static final int ZERO = 0;
    public FrameLayout adContainer;
    public CustomMapView mapView;
    /**
     * Map state restored from the saved instance under MapViewBundleKey; it is null on a first
     * launch, and mapView.onCreate is given it either way.
     */
    public Bundle mapViewBundle;
    public app.store.sqlite.Dispatcher googleMap;
    public CollapsingToolbarLayout.LayoutParams imageLayoutParams;
    public ConstraintLayout.LayoutParams mapLayoutParams;
    public TextView titleView, remarkView, infoView, routeView;
    public RecyclerView recyclerView;
    public JSONObject overviewJson, infoJson, introJson, commonJson;
    public JSONArray jsonArray;
    /**
     * selectedTour starts as the tour passed in the intent and is later replaced by entries of
     * tourList when the map is ready or a marker is clicked.
     */
    public Forecast selectedTour, nextTour, previousTour;
    /**
     * Each flag is set by the step that fills its part of the screen, and checkAllLoaded closes
     * the loading dialog only once all four are true.
     */
    public boolean detailLoaded, introLoaded, infoLoaded, routeLoaded;
    public ArrayList routeStops, extraList;
    public ArrayList tourList;
    /**
     * markers is rebuilt in tourList order, so index i in one is index i in the other; latitudes
     * and longitudes gather coordinates for the map center.
     */
    public ArrayList latitudes, longitudes, markers;
    public Drawable pendingDrawable;
    public TaggedHolder loadingDialog;
    /**
     * mapZoom stays 0 until updateHeader sets it, and onMapReady moves the camera with whatever
     * value it holds at that time.
     */
    public int mapZoom, distanceKm, extraInt;
    public OkHttpClient httpClient;
    public ActivityResultLauncher detailLauncher;
    public String apiVersion, serviceKey;
    public InterstitialAd interstitialAd;
    /**
     * markerIcon goes on the selected tour's marker and selectedMarkerIcon on every other one;
     * both are created in onMapReady.
     */
    public K3.a_2 markerIcon, selectedMarkerIcon;

    /**
     * Fills the header and derives mapZoom from the distance in remark. With a space, the unit is
     * removed and the last token is parsed: "about 12.5km" and "12.5 km" give 12. Without a space,
     * "35KM" gives 35.
     */
    public static void updateHeader(Course2Activity activity) {
        activity.titleView.setText(activity.selectedTour.name);

        String remarkText = String.format(activity.getString(R.string.course_distance_remark), activity.selectedTour.distance, activity.selectedTour.takeTime);
        activity.remarkView.setText(remarkText);

        activity.infoView.setText(activity.selectedTour.summary);

        // The unit match is case-sensitive, so "12 Km" matches neither spelling and keeps the
        // default zoom 14.
        if (activity.selectedTour.distance.contains("KM") || activity.selectedTour.distance.contains("km")) {
            try {
                if (activity.selectedTour.distance.contains(" ")) {
                    if (activity.selectedTour.distance.contains("KM")) {
                        // The greedy ".* " drops everything up to the last space, and the int cast
                        // truncates, so 12.9 becomes 12.
                        activity.distanceKm = (int) Double.parseDouble(activity.selectedTour.distance.replace("KM", "").trim().replaceAll(".* ", ""));
                    } else if (activity.selectedTour.distance.contains("km")) {
                        activity.distanceKm = (int) Double.parseDouble(activity.selectedTour.distance.replace("km", "").trim().replaceAll(".* ", ""));
                    }
                } else {
                    if (activity.selectedTour.distance.contains("KM")) {
                        activity.distanceKm = (int) Double.parseDouble(activity.selectedTour.distance.replace("KM", ""));
                    } else if (activity.selectedTour.distance.contains("km")) {
                        activity.distanceKm = (int) Double.parseDouble(activity.selectedTour.distance.replace("km", ""));
                    }
                }

                // Thresholds are strict: 51 km gives 9, exactly 50 gives 10, and 5 or less gives
                // 14.
                if (activity.distanceKm > 50) {
                    activity.mapZoom = 9;
                } else if (activity.distanceKm > 30) {
                    activity.mapZoom = 10;
                } else if (activity.distanceKm > 15) {
                    activity.mapZoom = 11;
                } else if (activity.distanceKm > 10) {
                    activity.mapZoom = 12;
                } else if (activity.distanceKm > 5) {
                    activity.mapZoom = 13;
                } else {
                    activity.mapZoom = 14;
                }

            } catch (NumberFormatException e) {
                // Text after the number defeats the parse: "12.5 km approx" leaves "approx", which
                // throws, so the zoom falls back to 14.
                activity.mapZoom = 14;
            }
        } else {
            activity.mapZoom = 14;
        }

        // infoLoaded is set even when the distance could not be read.
        activity.infoLoaded = true;
        activity.checkAllLoaded();
    }

    public static void showRoute(Course2Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();

        // Joins the stop names with arrows, so stops A, B and C give "A → B → C"; an empty
        // routeStops leaves the text empty but still counts the route as loaded.
        for (int i = 0; i < activity.routeStops.size(); i++) {
            if (i == 0) {
                stringBuilder = new StringBuilder(((Forecast) activity.routeStops.get(i)).name);
            } else {
                stringBuilder.append(" → ").append(((Forecast) activity.routeStops.get(i)).name);
            }
        }

        activity.routeView.setText(stringBuilder.toString());
        activity.routeLoaded = true;
        activity.checkAllLoaded();
    }

    public static void fetchDetailCommon(Course2Activity activity, int i) {
        // Skipped once the activity is finishing or destroyed, so nothing is sent for a closed
        // screen.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            String url = "https://api.visitkorea.or.kr/openapi/service/rest/" + activity.apiVersion + "/detailCommon?ServiceKey=" + activity.serviceKey +
                    "&contentId=" + i + "&defaultYN=Y&firstImageYN=Y&catcodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&" +
                    "numOfRows=10000&arrange=B&MobileOS=AND&MobileApp=" + activity.getString(R.string.app_name) + "&_type=json";

            ApiRequest request = ApiClient.createRequest(url);
            request.method = 3;
            request.client = activity.httpClient;
            // The response goes to a Dispatcher built with this activity and the requested content
            // id.
            request.build().enqueue(new Dispatcher(activity, i, 2));
        }
    }

    public final void checkAllLoaded() {
        // The order of completion does not matter, because whichever step sets the last flag
        // triggers the dismissal.
        if (introLoaded && infoLoaded && routeLoaded && detailLoaded) {
            loadingDialog.dismissDialog();
        }
    }

    public final void fetchOverview() {
        if (!isFinishing() && !isDestroyed()) {
            String str =
                    "https://api.visitkorea.or.kr/openapi/service/rest/" + apiVersion + "/detailCommon?ServiceKey=" + serviceKey +
                            "&contentId=" + selectedTour.stationId +
                            "&defaultYN=Y&overviewYN=Y&numOfRows=10000&MobileOS=AND&MobileApp=" + getString(R.string.app_name) + "&_type=json";

            // Showing the dialog only when it is not already visible avoids opening a second one
            // over the first.
            if (!loadingDialog.isDialogShowing()) {
                loadingDialog.showLoadingDialog();
            }

            ApiRequest request = ApiClient.createRequest(str);
            request.method = 3;
            request.client = httpClient;
            request.build().enqueue(new ApiResponseHandler(this, 9));
        }
    }

    public final void fetchDetailInfo() {
        if (!isFinishing() && !isDestroyed()) {
            // Unlike the overview request, detailInfo and detailIntro also send the tour's level
            // as contentTypeId.
            String str =
                    "https://api.visitkorea.or.kr/openapi/service/rest/" + apiVersion + "/detailInfo?ServiceKey=" + serviceKey
                            + "&contentId=" + selectedTour.stationId
                            + "&contentTypeId=" + selectedTour.level +
                            "&numOfRows=10000&MobileOS=AND&MobileApp=" + getString(R.string.app_name);

            ApiRequest request = RequestFactory.create(new StringBuilder(str), "&_type=json");
            request.method = 3;
            request.client = httpClient;
            request.build().enqueue(new ResponseDispatcher(this, 7));
        }
    }

    public final void fetchDetailIntro() {
        if (!isFinishing() && !isDestroyed()) {
            String str = "https://api.visitkorea.or.kr/openapi/service/rest/" + apiVersion + "/detailIntro?ServiceKey=" + serviceKey + "&contentId=" + selectedTour.stationId + "&contentTypeId=" + selectedTour.level + "&" +
                    "numOfRows=10000&MobileOS=AND&MobileApp=" + getString(R.string.app_name);

            ApiRequest request = RequestFactory.create(new StringBuilder(str), "&_type=json");
            request.method = 3;
            request.client = httpClient;
            request.build().enqueue(new ActionDispatcher((Object) this, 8));
        }
    }

    public final void loadInterstitial(String adId) {

        ActionDispatcher adRequestBuilder = new ActionDispatcher(5);
        // The load result, success or failure, reaches InterstitialAdCallback rather than being
        // returned here.
        InterstitialAd.load(this, adId, new AdRequest(adRequestBuilder), new InterstitialAdCallback(this, 1));

    }

    public final void updateMarkers(int selected) {
        // Clearing both the map and the list first keeps markers in step with what is drawn.
        googleMap.clearRemote();
        markers.clear();

        for (int i = 0; i < tourList.size(); i++) {
            // For example, with four tours and selected 2, tour 2 becomes selectedTour and gets
            // markerIcon with zIndex 1, so it draws above the other three.
            if (i == selected) {
                selectedTour = (Forecast) tourList.get(i);
                MarkerOptions pinOptions = new MarkerOptions();
                pinOptions.icon = markerIcon;
                pinOptions.title = ((Forecast) tourList.get(i)).name;
                pinOptions.snippet = ((Forecast) tourList.get(i)).address;
                pinOptions.position = ((Forecast) tourList.get(i)).getLatLng();
                pinOptions.zIndex = 1.0F;
                markers.add(googleMap.getProjection(pinOptions));
            } else {
                MarkerOptions pinOptions = new MarkerOptions();
                pinOptions.icon = selectedMarkerIcon;
                pinOptions.title = ((Forecast) tourList.get(i)).name;
                pinOptions.snippet = ((Forecast) tourList.get(i)).address;
                pinOptions.position = ((Forecast) tourList.get(i)).getLatLng();
                pinOptions.zIndex = 0.0F;
                markers.add(googleMap.getProjection(pinOptions));
            }
        }

        // The info window opens on the marker at selectedTour's position in tourList, which is the
        // selected index when that index is in range.
        if (tourList.size() > 0) {
            ((M3.c_2) markers.get(tourList.indexOf(selectedTour))).showInfoWindow();
        }
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {

        try {
            // The lookup relies on markers sharing tourList's order; a marker not in the list
            // gives index -1 and ends in the catch.
            selectedTour = (Forecast) tourList.get(markers.indexOf(marker));
        } catch (IndexOutOfBoundsException e) {
            // On a failed lookup the first tour becomes selected, but the markers are not redrawn.
            if (tourList.size() > 0) {
                selectedTour = (Forecast) tourList.get(0);
            }
            e.printStackTrace();
            return true;
        }

        // Without an image tag the markers are redrawn right away; with a tag and a network, Glide
        // loads it into a CourseImageTarget and no redraw happens here.
        if (selectedTour.tag.equals("")) {
            pendingDrawable = null;
            updateMarkers(tourList.indexOf(selectedTour));
        } else if (ApiClient.isNetworkAvailable(this)) {
            RequestBuilder requestBuilder = Glide.with(this).load(selectedTour.tag);
            requestBuilder.into(new CourseImageTarget(this, 1));
        } else {
            pendingDrawable = null;
            updateMarkers(tourList.indexOf(selectedTour));
        }

        return true;
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        // Uses the same index pairing as onMarkerClick; the detail screen's result comes back
        // through the launcher registered in onCreate.
        Forecast tour = (Forecast) tourList.get(markers.indexOf(marker));
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", tour);
        detailLauncher.launch(intent);
    }

    @Override
    public final void onMapReady(app.store.sqlite.Dispatcher mapRef) {

        ViewFinder.bind(this);
        googleMap = mapRef;
        mapView.onResume();

        markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(getResources(), R.drawable.start_pin));
        selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(getResources(), R.drawable.end_pin));

        ActionDispatcher mapUiSettings = googleMap.getUiSettings();
        mapUiSettings.setMuted(true);
        mapUiSettings.notifyClosed();
        mapUiSettings.notifyOpened();
        mapUiSettings.notifyLeftApplication();

        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setInfoWindowAdapter(new ResponseHandler(this, 6));

        // tourList must hold at least one tour here, since the center is a mean over it and
        // tourList.get(0) is read below.
        for (Forecast tour : (ArrayList<Forecast>) tourList) {
            latitudes.add(tour.getLatLng().latitude);
            longitudes.add(tour.getLatLng().longitude);
        }

        double latSum = 0, lngSum = 0;

        for (Double lat : (ArrayList<Double>) latitudes) {
            latSum += lat;
        }

        for (Double lng : (ArrayList<Double>) longitudes) {
            lngSum += lng;
        }

        // The center is the plain mean of all coordinates, so stops at latitudes 37.5 and 37.7
        // give 37.6.
        double latitude = latSum / latitudes.size();
        double longitude = lngSum / longitudes.size();

        // The first tour is selected initially, with the same image-or-redraw choice as a marker
        // click.
        selectedTour = (Forecast) tourList.get(0);

        if (selectedTour.tag.equals("")) {
            pendingDrawable = null;
            updateMarkers(0);
        } else {
            if (ApiClient.isNetworkAvailable(this)) {
                RequestBuilder requestBuilder = Glide.with(this).load(selectedTour.tag);
                requestBuilder.into(new CourseImageTarget(this, 0));
            } else {
                pendingDrawable = null;
                updateMarkers(0);
            }
        }

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), mapZoom));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course2_detail);

        // Only the map's nested bundle is restored.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

        selectedTour = (Forecast) getIntent().getSerializableExtra("extra_tour_info");

        loadingDialog = new TaggedHolder(this, 12);
        serviceKey = getString(R.string.service_key);
        apiVersion = ApiClient.getServiceNameForLocale();
        // Connect, read and write each give up after 4 seconds, and every detail request shares
        // this client.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.connectTimeout(4, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(4, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(4, TimeUnit.SECONDS);
        httpClient = httpClientBuilder.build();

        routeStops = new ArrayList();
        extraList = new ArrayList();
        tourList = new ArrayList();
        markers = new ArrayList();
        latitudes = new ArrayList();
        longitudes = new ArrayList();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Heights follow the screen width, so 1080 px gives an image 675 px tall and a map 744 px
        // tall (1080 / 1.45, truncated).
        imageLayoutParams = new CollapsingToolbarLayout.LayoutParams(metrics.widthPixels, (int) ((double) metrics.widthPixels / 1.6));
        mapLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) ((double) metrics.widthPixels / 1.45));

        ImageView imageView = findViewById(R.id.image_view);
        imageView.setLayoutParams(imageLayoutParams);

        // An empty tag means there is no image, so the header view is hidden instead of loaded.
        if (selectedTour.tag.equals("")) {
            imageView.setVisibility(View.GONE);
        } else {
            RequestBuilder requestBuilder = Glide.with(this).load(selectedTour.tag);
            // RGB_565 uses two bytes per pixel instead of four, and only the decoded result is
            // kept in the disk cache.
            AppUtils.loadInto((RequestOptions) ((RequestOptions) new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                    Priority.HIGH,
                    requestBuilder,
                    imageView
            );
        }

        adContainer = findViewById(R.id.ad_container);
        mapView = findViewById(R.id.map_view);
        mapView.setLayoutParams(mapLayoutParams);
        // MapView must get onCreate before the other lifecycle calls forwarded further down.
        mapView.onCreate(mapViewBundle);

        titleView = findViewById(R.id.title_view);
        remarkView = findViewById(R.id.remark_view);
        infoView = findViewById(R.id.info_view);
        routeView = findViewById(R.id.route_view);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // Registration happens in onCreate because activity result launchers must be registered
        // before the activity is started.
        detailLauncher = registerForActivityResult(new StartActivityForResult(), new CallbackAdapter(this, 19));

        loadInterstitial(getString(R.string.admob_interstitial_id));

        String adId = getString(R.string.admob_banner_id);

        AdView adView = new AdView(this);

        // Set the ad unit ID for the banner.
        adContainer.addView(adView);
        adView.setAdUnitId(adId);
        // Specify the ad listener.
        adView.setAdListener(new AdEventListener(this, 2));

        AdRequest adRequest = new AdRequest(new ActionDispatcher(5));

        DisplayMetrics displayMetrics = n_2.k(getWindowManager().getDefaultDisplay());

        // Calculate the width to set the ad view size.
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width));

        adView.loadAd(adRequest);

        // Starts the detail loading; the dialog it shows stays until every flag in checkAllLoaded
        // is true or a load fails.
        fetchOverview();
    }

    @Override
    public final void onDestroy() {

        if (mapView != null) {
            mapView.onDestroy();
        }

        // The dialog is dismissed before super.onDestroy so it does not outlive its window.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismissDialog();
        }

        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        // Pause and stop reach the MapView before super, while start and resume reach it after
        // super.
        if (mapView != null) {
            mapView.onPause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // Reuses a nested bundle if one is already present, and otherwise stores a new one under
        // the key that onCreate reads back.
        Bundle bundle2 = bundle.getBundle("MapViewBundleKey");
        if (bundle2 == null) {
            bundle2 = new Bundle();
            bundle.putBundle("MapViewBundleKey", bundle2);
        }
        mapView.onSaveInstanceState(bundle2);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public final void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }

        super.onStop();
    }

    // A detail request failed: the progress closes.
    public final void onLoadFailed() {
        // Checked first, so a dialog that was never shown or is already closed is left alone.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismissDialog();
        }
    }
    // Name the callbacks use.
    public final void showStop(int selected) { updateMarkers(selected); }
}
