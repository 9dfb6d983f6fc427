/*
 * Shows one tour's screen: a header image, a line of stop names, the title, distance and summary,
 * a map with one marker per tour, and banner and interstitial ads. onCreate binds the views and
 * sizes the image and map from the screen width. It also starts the map view's life cycle and
 * sends the first detail request, whose response goes to a handler built with this activity. Four
 * readiness flags, set as each part is filled, are checked by notifyIfReady, which hides the
 * loading view only once all four are true. Markers are rebuilt in the same order as tourList, so
 * a marker's index in markers picks its tour for clicks and info windows.
 */
package com.cyletia.android.jalmetra.Ui.course;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

import databinding.CourseBinding;


import maps.OnMapClickListener;
import maps.OnMarkerInfoClickListener;
import maps.OnMarkerClickListener;
import maps.ViewFinder;

import app.listeners.AdEventListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.RequestFactory;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import base.BaseActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.activity.result.ActivityResultLauncher;


import app.timeago.Forecast;

import app.util2.ApiClient;

import request.ApiRequest;

import com.google.android.gms.maps.model.MarkerOptions;

import app.dispatch2.ResponseHandler;
import app.dispatch2.UrlBuilder;

import app.tour.dispatch.MultiDispatcher;

import com.google.android.gms.maps.CameraUpdateFactory;

import target.MarkerImageTarget;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import listing.ListingResultCallback;


import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.View.CustomMapView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch3.ActionDispatcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Registers itself as the map's marker click and info window click listener in onMapReady, so
 * clicks on the map arrive at the overrides below.
 */
public class CourseActivity extends BaseActivity implements OnMarkerClickListener, OnMarkerInfoClickListener, OnMapClickListener {
    // Constants
    public static final int defaultValue = 0;

    /**
     * Holds the views found in onCreate; every lifecycle method below reaches the map view through
     * it, so it must be set before any of them run.
     */
    public CourseBinding binding;
    /**
     * Width is the full screen width and height is that width divided by 1.6, built once in
     * onCreate.
     */
    public CollapsingToolbarLayout.LayoutParams imageParams;
    public ConstraintLayout.LayoutParams mapParams;
    public JSONArray routeJsonArray;
    public JSONObject commonJson;
    public JSONObject extraJson;
    public JSONObject introJson;
    public JSONObject detailInfoJson;
    public Bundle mapViewBundle;
    /**
     * Icon for the highlighted marker, decoded in onMapReady and reused on every refreshMarkers
     * call.
     */
    public K3.a_2 selectedMarkerIcon;
    /**
     * Icon for every other marker, decoded alongside the selected one.
     */
    public K3.a_2 unselectedMarkerIcon;
    public Drawable placeholderDrawable;
    /**
     * The map handed to onMapReady; it stays null until then, so refreshMarkers and the click
     * handlers depend on that call having happened.
     */
    public Dispatcher googleMap;
    /**
     * Registered in onCreate and used by onInfoWindowClick to open the detail screen.
     */
    public ActivityResultLauncher detailLauncher;
    public InterstitialAd interstitialAd;
    /**
     * Stops whose names showRoute joins into the route line.
     */
    public ArrayList<Forecast> routeStops;
    public ArrayList<Forecast> visitedStops;
    /**
     * Tours shown on the map; markers is rebuilt in this same order, so index n in one list
     * matches index n in the other.
     */
    public ArrayList<Forecast> tourList;
    /**
     * The tour whose info is shown; it starts as the intent's tour, and onMapReady, onMarkerClick
     * and refreshMarkers replace it.
     */
    public Forecast currentTour;
    public Forecast selectedTour;
    /**
     * One marker per tour, in tourList order, and cleared and refilled on every refreshMarkers
     * call.
     */
    public ArrayList<M3.c_2> markers;
    public ArrayList<Double> latitudes;
    public ArrayList<Double> longitudes;
    /**
     * mapReady, infoReady, routeReady and imageReady all start false and must all be true before
     * notifyIfReady hides the loading view.
     */
    public boolean mapReady;
    public boolean infoReady;
    public boolean routeReady;
    public boolean imageReady;
    /**
     * Whole kilometres parsed from the tour's distance text, with any fraction truncated.
     */
    public int distanceKm;
    /**
     * Zoom used when the camera first moves in onMapReady; it holds 0 until showTourInfo sets it.
     */
    public int zoomLevel;
    public int counter;

