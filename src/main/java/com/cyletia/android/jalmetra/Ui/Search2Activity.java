/*
 * Runs a keyword search screen that shows results both as a horizontally paged card list and as
 * markers on a map. onCreate builds a 3-second HTTP client, wires the typed and voice search
 * controls, loads an adaptive banner, starts a three-step tutorial and hands the map view its
 * saved state. A search, typed or filled from the speech recognizer, clears tourItems, shows the
 * loading dialog and sends one keyword request whose response goes to ResponseDispatcher;
 * showResults then rebuilds the adapter and one marker per item. Because tourItems and markers
 * share indices, a marker tap scrolls the list and an info-window tap opens DetailActivity with
 * the matching item. Each lifecycle callback also calls into the map view.
 */
package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;

import showcase.TutorialSequence;
import showcase.PromptBuilder;
import app.dispatch2.ProxyDispatcher;
import showcase.SequenceConfig;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import request.ApiRequest;

import K3.d_2;
import K3.e_2;

import M3.c_2;

import app.listeners.AdEventListener;
import app.listeners.SearchResultAdapter;
import app.listeners.SearchScrollListener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CallbackAdapter;
import app.network.ResponseDispatcher;
import app.timeago.Forecast;

import com.apm.insight.k.n_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.TaggedHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch3.i_2;


/**
 * Serves as the click listener for both search buttons and, through the three extra interfaces,
 * receives the onMapReady, onMarkerClick and onInfoWindowClick calls that link the map to the
 * list.
 */
