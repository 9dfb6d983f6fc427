/*
 * Shows one camp's details and what lies around it. onCreate reads the CampItem from the intent,
 * fills the text views and wires the category chips, the three app buttons and the map. It then
 * shows the loading dialog and starts four network requests and a banner ad at once. Each response
 * goes to a callback object built with this activity and a kind number; the public fields and
 * static accessors are the state those callbacks reach. A chip choice points shownPlaces at one
 * category list, which feeds both the nearby list and the map markers.
 */
package com.cyletia.android.jalmetra.Ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.chip.ChipGroupCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.CampActivityBinding;
import app.dispatch2.TaggedHolder;
import app.dispatch2.UrlBuilder;
import app.dispatch3.ActionDispatcher;
import app.flags.FlagProvider;
import app.listeners.AdEventListener;
import app.listeners.CampDialogClickListener;
import app.listeners.ErrorListener;
import app.listeners.ImageFragment;
import app.listeners.RouteLaunchListener;
import app.network.ResponseDispatcher;
import app.store.sqlite.Dispatcher;
import app.timeago.CampItem;
import app.timeago.Forecast;
import app.tour.dispatch.MultiDispatcher;
import app.ui.adapter.HeaderAdapter;
import app.util2.ApiClient;
import codec.MapController;
import com.skt.Tmap.TMapTapi;
import request.ApiRequest;

/**
 * Camp detail of the explore pager (extra_camp_info): photos (GoCamping imageList), facts, the
 * camp and the tourist places around it on a map by category (locationBasedList), YouTube
 * videos and blog posts, map-app, route and navigation buttons. The loading dialog stays until
 * the places, the photos and the blog posts are in (showPanelIfReady).
 */
