/*
 * Shows festivals for the area chosen in the host activity, both as a list and as map markers.
 * fetchFestivals requests events from today onward and passes the response to a Dispatcher.
 * Results then narrow in two steps: filterByRegion copies allFestivals into regionFiltered by the
 * content-type spinner, and refreshList copies regionFiltered into visibleFestivals by
 * categoryFilter. refreshList then sets or notifies the adapter and calls updateMarkers, which
 * adds one marker per visible festival in list order, so selectedIndex addresses both. The context
 * passed to D must be a MainActivity, and D registers this fragment with it as secondFragment.
 */
package app.listeners;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import okhttp3.OkHttpClient;
import request.ApiRequest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ApiClient;
import app.timeago.Forecast;
import app.ui.adapter.MultiItemAdapter;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class FestivalListFragment extends base.BaseFragment {
    public String apiPath;

    public Context context;

    public boolean loading;
    /**
     * Set when a fetch is asked for mid-request, so the later area is not dropped; each fetch that
     * actually starts clears it.
     */
    public boolean reloadPending;

    public boolean refreshing;

    public MultiItemAdapter adapter;

    public ArrayList allFestivals, markers, markerIcons, regionFiltered, visibleFestivals;

    /**
     * categoryFilter 0 disables the second filter; a value n keeps festivals whose province is
     * element n-1 of markers. selectedIndex is a position in visibleFestivals and in the
     * activity's marker list at once.
     */
    public int categoryFilter, pageNumber, selectedIndex;

    public OkHttpClient httpClient;

    public JSONObject rootObject;

    public List areaNames, contentTypeNames, sortNames;

    public RecyclerView recyclerView;

    public String serviceKey;

    public Forecast selectedFestival;

    public JSONArray itemArray;

    @Override
    public final void B() {
        S_3 = true;
        AppUtils.setLinearLayout(recyclerView, 1);
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        this.context = context;
        ((MainActivity) context).secondFragment = this;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        serviceKey = getString(R.string.text_services_api_key);
        apiPath = ApiClient.getServicePath();
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();
        // Connect, read and write each time out after three seconds.
        clientBuilder.connectTimeout(3L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(3L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(3L, TimeUnit.SECONDS);
        httpClient = clientBuilder.build();
        // Arrays.asList returns fixed-size lists, so add or remove on these throws.
        areaNames = Arrays.asList(getResources().getStringArray(R.array.general_area_code_names));
        contentTypeNames = Arrays.asList(getResources().getStringArray(R.array.general_content_type_ids));
        sortNames = Arrays.asList(getResources().getStringArray(R.array.general_sort_names));
        markers = new ArrayList();
        markerIcons = new ArrayList();
        regionFiltered = new ArrayList();
        allFestivals = new ArrayList();
        visibleFestivals = new ArrayList();
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_secondary_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public final void O() {
        ((MainActivity) context).secondTabAreaPosition = ((MainActivity) context).areaSpinner.getSelectedItemPosition();
        ((MainActivity) context).secondTabContentPosition = ((MainActivity) context).contentTypeSpinner.getSelectedItemPosition();
        S_3 = true;
    }

    /**
     * Map markers are cleared first and re-added in list order, so marker i always belongs to
     * visibleFestivals element i.
     */
    public final void updateMarkers() {
        ((MainActivity) context).googleMap.clearRemote();
        ((MainActivity) context).markers.clear();
        Iterator<Forecast> iterator = visibleFestivals.iterator();
        while (iterator.hasNext()) {
            Forecast festival = iterator.next();
            M3.d_2 markerOptions = new M3.d_2();
            markerOptions.icon = ((MainActivity) context).clusterManager;
            markerOptions.title = festival.name;
            markerOptions.snippet = festival.address;
            markerOptions.position = festival.getLatLng();
            ((MainActivity) context).markers.add(((MainActivity) context).googleMap.getProjection(markerOptions));
        }
        // When called from refreshList, selectedIndex is 0 here, so the first festival becomes the
        // selection.
        if (visibleFestivals.size() > 0) {
            selectedFestival = (Forecast) visibleFestivals.get(selectedIndex);
            // An empty image reference clears the activity's drawable and calls c() on the
            // selected marker now; otherwise the image goes to a CorrelationListener of kind 0, or
            // is skipped when canLoadImages is false.
            if (selectedFestival.note.equals("")) {
                ((MainActivity) context).drawable = null;
                ((M3.c_2) ((MainActivity) context).markers.get(selectedIndex)).c();
            } else if (ApiClient.canLoadImages(context)) {
                RequestBuilder requestBuilder = Glide.with(context).load(selectedFestival.note);
                requestBuilder.into(new CorrelationListener(this, 0));
            }
            // Zoom below 13 jumps to the festival at 13; otherwise the camera only recentres. Zoom
            // 10 becomes 13, while zoom 16 stays 16.
            if (((MainActivity) context).googleMap.getCameraPosition().zoom < 13.0F) {
                ((MainActivity) context).googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedFestival.getLatLng(), 13.0F));
            } else {
                ((MainActivity) context).googleMap.moveCamera(CameraUpdateFactory.newLatLng(selectedFestival.getLatLng()));
            }
            ((MainActivity) context).showPlaceDetails(selectedFestival);
        } else {
            ((MainActivity) context).showMessage(getString(R.string.text_festival_not_found));
            selectedFestival = null;
        }
        ((MainActivity) context).setLoading(false);
    }

    public final void fetchFestivals() {
        // A call while a request is in flight (an area changed meanwhile) marks a reload, which
        // the response handler (Dispatcher) runs once that response is shown. This method never
        // clears loading.
        if (loading) {
            reloadPending = true;
            return;
        }
        loading = true;
        reloadPending = false;
        // A started fetch drops the category filter and empties the lists from the last response,
        // so old and new results never mix.
        categoryFilter = 0;
        allFestivals.clear();
        markers.clear();
        markerIcons.clear();
        // The spinner position itself is passed to appendParams as the areaCode value, so position
        // 3 is sent as 3.
        int areaCode = ((MainActivity) context).areaSpinner.getSelectedItemPosition();
        ((MainActivity) context).setLoading(true);
        Date currentDate = new Date (System.currentTimeMillis());
        // Today's date as eight digits, yyyyMMdd, is sent as eventStartDate and is also given to
        // the Dispatcher.
        String eventStartDate = new SimpleDateFormat ("yyyyMMdd").format(currentDate);
        StringBuilder url = new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/");
        url.append(apiPath);
        url.append("/searchFestival?ServiceKey=");
        RequestFactory.appendParams(url, serviceKey, "&areaCode=", areaCode, "&eventStartDate=");
        // All rows are requested in one page of up to 10000; no further page is fetched here.
        ApiRequest request = RequestFactory.buildRequest(url.append(eventStartDate)
                .append("&listYN=Y&numOfRows=10000&arrange=C&MobileOS=AND&MobileApp=")
                .append(getString(R.string.app_name)), "&_type=json");
        request.a = 3;
        request.f = httpClient;
        request.e().b (new Dispatcher(7,
                this, eventStartDate, false));
    }

    /**
     * Filters by the content-type spinner, not by region: area position 8 or content position 0
     * copies every festival.
     */
    public final void filterByRegion() {
        regionFiltered.clear();
        if (((MainActivity) context).areaSpinner.getSelectedItemPosition() == 8
                || ((MainActivity) context).contentTypeSpinner.getSelectedItemPosition() == 0) {
            regionFiltered.addAll(allFestivals);
        } else {
            // Position 0 means all types, so position p reads contentItems entry p-1. Position 2
            // reads get(1) and keeps festivals whose offsetDays equals it.
            int contentTypeId = (Integer) ((MainActivity) context).contentItems.get(((MainActivity) context).contentTypeSpinner.getSelectedItemPosition() - 1);
            Iterator<Forecast> iterator = allFestivals.iterator();
            while (iterator.hasNext()) {
                Forecast festival = iterator.next();
                if (festival.offsetDays == contentTypeId) {
                    regionFiltered.add(festival);
                }
            }
        }
    }

    /**
     * index must lie inside visibleFestivals or get throws. Unlike updateMarkers, this animates
     * the camera at the current zoom and uses a CorrelationListener of kind 1.
     */
    public final void selectItem(int index) {
        selectedFestival = (Forecast) visibleFestivals.get(index);
        selectedIndex = index;
        if (selectedFestival.note.equals("")) {
            ((MainActivity) context).drawable = null;
            ((M3.c_2) ((MainActivity) context).markers.get(visibleFestivals.indexOf(selectedFestival))).c();
        } else if (ApiClient.canLoadImages(context)) {
            RequestBuilder requestBuilder = Glide.with(context).load(selectedFestival.note);
            requestBuilder.into(new CorrelationListener(this, 1));
        }
        ((MainActivity) context).googleMap.animateCamera(CameraUpdateFactory.newLatLng(selectedFestival.getLatLng()));
        ((MainActivity) context).showPlaceDetails(selectedFestival);
    }

    public final void refreshList(boolean refresh) {
        visibleFestivals.clear();
        selectedIndex = 0;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (categoryFilter == 0) {
            visibleFestivals.addAll(regionFiltered);
        } else {
            Iterator<Forecast> iterator = regionFiltered.iterator();
            while (iterator.hasNext()) {
                Forecast festival = iterator.next();
                // indexOf gives -1 for an unknown province, so the left side is 0 and never
                // matches a non-zero filter. A filter of 2 keeps provinces at markers element 1.
                if (categoryFilter == markers.indexOf(festival.province) + 1) {
                    visibleFestivals.add(festival);
                }
            }
        }
        // true always installs a new adapter; false reuses the current one and builds one only if
        // none exists yet.
        if (refresh) {
            adapter = new MultiItemAdapter(context, visibleFestivals, markerIcons);
            recyclerView.setAdapter(adapter);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new MultiItemAdapter(context, visibleFestivals, markerIcons);
                recyclerView.setAdapter(adapter);
            }
        }
        updateMarkers();
    }
    // Name the callbacks use.
    public final void refreshSecond() { fetchFestivals(); }
}