public class Search2Activity
    extends AppCompatActivity
    implements
        View.OnClickListener,
        K3.h_2,
        e_2,
        d_2
{
    /**
     * Index of the item that showResults selects and centres on; 0 means the first result.
     */
    public static final int defaultIndex = 0;
    // ResponseDispatcher's name for defaultIndex.
    public static final int requestTag = defaultIndex;

    public JSONArray tourArray;
    /**
     * Shared by every search request, so all of them use the 3-second connect, read and write
     * timeouts set in onCreate.
     */
    public OkHttpClient httpClient;

    public MapView mapView;
    /**
     * Stays null until onMapReady assigns it, so showResults and onMarkerClick must not run before
     * the map is ready.
     */
    public Dispatcher googleMap;
    /**
     * Default marker icon created in onMapReady and given to every marker that showResults adds.
     */
    public K3.a_2 mapStyle;

    public FrameLayout adContainer;
    public RecyclerView resultList;

    public EditText searchInput;
    public ImageView voiceButton, searchButton;

    public JSONObject detailJson, responseJson;
    /**
     * Kept in the same order as tourItems, so markers.get(i) is the marker for tourItems.get(i);
     * onInfoWindowClick and onMarkerClick both depend on this.
     */
    public ArrayList<c_2> markers;
    public ArrayList<Forecast> tourItems;
    /**
     * Set to the first result each time showResults gets a non-empty list. An empty search leaves
     * the previous value in place.
     */
    public Forecast selectedTour;

    /**
     * Both are read once in onCreate and go into every request URL, the name as a path segment
     * chosen from the locale and the key as the ServiceKey parameter.
     */
    public String serviceKey, serviceName;
    public TaggedHolder locationHelper;
    public int currentPosition;
    // The parse chain under ResponseDispatcher's names (items, item array, its length, current item).
    public JSONObject itemsJson, itemJson;
    public JSONArray itemArray;
    public int itemCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);

        markers = new ArrayList<>();
        tourItems = new ArrayList<>();

        serviceName = app.util2.ApiClient.getServiceNameForLocale();
        serviceKey = getString(R.string.tour_api_key);

        // Derives the client from a default OkHttpClient through newBuilder, so every setting
        // except the three 3-second timeouts keeps the library default.
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        clientBuilder.connectTimeout(3, TimeUnit.SECONDS);
        clientBuilder.readTimeout(3, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(3, TimeUnit.SECONDS);
        httpClient = clientBuilder.build();

        locationHelper = new TaggedHolder(this, 12);
        mapView = findViewById(R.id.mapView);
        adContainer = findViewById(R.id.adView);

        resultList = findViewById(R.id.resultList);

        searchInput = findViewById(R.id.searchInput);
        voiceButton = findViewById(R.id.voiceButton);
        searchButton = findViewById(R.id.searchButton);
        voiceButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        resultList.setLayoutManager(layoutManager);

        androidx.recyclerview.widget.PagerSnapHelper helper = new androidx.recyclerview.widget.PagerSnapHelper();
        helper.attachToRecyclerView(resultList);

        resultList.addOnScrollListener(new SearchScrollListener(this, layoutManager));
        // Focuses the field and forces the soft keyboard open so the user can type at once;
        // onDestroy hides it again.
        searchInput.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        String adUnitId = getString(R.string.banner_ad_unit_id);
        AdView adView = new AdView(this);

        adContainer.addView(adView);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdEventListener(this, 14));

        i_2 builder = new i_2(5);
        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics outMetrics = n_2.k(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, the unit the adaptive banner size expects.
        // For example, 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth  = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Shows the tutorial with no delay. The three targets are added in this order: search
        // input, search button, voice button.
        SequenceConfig sequenceConfig = new SequenceConfig();
        sequenceConfig.enabled = true;
        sequenceConfig.delay = 0L;
        TutorialSequence sequence = new TutorialSequence(this, "sequence5");
        sequence.config = sequenceConfig;

        ProxyDispatcher searchInputTarget = new ProxyDispatcher(this);
        searchInputTarget.setTargetView(searchInput);

        String searchInputText = getString(R.string.tuto_search_input_title);
        PromptBuilder searchInputPrompt = (PromptBuilder) searchInputTarget.primary;

        PromptBuilder.setPromptText(searchInputPrompt, searchInputText);
        PromptBuilder.setDismissText(searchInputPrompt, getString(R.string.tuto_description));

        PromptBuilder.setBnColor(searchInputPrompt, getResources().getColor(R.color.design_default_color_primary_dark));
        PromptBuilder.setOverlayColor(searchInputPrompt, getResources().getColor(R.color.colorPrimary));

        PromptBuilder.prepare(searchInputPrompt);
        sequence.addSequenceItem(searchInputTarget.configureView());

        ProxyDispatcher searchButtonTarget = new ProxyDispatcher(this);
        searchButtonTarget.setTargetView(searchButton);

        String searchButtonText = getString(R.string.tuto_search_button_title);
        PromptBuilder searchButtonPrompt = (PromptBuilder) searchButtonTarget.primary;

        PromptBuilder.setPromptText(searchButtonPrompt, searchButtonText);
        PromptBuilder.setDismissText(searchButtonPrompt, getString(R.string.tuto_description));

        PromptBuilder.setBnColor(searchButtonPrompt, getResources().getColor(R.color.design_default_color_primary_dark));
        PromptBuilder.setOverlayColor(searchButtonPrompt, getResources().getColor(R.color.colorPrimary));

        PromptBuilder.prepare(searchButtonPrompt);
        sequence.addSequenceItem(searchButtonTarget.configureView());

        ProxyDispatcher voiceButtonTarget = new ProxyDispatcher(this);
        voiceButtonTarget.setTargetView(voiceButton);

        String voiceButtonText = getString(R.string.tuto_voice_button_title);
        PromptBuilder voiceButtonPrompt = (PromptBuilder) voiceButtonTarget.primary;

        PromptBuilder.setPromptText(voiceButtonPrompt, voiceButtonText);
        PromptBuilder.setDismissText(voiceButtonPrompt, getString(R.string.tuto_description));

        PromptBuilder.setBnColor(voiceButtonPrompt, getResources().getColor(R.color.design_default_color_primary_dark));
        PromptBuilder.setOverlayColor(voiceButtonPrompt, getResources().getColor(R.color.colorPrimary));

        PromptBuilder.prepare(voiceButtonPrompt);
        sequence.addSequenceItem(voiceButtonTarget.configureView());

        // Sets the listener before start() so it is in place when the sequence begins.
        sequence.listener = new CallbackAdapter(this, 24);
        sequence.start();

        if (mapView != null) {
            // Reads the map state that onSaveInstanceState stored under the same key. On a first
            // launch there is no saved bundle, so null is passed.
            Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;
            mapView.b(mapViewBundle);
            mapView.a(this);
        }
    }

    public final void searchTours() {
        String serviceType = "/searchKeyword";
        String trimmedPattern = searchInput.getText().toString();

        // Clears earlier results before the request so new results are not appended to them.
        tourItems.clear();

        // Only opens the loading dialog when none is showing, so repeated searches do not stack
        // dialogs.
        if (!locationHelper.isDialogShowing())
            locationHelper.showLoadingDialog();

        StringBuilder keywordUrl = new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/");
        keywordUrl.append(serviceName);
        keywordUrl.append(serviceType).append("?ServiceKey=");

        // appends the remaining query parts in order
        n_2.z(keywordUrl, serviceKey, "&keyword=", android.net.Uri.encode(trimmedPattern), "&numOfRows=10000&arrange=P&MobileOS=AND&MobileApp=");
        keywordUrl.append(getString(R.string.app_name)).append("&_type=json");

        ApiRequest searchTourRequest = app.util2.ApiClient.applyRenderRequest(keywordUrl.toString());
        searchTourRequest.a = 3;
        // Gives the request the activity's short-timeout client instead of a new one.
        searchTourRequest.f = this.httpClient;
        searchTourRequest.e()
            .b(new ResponseDispatcher(this, 12));
    }

    /**
     * Rebuilds the whole result view from tourItems: a new adapter, then all markers removed and
     * re-added in list order. It then moves the camera to the first item.
     */
    public static void showResults(Search2Activity activity) {
        int itemSize = activity.tourItems.size();
        if (itemSize > 0) {
            // Creates a new adapter on each call. The list is shown only when there are items; on
            // an empty result it is hidden and the map is simply cleared.
            SearchResultAdapter resultAdapter = new SearchResultAdapter(activity, activity, activity.tourItems);
            activity.resultList.setAdapter(resultAdapter);
            if (!activity.resultList.isShown())
                activity.resultList.setVisibility(View.VISIBLE);
        } else
            activity.resultList.setVisibility(View.GONE);


        // Clears the map and the marker list together so the two stay index-aligned with
        // tourItems.
        activity.googleMap.clearRemote();
        activity.markers.clear();
        for (Forecast tourItem : activity.tourItems) {
            M3.d_2 options = new M3.d_2();
            options.icon = activity.mapStyle;
            options.title = tourItem.name;
            options.snippet = tourItem.address;
            options.position = tourItem.getLatLng();
            activity.markers.add(activity.googleMap.getProjection(options));
        }

        if (itemSize > 0) {
            activity.selectedTour = activity.tourItems.get(defaultIndex);
            // Zooms in only when the user is farther out than level 13. From zoom 10 the camera
            // goes to 13 on the item, but at zoom 15 it only re-centres and keeps 15.
            if (activity.googleMap.getCameraPosition().zoom < 13.0f)
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.selectedTour.getLatLng(), 13.0f));
            else
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLng(activity.selectedTour.getLatLng()));
            activity.markers.get(defaultIndex).c();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.searchButton) {
            // Compares the exact text with "", so a keyword made only of spaces is not rejected
            // and is still searched.
            if (searchInput.getText().toString().equals(""))
                Toast.makeText(this, getString(R.string.txt_insert_keyword), Toast.LENGTH_SHORT).show();
            else
                searchTours();
        } else if (viewId == R.id.voiceButton) {
            Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Asks the recognizer for Korean free-form speech. The result comes back in
            // onActivityResult under request code 2001.
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko");
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.txt_say_word));
            // Devices with no speech recognizer throw ActivityNotFoundException, which is turned
            // into a long toast instead of a crash.
            try {
                startActivityForResult(voiceIntent, 2001);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.txt_not_support_stt), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onInfoWindowClick(c_2 marker) {
        // Maps the tapped marker back to its result through the shared index. A marker that is not
        // in the list gives -1, and the bounds check also returns when the two lists are out of
        // step.
        int itemIndex = markers.indexOf(marker);
        if (itemIndex < 0 || itemIndex >= tourItems.size())
            return;

        Intent detailIntent = new Intent(this, DetailActivity.class);
        // The cast requires the Forecast object to be Serializable at runtime; otherwise it throws
        // ClassCastException before the intent is sent.
        detailIntent.putExtra("extra_tour_info", (Serializable) tourItems.get(itemIndex));
        startActivity(detailIntent);
    }

    @Override
    public final void onMapReady(Dispatcher googleMap) {
        K3.g_2.k(this);
        this.googleMap = googleMap;
        mapView.f();

        // Created here and not in onCreate, so it exists only once the map is ready.
        mapStyle = BitmapDescriptorFactory.defaultMarker();

        ActionDispatcher settings = this.googleMap.getUiSettings();
        settings.setMuted(false);
        settings.notifyClosed();
        settings.notifyOpened();
        settings.notifyLeftApplication();

        // Routes marker and info-window taps back to this activity, which resolves them through
        // the shared index.
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setInfoWindowAdapter(new ActionDispatcher((Object) this, 15));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the voice request started in onClick; -1 is Activity.RESULT_OK, so
        // cancelled recognitions are ignored.
        if (requestCode == 2001 && resultCode == -1 && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Fails with NullPointerException if the result extra is missing. Only the first
            // match, the recognizer's top candidate, is used.
            Objects.requireNonNull(matches);
            String str = matches.get(0);
            searchInput.setText(str);
            // Starts the search straight away and skips the empty-text check in onClick.
            searchTours();
        }
    }

    @Override
    public final boolean onMarkerClick(c_2 marker) {
        try {
            // The position read from the marker can throw RemoteException, which is rethrown
            // wrapped because this override cannot declare it.
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.a.zzj()));
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
        // Scrolls the card list to the same index as the tapped marker, keeping the list in step
        // with the map.
        resultList.scrollToPosition(markers.indexOf(marker));
        marker.c();
        return true;
    }

    @Override
    public final void onDestroy() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        // In this and the other teardown callbacks, the map view is called before super; in
        // onStart and onResume it is called after super.
        if (mapView != null)
            mapView.c();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        if (mapView != null)
            mapView.d();
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        if (mapView != null)
            mapView.e();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.f();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the bundle if one is already under the key, otherwise creates and stores one
        // first. Because of this, the object the map view fills is the one kept in outState and
        // later read back in onCreate.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.g(mapViewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (mapView != null)
            mapView.h();
    }

    @Override
    public final void onStop() {
        if (mapView != null)
            mapView.i();
        super.onStop();
    }

    // The search request failed: the progress closes.
    public final void onLoadFailed() {
        locationHelper.dismissDialog();
    }
}