    /**
     * Called after each readiness flag is set, so whichever part finishes last is the one that
     * hides the loading view.
     */
    public static void notifyIfReady(CourseActivity activity) {
        if (activity.mapReady && activity.infoReady && activity.routeReady && activity.imageReady) {
            activity.hideLoading();
        }
    }

    /** Shows the tour title, distance and summary, and picks a zoom level from the distance. */
    public static void showTourInfo(CourseActivity activity) {
        ((TextView) activity.binding.titleText).setText(activity.currentTour.name);
        TextView distanceText = (TextView) activity.binding.distanceText;
        // Format resource filled with the tour's distance and time, in that order.
        String format = activity.getString(2131952464);
        Forecast tour = activity.currentTour;
        distanceText.setText(String.format(format, tour.distance, tour.takeTime));
        ((TextView) activity.binding.summaryText).setText(activity.currentTour.summary);
        // Distance text without a "KM" or "km" unit falls back to zoom 14 with no parsing, for
        // example "3 hours".
        if (!activity.currentTour.distance.contains("KM") && !activity.currentTour.distance.contains("km")) {
            activity.zoomLevel = 14;
        } else {
            try {
                if (activity.currentTour.distance.contains(" ")) {
                    if (activity.currentTour.distance.contains("KM")) {
                        // The unit is removed and the last space-separated token is parsed, so
                        // "about 12.5km" and "12.5 km" both give 12.5, truncated to 12.
                        activity.distanceKm = (int) Double.parseDouble(activity.currentTour.distance.replace("KM", "").trim().replaceAll(".* ", ""));
                    } else if (activity.currentTour.distance.contains("km")) {
                        activity.distanceKm = (int) Double.parseDouble(activity.currentTour.distance.replace("km", "").trim().replaceAll(".* ", ""));
                    }
                } else if (activity.currentTour.distance.contains("KM")) {
                    // With no space the unit is simply removed, so "12.5KM" becomes "12.5" and
                    // then 12.
                    activity.distanceKm = (int) Double.parseDouble(activity.currentTour.distance.replace("KM", ""));
                } else if (activity.currentTour.distance.contains("km")) {
                    activity.distanceKm = (int) Double.parseDouble(activity.currentTour.distance.replace("km", ""));
                }
                // Thresholds are strict, so 50 km gives 10 and 51 km gives 9; a 12 km tour passes
                // the "> 10" test and gets zoom 12.
                int km = activity.distanceKm;
                if (km > 50) {
                    activity.zoomLevel = 9;
                } else if (km > 30) {
                    activity.zoomLevel = 10;
                } else if (km > 15) {
                    activity.zoomLevel = 11;
                } else if (km > 10) {
                    activity.zoomLevel = 12;
                } else if (km > 5) {
                    activity.zoomLevel = 13;
                } else {
                    activity.zoomLevel = 14;
                }
            } catch (NumberFormatException e) {
                activity.zoomLevel = 14;
            }
        }
        // Set whether or not parsing succeeded, so a bad distance never blocks the loading view
        // from hiding.
        activity.infoReady = true;
        notifyIfReady(activity);
    }

