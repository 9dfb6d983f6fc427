/*
 * Shows two saved lists of tours under tabs, with a map above them and a banner ad below. onCreate
 * binds the views, loads both lists from their local stores in reversed order and starts loading
 * the map; onMapReady then stores the map and calls refreshList. refreshList shows the selected
 * tab's list and calls selectTour with that tab's remembered index. selectTour fills the detail
 * area, redraws the marker and moves the camera, so both methods depend on googleMap having been
 * set by onMapReady. Tapping the marker's info window opens DetailActivity through detailLauncher,
 * and every lifecycle callback is passed on to the MapView.
 */
package com.cyletia.android.jalmetra.Ui.my_page;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import crash.CrashContext;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ImageListAdapter;


import app.search.LocalDbHelper;
import app.search.WishDatabase;

import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import com.google.android.gms.maps.model.MarkerOptions;

import app.listeners.AdEventListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.PageSelectedListener;
import app.listeners.TourImageTarget;

import base.BaseActivity;

import app.tour.FragmentBridge;


import app.timeago.Forecast;

import app.store.sqlite.Dispatcher;

import app.dispatch3.ActionDispatcher;

import app.util.AppUtils;

import listing.ListingResultCallback;

import app.util2.ApiClient;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.View.CustomTabLayout;

import java.util.ArrayList;
import java.util.Collections;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class MyPageActivity extends BaseActivity implements OnMapClickListener, OnMarkerInfoClickListener, OnMarkerClickListener {

    /**
     * Starting index for both tabs, so the first entry of each list is selected until the user
     * picks another one.
     */
    public static final int defaultIndex = 0;
    /**
     * Set only in onMapReady; selectTour and refreshList use it directly, so both need onMapReady
     * to have run first.
     */
    public Dispatcher googleMap;
    /**
     * Holds the views found in onCreate; it is filled before setContentView and read by every
     * other method, including the lifecycle forwards.
     */
    public CrashContext binding;
    //マップのレイアウト
    public ConstraintLayout.LayoutParams mapLayoutParams;
    /**
     * Entries from firstTabStore, reversed in onCreate and passed to firstTabAdapter.
     */
    public ArrayList firstTabTours;
    /**
     * Entries from secondTabStore.loadWishes, reversed in onCreate and passed to secondTabAdapter.
     */
    public ArrayList secondTabTours;
    public int _unused_count;
    //マップの画像
    public Drawable placeholderImage;
    //マップの下の詳細に表示する観光地
    public Forecast selectedTour;
    /**
     * Last index chosen on the first tab; refreshList selects it again when the tab is shown, and
     * selectTour changes it only after the list lookup succeeds.
     */
    public int firstTabIndex = defaultIndex;
    /**
     * Last index chosen on the second tab, kept apart from the first tab's so each tab keeps its
     * own selection across tab switches.
     */
    public int secondTabIndex = defaultIndex;
    /**
     * Registered in onCreate and launched by onInfoWindowClick; the result goes to a
     * ListingResultCallback.
     */
    public ActivityResultLauncher detailLauncher;
    //マップのマーカー
    public M3.c_2 selectedMarker;
    //ローカルのデータベース
    public LocalDbHelper firstTabStore;
    public WishDatabase secondTabStore;
    //マップのアイコン
    public K3.a_2 markerIcon;
    /**
     * Created by refreshList the first time its tab is shown and reused on later refreshes.
     */
    public ImageListAdapter firstTabAdapter;
    public ImageListAdapter secondTabAdapter;
    public InterstitialAd imageLoader;
    /**
     * Map state read back from the saved instance under MapViewBundleKey, or null on a fresh
     * start; it is passed to MapView.onCreate.
     */
    public Bundle mapBundle;

    /**
     * Loads an interstitial ad for the ad unit id passed in imageUrl, using a request built from
     * ActionDispatcher(5); InterstitialAdCallback receives the result.
     */
    public final void loadImage(String imageUrl) {
        ActionDispatcher bitmapHandler = new ActionDispatcher(5);
        InterstitialAd.load(this, imageUrl, new AdRequest(bitmapHandler), new InterstitialAdCallback(this, 13));
    }

    /**
     * Reads the tab position on every call, so selectedIndex always applies to the list of
     * whichever tab is showing.
     */
    public final void selectTour(int selectedIndex) {
        // An index outside the list, such as 3 for a list of 2 entries, prints the stack trace and
        // returns before selectedTour, the stored index or any view changes.
        try {
            //選択されているタブを確認する。
            if (((CustomTabLayout) binding.tabLayout).getSelectedTabPosition() == 0) {
                //Firstタブだった場合。
                selectedTour = (Forecast) firstTabTours.get(selectedIndex);
                firstTabIndex = selectedIndex;
            } else {
                //Secondタブだった場合。
                selectedTour = (Forecast) secondTabTours.get(selectedIndex);
                secondTabIndex = selectedIndex;
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            return;
        }

        //マップの下の詳細に選択した観光地を表示する。
        ((TextView) binding.tourName).setText(selectedTour.name);
        ((TextView) binding.detailButton).setVisibility(View.VISIBLE);
        ((ConstraintLayout) binding.detailLayout).setVisibility(View.VISIBLE);

        //マップのマーカーをアップデートする
        googleMap.clearRemote();
        // The marker carries the tour's name as title and its address as snippet, and uses the
        // icon built in onMapReady.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon = markerIcon;
        markerOptions.title = selectedTour.name;
        markerOptions.snippet = selectedTour.address;
        markerOptions.position = selectedTour.getLatLng();
        // The returned object is kept as selectedMarker so its info window can be opened below.
        selectedMarker = googleMap.getProjection(markerOptions);

        //画像をセットする
        if (selectedTour.tag.equals("")) {
            // An empty tag means there is no image to fetch, so the image is cleared and the info
            // window opens at once. Otherwise the image at the tag is loaded into TourImageTarget,
            // but only when ApiClient.shouldLoadImage allows it.
            placeholderImage = null;
            if (selectedMarker != null) {
                selectedMarker.showInfoWindow();
            }
        } else {
            if (ApiClient.shouldLoadImage(this)) {
                Glide.with(this).load(selectedTour.tag).into(new TourImageTarget(this, 1));
            }
        }

        // Moves the camera to the tour at zoom level 15 after the marker is placed.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedTour.getLatLng(), 15));
    }

    /**
     * Rebuilds the selected tab: it hides the other tab's list, creates this tab's adapter once,
     * selects the remembered index again when the list has entries, and otherwise shows emptyText
     * and hides the detail area.
     */
    public final void refreshList() {
        // Clears the map before selectTour draws on it; with an empty list nothing is drawn, so
        // the map stays cleared.
        googleMap.clearRemote();
        if (((CustomTabLayout) binding.tabLayout).getSelectedTabPosition() == 0) {
            //Firstタブだった場合
            ((RecyclerView) binding.secondTabList).setVisibility(View.GONE);
            ((RecyclerView) binding.firstTabList).setVisibility(View.VISIBLE);
            //アダプターがまだなかったら追加する。
            if (firstTabAdapter == null) {
                firstTabAdapter = new ImageListAdapter(this, firstTabTours);
                ((RecyclerView) binding.firstTabList).setAdapter(firstTabAdapter);
            }

            // For example, with firstTabIndex 2 and three entries the third entry is shown again;
            // with zero entries selectTour is skipped and the empty branch below runs.
            if (firstTabTours.size() != 0) {
                selectTour(firstTabIndex);
            }
            if (firstTabTours.size() == 0) {
                ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.detailLayout).setVisibility(View.GONE);
            } else {
                ((TextView) binding.emptyText).setVisibility(View.GONE);
            }
        } else {
            //Secondタブだった場合。
            ((RecyclerView) binding.firstTabList).setVisibility(View.GONE);
            ((RecyclerView) binding.secondTabList).setVisibility(View.VISIBLE);
            //アダプターがまだなかったら追加する。
            if (secondTabAdapter == null) {
                secondTabAdapter = new ImageListAdapter(this, secondTabTours);
                ((RecyclerView) binding.secondTabList).setAdapter(secondTabAdapter);
            }

            // Same pattern for the second tab, using secondTabIndex.
            if (secondTabTours.size() != 0) {
                selectTour(secondTabIndex);
            }
            if (secondTabTours.size() == 0) {
                ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.detailLayout).setVisibility(View.GONE);
            } else {
                ((TextView) binding.emptyText).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the tapped marker's info window itself and returns true to report the click as
     * handled.
     */
    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        marker.showInfoWindow();
        return true;
    }

    /**
     * Sends selectedTour to DetailActivity as extra_tour_info, not data taken from the tapped
     * marker; the launcher passes the result to the callback registered in onCreate.
     */
    @Override
    public final void onInfoWindowClick(M3.c_2 marker) {
        //詳細画面に行く
        Forecast tourInfo = selectedTour;
        Intent i = new Intent(this, DetailActivity.class);
        i.putExtra("extra_tour_info", tourInfo);
        detailLauncher.launch(i);
    }

    @Override
    public final void onMapReady(Dispatcher googleMap) {
        //Mapが準備できたときに呼ばれる
        ViewFinder.initialize(this);
        // Stored before anything else uses it, because refreshList at the end of this method draws
        // on it.
        this.googleMap = googleMap;
        ((MapView) binding.mapView).onResume();
        // markerIcon is set only here, so it stays null until the map is ready.
        markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadBitmap(this.getResources(), R.drawable.ic_marker));
        //マップの設定をする
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);

        this.googleMap.setInfoWindowAdapter(new FragmentBridge(this, 3));
        // Runs last, once the map, marker icon and listeners are all set, because selectTour uses
        // every one of them.
        this.refreshList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558445, null, false);
        // Each lookup sets missingId first. If a view is absent, the nested checks skip the rest
        // and reach the throw at the end, which names the first missing view's resource.
        int missingId = 2131361869;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(root, 2131361869);
        if (adContainer != null) {
            missingId = 2131361937;
            TextView detailButton = (TextView) ViewFinder.findChildViewById(root, 2131361937);
            if (detailButton != null) {
                missingId = 2131362264;
                ConstraintLayout detailLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362264);
                if (detailLayout != null) {
                    missingId = 2131362288;
                    MapView mapView = (MapView) ViewFinder.findChildViewById(root, 2131362288);
                    if (mapView != null) {
                        missingId = 2131362462;
                        RecyclerView firstTabList = (RecyclerView) ViewFinder.findChildViewById(root, 2131362462);
                        if (firstTabList != null) {
                            missingId = 2131362469;
                            RecyclerView secondTabList = (RecyclerView) ViewFinder.findChildViewById(root, 2131362469);
                            if (secondTabList != null) {
                                missingId = 2131362565;
                                CustomTabLayout tabLayout = (CustomTabLayout) ViewFinder.findChildViewById(root, 2131362565);
                                if (tabLayout != null) {
                                    missingId = 2131362682;
                                    TextView emptyText = (TextView) ViewFinder.findChildViewById(root, 2131362682);
                                    if (emptyText != null) {
                                        missingId = 2131362717;
                                        TextView tourName = (TextView) ViewFinder.findChildViewById(root, 2131362717);
                                        if (tourName != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            CrashContext newBinding = new CrashContext();
                                            newBinding.adContainer = adContainer;
                                            newBinding.detailButton = detailButton;
                                            newBinding.detailLayout = detailLayout;
                                            newBinding.mapView = mapView;
                                            newBinding.firstTabList = firstTabList;
                                            newBinding.secondTabList = secondTabList;
                                            newBinding.tabLayout = tabLayout;
                                            newBinding.emptyText = emptyText;
                                            newBinding.tourName = tourName;
                                            // The binding is stored before setContentView and
                                            // before any use below.
                                            binding = newBinding;
                                            setContentView(rootLayout);
                                            if (savedInstanceState != null)
                                                mapBundle = savedInstanceState.getBundle("MapViewBundleKey");
                                            // The map is as wide as the screen and 1/1.75 as tall;
                                            // a width of 1080 gives a height of 617 after the int
                                            // cast.
                                            int mapWidth = this.getScreenWidth();
                                            int mapHeight = (int) (this.getScreenWidth() / 1.75);
                                            mapLayoutParams = new ConstraintLayout.LayoutParams(mapWidth, mapHeight);

                                            firstTabStore = new LocalDbHelper(this, 2);
                                            secondTabStore = new WishDatabase(this);

                                            //詳細画面のランチャー
                                            detailLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListingResultCallback(this, 8));

                                            //保存されているリストを取得する。
                                            firstTabTours = firstTabStore.loadEntries();
                                            secondTabTours = secondTabStore.loadWishes();
                                            // Both lists are reversed, so they are shown in the
                                            // opposite order to the one the stores return.
                                            Collections.reverse(firstTabTours);
                                            Collections.reverse(secondTabTours);

                                            ((MapView) binding.mapView).setLayoutParams(mapLayoutParams);
                                            ((TextView) binding.detailButton).setOnClickListener(new ClickDispatcher(this, 16));

                                            ((CustomTabLayout) binding.tabLayout).addTab(((CustomTabLayout) binding.tabLayout).newTab().setText(this.getString(R.string.name_touch)));
                                            ((CustomTabLayout) binding.tabLayout).addTab(((CustomTabLayout) binding.tabLayout).newTab().setText(this.getString(R.string.name_non_touch)));

                                            ((CustomTabLayout) binding.tabLayout).addOnTabSelectedListener(new PageSelectedListener(this, 9));
                                            // Vertical list layouts are set on both RecyclerViews
                                            // before refreshList attaches any adapter.
                                            AppUtils.setLinearLayout((RecyclerView) binding.firstTabList, RecyclerView.VERTICAL);
                                            AppUtils.setLinearLayout((RecyclerView) binding.secondTabList, RecyclerView.VERTICAL);
                                            ((MapView) binding.mapView).onCreate(mapBundle);
                                            ((MapView) binding.mapView).getMapAsync(this);
                                            //Loadbanner
                                            String adUnitId = getString(R.string.banner_ad_unit_id);
                                            // The banner is added to adContainer and sized as an
                                            // anchored adaptive banner for the current
                                            // orientation.
                                            BaseAdView adView = new AdView(this);
                                            ((FrameLayout) binding.adContainer).addView(adView);
                                            adView.setAdUnitId(adUnitId);
                                            adView.setAdListener(new AdEventListener(this, 19));
                                            ActionDispatcher bitmapHandler = new ActionDispatcher(5);
                                            AdRequest adRequest = new AdRequest(bitmapHandler);
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                            float density = displayMetrics.density;
                                            float widthPx = displayMetrics.widthPixels;
                                            // The ad width is in density-independent pixels: 1080
                                            // pixels at density 2.75 gives 392.
                                            int adWidth = (int) (widthPx / density);
                                            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                                            adView.loadAd(adRequest);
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
        // Reached only when a lookup above returned null; getResourceName turns missingId into the
        // resource name used in the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The MapView receives each lifecycle call: on the way down (pause, stop, destroy, low memory)
     * it is told before super, and on the way up (start, resume) after super.
     */
    @Override
    public final void onDestroy() {
        ((MapView) binding.mapView).onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        ((MapView) binding.mapView).onLowMemory();
        super.onLowMemory();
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

    /**
     * Saves the map state into a nested bundle under MapViewBundleKey, the key onCreate reads back
     * into mapBundle; an existing nested bundle is reused rather than replaced.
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
