/*
 * Shows places near the map's camera center as map markers and as a horizontal, page-snapping card
 * list, one server page at a time. onCreate binds the views, restores the MapView state and the
 * last camera position from preferences, and loads a banner and an interstitial ad; onMapReady
 * then stores the map, moves the camera and calls fetchTours for page 1. fetchTours builds the
 * location query from latitude, longitude and pageNo and sets the shared loading flag, which
 * updateList clears after it rebuilds the adapter and redraws the markers. The list buttons,
 * marker clicks and camera-idle events all move through the same tours, markers, pageNo and
 * selectedTour state. Each camera stop saves the position to preferences.
 */
package com.cyletia.android.jalmetra.Ui.map;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import app.dispatch3.ActionDispatcher;
import app.ui.adapter.TourListAdapter;
import app.util2.ApiClient;
import base.BaseActivity;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.app.ActivityCompat;
import dispatch.DialogHelper;
import dispatch.MapBinding;
import app.dispatch2.ProxyDispatcher;
import app.listeners.AdEventListener;
import common.ConfirmListener;
import app.listeners.DismissListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.RequestFactory;
import listing.ListingResultCallback;
import maps.OnCameraChangeListener;
import maps.OnChipCheckedListener;
import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;
import com.google.android.gms.maps.model.MarkerOptions;
import app.timeago.Forecast;
import androidx.recyclerview.widget.PagerSnapHelper;
import app.ui.recycler.TypedScrollListener;
import request.ApiRequest;
import androidx.activity.result.ActivityResultLauncher;
import showcase.PromptBuilder;
import showcase.SequenceConfig;
import showcase.TutorialSequence;
import common.SpinnerSelectListener;
import app.store.sqlite.Dispatcher;
import app.support.MultiTypeHandler;
import app.tour.MultiModeHandler;