    /** Joins the names of all route stops with arrows. */
    public static void showRoute(CourseActivity activity) {
        // For stops A, B, C the loop yields "A → B → C"; with no stops the text is set to an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < activity.routeStops.size(); i++) {
            if (i == 0) {
                // The first stop replaces the builder instead of appending, so no arrow comes
                // before it.
                builder = new StringBuilder(activity.routeStops.get(i).name);
            } else {
                builder.append(" \u2192 ");
                builder.append(activity.routeStops.get(i).name);
            }
        }
        ((TextView) activity.binding.routeText).setText(builder.toString());
        // Marked ready even when the list is empty, so an empty route still lets the loading view
        // hide.
        activity.routeReady = true;
        notifyIfReady(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // UI initialization
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // missingId always holds the ID of the view being checked, so when a lookup fails the
        // exception at the end names that view.
        int missingId = 2131361869;
        // Each lookup is nested inside the previous success; several views are only checked for
        // presence, and just those passed to CourseBinding are kept.
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131361869);
        if (adContainer != null) {
            missingId = 2131361885;
            if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361885) != null) {
                missingId = 2131362057;
                if ((CoordinatorLayout) ViewFinder.findChildViewById(view, 2131362057) != null) {
                    missingId = 2131362069;
                    if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(view, 2131362069) != null) {
                        missingId = 2131362075;
                        if ((MaterialCardView) ViewFinder.findChildViewById(view, 2131362075) != null) {
                            missingId = 2131362076;
                            if ((MaterialCardView) ViewFinder.findChildViewById(view, 2131362076) != null) {
                                missingId = 2131362205;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362205);
                                if (imageView != null) {
                                    missingId = 2131362287;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362287) != null) {
                                        missingId = 2131362288;
                                        CustomMapView mapView = (CustomMapView) ViewFinder.findChildViewById(view, 2131362288);
                                        if (mapView != null) {
                                            missingId = 2131362453;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362453);
                                            if (recyclerView != null) {
                                                missingId = 2131362480;
                                                if ((NestedScrollView) ViewFinder.findChildViewById(view, 2131362480) != null) {
                                                    missingId = 2131362670;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362670) != null) {
                                                        missingId = 2131362671;
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131362671) != null) {
                                                            missingId = 2131362672;
                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362672) != null) {
                                                                missingId = 2131362677;
                                                                TextView routeText = (TextView) ViewFinder.findChildViewById(view, 2131362677);
                                                                if (routeText != null) {
                                                                    missingId = 2131362687;
                                                                    TextView distanceText = (TextView) ViewFinder.findChildViewById(view,
                                                                            2131362687);
                                                                    if (distanceText != null) {
                                                                        missingId = 2131362698;
                                                                        TextView titleText = (TextView) ViewFinder.findChildViewById(view,
                                                                                2131362698);
                                                                        if (titleText != null) {
                                                                            missingId = 2131362717;
                                                                            TextView summaryText = (TextView) ViewFinder.findChildViewById(view,
                                                                                    2131362717);
                                                                            if (summaryText != null) {
                                                                                // The inflated root itself becomes the content view
                                                                                // and the first argument of the binding.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                binding = new CourseBinding(root, adContainer, imageView, mapView,
                                                                                        recyclerView, routeText, distanceText, titleText, summaryText);
                                                                                setContentView(root);

                                                                                // Retrieve saved state or preserve existing data
                                                                                if (savedInstanceState != null) {
                                                                                    // The map view's saved state is read under the same
                                                                                    // key onSaveInstanceState writes; on a first launch
                                                                                    // it stays null and the map view is created without
                                                                                    // saved state.
                                                                                    mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
                                                                                }

                                                                                // Receive tour data from the intent
                                                                                currentTour = (Forecast) getIntent()
                                                                                        .getSerializableExtra("extra_tour_info");

                                                                                /** Class object instantiation */

                                                                                routeStops = new ArrayList<>();
                                                                                visitedStops = new ArrayList<>();
                                                                                tourList = new ArrayList<>();

                                                                                markers = new ArrayList<M3.c_2>();

                                                                                latitudes = new ArrayList<>();
                                                                                longitudes = new ArrayList<>();

                                                                                /** Screen width calculation */

                                                                                int screenWidth = getScreenWidth();
                                                                                // The image is 1.6 times wider than tall, so a 1080
                                                                                // px wide screen gives a 675 px high image.
                                                                                int imageHeight = (int) (getScreenWidth() / 1.6);
                                                                                imageParams = new CollapsingToolbarLayout.LayoutParams(screenWidth, imageHeight);

                                                                                // -2 is WRAP_CONTENT for the width; a 1080 px screen
                                                                                // gives a map height of 1080 / 1.45 = 744.8, cast
                                                                                // down to 744.
                                                                                int mapHeight = (int) (getScreenWidth() / 1.45);
                                                                                mapParams = new ConstraintLayout.LayoutParams(-2, mapHeight);

                                                                                // AndroidX requires result launchers to be
                                                                                // registered before the activity is started, which
                                                                                // is why this happens in onCreate and not on click.
                                                                                detailLauncher = registerForActivityResult(new StartActivityForResult(), new ListingResultCallback(this, 3));

                                                                                /** View Initialization */

                                                                                ((ImageView) binding.imageView).setLayoutParams(imageParams);
                                                                                ((CustomMapView) binding.mapView).setLayoutParams(mapParams);
                                                                                ((CustomMapView) binding.mapView).onCreate(mapViewBundle);

                                                                                /** View population */

                                                                                if (currentTour.tag.equals("")) {
                                                                                    ((ImageView) binding.imageView).setVisibility(View.GONE);
                                                                                } else {
                                                                                    /** Glide utilization */
                                                                                    Glide.with(this).load(currentTour.tag)
                                                                                            .apply(((RequestOptions) ((RequestOptions) new RequestOptions()
                                                                                            .format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.DATA))
                                                                                            .priority(Priority.HIGH))
                                                                                            .into((ImageView) binding.imageView);
                                                                                }

                                                                                /** Loading advertisement content */

                                                                                loadImage(getString(R.string.interstitial_ad));
                                                                                // The banner is added to its container first, then
                                                                                // given its unit ID, listener and size; AdMob needs
                                                                                // the unit ID and size set before loadAd.
                                                                                String adUnitId = getString(R.string.banner_ad);
                                                                                BaseAdView adView = new AdView(this);
                                                                                ((FrameLayout) binding.adContainer).addView(adView);
                                                                                adView.setAdUnitId(adUnitId);
                                                                                adView.setAdListener(new AdEventListener(this, 16));
                                                                                ActionDispatcher requestBuilder = new ActionDispatcher(5);
                                                                                AdRequest adRequest = new AdRequest(requestBuilder);
                                                                                DisplayMetrics metrics = n_2.k(getWindowManager()
                                                                                        .getDefaultDisplay());
                                                                                // The adaptive size takes the width in dp, so 1080
                                                                                // px at density 2.625 gives 411 dp.
                                                                                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                                                                                        (int) (metrics.widthPixels
                                                                                        / metrics.density)));
                                                                                adView.loadAd(adRequest);

                                                                                /** Initializing RecyclerView */

                                                                                ((RecyclerView) binding.recyclerView)
                                                                                        .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                                                                                /** Start building URLs. */

                                                                                if (!isFinishing() && !isDestroyed()) {
                                                                                    // Asks for the current tour's common details,
                                                                                    // including the overview, in the app's language and
                                                                                    // as JSON.
                                                                                    String url = "https://apis.data.go.kr/B551011/"
                                                                                            + MyApplication.languageCode
                                                                                            + "/detailCommon1?serviceKey="
                                                                                            + MyApplication.appTitle + "&contentId=" + currentTour.stationId
                                                                                            + "&defaultYN=Y&overviewYN=Y&numOfRows=10000&MobileOS=AND&MobileApp="
                                                                                            + getString(R.string.custom_policy_index) + "&_type=json";
                                                                                    // Shows the loading view before the request is
                                                                                    // queued; notifyIfReady hides it later.
                                                                                    loading();
                                                                                    ApiRequest request = ApiClient.makeRequestBuilder(url);
                                                                                    request.method = 3;
                                                                                    // The request is queued rather than run inline, and
                                                                                    // its response goes to the handler built with this
                                                                                    // activity.
                                                                                    request.prepare().enqueue(new UrlBuilder(this, 20));
                                                                                }
                                                                                // Returning here skips the exception below, which is
                                                                                // reached only when some lookup came back null.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first missing view, not the raw numeric ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A bundle already stored under the key is reused; otherwise a new one is stored first, so
        // the map view's writes end up in outState.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        ((CustomMapView) binding.mapView).onSaveInstanceState(mapViewBundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((CustomMapView) binding.mapView).onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((CustomMapView) binding.mapView).onStart();
    }

    @Override
    public final void onStop() {
        ((CustomMapView) binding.mapView).onStop();
        super.onStop();
    }

    @Override
    public final void onPause() {
        ((CustomMapView) binding.mapView).onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        ((CustomMapView) binding.mapView).onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        ((CustomMapView) binding.mapView).onLowMemory();
        super.onLowMemory();
    }

// =====================================================================================================================
// Google Map SDK settings
// =====================================================================================================================

    /** OnMapReadyCallback */

    @Override
    public final void onMapReady(Dispatcher map) {
        // Runs once the map is available; until then googleMap is null and no markers exist.
        ViewFinder.initialize(this);
        googleMap = map;
        ((CustomMapView) binding.mapView).onResume();
        // Both icons are built before any marker is drawn, since refreshMarkers assigns them to
        // every marker.
        selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeResource(getResources(), R.drawable.marker_selected));
        unselectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeResource(getResources(), R.drawable.marker_unselected));
        ActionDispatcher uiSettings = googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();

        /** Google map details */

        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);

        // Info windows for the markers are drawn by this adapter, which is built with this
        // activity.
        googleMap.setInfoWindowAdapter(new MultiDispatcher(this, 21));

        /** Average the coordinates of all tours */

        for (Forecast tour : tourList) {
            latitudes.add(tour.getLatLng().latitude);
            longitudes.add(tour.getLatLng().longitude);
        }
        double latSum = 0.0;
        double lngSum = 0.0;
        for (double lat : latitudes) {
            latSum += lat;
        }
        for (double lng : longitudes) {
            lngSum += lng;
        }
        // The center is the plain mean, so tours at latitudes 37.5 and 37.6 give 37.55; this and
        // get(0) below need tourList to hold at least one tour.
        double calcLat = latSum / (double) latitudes.size();
        double calcLng = lngSum / (double) longitudes.size();

        /** Set the Google Map camera starting position. */

        currentTour = tourList.get(0);

        if (currentTour.tag.equals("")) {
            placeholderDrawable = null;
            refreshMarkers(defaultValue);
        } else {
            // Without a network the markers are refreshed without an image.
            if (ApiClient.isNetworkAvailable(this)) {
                RequestBuilder request = Glide.with(this).load(currentTour.tag);
                // When the tour has an image, the marker refresh is left to the image target,
                // which receives the loaded result.
                request.into(new MarkerImageTarget(this, 0));
            } else {
                placeholderDrawable = null;
                refreshMarkers(defaultValue);
            }
        }
        // The camera centers on the mean position at the zoom chosen in showTourInfo.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(calcLat, calcLng), zoomLevel));
    }

    /** Marker click listener */
    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        try {
            // Since markers and tourList share order, the clicked marker's index is its tour's
            // index; a marker not in the list gives -1, and get(-1) throws.
            currentTour = tourList.get(markers.indexOf(marker));
        } catch (IndexOutOfBoundsException e) {
            // On a failed lookup the first tour becomes current, the stack trace is printed, and
            // no markers are redrawn.
            if (tourList.size() > 0) currentTour = tourList.get(0);
            e.printStackTrace();
            return true;
        }
        if (currentTour.tag.equals("")) {
            placeholderDrawable = null;
            // tourList.indexOf returns the first equal entry, so for duplicate tours the first one
            // is highlighted.
            refreshMarkers(tourList.indexOf(currentTour));
        } else {
            // Without a network the markers are refreshed without an image.
            if (ApiClient.isNetworkAvailable(this)) {
                RequestBuilder request = Glide.with(this).load(currentTour.tag);
                request.into(new MarkerImageTarget(this, 1));
            } else {
                placeholderDrawable = null;
                refreshMarkers(tourList.indexOf(currentTour));
            }
        }
        return true;
    }

    /** Marker Window Click Listener */
    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        // The clicked info window's marker index picks the tour sent to the detail screen, whose
        // result goes to the callback registered in onCreate.
        Forecast selectedTour = tourList.get(markers.indexOf(marker));
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", selectedTour);
        detailLauncher.launch(intent);
    }

    /** Re-adds all markers, highlighting the one at the given index and showing its info window. */
    public final void refreshMarkers(int index) {
        // The map and the markers list are both emptied so the new markers line up with tourList
        // from index 0.
        googleMap.clearRemote();
        markers.clear();

        for (int n = 0; n < tourList.size(); n++) {
            // Only the marker at the given index gets the selected icon and becomes currentTour;
            // an index outside the list highlights none and leaves currentTour as it was.
            if (n == index) {
                currentTour = tourList.get(n);
                MarkerOptions options = new MarkerOptions();
                options.icon = selectedMarkerIcon;
                options.title = tourList.get(n).name;
                options.snippet = tourList.get(n).address;
                options.position = tourList.get(n).getLatLng();
                // Every marker is drawn fully opaque. The chosen one is told apart by its icon.
                options.alpha = 1.0f;
                // The object that getProjection returns for these options is what markers stores,
                // and later clicks are matched against it.
                markers.add(googleMap.getProjection(options));
            } else {
                MarkerOptions options = new MarkerOptions();
                options.icon = unselectedMarkerIcon;
                options.title = tourList.get(n).name;
                options.snippet = tourList.get(n).address;
                options.position = tourList.get(n).getLatLng();
                options.alpha = 1.0f;
                markers.add(googleMap.getProjection(options));
            }
        }
        // The info window opened is the one at currentTour's position in tourList, which for an
        // in-range index is the highlighted marker.
        if (tourList.size() > 0) markers.get(tourList.indexOf(currentTour)).showInfoWindow();
    }

