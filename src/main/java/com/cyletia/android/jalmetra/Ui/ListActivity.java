/*
 * Shows places for one area in a list of fourteen tabs, with a map that carries one marker for
 * each listed place. Three asynchronous requests load the data: the cities of the selected area,
 * the places of the area and its festivals. Each request is queued with a handler object that
 * receives this activity. filterByCityCode copies the fourteen source lists into per-tab lists and
 * keeps only the chosen city's items. refreshList then copies the selected tab's list into
 * visibleItems, rebuilds the adapter and the markers in the same order, and selects the first
 * item, so it must run after filterByCityCode. The map has to be ready before any list refresh,
 * which is why the first load starts in onMapReady.
 */
package com.cyletia.android.jalmetra.Ui;

import request.ApiRequest;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.ui.adapter.ClickDispatcher;

import maps.OnMapClickListener;
import maps.OnMarkerClickListener;
import maps.OnMarkerInfoClickListener;
import maps.ViewFinder;

import app.timeago.Forecast;

import app.listeners.AppBarBehavior;
import app.listeners.AdEventListener;
import app.listeners.DrawableCallback;
import app.listeners.ItemAdapter;
import app.listeners.PageSelectedListener;

import app.dispatch2.ResponseHandler;
import app.dispatch2.TaggedHolder;

import app.store.sqlite.Dispatcher;

import app.dispatch3.ActionDispatcher;

import app.tour.dispatch.MultiDispatcher;

import app.jalmetra.api.ApiResponseHandler;

import comparators.SortByIndex;

import app.util2.ApiClient;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.MarkerOptions;