import com.apm.insight.util.DisplayMetricsUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class MapActivity extends BaseActivity implements View.OnClickListener, OnCheckedStateChangeListener, OnMapClickListener, OnChipCheckedListener, OnMarkerInfoClickListener, OnMarkerClickListener, OnCameraChangeListener {
    /**
     * Card index that updateList selects unless scrollToEnd asks for the last card instead.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only after every required view is found in onCreate; every lifecycle forwarder and
     * click handler reads its views from here.
     */
    public MapBinding binding;
    /**
     * Horizontal manager whose first-visible positions the detail and next/previous item buttons
     * use as the index of the card on screen.
     */
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Saved MapView state read from "MapViewBundleKey"; null on a first launch, and passed as is
     * to MapView.onCreate.
     */
    public Bundle mapViewBundle;
    /**
     * Both icons are built from bitmaps in onMapReady; updateMarkers gives this one to the tour at
     * the selected index and markerIcon to every other tour.
     */
    public K3.a_2 selectedMarkerIcon;
    public K3.a_2 markerIcon;
    /**
     * Null until onMapReady assigns it; updateMarkers, onCameraIdle and the reset button all
     * dereference it.
     */
    public Dispatcher googleMap;
    /**
     * Launches DetailActivity from openDetail; its result goes to the ListingResultCallback
     * registered in onCreate.
     */
    public ActivityResultLauncher permissionLauncher;
    public InterstitialAd tourRepository;
    /**
     * Both spinners are looked up again from a freshly inflated view each time the filter dialog
     * opens.
     */
    public Spinner categorySpinner;
    public Spinner sortSpinner;
    /**
     * Kept index-aligned with tours: markers.get(i) is the marker drawn for tours.get(i).
     * onMarkerClick turns a clicked marker back into a tour index on that basis.
     */
    public ArrayList<M3.c_2> markers;
    /**
     * Items of the current page; the same list feeds the card adapter and the markers.
     */
    public ArrayList<Forecast> tours;
    /**
     * Set by updateMarkers and onMarkerClick; the info-window click opens this tour.
     */
    public Forecast selectedTour;
    // The tour being parsed from a map-area response (MultiTypeHandler), before it is filtered into tours.
    public Forecast currentItem;
    /**
     * A new helper is created each time the filter dialog opens.
     */
    public DialogHelper dialogHelper;
    public ArrayList pendingItems;
    public LatLng mapCenter;
    /**
     * Camera target stored as floats: loaded from preferences in onCreate, updated on every camera
     * idle, and used as the query center and the reset target.
     */
    public float latitude;
    public float longitude;
    /**
     * Camera zoom, also loaded from and saved to preferences; the reset button compares the live
     * zoom against 13.
     */
    public float zoom;
    public int pageCount;
    /**
     * 1-based page number sent as pageNo; set to 1 on map ready, on reset and on a deferred
     * refresh, and the previous-page paths only decrement it when it is not 1.
     */
    public int pageNo;
    /**
     * Set when the previous-item button steps back from the first card of a page after page 1;
     * updateList then selects the last card of the loaded page and clears the flag.
     */
    public boolean scrollToEnd;
    /**
     * True from fetchTours until updateList; blocks a second request and makes page taps no-ops
     * while a page is in flight.
     */
    public boolean loading;
    /**
     * Set when the reset button animates the camera; onCameraIdle consumes it once to fetch page 1
     * around the new center.
     */
    public boolean pendingRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is attached later by setContentView.
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // id is updated before each lookup, so after a failed lookup it still holds the missing
        // view's ID for the exception message.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.detailButton;
            AppCompatButton detailButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.detailButton);
            if (detailButton != null) {
                id = R.id.nextItemButton;
                ImageButton nextItemButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.nextItemButton);
                if (nextItemButton != null) {
                    id = R.id.prevItemButton;
                    ImageButton prevItemButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.prevItemButton);
                    if (prevItemButton != null) {
                        id = R.id.resetButton;
                        AppCompatButton resetButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.resetButton);
                        if (resetButton != null) {
                            id = R.id.nextPageButton;
                            ImageButton nextPageButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.nextPageButton);
                            if (nextPageButton != null) {
                                id = R.id.prevPageButton;
                                ImageButton prevPageButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.prevPageButton);
                                if (prevPageButton != null) {
                                    id = R.id.chipGroup;
                                    // The chip group, map bar and paging views are only checked
                                    // for presence; they are not passed to the binding.
                                    if ((ChipGroup) ViewFinder.findChildViewById(view, R.id.chipGroup) != null) {
                                        id = R.id.headerBar;
                                        View headerBar = ViewFinder.findChildViewById(view, R.id.headerBar);
                                        if (headerBar != null) {
                                            id = R.id.mainView;
                                            View mainView = ViewFinder.findChildViewById(view, R.id.mainView);
                                            if (mainView != null) {
                                                id = R.id.mapBar;
                                                if ((HorizontalScrollView) ViewFinder.findChildViewById(view, R.id.mapBar) != null) {
                                                    id = R.id.mapView;
                                                    MapView mapView = (MapView) ViewFinder.findChildViewById(view, R.id.mapView);
                                                    if (mapView != null) {
                                                        id = R.id.tourList;
                                                        RecyclerView tourList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.tourList);
                                                        if (tourList != null) {
                                                            id = R.id.filterText;
                                                            TextView filterText = (TextView) ViewFinder.findChildViewById(view, R.id.filterText);
                                                            if (filterText != null) {
                                                                id = R.id.emptyText;
                                                                TextView emptyText = (TextView) ViewFinder.findChildViewById(view, R.id.emptyText);
                                                                if (emptyText != null) {
                                                                    id = R.id.paging;
                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.paging) != null) {
                                                                        id = R.id.pin;
                                                                        View pin = ViewFinder.findChildViewById(view, R.id.pin);
                                                                        if (pin != null) {
                                                                            // The cast requires the layout root to be a
                                                                            // ConstraintLayout.
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            binding = new MapBinding(root, adContainer, detailButton, nextItemButton,
                                                                                    prevItemButton, resetButton, nextPageButton, prevPageButton,
                                                                                    headerBar, mainView, mapView, tourList, filterText,
                                                                                    emptyText, pin);
                                                                            setContentView(root);
                                                                            // The saved MapView state comes back under the same
                                                                            // key that onSaveInstanceState writes.
                                                                            if (savedInstanceState != null) {
                                                                                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
                                                                            }
                                                                            // These defaults apply only until a camera idle has
                                                                            // saved a position.
                                                                            zoom = MyApplication.preferences.getFloat("pref_zoom", 13.0F);
                                                                            latitude = MyApplication.preferences.getFloat("pref_latitude", 37.55201F);
                                                                            longitude = MyApplication.preferences.getFloat("pref_longitude", 126.991455F);
                                                                            // Registered inside onCreate, as the activity result
                                                                            // API requires registration before the activity
                                                                            // starts.
                                                                            permissionLauncher = registerForActivityResult(new StartActivityForResult(), new ListingResultCallback(this, 5));
                                                                            tours = new ArrayList<>();
                                                                            markers = new ArrayList<>();
                                                                            // Horizontal orientation, so the tour cards scroll
                                                                            // sideways.
                                                                            layoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
                                                                            ((TextView) binding.filterText).setOnClickListener(this);
                                                                            ((AppCompatButton) binding.detailButton).setOnClickListener(this);
                                                                            ((AppCompatButton) binding.resetButton).setOnClickListener(this);
                                                                            ((ImageButton) binding.nextItemButton).setOnClickListener(this);
                                                                            ((ImageButton) binding.prevItemButton).setOnClickListener(this);
                                                                            ((ImageButton) binding.nextPageButton).setOnClickListener(this);
                                                                            ((ImageButton) binding.prevPageButton).setOnClickListener(this);
                                                                            ((RecyclerView) binding.tourList).setLayoutManager(layoutManager);
                                                                            ((RecyclerView) binding.tourList).addOnScrollListener(new TypedScrollListener(this, 8));
                                                                            // Snapping holds one card in view, so the first
                                                                            // visible position is the index of the card shown.
                                                                            new PagerSnapHelper().attachToRecyclerView((RecyclerView) binding.tourList);
                                                                            ((MapView) binding.mapView).onCreate(mapViewBundle);
                                                                            ((MapView) binding.mapView).getMapAsync(this);
                                                                            // Requests an interstitial ad; the string resource
                                                                            // is used as its ad unit id.
                                                                            loadTours(getString(2131951824));
                                                                            // Ad unit id for the anchored banner created below.
                                                                            String placementId = getString(2131951659);
                                                                            AdView adView = new AdView(this);
                                                                            ((FrameLayout) binding.adContainer).addView(adView);
                                                                            adView.setAdUnitId(placementId);
                                                                            adView.setAdListener(new AdEventListener(this, 17));
                                                                            ActionDispatcher adDispatcher = new ActionDispatcher(5);
                                                                            AdRequest adRequest = new AdRequest(adDispatcher);
                                                                            // Adaptive banner width is in dp: width pixels
                                                                            // divided by density. For example, 1080 px at
                                                                            // density 3.0 gives a 360 dp banner.
                                                                            DisplayMetrics displayMetrics = DisplayMetricsUtil.getDisplayMetrics(getWindowManager()
                                                                                    .getDefaultDisplay());
                                                                            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                                                                                    (int) (displayMetrics.widthPixels / displayMetrics.density)));
                                                                            adView.loadAd(adRequest);
                                                                            // Returns on success so the missing-view exception
                                                                            // below runs only when the chain broke.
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
        // Names the resource of the last ID tried, which is the first view that was missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Reuses the bundle already under "MapViewBundleKey" or puts a new one there, then lets
     * MapView write its state into it for onCreate to read back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        ((MapView) binding.mapView).onSaveInstanceState(mapViewBundle);
    }

    /**
     * MapView must get each lifecycle call of its host; start and resume are forwarded after
     * super, and the teardown calls below before super.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((MapView) binding.mapView).onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MapView) binding.mapView).onResume();
    }

    /**
     * Forwarded before super so the map stops while the activity is still in a valid state.
     */
    @Override
    public final void onStop() {
        ((MapView) binding.mapView).onStop();
        super.onStop();
    }

    @Override
    public final void onPause() {
        ((MapView) binding.mapView).onPause();
        super.onPause();
    }

    /**
     * Destroys the MapView before the activity itself is torn down.
     */
    @Override
    public final void onDestroy() {
        ((MapView) binding.mapView).onDestroy();
        super.onDestroy();
    }

    /**
     * Lets the MapView free its caches when the system is low on memory.
     */
    @Override
    public final void onLowMemory() {
        ((MapView) binding.mapView).onLowMemory();
        super.onLowMemory();
    }

    /**
     * InterstitialAd.load runs asynchronously; the loaded ad or the failure is delivered to
     * InterstitialAdCallback.
     */
    public final void loadTours(String placementId) {
        ActionDispatcher adDispatcher = new ActionDispatcher(5);
        InterstitialAd.load(this, placementId, new AdRequest(adDispatcher), new InterstitialAdCallback(this, 11));
    }

    /**
     * The tour travels as the "extra_tour_info" extra, so Forecast must be storable in an Intent.
     */
    public final void openDetail(Forecast item) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", item);
        permissionLauncher.launch(intent);
    }

    /**
     * Rebuilds the adapter from tours on every call instead of notifying changes, then picks the
     * card and marker to select. It also ends a load by clearing loading and hiding the progress
     * UI.
     */
    public final void updateList() {
        loading = false;
        TourListAdapter adapter = new TourListAdapter(this, this.tours, 3);
        ((RecyclerView) binding.tourList).setAdapter(adapter);
        int selectIndex = DEFAULT_INDEX;
        if (this.scrollToEnd) {
            ((RecyclerView) binding.tourList).scrollToPosition(tours.size() - 1);
            // With 100 tours after stepping back a page, the list jumps to position 99 and marker
            // 99 becomes selected.
            selectIndex = tours.size() - 1;
            this.scrollToEnd = false;
        }
        // An empty page hides the list as INVISIBLE, which keeps its layout space, and shows the
        // empty message.
        if (tours.size() == 0) {
            ((RecyclerView) binding.tourList).setVisibility(View.INVISIBLE);
            ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.emptyText).setVisibility(View.GONE);
            ((RecyclerView) binding.tourList).setVisibility(View.VISIBLE);
        }
        // The marker of the card the list shows is selected.
        updateMarkers(selectIndex);
        // Called last, after the list and markers reflect the new tours.
        hideLoading();
    }

    /**
     * Builds a ten-step tutorial under the key "sequence_for_map" that highlights the pin, map,
     * list, detail button, item buttons, page buttons, reset button and filter text, in the order
     * they are added. Each step uses the same dismiss text, button color and overlay color.
     */
    public final void showTutorial() {
        SequenceConfig config = new SequenceConfig();
        // Zero delay so each prompt appears as soon as the previous one is dismissed.
        config.enabled = Boolean.TRUE;
        config.delay = 0L;
        TutorialSequence sequence = new TutorialSequence(this, "sequence_for_map");
        sequence.config = config;

        // Each step follows the same pattern: set the target view, set the prompt text, dismiss
        // text and colors on the primary builder, prepare it, then add the configured view to the
        // sequence.
        ProxyDispatcher pinPrompt = new ProxyDispatcher(this);
        pinPrompt.setTargetView((View) binding.pin);
        String pinText = getString(2131952432);
        PromptBuilder pinBuilder = (PromptBuilder) pinPrompt.primary;
        PromptBuilder.setPromptText(pinBuilder, pinText);
        PromptBuilder.setDismissText(pinBuilder, getString(2131951697));
        PromptBuilder.setBnColor(pinBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(pinBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(pinBuilder);
        sequence.addSequenceItem(pinPrompt.configureView());

        ProxyDispatcher mapPrompt = new ProxyDispatcher(this);
        mapPrompt.setTargetView((MapView) binding.mapView);
        String mapText = getString(2131952434);
        PromptBuilder mapBuilder = (PromptBuilder) mapPrompt.primary;
        PromptBuilder.setPromptText(mapBuilder, mapText);
        PromptBuilder.setDismissText(mapBuilder, getString(2131951697));
        PromptBuilder.setBnColor(mapBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(mapBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(mapBuilder);
        sequence.addSequenceItem(mapPrompt.configureView());

        ProxyDispatcher listPrompt = new ProxyDispatcher(this);
        listPrompt.setTargetView((RecyclerView) binding.tourList);
        String listText = getString(2131952435);
        PromptBuilder listBuilder = (PromptBuilder) listPrompt.primary;
        PromptBuilder.setPromptText(listBuilder, listText);
        PromptBuilder.setDismissText(listBuilder, getString(2131951697));
        PromptBuilder.setBnColor(listBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(listBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(listBuilder);
        sequence.addSequenceItem(listPrompt.configureView());

        ProxyDispatcher detailPrompt = new ProxyDispatcher(this);
        detailPrompt.setTargetView((AppCompatButton) binding.detailButton);
        String detailText = getString(2131952436);
        PromptBuilder detailBuilder = (PromptBuilder) detailPrompt.primary;
        PromptBuilder.setPromptText(detailBuilder, detailText);
        PromptBuilder.setDismissText(detailBuilder, getString(2131951697));
        PromptBuilder.setBnColor(detailBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(detailBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(detailBuilder);
        sequence.addSequenceItem(detailPrompt.configureView());

        ProxyDispatcher nextItemPrompt = new ProxyDispatcher(this);
        nextItemPrompt.setTargetView((ImageButton) binding.nextItemButton);
        String nextItemText = getString(2131952437);
        PromptBuilder nextItemBuilder = (PromptBuilder) nextItemPrompt.primary;
        PromptBuilder.setPromptText(nextItemBuilder, nextItemText);
        PromptBuilder.setDismissText(nextItemBuilder, getString(2131951697));
        PromptBuilder.setBnColor(nextItemBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(nextItemBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(nextItemBuilder);
        sequence.addSequenceItem(nextItemPrompt.configureView());

        ProxyDispatcher prevItemPrompt = new ProxyDispatcher(this);
        prevItemPrompt.setTargetView((ImageButton) binding.prevItemButton);
        String prevItemText = getString(2131952438);
        PromptBuilder prevItemBuilder = (PromptBuilder) prevItemPrompt.primary;
        PromptBuilder.setPromptText(prevItemBuilder, prevItemText);
        PromptBuilder.setDismissText(prevItemBuilder, getString(2131951697));
        PromptBuilder.setBnColor(prevItemBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(prevItemBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(prevItemBuilder);
        sequence.addSequenceItem(prevItemPrompt.configureView());

        ProxyDispatcher nextPagePrompt = new ProxyDispatcher(this);
        nextPagePrompt.setTargetView((ImageButton) binding.nextPageButton);
        String nextPageText = getString(2131952439);
        PromptBuilder nextPageBuilder = (PromptBuilder) nextPagePrompt.primary;
        PromptBuilder.setPromptText(nextPageBuilder, nextPageText);
        PromptBuilder.setDismissText(nextPageBuilder, getString(2131951697));
        PromptBuilder.setBnColor(nextPageBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(nextPageBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(nextPageBuilder);
        sequence.addSequenceItem(nextPagePrompt.configureView());

        ProxyDispatcher prevPagePrompt = new ProxyDispatcher(this);
        prevPagePrompt.setTargetView((ImageButton) binding.prevPageButton);
        String prevPageText = getString(2131952440);
        PromptBuilder prevPageBuilder = (PromptBuilder) prevPagePrompt.primary;
        PromptBuilder.setPromptText(prevPageBuilder, prevPageText);
        PromptBuilder.setDismissText(prevPageBuilder, getString(2131951697));
        PromptBuilder.setBnColor(prevPageBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(prevPageBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(prevPageBuilder);
        sequence.addSequenceItem(prevPagePrompt.configureView());

        ProxyDispatcher resetPrompt = new ProxyDispatcher(this);
        resetPrompt.setTargetView((AppCompatButton) binding.resetButton);
        String resetText = getString(2131952441);
        PromptBuilder resetBuilder = (PromptBuilder) resetPrompt.primary;
        PromptBuilder.setPromptText(resetBuilder, resetText);
        PromptBuilder.setDismissText(resetBuilder, getString(2131951697));
        PromptBuilder.setBnColor(resetBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(resetBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(resetBuilder);
        sequence.addSequenceItem(resetPrompt.configureView());

        ProxyDispatcher filterPrompt = new ProxyDispatcher(this);
        filterPrompt.setTargetView((TextView) binding.filterText);
        String filterText = getString(2131952433);
        PromptBuilder filterBuilder = (PromptBuilder) filterPrompt.primary;
        PromptBuilder.setPromptText(filterBuilder, filterText);
        PromptBuilder.setDismissText(filterBuilder, getString(2131951697));
        PromptBuilder.setBnColor(filterBuilder, getResources().getColor(2131099681));
        PromptBuilder.setOverlayColor(filterBuilder, getResources().getColor(2131099682));
        PromptBuilder.prepare(filterBuilder);
        sequence.addSequenceItem(filterPrompt.configureView());

        // Starts the sequence only after all ten steps are queued, so they appear in insertion
        // order.
        sequence.start();
    }

    /**
     * Requests one page of places around the stored camera center, unless a request is already
     * running. The response is handled asynchronously by MultiTypeHandler.
     */
    public final void fetchTours() {
        if (loading) {
            return;
        }
        showLoading();
        // Set before the request is sent so taps and refreshes that arrive while it is pending are
        // dropped.
        loading = true;
        StringBuilder builder = new StringBuilder("https://apis.data.go.kr/B551011/");
        builder.append(MyApplication.languageCode);
        builder.append("/locationBasedList1?serviceKey=");
        builder.append(MyApplication.appTitle);
        // mapX takes the longitude and mapY the latitude; each float is appended in Float.toString
        // form.
        builder.append("&mapX=");
        builder.append(longitude);
        builder.append("&mapY=");
        builder.append(latitude);
        // Fixed 5000 radius and 100 rows per page; pageNo picks which block of 100 results comes
        // back, so page 3 covers results 201 to 300.
        builder.append("&radius=5000&numOfRows=100&pageNo=");
        builder.append(pageNo);
        builder.append("&arrange=Q&MobileOS=AND&MobileApp=");
        builder.append(getString(2131951650));

        // The request is built from the URL text plus the JSON type suffix; method is set before
        // execute.
        ApiRequest tourRepository = RequestFactory.create(builder, "&_type=json");
        tourRepository.method = 3;
        tourRepository.execute().enqueue(new MultiTypeHandler(this, 3));
    }

    /**
     * Redraws every marker from tours. The tour at index becomes selectedTour and gets
     * selectedMarkerIcon at full alpha; all others get markerIcon at full alpha.
     */
    public final void updateMarkers(int index) {
        // The map's drawn markers and the list are both cleared first, so the new markers line up
        // with tours starting at index 0.
        googleMap.clearRemote();
        markers.clear();
        for (int i = 0; i < tours.size(); i++) {
            if (i == index) {
                selectedTour = tours.get(i);
                MarkerOptions options = new MarkerOptions();
                options.icon = selectedMarkerIcon;
                options.title = tours.get(i).name;
                options.snippet = tours.get(i).address;
                options.position = tours.get(i).getLatLng();
                options.alpha = 1.0F;
                // Added in tours order, which keeps markers.get(i) matching tours.get(i).
                markers.add(googleMap.getProjection(options));
            } else {
                MarkerOptions options = new MarkerOptions();
                options.icon = markerIcon;
                options.title = tours.get(i).name;
                options.snippet = tours.get(i).address;
                options.position = tours.get(i).getLatLng();
                options.alpha = 1.0F;
                markers.add(googleMap.getProjection(options));
            }
        }
        // When index is a valid position, selectedTour is the tour just drawn, so indexOf finds
        // its marker; the size check skips the info window on an empty page.
        if (tours.size() > 0) {
            markers.get(tours.indexOf(selectedTour)).showInfoWindow();
        }
    }

    @Override
    public final void onMapReady(Dispatcher googleMap) {
        ViewFinder.register(this);
        this.googleMap = googleMap;
        ((MapView) binding.mapView).onResume();
        // Marker icons are built here, once the map exists, from two bitmap resources.
        this.selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(getResources(), 2131230948));
        this.markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(getResources(), 2131230949));
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        // Moves without animation to the position loaded from preferences in onCreate.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setOnMyLocationButtonClickListener(this);
        this.googleMap.setInfoWindowAdapter(new MultiModeHandler(this, 2));
        // The first request always starts at page 1.
        this.pageNo = 1;
        fetchTours();

        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both location permissions must already be granted; otherwise they are requested with
        // code 9002, which onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (this.googleMap != null) {
                this.googleMap.clearMarkers();
            }
            // The tutorial runs here only when permissions were already granted; otherwise it runs
            // from the permission result.
            showTutorial();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 9002);
        }
    }

    @Override
    public final void onMyLocationButtonClick() {

    }

    /**
     * Saves the camera target and zoom to preferences on each stop, so the next launch opens
     * there. A fetch runs here only after the reset button has set pendingRefresh.
     */
    @Override
    public final void onCameraIdle() {
        this.latitude = (float) googleMap.getCameraPosition().target.latitude;
        this.longitude = (float) googleMap.getCameraPosition().target.longitude;
        this.zoom = googleMap.getCameraPosition().zoom;
        MyApplication.preferences.edit()
                .putFloat("pref_latitude", this.latitude)
                .putFloat("pref_longitude", this.longitude)
                .putFloat("pref_zoom", this.zoom).apply();
        // The flag is cleared before fetching so a later idle does not trigger a second fetch.
        if (pendingRefresh) {
            pendingRefresh = false;
            this.pageNo = 1;
            fetchTours();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view ID; every branch that touches tours first checks that the page is not
        // empty.
        switch (v.getId()) {
            case R.id.detailButton:
                if (tours.size() > 0) {
                    // With one snapped card, the first visible position is the card on screen, and
                    // its tour is opened.
                    openDetail(tours.get(layoutManager.findFirstVisibleItemPosition()));
                }
                break;
            case R.id.nextItemButton:
                if (tours.size() > 0) {
                    // Advances one card unless the card fully in view is the last one. With 100
                    // tours at position 99, the message is shown instead.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != tours.size() - 1) {
                        ((RecyclerView) binding.tourList).smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                    } else {
                        showMessage(0, getString(2131952053));
                    }
                }
                break;
            case R.id.prevItemButton:
                if (tours.size() > 0) {
                    // From the first card of page 3, this lowers pageNo to 2 and sets scrollToEnd,
                    // so updateList lands on the last card of page 2.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ((RecyclerView) binding.tourList).smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1);
                    } else {
                        // On page 1 there is nothing earlier, so only a message is shown.
                        if (pageNo != 1) {
                            if (loading) {
                                break;
                            }
                            this.scrollToEnd = true;
                            this.pageNo--;
                            fetchTours();
                        } else {
                            showMessage(0, getString(2131952049));
                        }

                    }
                }
                break;
            case R.id.nextPageButton:
                // This branch has no upper bound on pageNo. While a page loads, the tap is ignored.
                if (loading) {
                    break;
                }
                // Increments before fetching; the new page replaces tours once it arrives.
                this.pageNo++;
                fetchTours();
                break;
            case R.id.prevPageButton:
                if (loading) {
                    break;
                }
                // Keeps pageNo at 1 or above; on page 1 only a message is shown.
                if (pageNo != 1) {
                    this.pageNo--;
                    fetchTours();
                } else {
                    showMessage(0, getString(2131952050));
                }
                break;
            case R.id.resetButton:
                // Below zoom 13, the camera animates back to the stored center at zoom 13 and the
                // fetch is deferred to onCameraIdle through pendingRefresh. At zoom 13 or closer,
                // page 1 is fetched at once.
                if (googleMap.getCameraPosition().zoom < 13.0F) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13.0F));
                    showMessage(0, getString(2131952076));
                    pendingRefresh = true;
                } else {
                    this.pageNo = 1;
                    fetchTours();
                }
                break;
            case R.id.filterText:
                // Each open inflates a new dialog view; only the category spinner gets an adapter
                // and a selection listener here.
                @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(2131558497, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                this.dialogHelper = new DialogHelper(this);

                categorySpinner = (Spinner) view.findViewById(R.id.categorySpinner);
                sortSpinner = (Spinner) view.findViewById(R.id.sortSpinner);
                // Both spinner backgrounds are tinted with the same color using SRC_ATOP.
                categorySpinner.getBackground().setColorFilter(getResources().getColor(2131099776), PorterDuff.Mode.SRC_ATOP);
                sortSpinner.getBackground().setColorFilter(getResources().getColor(2131099776), PorterDuff.Mode.SRC_ATOP);
                ArrayAdapter<CharSequence> categoryAdapter = ArrayAdapter.createFromResource(this, 2130903063, 2131558642);
                categoryAdapter.setDropDownViewResource(2131558640);
                categorySpinner.setAdapter(categoryAdapter);
                categorySpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));

                // The positive button goes to ConfirmListener and the negative one to
                // DismissListener.
                builder.setTitle(getString(2131952318))
                        .setView(view)
                        .setPositiveButton(getString(2131952317), new ConfirmListener(this, 3))
                        .setNegativeButton(getString(2131951667), new DismissListener(24))
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, java.util.List<Integer> enabledChips) {
        if (enabledChips.size() == 0) {
            return;
        }
        updateList();
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        this.selectedTour = tours.get(markers.indexOf(marker));
        ((RecyclerView) binding.tourList).scrollToPosition(markers.indexOf(marker));
        updateMarkers(markers.indexOf(marker));
        return true;
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        openDetail(selectedTour);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9002 && grantResults.length > 0) {
            for (int result : grantResults) {
                // One denied permission is enough to show the message and start the tutorial, then
                // stop.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showMessage(0, getString(2131952067));
                    showTutorial();
                    return;
                }
            }

            // Both permissions are checked again before markers are cleared and the tutorial
            // starts.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (googleMap != null) {
                    googleMap.clearMarkers();
                }
                showTutorial();
            }
        }
    }
}
