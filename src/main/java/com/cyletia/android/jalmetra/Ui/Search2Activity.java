package com.cyletia.android.jalmetra.Ui;

import D3.g_2;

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

import g8.t_2;
import g8.u_2;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.s_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch3.i_2;

import y6.A_2;

public class Search2Activity
    extends AppCompatActivity
    implements
        View.OnClickListener,
        K3.h_2,
        e_2,
        d_2
{
    public static final int defaultIndex = 0;

    public JSONArray tourArray;
    public u_2 httpClient;

    public MapView mapView;
    public I1.a_2 googleMap;
    public K3.a_2 mapStyle;

    public FrameLayout adContainer;
    public RecyclerView resultList;

    public EditText searchInput;
    public ImageView voiceButton, searchButton;

    public JSONObject detailJson, responseJson;
    public ArrayList<c_2> markers;
    public ArrayList<Forecast> tourItems;
    public Forecast selectedTour;

    public String serviceKey, serviceName;
    public s_2 locationHelper;
    public int currentPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);

        markers = new ArrayList<>();
        tourItems = new ArrayList<>();

        serviceName = L3.e_2.q();
        serviceKey = getString(R.string.tour_api_key);

        // A builder is seeded from a fresh client and given three 3-second timeouts. Only the
        // client built from it is kept, and every search request uses that client.
        u_2 client = new u_2();
        t_2 clientBuilder = new t_2(client);
        clientBuilder.a(3, TimeUnit.SECONDS);
        clientBuilder.b(3, TimeUnit.SECONDS);
        clientBuilder.c(3, TimeUnit.SECONDS);
        httpClient = new u_2(clientBuilder);

        locationHelper = new s_2(this, 12);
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

        G0.A_2 helper = new G0.A_2();
        helper.a(resultList);

        resultList.j(new SearchScrollListener(this, layoutManager));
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
        J2.g_2 adRequest = new J2.g_2(builder);

        DisplayMetrics outMetrics = n_2.k(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives the width in dp. For example, 1080 px at density
        // 3.0 gives an ad width of 360.
        int adWidth  = (int) (widthPixels / density);
        J2.h_2 adSize = J2.h_2.a(this, adWidth);

        adView.setAdSize(adSize);
        adView.a(adRequest);

        // The three prompts are added in this order: input, search button, voice button. Each one
        // gets the same description and the same two colours.
        s8.i_2 sequenceConfig = new s8.i_2();
        sequenceConfig.e = true;
        sequenceConfig.a = 0L;
        s8.g_2 sequence = new s8.g_2(this, "sequence5");
        sequence.e = sequenceConfig;

        j1.c_2 searchInputTarget = new j1.c_2(this);
        searchInputTarget.w(searchInput);

        String searchInputText = getString(R.string.tuto_search_input_title);
        s8.h_2 searchInputPrompt = (s8.h_2) searchInputTarget.b;

        s8.h_2.e(searchInputPrompt, searchInputText);
        s8.h_2.d(searchInputPrompt, getString(R.string.tuto_description));

        s8.h_2.b(searchInputPrompt, getResources().getColor(R.color.design_default_color_primary_dark));
        s8.h_2.c(searchInputPrompt, getResources().getColor(R.color.colorPrimary));

        s8.h_2.a(searchInputPrompt);
        sequence.a(searchInputTarget.a());

        j1.c_2 searchButtonTarget = new j1.c_2(this);
        searchButtonTarget.w(searchButton);

        String searchButtonText = getString(R.string.tuto_search_button_title);
        s8.h_2 searchButtonPrompt = (s8.h_2) searchButtonTarget.b;

        s8.h_2.e(searchButtonPrompt, searchButtonText);
        s8.h_2.d(searchButtonPrompt, getString(R.string.tuto_description));

        s8.h_2.b(searchButtonPrompt, getResources().getColor(R.color.design_default_color_primary_dark));
        s8.h_2.c(searchButtonPrompt, getResources().getColor(R.color.colorPrimary));

        s8.h_2.a(searchButtonPrompt);
        sequence.a(searchButtonTarget.a());

        j1.c_2 voiceButtonTarget = new j1.c_2(this);
        voiceButtonTarget.w(voiceButton);

        String voiceButtonText = getString(R.string.tuto_voice_button_title);
        s8.h_2 voiceButtonPrompt = (s8.h_2) voiceButtonTarget.b;

        s8.h_2.e(voiceButtonPrompt, voiceButtonText);
        s8.h_2.d(voiceButtonPrompt, getString(R.string.tuto_description));

        s8.h_2.b(voiceButtonPrompt, getResources().getColor(R.color.design_default_color_primary_dark));
        s8.h_2.c(voiceButtonPrompt, getResources().getColor(R.color.colorPrimary));

        s8.h_2.a(voiceButtonPrompt);
        sequence.a(voiceButtonTarget.a());

        sequence.g = new CallbackAdapter(this, 24);
        sequence.c();

        if (mapView != null) {
            mapView.b(savedInstanceState);
            mapView.a(this);
        }
    }

    public final void searchTours() {
        String serviceType = "/searchKeyword";
        String trimmedPattern = searchInput.getText().toString();

        // Items are cleared before the request is sent. Markers keep their old order until
        // showResults rebuilds them from the new response.
        tourItems.clear();

        if (!locationHelper.l())
            locationHelper.r();

        StringBuilder keywordUrl = new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/");
        keywordUrl.append(serviceName);
        keywordUrl.append(serviceType).append("?ServiceKey=");

        // appends the remaining query parts in order
        n_2.z(keywordUrl, serviceKey, "&keyword=", trimmedPattern, "&numOfRows=10000&arrange=P&MobileOS=AND&MobileApp=");
        keywordUrl.append(getString(R.string.app_name)).append("&_type=json");

        D1.c_2 searchTourRequest = L3.e_2.k(keywordUrl.toString());
        searchTourRequest.a = 3;
        searchTourRequest.f = this.httpClient;
        searchTourRequest.e()
            .b(new ResponseDispatcher(this, 12));
    }

    public static void showResults(Search2Activity activity) {
        int itemSize = activity.tourItems.size();
        if (itemSize > 0) {
            SearchResultAdapter resultAdapter = new SearchResultAdapter(activity, activity, activity.tourItems);
            activity.resultList.setAdapter(resultAdapter);
            if (!activity.resultList.isShown())
                activity.resultList.setVisibility(View.VISIBLE);
        } else
            activity.resultList.setVisibility(View.GONE);


        // This runs only after l() has set googleMap. The marker list is emptied and rebuilt in
        // tourItems order, keeping marker i paired with item i.
        activity.googleMap.m();
        activity.markers.clear();
        for (Forecast tourItem : activity.tourItems) {
            M3.d_2 options = new M3.d_2();
            options.d = activity.mapStyle;
            options.b = tourItem.name;
            options.c = tourItem.address;
            options.a = tourItem.getLatLng();
            activity.markers.add(activity.googleMap.k(options));
        }

        // With no results nothing is selected and the camera stays where it is.
        if (itemSize > 0) {
            // defaultIndex 0 makes the first result the selected tour.
            activity.selectedTour = activity.tourItems.get(defaultIndex);
            // When q().b is below 13 the update carries 13 as well as the position. At 13 or above
            // only the position is passed, so the current value is kept.
            if (activity.googleMap.q().b < 13.0f)
                activity.googleMap.F(g_2.n(activity.selectedTour.getLatLng(), 13.0f));
            else
                activity.googleMap.F(g_2.m(activity.selectedTour.getLatLng()));
            activity.markers.get(defaultIndex).c();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.searchButton) {
            // Only an empty field is refused. A keyword made only of spaces is still sent.
            if (searchInput.getText().toString().equals(""))
                Toast.makeText(this, getString(R.string.txt_insert_keyword), Toast.LENGTH_SHORT).show();
            else
                searchTours();
        } else if (viewId == R.id.voiceButton) {
            Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko");
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.txt_say_word));
            try {
                // Request code 2001 must match the check in onActivityResult. The catch covers
                // devices with no speech recognizer.
                startActivityForResult(voiceIntent, 2001);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.txt_not_support_stt), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void g(c_2 marker) {
        int itemIndex = markers.indexOf(marker);

        Intent detailIntent = new Intent(this, DetailActivity.class);
        // The marker must be one held in markers. Its index there is also the item's index in
        // tourItems, because showResults builds both lists in the same order.
        detailIntent.putExtra("extra_tour_info", (Serializable) tourItems.get(itemIndex));
        startActivity(detailIntent);
    }

    @Override
    public final void l(I1.a_2 googleMap) {
        K3.g_2.k(this);
        this.googleMap = googleMap;
        mapView.f();

        mapStyle = A_2.u();

        i_2 settings = this.googleMap.v();
        settings.v(false);
        settings.q();
        settings.s();
        settings.t();

        this.googleMap.Q(this);
        this.googleMap.P(this);
        this.googleMap.M(new i_2((Object) this, 15));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is RESULT_OK. The first match is used. A missing results extra throws
        // at requireNonNull, and an empty list throws at get(0).
        if (requestCode == 2001 && resultCode == -1 && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Objects.requireNonNull(matches);
            String str = matches.get(0);
            searchInput.setText(str);
            searchTours();
        }
    }

    @Override
    public final boolean c(c_2 marker) {
        try {
            googleMap.l(g_2.m(marker.a.zzj()));
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown wrapped in B7.d_2, so callers need no catch.
            throw new B7.d_2(e);
        }
        // The list scrolls to the tapped marker's index, which is the same index its item has in
        // tourItems.
        resultList.g0(markers.indexOf(marker));
        marker.c();
        return true;
    }

    @Override
    public final void onDestroy() {
        // The keyboard forced open in onCreate is hidden while the input still has a window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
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
        // The map is paused and stopped before super runs, and started and resumed after super, so
        // it follows the activity's own lifecycle order.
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
        // An existing nested bundle is reused. Otherwise a new one is attached to outState before
        // mapView writes into it.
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
}