import app.util.AppUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout.Tab;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListActivity extends AppCompatActivity implements OnMapClickListener, OnMarkerInfoClickListener, OnMarkerClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Zero, used as the default for the intent position extras and as the index of the first
     * string in a resource array.
     */
    public static final int DEFAULT_VALUE = 0;
    public String appId;
    public List<String> contentTypeNames;
    public String serviceKey;
    public Drawable markerIcon;
    public MapView mapView;
    public Bundle mapViewBundle;
    /**
     * Set once in onMapReady from a decoded resource bitmap and used as the icon of every
     * MarkerOptions that refreshList builds.
     */
    public K3.a_2 markerDescriptor;
    /**
     * Assigned only in onMapReady, and refreshList and selectPlace call it without a null check,
     * so both need the map to be ready first.
     */
    public Dispatcher googleMap;
    /**
     * Built in onCreate with 5-second connect, read and write timeouts, and shared by every
     * request this activity queues.
     */
    public OkHttpClient httpClient;
    /**
     * Parsed in onCreate from the first string of a resource array.
     */
    public int defaultTabIndex;
    public AdView adView;
    /**
     * The item whose name the label shows and that an info-window click opens in DetailActivity.
     * It is null only after refreshList finds the selected tab empty.
     */
    public Forecast selectedPlace;
    public FrameLayout adContainer;
    public JSONObject tempJson;
    public ArrayList<Forecast> sourceItemsA;
    public ArrayList<Forecast> sourceItemsB;
    public ArrayList<Forecast> sourceItemsC;
    public ArrayList<Forecast> sourceItemsD;
    public ArrayList<Forecast> sourceItemsE;
    public ArrayList<Forecast> sourceItemsF;
    public ArrayList<Forecast> sourceItemsG;
    public ArrayList<Forecast> sourceItemsH;
    public ArrayList<Forecast> sourceItemsI;
    public ArrayList<Forecast> sourceItemsJ;
    public ArrayList<Forecast> sourceItemsK;
    public ArrayList<Forecast> sourceItemsL;
    public ArrayList<Forecast> sourceItemsM;
    public ArrayList<Forecast> sourceItemsN;
    /**
     * City-filtered copies of the source lists, indexed by tab position, which refreshList reads
     * by the selected tab.
     */
    public ArrayList<Forecast> tab0Items;
    public ArrayList<Forecast> tab1Items;
    public ArrayList<Forecast> tab2Items;
    public ArrayList<Forecast> tab3Items;
    public ArrayList<Forecast> tab4Items;
    public ArrayList<Forecast> tab5Items;
    public ArrayList<Forecast> tab6Items;
    public ArrayList<Forecast> tab7Items;
    public ArrayList<Forecast> tab8Items;
    public ArrayList<Forecast> tab9Items;
    public ArrayList<Forecast> tab10Items;
    public ArrayList<Forecast> tab11Items;
    public ArrayList<Forecast> tab12Items;
    public ArrayList<Forecast> tab13Items;
    /**
     * The list the RecyclerView shows. refreshList adds one marker per item in the same order, so
     * index i here and index i in markers refer to the same place, and selectPlace and
     * onMarkerClick rely on that.
     */
    public ArrayList<Forecast> visibleItems;
    /**
     * Offset by one from the city spinner: filterByCityCode reads cityCodes.get(position − 1), so
     * position 0 has no code and means no filter. For example, position 3 uses cityCodes.get(2).
     */
    public ArrayList<Integer> cityCodes;
    public ArrayList markers;
    public ArrayList<String> cityNames;
    public ArrayList<String> areaCodeNames;
    public ArrayList<String> tabTitles;
    public JSONArray placesArray;
    public ArrayAdapter<String> cityNameAdapter;
    public ArrayAdapter<String> areaCodeAdapter;
    public int reservedIndex;
    /**
     * While true, the load methods do not open the progress dialog themselves.
     */
    public boolean loadingInProgress;
    /**
     * Both flags swallow one selection event. loadAreaCodes resets the city flag to false, so the
     * first city event after each city reload is ignored as well.
     */
    public boolean areaSpinnerPrimed;
    public boolean cityRegionSpinnerPrimed;
    public boolean retriedAfterError;
    /**
     * Shown by loadFestivals and loadAreaBasedList unless it is already showing, and dismissed at
     * the end of refreshList.
     */
    public TaggedHolder progressDialog;
    public JSONObject cachedJson;
    public JSONObject infoJson;
    public ItemAdapter placeAdapter;
    public Spinner cityRegionSpinner;
    public TextView emptyText;
    /** Tutorial targets (AdEventListener kind 1). */
    public View searchButton, mapButton, topButton;
    public TextView selectedActionText;
    public TextView selectedTitleText;
    public Spinner areaSpinner;
    public CustomTabLayout tabLayout;
    public RecyclerView placeList;
    public JSONObject responseJson;
    public int initialTabIndex;

    /**
     * Static read access to the activity's fields. These return the live field references, so a
     * caller that changes a returned list changes the activity's state.
     */
    public static JSONObject getInfoJson(ListActivity listActivity) {
        return listActivity.infoJson;
    }

    public static ArrayList getCategoryItemsA(ListActivity listActivity) {
        return listActivity.sourceItemsA;
    }

    public static Forecast getSelectedPlace(ListActivity listActivity) {
        return listActivity.selectedPlace;
    }

    /**
     * The isFinishing/isDestroyed guard matters because this runs from onMapReady and from spinner
     * callbacks, which can arrive while the activity is closing. The city lists are cleared in
     * place rather than replaced, because cityNameAdapter wraps that same list object.
     */
    public final void loadAreaCodes() {
        if (!isFinishing() && !isDestroyed()) {
            if (cityNames == null) {
                cityNames = new ArrayList<>();
            } else {
                cityNames.clear();
                cityNameAdapter.notifyDataSetChanged();
            }
            if (cityCodes == null) {
                cityCodes = new ArrayList<>();
            } else {
                cityCodes.clear();
            }
            // Both spinners stay disabled while the city request is in flight, which keeps a
            // second area change from starting a new load.
            areaSpinner.setEnabled(false);
            cityRegionSpinner.setEnabled(false);
            cityRegionSpinnerPrimed = false;
            // The area spinner position is turned into the service's area code by
            // ApiClient.getRegionCode.
            int selectedItemPosition = areaSpinner.getSelectedItemPosition();
            StringBuilder stringBuilder = new StringBuilder();
            // The URL is built from the app id path segment, the service key, the area code, a
            // 1000-row limit, client fields and _type=json, which asks for a JSON response.
            stringBuilder.append("http://api.visitkorea.or.kr/openapi/service/rest/").append(appId).append("/areaCode?ServiceKey=");
            stringBuilder.append(serviceKey).append("&areaCode=").append(ApiClient.getRegionCode(selectedItemPosition)).append("&numOfRows=1000&MobileOS=AND&MobileApp=");
            stringBuilder.append(getString(2131951650)).append("&_type=json");
            ApiRequest createRequest = ApiClient.newRequest(stringBuilder.toString());
            createRequest.method = 3;
            createRequest.client = httpClient;
            // The request runs asynchronously on httpClient, and the response goes to a
            // ResponseHandler built with this activity and tag 10.
            createRequest.send().enqueue(new ResponseHandler(this, 10));
        }
    }

    /**
     * Only the festival source (I) and its tab list are cleared, so the other tabs keep their data
     * while festivals reload.
     */
    public final void loadFestivals() {
        int selectedItemPosition;
        sourceItemsI.clear();
        tab8Items.clear();
        if (!(progressDialog.isDialogShowing() || loadingInProgress)) {
            progressDialog.showLoadingDialog();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Today's date as an eight-digit year-month-day string, taken in the device's default time
        // zone, is handed to the response handler.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date(currentTimeMillis));
        selectedItemPosition = areaSpinner.getSelectedItemPosition();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("http://api.visitkorea.or.kr/openapi/service/rest/").append(appId).append("/searchFestival?ServiceKey=");
        stringBuilder.append(serviceKey).append("&areaCode=").append(ApiClient.getRegionCode(selectedItemPosition)).append("&numOfRows=10000&arrange=C&MobileOS=AND&MobileApp=");
        stringBuilder.append(getString(2131951650)).append("&_type=json");
        ApiRequest createRequest = ApiClient.newRequest(stringBuilder.toString());
        createRequest.method = 3;
        createRequest.client = httpClient;
        // The handler gets tag 6, this activity, the date string and false.
        createRequest.send().enqueue(new TaggedHolder(6, this, today, false));
    }

    /**
     * Rebuilds all fourteen tab lists from the source lists. When a city is chosen, only items
     * whose offsetDays equals that city's code are kept. For example, if city position 2 maps to
     * cityCodes.get(1) == 7, an item with offsetDays 7 is kept and one with 5 is dropped.
     */
    public final void filterByCityCode() {
        tab0Items.clear();
        tab1Items.clear();
        tab2Items.clear();
        tab3Items.clear();
        tab4Items.clear();
        tab6Items.clear();
        tab7Items.clear();
        tab5Items.clear();
        tab8Items.clear();
        tab9Items.clear();
        tab10Items.clear();
        tab11Items.clear();
        tab12Items.clear();
        tab13Items.clear();
        // Area position 8 has no city breakdown (onItemSelected hides the city spinner for it), so
        // it behaves like city position 0: every source list is copied unfiltered into its tab
        // list.
        // No city chosen (the spinner emptied while a new area's cities load) lists them all too.
        if (areaSpinner.getSelectedItemPosition() == 8 || cityRegionSpinner.getSelectedItemPosition() <= 0) {
            tab0Items.addAll(sourceItemsA);
            tab1Items.addAll(sourceItemsB);
            tab2Items.addAll(sourceItemsC);
            tab3Items.addAll(sourceItemsD);
            tab4Items.addAll(sourceItemsE);
            tab6Items.addAll(sourceItemsF);
            tab7Items.addAll(sourceItemsG);
            tab5Items.addAll(sourceItemsH);
            tab8Items.addAll(sourceItemsI);
            tab9Items.addAll(sourceItemsJ);
            tab10Items.addAll(sourceItemsK);
            tab11Items.addAll(sourceItemsL);
            tab12Items.addAll(sourceItemsM);
            tab13Items.addAll(sourceItemsN);
        } else {
            // Only reached with a position of 1 or more, so the index is never negative. If the
            // position is at or past cityCodes.size() (a city list shorter than the spinner), get
            // throws IndexOutOfBoundsException.
            int intValue = (Integer) cityCodes.get(cityRegionSpinner.getSelectedItemPosition() - 1);
            Iterator it = sourceItemsA.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab0Items.add(forecast);
                }
            }
            it = sourceItemsB.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab1Items.add(forecast);
                }
            }
            it = sourceItemsC.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab2Items.add(forecast);
                }
            }
            it = sourceItemsD.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab3Items.add(forecast);
                }
            }
            it = sourceItemsE.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab4Items.add(forecast);
                }
            }
            it = sourceItemsF.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab6Items.add(forecast);
                }
            }
            it = sourceItemsG.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab7Items.add(forecast);
                }
            }
            it = sourceItemsH.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab5Items.add(forecast);
                }
            }
            it = sourceItemsJ.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab9Items.add(forecast);
                }
            }
            it = sourceItemsK.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab10Items.add(forecast);
                }
            }
            it = sourceItemsL.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab11Items.add(forecast);
                }
            }
            it = sourceItemsM.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab12Items.add(forecast);
                }
            }
            it = sourceItemsN.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab13Items.add(forecast);
                }
            }
            it = sourceItemsI.iterator();
            while (it.hasNext()) {
                Forecast forecast = (Forecast) it.next();
                if (forecast.offsetDays == intValue) {
                    tab8Items.add(forecast);
                }
            }
        }
    }

    /**
     * The parameter i is an index into visibleItems. An item with an empty tag opens its marker's
     * info window at once. Otherwise the tag is loaded with Glide into DrawableCallback kind 0.
     */
    public final void selectPlace(int i) {
        this.selectedPlace = (Forecast) this.visibleItems.get(i);
        if (this.selectedPlace.tag.equals("")) {
            this.markerIcon = null;
            ((M3.c_2) this.markers.get(this.visibleItems.indexOf(this.selectedPlace))).showInfoWindow();
        } else {
            RequestBuilder load = Glide.with(getApplicationContext()).load(this.selectedPlace.tag);
            load.into(new DrawableCallback(this, 0));
        }
        // This animates a pan to the item and keeps the current zoom. refreshList, by contrast,
        // moves the camera instantly and may zoom.
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.selectedPlace.getLatLng()));
        updatePlaceLabel();
    }

    /**
     * Clears the map, markers and visibleItems, and notifies the old adapter while the list is
     * already empty before dropping it. A fresh ItemAdapter is created only when there is
     * something to show.
     */
    public final void refreshList() {
        ArrayList arrayList;
        this.googleMap.clearRemote();
        this.markers.clear();
        this.visibleItems.clear();
        if (this.placeAdapter != null) {
            this.placeAdapter.notifyDataSetChanged();
            this.placeAdapter = null;
        }
        Iterator it;
        Forecast forecast;
        // Any tab position outside 0 to 13 matches no case and leaves visibleItems empty, so the
        // empty text is shown.
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                this.visibleItems.addAll(this.tab0Items);
                break;
            case 1:
                this.visibleItems.addAll(this.tab1Items);
                break;
            case 2:
                this.visibleItems.addAll(this.tab2Items);
                break;
            case 3:
                this.visibleItems.addAll(this.tab3Items);
                break;
            case 4:
                this.visibleItems.addAll(this.tab4Items);
                break;
            case 5:
                this.visibleItems.addAll(this.tab5Items);
                break;
            case 6:
                this.visibleItems.addAll(this.tab6Items);
                break;
            case 7:
                this.visibleItems.addAll(this.tab7Items);
                break;
            // Festival items are split by hasData. Each group is sorted with its own SortByIndex
            // rule, 17 or 18, and the hasData group is listed first.
            case 8:
                arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                it = this.tab8Items.iterator();
                while (it.hasNext()) {
                    forecast = (Forecast) it.next();
                    if (forecast.hasData) {
                        arrayList.add(forecast);
                    } else {
                        arrayList2.add(forecast);
                    }
                }
                Collections.sort(arrayList, new SortByIndex(17));
                Collections.sort(arrayList2, new SortByIndex(18));
                this.visibleItems.addAll(arrayList);
                this.visibleItems.addAll(arrayList2);
                break;
            case 9:
                this.visibleItems.addAll(this.tab9Items);
                break;
            case 10:
                this.visibleItems.addAll(this.tab10Items);
                break;
            case 11:
                this.visibleItems.addAll(this.tab11Items);
                break;
            case 12:
                this.visibleItems.addAll(this.tab12Items);
                break;
            case 13:
                this.visibleItems.addAll(this.tab13Items);
                break;
        }
        // An empty list hides the RecyclerView and shows emptyText instead.
        if (this.visibleItems.size() > 0) {
            this.placeAdapter = new ItemAdapter(this, this, this.visibleItems);
            this.placeList.setAdapter(this.placeAdapter);
            this.emptyText.setVisibility(View.GONE);
            this.placeList.setVisibility(View.VISIBLE);
        } else {
            this.placeList.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
        }
        // One marker is added per visible item, in the same order, which keeps the index pairing
        // between markers and visibleItems.
        it = this.visibleItems.iterator();
        while (it.hasNext()) {
            forecast = (Forecast) it.next();
            ArrayList arrayList3 = this.markers;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon = this.markerDescriptor;
            markerOptions.title = forecast.name;
            markerOptions.snippet = forecast.address;
            markerOptions.position = forecast.getLatLng();
            // The value that googleMap.getProjection returns for these options is what markers
            // stores, and what onMarkerClick and selectPlace look up later.
            arrayList3.add(this.googleMap.getProjection(markerOptions));
        }
        // The first item is selected automatically, using DrawableCallback kind 1 rather than the
        // kind 0 that selectPlace uses.
        if (this.visibleItems.size() > 0) {
            this.selectedPlace = (Forecast) this.visibleItems.get(0);
            if (this.selectedPlace.tag.equals("")) {
                this.markerIcon = null;
                ((M3.c_2) this.markers.get(0)).showInfoWindow();
            } else {
                RequestBuilder load = Glide.with(getApplicationContext()).load(this.selectedPlace.tag);
                load.into(new DrawableCallback(this, 1));
            }
            // The camera zooms in only if it is zoomed out further than 13. For example, at zoom
            // 10 it jumps to the item at zoom 13, while at zoom 15 it only recenters.
            if (this.googleMap.getCameraPosition().zoom < 13.0f) {
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.selectedPlace.getLatLng(), 13.0f));
            } else {
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(this.selectedPlace.getLatLng()));
            }
        } else {
            this.selectedPlace = null;
        }
        // This closes the dialog that a load method opened, and also runs for refreshes from the
        // tab or city spinner where no dialog was shown.
        this.progressDialog.dismissDialog();
        updatePlaceLabel();
    }

    /**
     * Reloads every category except festivals (I), whose source only loadFestivals fills.
     */
    public final void loadAreaBasedList() {
        int selectedItemPosition = areaSpinner.getSelectedItemPosition();
        if (!(progressDialog.isDialogShowing() || loadingInProgress)) {
            progressDialog.showLoadingDialog();
        }
        sourceItemsA.clear();
        sourceItemsB.clear();
        sourceItemsC.clear();
        sourceItemsD.clear();
        sourceItemsE.clear();
        sourceItemsF.clear();
        sourceItemsG.clear();
        sourceItemsH.clear();
        sourceItemsJ.clear();
        sourceItemsK.clear();
        sourceItemsL.clear();
        sourceItemsM.clear();
        // sourceItemsN is not cleared directly here. It is passed with the URL prefix to
        // AppUtils.resetBuilder, and the builder it returns is used for the rest of the URL.
        StringBuilder stringBuilder = AppUtils.resetBuilder("http://api.visitkorea.or.kr/openapi/service/rest/", sourceItemsN);
        stringBuilder.append(appId).append("/areaBasedList?ServiceKey=");
        // Asks for up to 10000 rows with arrange=P for the area code of the current area spinner
        // position.
        stringBuilder.append(serviceKey).append("&areaCode=").append(ApiClient.getRegionCode(selectedItemPosition)).append("&numOfRows=10000&arrange=P&MobileOS=AND&MobileApp=");
        stringBuilder.append(getString(2131951650)).append("&_type=json");
        ApiRequest createRequest = ApiClient.newRequest(stringBuilder.toString());
        createRequest.method = 3;
        createRequest.client = httpClient;
        // The response goes to an ApiResponseHandler built with this activity and tag 13.
        createRequest.send().enqueue(new ApiResponseHandler(this, 13));
    }

    /**
     * INVISIBLE rather than GONE keeps the label's layout space, so the layout does not shift when
     * the selection empties.
     */
    public final void updatePlaceLabel() {
        if (this.selectedPlace != null) {
            this.selectedTitleText.setText(this.selectedPlace.name);
            this.selectedActionText.setText(getString(2131952000));
            this.selectedTitleText.setVisibility(View.VISIBLE);
            this.selectedActionText.setVisibility(View.VISIBLE);
            return;
        }
        this.selectedTitleText.setVisibility(View.INVISIBLE);
        this.selectedActionText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 mapObjectSnapshot) {
        // markers.indexOf finds the visibleItems index through the shared ordering. A marker that
        // is not in the list gives −1, and visibleItems.get(−1) throws IndexOutOfBoundsException.
        this.selectedPlace = (Forecast) this.visibleItems.get(this.markers.indexOf(mapObjectSnapshot));
        // The list scrolls to the tapped place before selectPlace repeats the selection and moves
        // the camera.
        this.placeList.scrollToPosition(this.markers.indexOf(mapObjectSnapshot));
        selectPlace(this.markers.indexOf(mapObjectSnapshot));
        return true;
    }

    @Override
    public final void onInfoWindowClick(M3.c_2 mapObjectSnapshot) {
        // Opens details for selectedPlace rather than for the argument, so it depends on the shown
        // info window belonging to the selected item, which selectPlace and refreshList ensure.
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", this.selectedPlace);
        startActivity(intent);
    }

    @Override
    public final void onMapReady(Dispatcher googleMapX) {
        ViewFinder.bind(this);
        this.googleMap = googleMapX;
        // Resumes the MapView here as well as in onResume.
        this.mapView.onResume();
        this.markerDescriptor = BitmapDescriptorFactory.fromBitmap(ApiClient.decodeResource(getResources(), 2131230948));
        // Configures the map's settings object with four calls before the listeners are
        // registered.
        ActionDispatcher uiSettings = this.googleMap.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        // Info-window content comes from a MultiDispatcher built with kind 10.
        this.googleMap.setInfoWindowAdapter(new MultiDispatcher(this, 10));
        // The first network load starts only now, because refreshList, reached after loading,
        // needs googleMap.
        loadAreaCodes();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558437);
        if (bundle != null) {
            // Restores map state saved by onSaveInstanceState under the same key. It stays null on
            // a first launch.
            this.mapViewBundle = bundle.getBundle("MapViewBundleKey");
        }
        // The caller passes the initial city names and codes, the area spinner position and the
        // starting tab. A missing position extra defaults to 0.
        this.cityNames = getIntent().getStringArrayListExtra("extra_city");
        this.cityCodes = getIntent().getIntegerArrayListExtra("extra_code");
        int areaPosition = getIntent().getIntExtra("extra_position_1", Integer.valueOf(DEFAULT_VALUE).intValue());
        initialTabIndex = getIntent().getIntExtra("extra_position_2", Integer.valueOf(DEFAULT_VALUE).intValue());
        serviceKey = getString(2131952022);
        appId = ApiClient.getAppId();
        markers = new ArrayList<>();
        visibleItems = new ArrayList<>();
        tab0Items = new ArrayList<>();
        tab1Items = new ArrayList<>();
        tab2Items = new ArrayList<>();
        tab3Items = new ArrayList<>();
        tab4Items = new ArrayList<>();
        tab5Items = new ArrayList<>();
        tab6Items = new ArrayList<>();
        tab7Items = new ArrayList<>();
        tab8Items = new ArrayList<>();
        tab9Items = new ArrayList<>();
        tab10Items = new ArrayList<>();
        tab11Items = new ArrayList<>();
        tab12Items = new ArrayList<>();
        tab13Items = new ArrayList<>();
        sourceItemsA = new ArrayList<>();
        sourceItemsB = new ArrayList<>();
        sourceItemsC = new ArrayList<>();
        sourceItemsD = new ArrayList<>();
        sourceItemsE = new ArrayList<>();
        sourceItemsF = new ArrayList<>();
        sourceItemsG = new ArrayList<>();
        sourceItemsH = new ArrayList<>();
        sourceItemsI = new ArrayList<>();
        sourceItemsJ = new ArrayList<>();
        sourceItemsK = new ArrayList<>();
        sourceItemsL = new ArrayList<>();
        sourceItemsM = new ArrayList<>();
        sourceItemsN = new ArrayList<>();
        // A builder derived from a default client, so the only changes are the three 5-second
        // timeouts.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder builder = baseClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(5L, unit);
        builder.readTimeout(5L, unit);
        builder.writeTimeout(5L, unit);
        httpClient = builder.build();
        // Throws NumberFormatException if the first string of that array is not an integer.
        defaultTabIndex = Integer.parseInt((String) Arrays.asList(getResources().getStringArray(2130903048)).get(DEFAULT_VALUE));
        this.contentTypeNames = Arrays.asList(getResources().getStringArray(2130903045));
        this.areaCodeNames = new ArrayList(Arrays.asList(getResources().getStringArray(2130903063)));
        this.tabTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(2130903051)));
        // Both adapters wrap the list objects themselves, so clearing or filling areaCodeNames or
        // cityNames in place shows up after notifyDataSetChanged.
        this.areaCodeAdapter = new ArrayAdapter<>(getApplicationContext(), 2131558641, this.areaCodeNames);
        this.areaCodeAdapter.setDropDownViewResource(2131558639);
        this.cityNameAdapter = new ArrayAdapter<>(getApplicationContext(), 2131558641, this.cityNames);
        this.cityNameAdapter.setDropDownViewResource(2131558639);
        progressDialog = new TaggedHolder(this, 12);
        View findViewById = findViewById(2131361885);
        adContainer = (FrameLayout) findViewById(2131361869);
        mapView = (MapView) findViewById(2131362288);
        tabLayout = (CustomTabLayout) findViewById(2131362565);
        areaSpinner = (Spinner) findViewById(2131362521);
        cityRegionSpinner = (Spinner) findViewById(2131362522);
        areaSpinner.setAdapter(areaCodeAdapter);
        // the list opens on the area of the home tab (spinner items are in region order, like getRegionCode)
        areaSpinner.setSelection(areaPosition);
        // The listener is attached after setSelection. A Spinner still reports its current
        // selection once laid out, and areaSpinnerPrimed absorbs that report.
        areaSpinner.setOnItemSelectedListener(this);
        placeList = (RecyclerView) findViewById(2131362466);
        emptyText = (TextView) findViewById(2131362682);
        selectedTitleText = (TextView) findViewById(2131362678);
        selectedActionText = (TextView) findViewById(2131362645);
        adView = new AdView(this);
        adView.setAdUnitId(getString(2131951659));
        adContainer.addView(adView);
        adView.setAdListener(new AdEventListener(this, 4));
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(1);
        placeList.setLayoutManager(linearLayoutManager);
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        AppBarLayout.Behavior baseBehavior = behavior;
        // The drag callback attached here decides whether the app bar can be dragged through the
        // coordinator layout.
        baseBehavior.setDragCallback(new AppBarBehavior());
        ((CoordinatorLayout.LayoutParams) findViewById.getLayoutParams()).setBehavior(baseBehavior);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The map's height is its width divided by 2.05, truncated. For example, a 1080 px wide
        // display gives 1080 / 2.05 = 526.8, so the map is 526 px tall.
        ConstraintLayout.LayoutParams mapLayoutParams = new ConstraintLayout.LayoutParams(displayMetrics.widthPixels, (int) (((double) displayMetrics.widthPixels) / 2.05d));
        mapView.onCreate(this.mapViewBundle);
        mapView.setLayoutParams(mapLayoutParams);
        Iterator it = this.tabTitles.iterator();
        while (it.hasNext()) {
            TabLayout tabLayout = this.tabLayout;
            Tab tab = tabLayout.newTab();
            // Every tab title is shown with a "# " prefix.
            tab.setText("# " + ((String) it.next()));
            tabLayout.addTab(tab);
        }
        // getTabAt returns null for an index out of range, and the default first tab then stays
        // selected. The selection happens before PageSelectedListener is added, so it does not
        // trigger a tab reload.
        Tab selectedTab = this.tabLayout.getTabAt(this.initialTabIndex);
        if (selectedTab != null) {
            TabLayout tabLayout2 = selectedTab.parent;
            if (tabLayout2 == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tabLayout2.selectTab(selectedTab, true);
        }
        this.tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 1));
        selectedActionText.setOnClickListener(new ClickDispatcher(this, 2));
        if (mapView != null) {
            // Map setup continues asynchronously in onMapReady.
            mapView.getMapAsync(this);
        }
    }

    @Override
    public final void onDestroy() {
        // MapView has to receive each lifecycle callback from its host, which is why this method
        // and the ones below forward them.
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The first selection event of each spinner is skipped.
        switch (adapterView.getId()) {
            case 2131362521:
                if (!areaSpinnerPrimed) {
                    areaSpinnerPrimed = true;
                    return;
                } else if (i == 8) {
                    // A new area empties the sources of the tabs it does not load (the All tab's
                    // and the festivals'), so the tab listener loads them again when they are picked.
                    sourceItemsA.clear();
                    sourceItemsI.clear();
                    cityRegionSpinner.setVisibility(View.GONE);
                    // On the festival tab only festivals are fetched, and on any other tab the
                    // area-based list is fetched.
                    if (tabLayout.getSelectedTabPosition() == 8) {
                        loadFestivals();
                        return;
                    } else {
                        loadAreaBasedList();
                        return;
                    }
                } else {
                    sourceItemsA.clear();
                    sourceItemsI.clear();
                    // This disables both spinners and resets cityRegionSpinnerPrimed until the new
                    // area's cities are handled.
                    loadAreaCodes();
                    return;
                }
            case 2131362522:
                if (!cityRegionSpinnerPrimed) {
                    cityRegionSpinnerPrimed = true;
                    return;
                } else {
                    // Filtering has to come first, because refreshList only reads the tab lists
                    // that filterByCityCode rebuilds.
                    filterByCityCode();
                    refreshList();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onLowMemory() {
        if (this.mapView != null) {
            this.mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        if (this.mapView != null) {
            this.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The nested bundle is created on first save and reused afterwards, under the key that
        // onCreate reads back.
        Bundle bundle2 = bundle.getBundle("MapViewBundleKey");
        if (bundle2 == null) {
            bundle2 = new Bundle();
            bundle.putBundle("MapViewBundleKey", bundle2);
        }
        this.mapView.onSaveInstanceState(bundle2);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.mapView != null) {
            this.mapView.onStart();
        }
    }

    @Override
    public final void onStop() {
        if (this.mapView != null) {
            this.mapView.onStop();
        }
        super.onStop();
    }

    /**
     * Nothing is done when a spinner loses its selection.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
    // Name the callbacks use.
    public final void loadAreaItems() { loadAreaBasedList(); }
}