// =====================================================================================================================
// API requests
// =====================================================================================================================

    /** Landmark Common Info*/
    public static void requestCommonInfo(CourseActivity activity, int id) {

        // Static so a handler holding the activity can ask for details of any content ID, not only
        // the current tour.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Compared with the request in onCreate, this one also asks for the first image,
            // category codes, address and map info.
            ApiRequest request = ApiClient.makeRequestBuilder("https://apis.data.go.kr/B551011/" + MyApplication.languageCode + "/detailCommon1?serviceKey="
                    + MyApplication.appTitle + "&contentId=" + id
                    + "&defaultYN=Y&firstImageYN=Y&catcodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&MobileOS=AND&MobileApp="
                    + activity.getString(R.string.custom_policy_index) + "&_type=json");
            request.method = 3;
            // The ID is handed to the response handler as well, so the response can be matched to
            // the content it was asked for.
            request.prepare().enqueue(new app.data.Dispatcher(activity, id, 5));
        }
    }

    /** Landmark Extra Info*/
    public final void requestDetailInfo() {
        if (!isFinishing() && !isDestroyed()) {
            // Uses the current tour's content ID and its level as the content type ID; both must
            // be set before this is called.
            ApiRequest request = RequestFactory.createRequest(new StringBuilder("https://apis.data.go.kr/B551011/").append(MyApplication.languageCode)
                    .append("/detailInfo1?serviceKey=").append(MyApplication.appTitle).append("&contentId=").append(currentTour.stationId)
                    .append("&contentTypeId=").append(currentTour.level).append("&numOfRows=10000&MobileOS=AND&MobileApp=")
                    .append(getString(R.string.custom_policy_index)), "&_type=json");
            request.method = 3;
            request.prepare().enqueue(new ActionDispatcher((Object) this, 24));
        }
    }

    /** Landmark Intro Info*/
    public final void requestIntroInfo() {
        if (!isFinishing() && !isDestroyed()) {
            // Built the same way as requestDetailInfo but against the intro endpoint, with a
            // different response handler.
            ApiRequest request = RequestFactory.createRequest(new StringBuilder("https://apis.data.go.kr/B551011/").append(MyApplication.languageCode)
                    .append("/detailIntro1?serviceKey=").append(MyApplication.appTitle).append("&contentId=").append(currentTour.stationId)
                    .append("&contentTypeId=").append(currentTour.level).append("&numOfRows=10000&MobileOS=AND&MobileApp=")
                    .append(getString(R.string.custom_policy_index)), "&_type=json");
            request.method = 3;
            request.prepare().enqueue(new ResponseHandler(this, 25));
        }
    }

    /** Loads the interstitial ad. */

    public final void loadImage(String adId) {
        // The ad request is built the same way as the banner's in onCreate, and the loaded ad goes
        // to the callback built with this activity.
        ActionDispatcher requestBuilder = new ActionDispatcher(5);
        InterstitialAd.load(this, adId, new AdRequest(requestBuilder), new InterstitialAdCallback(this, 9));
    }
    // Names the callbacks use.
    public static void bindRoute(CourseActivity a) { showRoute(a); }
    /**
     * Hides the loading view at once, without checking the readiness flags that notifyIfReady
     * requires.
     */
    public final void reloadInfo() { hideLoading(); }
}
