/*
 * Searches tourist places by keyword and shows the results in a list, with a map above and a
 * banner ad below. onCreate binds the views, loads the saved recent searches, registers the result
 * launchers, starts loading the map, requests an interstitial ad and raises the keyboard on the
 * search field. The search menu item calls search, which blocks further searches through the
 * searching flag, records the word in recentSearches and recentStore, and sends the request to
 * ResponseDispatcher. When onLoadFinished calls showResults, allResults is copied into the list,
 * the first result is selected and the flag is cleared; selectTour places a marker and moves the
 * camera only once onMapReady has stored the map.
 */
package com.cyletia.android.jalmetra.Ui.search;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import listing.ListingResultCallback;

import app.ui.adapter.JalmetraListAdapter;
import app.ui.adapter.ImageListAdapter;


import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import com.google.android.gms.maps.model.MarkerOptions;

import app.listeners.AdEventListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.TourImageTarget;

import base.BaseActivity;


import app.store.sqlite.Dispatcher;

import app.search.LocalDbHelper;

import app.timeago.Forecast;

import app.network.ResponseDispatcher;

import app.detail.overview.TaggedDispatcher;

import app.dispatch3.ActionDispatcher;

import app.util.AppUtils;

import jalmetra.ui.handlers.SearchClickListener;

import listing.ListingResultCallback;

import app.util2.ApiClient;

import com.google.android.gms.maps.CameraUpdateFactory;