public class CampActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The kind number handed to the ResponseDispatcher of the blog search. It is public and
     * static, so it can be read without an instance.
     */
    public static final int requestTag = 6;
    /**
     * Static, so one drawable is shared by every instance of this activity.
     */
    public static Drawable markerIcon;

    /**
     * Set from the intent in onCreate before anything else reads it. Every request URL, text view
     * and marker uses it, so a missing extra makes the first text assignment throw
     * NullPointerException.
     */
    public CampItem campInfo;
    public CampActivityBinding binding;
    public TaggedHolder loadingDialog;
    public MapController progressIndicator;
    public TMapTapi progressDialog;
    public GoogleApiClient apiClient;
    public zzbi fusedLocationClient;
    public LocationRequest locationRequest;
    public Dispatcher googleMap;
    public InterstitialAd interstitialAd;
    public int retryCount;

    // photos
    public JSONObject blogJson, imageJson, locationJson, imageItemJson, detailJson;
    public JSONArray imageArray;
    public int pendingCount;
    /**
     * Photo URLs, in the order decodeRawKeys turns them into pages.
     */
    public ArrayList<String> rawKeyList = new ArrayList<>();
    /**
     * showPanelIfReady needs all three of the ready flags true before the loading dialog goes.
     */
    public boolean mapReady, locationReady, imageReady, isLoading;

    // places around, by category (all, then nature .. food)
    public Forecast mapOverlay;
    /**
     * categoryLists orders these as all, zero .. nine, so chip position p maps to its p-th entry:
     * 0 is all, 1 is categoryZeroList and 10 is categoryNineList.
     */
    public ArrayList categoryAllList = new ArrayList(), categoryZeroList = new ArrayList(), categoryOneList = new ArrayList(),
            categoryTwoList = new ArrayList(), categoryThreeList = new ArrayList(), categoryFourList = new ArrayList(),
            categoryFiveList = new ArrayList(), categorySixList = new ArrayList(), categorySevenList = new ArrayList(),
            categoryEightList = new ArrayList(), categoryNineList = new ArrayList();
    /**
     * After the first chip choice this is one of the category lists itself, not a copy. Clearing
     * the category lists in requestLocationBasedList therefore also empties what is shown.
     */
    public ArrayList shownPlaces = new ArrayList();

    // videos and blog posts
    public JSONObject videoResponse, videoItem, videoIdObject, snippet, thumbnail;
    public JSONArray videoItems;
    public ArrayList videoList = new ArrayList();
    public ArrayList blogList = new ArrayList();

    /**
     * These static getters let callback classes outside this activity read its state.
     */
    public static JSONObject getItemJson(CampActivity a) { return a.detailJson; }
    public static Forecast getMapOverlay(CampActivity a) { return a.mapOverlay; }
    public static ArrayList getCategoryAllList(CampActivity a) { return a.categoryAllList; }

    /** The photo pages, one ImageFragment per photo URL. */
    public static ArrayList decodeRawKeys(CampActivity a) {
        // Builds a new fragment list on every call, in rawKeyList order; an empty rawKeyList gives
        // no pages.
        ArrayList pages = new ArrayList();
        for (String url : a.rawKeyList) pages.add(ImageFragment.newInstance(url));
        return pages;
    }

    /** The loading dialog goes once the places, the photos and the blog posts are in. */
    public static void showPanelIfReady(CampActivity a) {
        // Each response path can call this. Calls made before the last of the three flags is set
        // do nothing, and the call that finds all three set dismisses the dialog.
        if (a.locationReady && a.mapReady && a.imageReady && !a.isFinishing()) a.loadingDialog.dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CampActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        campInfo = (CampItem) getIntent().getSerializableExtra("extra_camp_info");
        loadingDialog = new TaggedHolder(this, 12);
        progressIndicator = new MapController(this);
        progressDialog = new TMapTapi(this);
        fusedLocationClient = new zzbi(this);
        locationRequest = LocationRequest.d();
        locationRequest.f();

        binding.titleText.setText(campInfo.name);
        binding.addressText.setText(campInfo.address);
        // Falls back to the one-line intro when the full intro is null or empty.
        binding.introText.setText(campInfo.intro == null || campInfo.intro.isEmpty() ? campInfo.lineIntro : campInfo.intro);
        // With Java string concatenation, a null phone or homepage shows as the text null.
        binding.infoText.setText(campInfo.phone + "\n" + campInfo.homepage);
        binding.nearbyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Videos and blog posts scroll sideways; the nearby list above scrolls vertically.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.blogRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ChipGroupCompat.setOnCheckedStateChangeListener(binding.categoryChips, (group, checked) -> {
            // The position is the checked chip's index among the group's children; for example,
            // the third chip gives 2, which is categoryOneList. An empty checked list (no chip
            // checked) is ignored, so the last selection stays on screen.
            if (!checked.isEmpty()) selectCategory(group.indexOfChild(group.findViewById(checked.get(0))));
        });
        // The map and route buttons offer the same app list; only the kind passed to
        // CampDialogClickListener (5 or 3) differs.
        binding.mapButton.setOnClickListener(v -> showAppChoice(R.array.camp_map_apps, 5));
        binding.routeButton.setOnClickListener(v -> showAppChoice(R.array.camp_map_apps, 3));
        binding.navigationButton.setOnClickListener(v -> showAppChoice(R.array.camp_navigation_apps, 4));
        // MapView needs its onCreate forwarded before getMapAsync. onMapReady then arrives later
        // with the map.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        // The dialog is shown before the requests start, so that a fast response cannot try to
        // dismiss it before it exists. The four requests run in parallel, in no fixed completion
        // order.
        loadingDialog.showLoadingDialog();
        requestImageList();
        requestLocationBasedList();
        requestBlogSearch();
        requestVideos();
        loadAds();
    }

    public final FragmentManager getAdapterContext() {
        return getSupportFragmentManager();
    }

    /** GoCamping photos of the camp (ActionDispatcher kind 7). */
    public final void requestImageList() {
        // Cleared first, so a repeat request does not add the photos twice.
        rawKeyList.clear();
        // Asks for the first page of up to 50 photos of campInfo.contentId, as JSON.
        ApiRequest request = ApiClient.get("https://apis.data.go.kr/B551011/GoCamping/imageList?serviceKey=" + MyApplication.appTitle
                + "&contentId=" + campInfo.contentId + "&numOfRows=50&pageNo=1&MobileOS=AND&MobileApp="
                + getString(R.string.app_name) + "&_type=json");
        request.priority = 3;
        request.build().getAsJson(new ActionDispatcher((Object) this, 7));
    }

    /** Tourist places within 20 km (UrlBuilder kind 5 sorts them into the category lists). */
    public final void requestLocationBasedList() {
        // Clears all eleven lists, including whichever one shownPlaces currently points at.
        for (ArrayList list : categoryLists()) list.clear();
        // mapX carries the longitude and mapY the latitude. The radius is 20000 metres, and only
        // the first page of up to 200 places is requested.
        ApiRequest request = ApiClient.get("https://apis.data.go.kr/B551011/" + MyApplication.languageCode
                + "/locationBasedList1?serviceKey=" + MyApplication.appTitle + "&mapX=" + campInfo.longitude
                + "&mapY=" + campInfo.latitude + "&radius=20000&arrange=E&numOfRows=200&pageNo=1&MobileOS=AND&MobileApp="
                + getString(R.string.app_name) + "&_type=json");
        request.priority = 3;
        request.build().getAsJson(new UrlBuilder(this, 5));
    }

    /** Naver blog posts about the camp (ResponseDispatcher kind 6). */
    public final void requestBlogSearch() {
        blogList.clear();
        // The keyword is appended only when the name lacks it, so it never appears twice; a name N
        // becomes "N 캠핑".
        String query = campInfo.name.contains("캠핑") ? campInfo.name : campInfo.name + " 캠핑";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Naver-Client-Id", "YOUR_NAVER_CLIENT_ID");
        headers.put("X-Naver-Client-Secret", "YOUR_NAVER_CLIENT_SECRET");
        // Uri.encode percent-encodes spaces and non-ASCII characters in the query; display=30 asks
        // for up to 30 posts.
        ApiRequest request = ApiClient.get("https://openapi.naver.com/v1/search/blog?query=" + Uri.encode(query) + "&display=30");
        request.requestType = 3;
        request.addHeaders(headers);
        request.build().getAsJson(new ResponseDispatcher(this, requestTag));
    }

    /** YouTube videos about the camp (MultiDispatcher type 8). */
    public final void requestVideos() {
        isLoading = true;
        videoList.clear();
        ApiRequest request = ApiClient.get(ApiClient.buildYoutubeSearchUrl(campInfo.name, new FlagProvider(this)));
        request.requestType = 3;
        request.build().getAsJson(new MultiDispatcher(this, 8));
    }

    /**
     * Returns a new array on each call, but it holds the same list objects. Its order defines
     * which chip position picks which list.
     */
    public final ArrayList[] categoryLists() {
        return new ArrayList[]{categoryAllList, categoryZeroList, categoryOneList, categoryTwoList, categoryThreeList,
                categoryFourList, categoryFiveList, categorySixList, categorySevenList, categoryEightList, categoryNineList};
    }

    /** Shows the places of chip position (0 = all) in the list and on the map. */
    public final void selectCategory(int position) {
        ArrayList[] lists = categoryLists();
        // The position is clamped to 0..10. indexOfChild gives -1 for a view that is not a child,
        // which maps to 0 (all), and 14 would map to 10.
        shownPlaces = lists[Math.max(0, Math.min(position, lists.length - 1))];
        // A new adapter is built on each choice, over the same list object as shownPlaces.
        binding.nearbyRecycler.setAdapter(new HeaderAdapter(this, shownPlaces, 2));
        binding.nearbyEmptyText.setVisibility(shownPlaces.isEmpty() ? View.VISIBLE : View.GONE);
        // Before the map is ready this returns at once; onMapReady draws the markers later.
        showMarkers();
    }

    @Override
    public void onMapReady(Dispatcher map) {
        // Storing the map and then drawing covers a chip choice that was made before the map was
        // ready.
        googleMap = map;
        showMarkers();
    }

    /** The camp and the shown places as markers, the camera on the camp. */
    public final void showMarkers() {
        if (googleMap == null) return;
        // clearRemote runs before every redraw. getProjection is then called once for the camp and
        // once per shown place.
        googleMap.clearRemote();
        MarkerOptions camp = new MarkerOptions();
        camp.title = campInfo.name;
        camp.snippet = campInfo.address;
        camp.position = campInfo.getPosition();
        googleMap.getProjection(camp);
        for (Object o : shownPlaces) {
            // shownPlaces must hold only Forecast objects; anything else throws ClassCastException
            // here.
            Forecast place = (Forecast) o;
            MarkerOptions options = new MarkerOptions();
            options.title = place.name;
            options.snippet = place.address;
            options.position = place.getLatLng();
            googleMap.getProjection(options);
        }
        // The camera always centres on the camp at zoom 12, whatever places are shown.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(campInfo.getPosition(), 12));
    }

    /** A list of two apps; CampDialogClickListener of kind handles the choice. */
    public final void showAppChoice(int arrayId, int kind) {
        // The list's items come from arrayId; kind tells the listener which action the chosen item
        // starts.
        new AlertDialog.Builder(this).setItems(arrayId, new CampDialogClickListener(this, kind)).show();
    }

    public final boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, which is
            // read as not installed.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the app is there; otherwise the install prompt (market kind) is shown. */
    public final boolean checkApp(String packageName, int marketKind) {
        // When the app is missing, this returns false at once while the prompt stays open. OK
        // hands marketKind to CampDialogClickListener, and Cancel only closes the dialog.
        if (isInstalled(packageName)) return true;
        new AlertDialog.Builder(this).setMessage(R.string.camp_install_app)
                .setPositiveButton(android.R.string.ok, new CampDialogClickListener(this, marketKind))
                .setNegativeButton(android.R.string.cancel, null).show();
        return false;
    }

    /** 0 Naver Map, 1 Kakao Map. */
    public final boolean isMapAppAvailable(int type) {
        // Any type other than 0 checks the second app, with market kind 7.
        return type == 0 ? checkApp("com.nhn.android.nmap", 6) : checkApp("net.daum.android.map", 7);
    }

    public final boolean isMapAppInstalled(int type) {
        // Same result and the same install prompt as isMapAppAvailable.
        return isMapAppAvailable(type);
    }

    /** 0 Naver Map, 1 T map. */
    public final boolean isNavigationAppAvailable(int type) {
        // Type 0 reuses market kind 6, exactly as in isMapAppAvailable.
        return type == 0 ? checkApp("com.nhn.android.nmap", 6) : checkApp("com.skt.tmap.ku", 1);
    }

    /** The route from here: the last location goes to RouteLaunchListener mode 0. */
    public final void requestLastLocation(int type) {
        // Either fine or coarse location is enough. With neither granted, the method returns
        // without asking for permission and no route opens.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The success listener is bound to this activity, so the Tasks API drops it when the
        // activity stops. A failure goes to ErrorListener kind 0.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new RouteLaunchListener(this, type, 0))
                .addOnFailureListener(new ErrorListener(this, 0));
    }

    /** The banner under the lists (AdEventListener kind 0 hides the container without a fill). */
    public final void loadAds() {
        AdView adView = new AdView(this);
        binding.adContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdListener(new AdEventListener(this, 0));
        // The banner is added to adContainer before loadAd, so it sits in the layout while the ad
        // loads.
        adView.loadAd(new AdRequest(new ActionDispatcher(5)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity does, the reverse order of onResume.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity itself.
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
