/*
 * Runs a keyword search screen that joins a text and voice search field, a result list, a map and
 * ad views. A query goes to searchTours, which records it in the recent-search store, clears the
 * old result and marker lists, sets the searching flag and sends an HTTP request. refreshList
 * copies searchResults into filteredResults, rebuilds the list adapter, then either shows the
 * first item on the map or a not-found snackbar, and clears the flag. showTourMarker puts one
 * result on the map with a snackbar that opens its detail screen, and the map view is forwarded
 * every lifecycle callback.
 */
package com.cyletia.android.jalmetra.Ui;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import H5.Search1Binding;

import app.ui.adapter.ImageListAdapter;
import app.ui.adapter.ItemClickListener;


import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import com.google.android.gms.maps.model.MarkerOptions;

import app.listeners.AdEventListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.SearchResultCallback;
import app.listeners.TourImageTarget;

import app.timeago.Forecast;
import app.search.LocalDbHelper;
import app.dispatch3.ActionDispatcher;
import app.dispatch2.ResponseHandler;
import app.dispatch2.TaggedHolder;
import app.jalmetra.api.ApiResponseHandler;

import request.ApiRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import comparators.SortByIndex;
import app.util2.ApiClient;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.cyletia.android.jalmetra.R;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class Search1Activity extends AppCompatActivity implements OnMapClickListener, OnMarkerInfoClickListener, OnMarkerClickListener {
    public Search1Binding binding;
    /**
     * Loading dialog that searchTours shows; onDestroy dismisses it if it is still showing.
     */
    public TaggedHolder searchLoader;
    public InputMethodManager inputMethodManager;
    public ActivityResultLauncher speechLauncher, detailLauncher;
    public String apiPath, serviceKey;
    public JSONObject jsonObject, jsonObjectResponse;
    public JSONArray tourItemsArray;
    /**
     * searchResults is emptied by each new search; filteredResults is the copy the list adapter
     * shows and showTourMarker indexes into.
     */
    public ArrayList searchResults, filteredResults;
    public List<String> categoryNames, typeNames;
    public Dispatcher googleMap;
    /**
     * Null on a first start; otherwise the map state restored from "MapViewBundleKey" and handed
     * to MapView.onCreate.
     */
    public Bundle mapViewBundle;
    /**
     * Index of the result shown on the map after each refresh, the first item in the list.
     */
    public static final int initialOffset = 0;
    public int scrollPosition, retryCount;
    /**
     * Null until onMapReady builds it, so showTourMarker must not run before the map is ready.
     */
    public K3.a_2 markerIcon;
    public M3.c_2 selectedMarker;
    public Drawable markerDrawable;
    public LocalDbHelper recentStore;
    /**
     * suggestions holds the recent searches loaded and sorted in onCreate, and the autocomplete
     * adapter is built on this same list.
     */
    public ArrayList suggestions, markerList, pendingMarkers;
    public Forecast selectedTourItem;
    /**
     * True from the start of searchTours until refreshList runs; while set, new queries are
     * ignored.
     */
    public boolean searching;
    public InterstitialAd adHelper;
    public Snackbar snackbar;
    public ConstraintLayout.LayoutParams mapLayoutParams;

    /**
     * Requests an interstitial for the given ad unit id with a callback that receives the
     * activity; onCreate calls it once with the fore2 string.
     */
    public final void loadInterstitialAd(String adId) {
        AdRequest request = new AdRequest(new ActionDispatcher(5));
        InterstitialAd.load(this, adId, request, new InterstitialAdCallback(this, 7));
    }

    //Load data from API

    public final void searchTours(String query) {
        // A query entered before the previous results arrive is dropped, since only refreshList
        // clears the flag.
        if (searching) return;
        // The check keeps a second dialog from being stacked on one already showing.
        if (!searchLoader.isDialogShowing()) {
            searchLoader.showLoadingDialog();
        }
        // Removing before the save below means a repeated query is stored once, as a fresh entry,
        // rather than twice.
        if (recentStore.hasSearch(query)) recentStore.removeSearch(query);
        // apiPath and serviceKey come from onCreate. Uri.encode turns the query "seoul tower" into
        // "seoul%20tower", so spaces and non-ASCII text survive in the URL. numOfRows=10000 asks
        // for the matches in one page, and _type=json requests JSON.
        String searchUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + apiPath + "/searchKeyword?ServiceKey="
                + serviceKey + "&keyword=" + Uri.encode(query) + "&numOfRows=10000&arrange=P&MobileOS=AND&MobileApp=" + getString(R.string.app_name)
                + "&_type=json";
        recentStore.saveSearch(query);
        // The flag is set before the lists are cleared and the request is sent, so a second call
        // cannot start a parallel search.
        searching = true;
        // Results and both marker lists are emptied first, so entries from the last query cannot
        // mix with the new ones.
        searchResults.clear();
        pendingMarkers.clear();
        markerList.clear();
        ApiRequest request = ApiClient.newRequest(searchUrl);
        request.method = 3;
        // The response goes to ApiResponseHandler, which is given this activity.
        request.build().execute(new ApiResponseHandler(this, 16));
    }

    /**
     * Static and given the activity, so a callback can run it. Each call replaces filteredResults
     * with a full copy of searchResults and sets a new adapter.
     */
    public static void refreshList(Search1Activity searchActivity) {
        searchActivity.filteredResults.clear();
        searchActivity.filteredResults.addAll(searchActivity.searchResults);
        ImageListAdapter adapter = new ImageListAdapter(searchActivity, searchActivity.filteredResults);
        ((RecyclerView) searchActivity.binding.recyclerView).setAdapter(adapter);
        // With results, the list is shown and item 0 goes on the map. With none, an indefinite
        // snackbar stays until it is dismissed, for example by the clear action in
        // onOptionsItemSelected.
        if(searchActivity.filteredResults.size() > 0){
            ((RecyclerView) searchActivity.binding.recyclerView).setVisibility(View.VISIBLE);
            searchActivity.showTourMarker(initialOffset);
        } else {
            String notfound = searchActivity.getString(R.string.notfound);
            searchActivity.snackbar = Snackbar.make((CoordinatorLayout) searchActivity.binding.coordinatorLayout, notfound, Snackbar.LENGTH_INDEFINITE);
            searchActivity.snackbar.setBackgroundTint(searchActivity.getResources().getColor(R.color.snack_green));
            TextView notfoundTextView = searchActivity.snackbar.getView().findViewById(R.id.snackbar_text);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX and getDimension returns pixels, so the size is
            // applied as-is with no second scaling.
            notfoundTextView.setTextSize(0, searchActivity.getResources().getDimension(R.dimen.snack_text));
            notfoundTextView.setTextAppearance(R.style.Font_Dohyeon);
            searchActivity.snackbar.setTextColor(searchActivity.getResources().getColor(android.R.color.white));
            searchActivity.snackbar.setActionTextColor(searchActivity.getResources().getColor(R.color.snack_red));
            notfoundTextView.setMaxLines(1);
            searchActivity.snackbar.show();
        }
        // Cleared in both branches, so the next query is accepted whether or not anything was
        // found.
        searchActivity.searching = false;
    }

    /**
     * Puts one result on the map. An index past the end, such as 0 on an empty list, prints the
     * trace and returns before the snackbar or the map is touched.
     */
    public final void showTourMarker(int index) {
        try {
            selectedTourItem = (Forecast) filteredResults.get(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return;
        }
        //要約出力, スナックバーを使用
        Snackbar snackbar = Snackbar.make((CoordinatorLayout) binding.coordinatorLayout, selectedTourItem.name, Snackbar.LENGTH_INDEFINITE);
        // The action button opens the detail screen for this item through ItemClickListener.
        snackbar.setAction(getString(R.string.detail), new ItemClickListener(29, this, selectedTourItem));
        // Stored in the field so the clear action in onOptionsItemSelected can dismiss it later.
        this.snackbar = snackbar;
        snackbar.setBackgroundTint(getResources().getColor(R.color.snack_green));
        TextView nameTextView = this.snackbar.getView().findViewById(R.id.snackbar_text);
        TextView detailTextView = this.snackbar.getView().findViewById(R.id.snackbar_action);
        nameTextView.setTextAppearance(R.style.Font_Dohyeon);
        detailTextView.setTextAppearance(R.style.Font_Dohyeon);
        this.snackbar.setTextColor(getResources().getColor(android.R.color.white));
        this.snackbar.setActionTextColor(getResources().getColor(R.color.snack_red));
        nameTextView.setMaxLines(1);
        this.snackbar.show();
        selectedTourItem = (Forecast) filteredResults.get(index);
        // The map is cleared before the new marker is added, so at most one marker is on it, and
        // the info-window click depends on that.
        googleMap.clearRemote();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon = markerIcon;
        markerOptions.title = selectedTourItem.name;
        markerOptions.snippet = selectedTourItem.address;
        markerOptions.position = selectedTourItem.getLatLng();
        // The marker built from these options is kept in selectedMarker; it may be null, which the
        // check below handles.
        selectedMarker = googleMap.getProjection(markerOptions);
        // An empty tag means no image, so the info window opens at once. Otherwise the tag is
        // loaded with Glide into TourImageTarget, but only while ApiClient.isContextValid passes.
        if(selectedTourItem.tag.equals("")){
            markerDrawable = null;
            if (selectedMarker != null) {
                selectedMarker.showInfoWindow();
            }
        } else if(ApiClient.isContextValid(this)){
            RequestBuilder img = com.bumptech.glide.Glide.with(this).load(selectedTourItem.tag);
            img.into(new TourImageTarget(this, 0));
        }
        // Centres the camera on the item at zoom 15.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedTourItem.getLatLng(), 15.0F));
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        marker.showInfoWindow();
        return true;
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", selectedTourItem);
        detailLauncher.launch(intent);
    }

    @Override
    public final void onMapReady(Dispatcher googleMap) {
        ViewFinder.initialize(this);
        this.googleMap = googleMap;
        ((MapView) binding.mapView).onResume();
        markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeBitmap(getResources(), R.drawable.ic_marker_png));
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setInfoWindowAdapter(new ResponseHandler(this, 13));
    }

    /*Lifecycle*/
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required child view is looked up in turn. missingId always holds the id being
        // checked, so the exception at the end names the first view not found.
        View rootView = getLayoutInflater().inflate(2131558453, null, false);
        int missingId = 2131361869;
        FrameLayout adLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131361869);
        if (adLayout != null) {
            missingId = 2131362055;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(rootView, 2131362055);
            if (coordinatorLayout != null) {
                missingId = 2131362144;
                AppCompatAutoCompleteTextView searchField = (AppCompatAutoCompleteTextView) ViewFinder.findChildViewById(rootView, 2131362144);
                if (searchField != null) {
                    missingId = 2131362288;
                    MapView mapView = (MapView) ViewFinder.findChildViewById(rootView, 2131362288);
                    if (mapView != null) {
                        missingId = 2131362464;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131362464);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            if (ViewFinder.findChildViewById(rootView, R.id.toolbar) != null) {
                                CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                // The binding is created only after every lookup succeeds, and
                                // every later method reaches the views through it.
                                binding = new Search1Binding(rootLayout, adLayout, coordinatorLayout, searchField, mapView, recyclerView);
                                setContentView(rootLayout);

                                if (savedInstanceState != null) {
                                    mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
                                }
                                getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
                                apiPath = ApiClient.getApiPath();
                                serviceKey = getString(R.string.api_service_key);
                                OkHttpClient httpClient = new OkHttpClient();
                                OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
                                TimeUnit timeUnit = TimeUnit.SECONDS;
                                clientBuilder.connectTimeout(4L, timeUnit);
                                clientBuilder.readTimeout(4L, timeUnit);
                                clientBuilder.writeTimeout(4L, timeUnit);
                                clientBuilder.build();
                                recentStore = new LocalDbHelper(this, 1);
                                searchLoader = new TaggedHolder(this, 12);
                                inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int screenWidth = displayMetrics.widthPixels;
                                // The map is as wide as the screen and 1.75 times shorter; a 1080
                                // px wide screen gives 1080 / 1.75 = 617.1, cut to 617 px.
                                int mapHeight = (int)(screenWidth / 1.75);
                                mapLayoutParams = new ConstraintLayout.LayoutParams(screenWidth, mapHeight);
                                categoryNames = Arrays.asList(getResources().getStringArray(R.array.int_category));
                                typeNames = Arrays.asList(getResources().getStringArray(R.array.int_type));
                                pendingMarkers = new ArrayList<>();
                                markerList = new ArrayList<>();
                                searchResults = new ArrayList<>();
                                filteredResults = new ArrayList<>();
                                suggestions = recentStore.loadEntries();
                                // Recent searches are ordered by SortByIndex before they fill the
                                // autocomplete list.
                                Collections.sort(suggestions, new SortByIndex(25));
                                Toolbar mainToolbar = findViewById(R.id.toolbar);
                                setSupportActionBar(mainToolbar);
                                if (getSupportActionBar() != null)
                                    getSupportActionBar().setDisplayShowTitleEnabled(false);

                                ((MapView) binding.mapView).setLayoutParams(mapLayoutParams);
                                ((RecyclerView)binding.recyclerView).setLayoutManager(new LinearLayoutManager(this, 1, false));

                                ArrayList<?> suggestionItems = suggestions;
                                ArrayAdapter<?> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, suggestionItems);
                                ((AppCompatAutoCompleteTextView)binding.searchField).setDropDownBackgroundResource(android.R.color.white);
                                ((AppCompatAutoCompleteTextView)binding.searchField).setAdapter(adapter);
                                ((AppCompatAutoCompleteTextView)binding.searchField).requestFocus();

                                // Launchers must be registered in onCreate, before the activity
                                // starts, as the Activity Result API requires. Index 0 handles
                                // speech results and index 1 handles the return from the detail
                                // screen.
                                speechLauncher = registerForActivityResult(new StartActivityForResult(), new SearchResultCallback(this, 0));
                                detailLauncher = registerForActivityResult(new StartActivityForResult(), new SearchResultCallback(this, 1));

                                if (inputMethodManager != null) {
                                    // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the
                                    // keyboard opens with the field focused on entry.
                                    inputMethodManager.toggleSoftInput(2, 1);
                                }

                                ((MapView) binding.mapView).onCreate(mapViewBundle);
                                ((MapView) binding.mapView).getMapAsync(this);
                                loadInterstitialAd(getString(R.string.fore2));

                                String admobId = getString(R.string.forei);
                                //Add new adview in ad layout
                                BaseAdView adView = new AdView(this);
                                ((FrameLayout)binding.adLayout).addView(adView);
                                adView.setAdUnitId(admobId);
                                // Banner events go to AdEventListener, which receives this
                                // activity.
                                adView.setAdListener(new AdEventListener(this, 13));
                                AdRequest adRequest = new AdRequest(new ActionDispatcher(5));
                                DisplayMetrics adDisplayMetrics = n_2.k(getWindowManager().getDefaultDisplay());
                                float adWidthPixels = (float)adDisplayMetrics.widthPixels;
                                float density = adDisplayMetrics.density;
                                // The adaptive banner width is in dp, which is pixels divided by
                                // density; 1080 px at density 3.0 gives 360.
                                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(adWidthPixels / density));
                                adView.setAdSize(adSize);
                                adView.loadAd(adRequest);
                                // Returning here means the throw below runs only when a required
                                // view was not found.
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Hides the keyboard and dismisses any open dialog before the map view is destroyed and
        // super runs.
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(((AppCompatAutoCompleteTextView)binding.searchField).getWindowToken(), 0);
        }
        if (searchLoader.isDialogShowing()) {
            searchLoader.dismissDialog();
        }
        ((MapView) binding.mapView).onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        ((MapView) binding.mapView).onLowMemory();
        super.onLowMemory();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // action_search starts voice input; action_text either runs a search or clears the screen,
        // depending on focus and text.
        if (itemId != R.id.action_search) {
            if(itemId == R.id.action_text) {
                // With the field focused, empty text reopens the keyboard. Otherwise the keyboard
                // is hidden and the trimmed text is searched.
                if(((AppCompatAutoCompleteTextView)binding.searchField).hasFocus()){
                    if(Objects.requireNonNull(((AppCompatAutoCompleteTextView)binding.searchField).getText()).toString().equals("")) {
                        //검색창에 포커스 되어 있나 확인, 받은 검색어가 비어있는지 확인
                        ((AppCompatAutoCompleteTextView)binding.searchField).requestFocus();
                        if (inputMethodManager != null) {
                            inputMethodManager.toggleSoftInput(2, 1);
                        }
                    } else {
                        ((AppCompatAutoCompleteTextView)binding.searchField).clearFocus();
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(((AppCompatAutoCompleteTextView)binding.searchField).getWindowToken(), 0);
                        }
                        searchTours(((AppCompatAutoCompleteTextView)binding.searchField).getText().toString().trim());
                    }
                }else{
                    // With the field not focused, the button resets the screen: map, list and
                    // snackbar are cleared and the field is emptied and refocused for a new query.
                    googleMap.clearRemote();
                    ((RecyclerView)binding.recyclerView).setVisibility(View.GONE);
                    if(snackbar != null){
                        if(snackbar.isShown()){
                            snackbar.dismiss();
                        }
                    }
                    ((AppCompatAutoCompleteTextView)binding.searchField).setText("");
                    ((AppCompatAutoCompleteTextView)binding.searchField).requestFocus();
                    if(inputMethodManager != null){
                        inputMethodManager.toggleSoftInput(2, 1);
                    }
                }
            }
        } else {
            // Asks for free-form Korean speech with a prompt; the recognised text comes back
            // through the speechLauncher callback.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE", "ko");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt));
            try {
                speechLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                // Devices with no speech recognizer throw here; duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, getString(R.string.speech_not_supported), 1).show();
            }
        }
        // Every item, handled or not, also goes to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        ((MapView) binding.mapView).onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MapView) binding.mapView).onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, reusing a bundle if one exists, so the map state
        // survives recreation.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        ((MapView) binding.mapView).onSaveInstanceState(mapViewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((MapView) binding.mapView).onStart();
    }

    @Override
    public final void onStop() {
        ((MapView) binding.mapView).onStop();
        super.onStop();
    }
}