import request.ApiRequest;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivitySearchBinding;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class SearchActivity extends BaseActivity implements OnMapClickListener, OnMarkerInfoClickListener, OnMarkerClickListener {

    public static final int defaultIndex = 0;

    //検索履歴
    public ArrayList recentSearches;

    /**
     * The list the result adapter shows; showResults refills it from allResults and attaches a new
     * adapter each time, and selectTour reads from it.
     */
    public ArrayList displayedResults;
    /**
     * Adapter for recentSearches; search notifies it when a new word is appended.
     */
    public JalmetraListAdapter recentAdapter;

    /**
     * Cleared at the start of each search and copied into displayedResults by showResults.
     */
    public ArrayList allResults;

    /**
     * A resizable copy of the categoryPreferenceList strings, unlike the fixed-size lists built
     * for the other arrays.
     */
    public List categoryNames;

    public List areaNames;

    // cat3 codes and their names, for the categories of the results
    public List categoryCodes, categoryLabels;

    public JSONObject resultJson;

    public JSONArray jsonArray;

    public JSONObject jsonObject;

    //ローカルのデータベース
    public LocalDbHelper recentStore;

    //キーボード
    public InputMethodManager inputMethodManager;

    //マップの表示を設定するパラメータ
    public ConstraintLayout.LayoutParams mapLayoutParams;

    //詳細で表示する観光地
    public Forecast selectedTour;

    /**
     * True from the start of search until showResults runs; while it is true, search returns at
     * once, so a second request cannot start before the first one is shown.
     */
    public boolean searching;
    public int lastIndex;
    public int scrollPosition;

    //APIに行くためのフィールド
    public ArrayList urlParams;

    /**
     * Holds the views found in onCreate; every other method reaches its views through it.
     */
    public ActivitySearchBinding binding;
    public Drawable placeholderImage;
    public M3.c_2 selectedMarker;
    //マップを動かすためのフィールド
    public Dispatcher googleMap;
    /**
     * Built in onMapReady and null until then; selectTour never reaches the marker code before
     * that, because googleMap is still null.
     */
    public K3.a_2 markerIcon;
    /**
     * Map state read back under MapViewBundleKey in onCreate, or null on a fresh start.
     */
    public Bundle mapBundle;

    /**
     * Launched by the recognize menu item; the speech result goes to ListingResultCallback(this,
     * 9).
     */
    public ActivityResultLauncher speechLauncher;
    /**
     * Used by onInfoWindowClick to open DetailActivity.
     */
    public ActivityResultLauncher pickerLauncher;

    /**
     * Loads an interstitial ad for the unit id passed in imageUrl; onCreate calls it with
     * interstitial_ad_unit_id, and InterstitialAdCallback receives the result.
     */
    public final void loadInterstitialAd(String imageUrl) {
        ActionDispatcher bitmapHandler = new ActionDispatcher(5);
        AdRequest adRequest = new AdRequest(bitmapHandler);
        InterstitialAd.load(this, imageUrl, adRequest, new InterstitialAdCallback(this, 14));
    }

    /**
     * Ends a search: it shows the copied results and selects the first one or a not-found message,
     * swaps the loading view for the result views, hides the keyboard, and clears searching so the
     * next search can start.
     */
    public final void showResults() {
        displayedResults.clear();
        displayedResults.addAll(allResults);
        // A new adapter is made on every call rather than notifying the old one.
        ImageListAdapter ImageListAdapter = new ImageListAdapter(this, displayedResults);
        binding.resultList.setAdapter(ImageListAdapter);
        // Before onMapReady sets googleMap, selecting index 0 shows the text without a marker.
        if (displayedResults.size() > 0) {
            binding.resultList.setVisibility(View.VISIBLE);
            //観光地を選択する
            selectTour(0);
        } else {
            // With no results, the not-found text takes the place of a name and clearButton is
            // hidden.
            binding.emptyMessage.setText(getString(R.string.not_find_tours));
            binding.clearButton.setVisibility(View.GONE);
        }
        binding.headerText.setText(getString(R.string.search));
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.noResultView.setVisibility(View.VISIBLE);
        // Focus is first cleared from the search field, then the keyboard is hidden through
        // whatever view still holds focus.
        if (binding.searchInput.getText() != null) {
            binding.searchInput.clearFocus();
        }
        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        hideLoading();
        // Reset last; until this line runs, search ignores every call.
        searching = false;
    }

    /**
     * Starts a keyword search unless one is already running: it shows loading, empties allResults,
     * builds the request URL, records the word as a recent search and queues the request. The
     * results are shown when onLoadFinished calls showResults.
     */
    public final void search(String searchWord) {
        if (searching) return;
        showLoading();
        searching = true;
        allResults.clear();
        // resetBuilder starts the URL from the base address and urlParams;
        // MyApplication.languageCode goes into the path and MyApplication.appTitle into
        // ServiceKey.
        StringBuilder urlMaker = AppUtils.resetBuilder("https://apis.data.go.kr/B551011/", urlParams);
        urlMaker.append(MyApplication.languageCode + "/searchKeyword1?ServiceKey=");
        // The keyword is percent-encoded, so "N Seoul Tower" is sent as N%20Seoul%20Tower;
        // numOfRows=10000 asks for up to 10000 rows in one response.
        urlMaker.append(MyApplication.appTitle + "&keyword=" + Uri.encode(searchWord) + "&numOfRows=10000&arrange=Q&MobileOS=AND&MobileApp=");
        urlMaker.append(this.getString(R.string.default_value));
        String url = urlMaker.append("&_type=json").toString();

        // The in-memory list gains only words it lacks, appended at the end, and the adapter is
        // told of that single insert; a repeated word keeps its old place.
        if (!recentSearches.contains(searchWord)) {
            recentSearches.add(searchWord);
            recentAdapter.notifyItemInserted(recentSearches.size() - 1);
        }
        // Unlike the in-memory list, the store removes a repeated word and saves it again instead
        // of skipping it.
        if (recentStore.hasSearch(searchWord)) recentStore.removeSearch(searchWord);
        recentStore.saveSearch(searchWord);
        ApiRequest mrequest = ApiClient.request(url);
        mrequest.priority = 3;
        ResponseDispatcher responseHandler = new ResponseDispatcher(this, 29);
        mrequest.build().enqueue(responseHandler);
    }

    /**
     * Shows the result at selectedIndex under the map and moves the single marker to it. Before
     * onMapReady sets googleMap, only the text is shown.
     */
    public final void selectTour(int selectedIndex) {
        // An index outside displayedResults, such as index 0 of an empty list, prints the stack
        // trace and returns before any view changes.
        try {
            //観光地を選択する
            selectedTour = (Forecast) displayedResults.get(selectedIndex);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            return;
        }
        // The name and clearButton are updated before the map check, so they change even when the
        // map is not ready.
        binding.emptyMessage.setText(selectedTour.name);
        binding.clearButton.setVisibility(View.VISIBLE);
        selectedTour = (Forecast) displayedResults.get(selectedIndex);

        //マップのマーカーをアップデートする
        if (googleMap == null) return;
        googleMap.clearRemote();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon = markerIcon;
        markerOptions.title = selectedTour.name;
        markerOptions.snippet = selectedTour.address;
        markerOptions.position = selectedTour.getLatLng();
        // The returned object is kept as selectedMarker so its info window can be opened below.
        selectedMarker = googleMap.getProjection(markerOptions);
        //画像をセットする
        if (selectedTour.tag.equals("")) {
            // An empty tag clears the image and opens the info window at once. Otherwise the image
            // at the tag is loaded into TourImageTarget, but only when ApiClient.shouldLoadImage
            // allows it.
            placeholderImage = null;
            if (selectedMarker != null) {
                selectedMarker.showInfoWindow();
            }
        } else {
            if (ApiClient.shouldLoadImage(this)) {
                Glide.with(this).load(selectedTour.tag).into(new TourImageTarget(this, 2));
            }

        }

        // Moves the camera to the selected result at zoom level 15.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedTour.getLatLng(), 15));
    }

    /**
     * Opens the tapped marker's info window and returns true to report the click as handled.
     */
    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        marker.showInfoWindow();
        return true;
    }

    /**
     * Opens DetailActivity through pickerLauncher for selectedTour, not for data read from the
     * tapped marker.
     */
    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        //詳細画面に行く
        Forecast tourInfo = selectedTour;
        Intent i = new Intent(this, DetailActivity.class);
        i.putExtra("extra_tour_info", tourInfo);
        pickerLauncher.launch(i);

    }

    /**
     * Stores the map, builds the marker icon and registers the marker and info window listeners,
     * with TaggedDispatcher as the info window adapter. It selects nothing, so a result chosen
     * before the map was ready gets its marker only on the next selectTour call.
     */
    @Override
    public final void onMapReady(Dispatcher googleMap) {

        ViewFinder.initialize(this);
        this.googleMap = googleMap;
        binding.mapView.onResume();

        markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(this.getResources(), R.drawable.ic_marker));

        //マップの設定をする
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);

        this.googleMap.setInfoWindowAdapter(new TaggedDispatcher(this, 8));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558452, null, false);
        // Each lookup sets missingId first, so the first absent view skips the rest and reaches
        // the throw at the end, which names that view's resource.
        int missingId = 2131361869;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(root, 2131361869);
        if (adContainer != null) {
            missingId = 2131361936;
            TextView headerText = (TextView) ViewFinder.findChildViewById(root, 2131361936);
            if (headerText != null) {
                missingId = 2131361937;
                TextView clearButton = (TextView) ViewFinder.findChildViewById(root, 2131361937);
                if (clearButton != null) {
                    missingId = 2131362110;
                    View divider = ViewFinder.findChildViewById(root, 2131362110);
                    if (divider != null) {
                        missingId = 2131362144;
                        AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(root, 2131362144);
                        if (searchInput != null) {
                            missingId = 2131362264;
                            ConstraintLayout emptyView = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362264);
                            if (emptyView != null) {
                                missingId = 2131362267;
                                ConstraintLayout loadingView = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362267);
                                if (loadingView != null) {
                                    missingId = 2131362268;
                                    ConstraintLayout noResultView = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362268);
                                    if (noResultView != null) {
                                        missingId = 2131362288;
                                        MapView mapView = (MapView) ViewFinder.findChildViewById(root, 2131362288);
                                        if (mapView != null) {
                                            missingId = 2131362457;
                                            RecyclerView recentList = (RecyclerView) ViewFinder.findChildViewById(root, 2131362457);
                                            if (recentList != null) {
                                                missingId = 2131362464;
                                                RecyclerView resultList = (RecyclerView) ViewFinder.findChildViewById(root, 2131362464);
                                                if (resultList != null) {
                                                    missingId = 2131362617;
                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, 2131362617);
                                                    if (toolbar != null) {
                                                        missingId = 2131362668;
                                                        // This view must exist, but it is not kept in the
                                                        // binding.
                                                        if ((TextView) ViewFinder.findChildViewById(root, 2131362668) != null) {
                                                            missingId = 2131362717;
                                                            TextView emptyMessage = (TextView) ViewFinder.findChildViewById(root, 2131362717);
                                                            if (emptyMessage != null) {
                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                                                                // The root and the thirteen kept views go into the
                                                                // binding before setContentView.
                                                                binding = new ActivitySearchBinding(rootLayout, adContainer, headerText,
                                                                        clearButton, divider, searchInput, emptyView, loadingView,
                                                                        noResultView, mapView, recentList, resultList, toolbar,
                                                                        emptyMessage);
                                                                setContentView(rootLayout);
                                                                if (savedInstanceState != null) mapBundle = savedInstanceState.getBundle("MapViewBundleKey");

                                                                // The map is as wide as the screen and 1/1.75 as
                                                                // tall; a width of 1080 gives a height of 617.
                                                                int mapWidth = this.getScreenWidth();
                                                                int mapHeight = (int) (this.getScreenWidth() / 1.75);
                                                                mapLayoutParams = new ConstraintLayout.LayoutParams(mapWidth, mapHeight);

                                                                // Starts empty and is passed to resetBuilder on
                                                                // every search.
                                                                urlParams = new ArrayList<>();

                                                                inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

                                                                // Supplies recentSearches below and is updated by
                                                                // search.
                                                                recentStore = new LocalDbHelper(this, 1);

                                                                categoryNames = new ArrayList(Arrays.asList(this.getResources().getStringArray(R.array.categoryPreferenceList)));
                                                                // Lists from Arrays.asList are fixed-size: set
                                                                // works, but add or remove throws
                                                                // UnsupportedOperationException. categoryNames is
                                                                // copied into an ArrayList so that its size can
                                                                // change.
                                                                categoryCodes = Arrays.asList(this.getResources().getStringArray(2130903042));
                                                                categoryLabels = Arrays.asList(this.getResources().getStringArray(2130903047));
                                                                areaNames = Arrays.asList(this.getResources().getStringArray(R.array.area));

                                                                // Both launchers are registered in onCreate, before
                                                                // the activity starts, as the Activity Result API
                                                                // requires.
                                                                speechLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListingResultCallback(this, 9));
                                                                pickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListingResultCallback(27));

                                                                // Both lists are empty before any search;
                                                                // showResults and selectTour need them to be
                                                                // non-null.
                                                                allResults = new ArrayList<>();
                                                                displayedResults = new ArrayList<>();

                                                                // Saved searches are reversed, so the adapter lists
                                                                // them in the opposite order from loadEntries.
                                                                recentSearches = recentStore.loadEntries();
                                                                Collections.reverse(recentSearches);

                                                                (binding.mapView).setLayoutParams(mapLayoutParams);

                                                                // The toolbar becomes the action bar so the
                                                                // menu_search items appear, and its title is hidden.
                                                                this.setSupportActionBar(binding.toolbar);
                                                                if (this.getSupportActionBar() != null) this.getSupportActionBar().setDisplayShowTitleEnabled(false);

                                                                AppUtils.setLinearLayout(binding.resultList, RecyclerView.VERTICAL);
                                                                AppUtils.setLinearLayout(binding.recentList, RecyclerView.VERTICAL);

                                                                (binding.clearButton).setOnClickListener(new SearchClickListener(this, 0));

                                                                (binding.headerText).setOnClickListener(new SearchClickListener(this, 1));

                                                                // Made after recentSearches is loaded and reversed,
                                                                // so it starts with the saved words.
                                                                recentAdapter = new JalmetraListAdapter(this, recentSearches, 4);
                                                                (binding.recentList).setAdapter(recentAdapter);

                                                                (binding.mapView).onCreate(mapBundle);
                                                                (binding.mapView).getMapAsync(this);

                                                                // Requests the interstitial ad once for each
                                                                // onCreate.
                                                                loadInterstitialAd(this.getString(R.string.interstitial_ad_unit_id));

                                                                //Loadbanner
                                                                String adUnitId = getString(R.string.banner_ad_unit_id);
                                                                BaseAdView adView = new AdView(this);
                                                                (binding.adContainer).addView(adView);
                                                                adView.setAdUnitId(adUnitId);
                                                                adView.setAdListener(new AdEventListener(this, 20));
                                                                ActionDispatcher bitmapHandler = new ActionDispatcher(5);
                                                                AdRequest adRequest = new AdRequest(bitmapHandler);
                                                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                float density = displayMetrics.density;
                                                                float widthPx = displayMetrics.widthPixels;
                                                                // The banner width is in density-independent pixels:
                                                                // 1080 pixels at density 2.75 gives 392.
                                                                int adWidth = (int) (widthPx / density);

                                                                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                                                                adView.loadAd(adRequest);

                                                                // The keyboard is requested for the search field,
                                                                // and the field then takes focus, so typing can
                                                                // start at once.
                                                                if (inputMethodManager != null) {
                                                                    inputMethodManager.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
                                                                }
                                                                binding.searchInput.requestFocus();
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
        // Reached only when a lookup returned null; the message names the missing resource.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Inflates menu_search, whose recognize and search items are handled in onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Hides the keyboard while a focused view still exists, then destroys the map before super.
     */
    @Override
    public final void onDestroy() {
        if (inputMethodManager != null && getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        (binding.mapView).onDestroy();
        super.onDestroy();
    }

    /**
     * The MapView receives each lifecycle call: before super on low memory, pause, stop and
     * destroy, and after super on start and resume.
     */
    @Override
    public final void onLowMemory() {
        (binding.mapView).onLowMemory();
        super.onLowMemory();
    }

    /**
     * Handles the two menu items and always returns the result of super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Asks for Korean free-form speech with a prompt. If no app can handle the intent,
            // launch throws ActivityNotFoundException and a long toast says speech is not
            // supported.
            case R.id.recognize:
                //start speech-to-text dialog
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko");
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                try {
                    speechLauncher.launch(speechIntent);
                } catch (ActivityNotFoundException anfe) {
                    showToast(Toast.LENGTH_LONG, getString(R.string.no_speech_support));
                }

                break;
            // Searches the field's text with surrounding spaces trimmed, so "  Busan " is searched
            // as "Busan".
            case R.id.search:
                if (binding.searchInput.getText() != null)
                    search(binding.searchInput.getText().toString().trim());
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        (binding.mapView).onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        (binding.mapView).onResume();

    }

    /**
     * Saves the map state into a nested bundle under MapViewBundleKey, the key onCreate reads back
     * into mapBundle; an existing nested bundle is reused.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        (binding.mapView).onSaveInstanceState(mapViewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        (binding.mapView).onStart();
    }

    @Override
    public final void onStop() {
        (binding.mapView).onStop();
        super.onStop();
    }

    // The parse chain under ResponseDispatcher's names (items, item array, its length, current item).
    public JSONObject itemsJson, itemJson;
    public JSONArray itemArray;
    public int itemCount;

    // ResponseDispatcher's name for hideLoading.
    public final void finishLoading() { hideLoading(); }

    /**
     * Static accessor to the itemJson field, for code that holds only the activity.
     */
    public static JSONObject getItemJson(SearchActivity activity) {
        return activity.itemJson;
    }

    /**
     * Returns selectedTour, the result last picked by selectTour.
     */
    public static Forecast getCurrentItem(SearchActivity activity) {
        return activity.selectedTour;
    }

    // The search request is done: the results are shown.
    public static void onLoadFinished(SearchActivity activity) {
        // showResults also resets searching, which lets the next search run.
        activity.showResults();
    }
}
