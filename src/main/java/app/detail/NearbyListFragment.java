/*
 * Loads tourist places near the place on the detail screen and lists them. onAttach keeps the host
 * context; onCreateView inflates the binding, wires the retry button and calls refresh. refresh
 * clears the old list, hides the error layout and sends a location-based request around the
 * detail's coordinates. The JSON parse fields, itemCount and nearbyList are exposed through static
 * getters and setters so code outside the fragment can read and fill them, and finishLoading hides
 * the progress.
 */
package app.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tour.dispatch.MultiDispatcher;
import app.timeago.Forecast;
import app.ui.adapter.ClickDispatcher;
import app.util2.ApiClient;
import base.BaseFragment;
import databinding.NearbyBinding;
import request.ApiRequest;

/**
 * Detail tab 3: tourist places within 20 km of the shown place (locationBasedList1). The
 * response is parsed by MultiDispatcher type 26 into nearbyList; the retry button reloads.
 */
public class NearbyListFragment extends BaseFragment {
    public Context host;
    public NearbyBinding binding;
    public JSONObject response, body, items, item;
    public JSONArray itemArray;
    public int itemCount;
    public Forecast tourInfo;
    public ArrayList nearbyList = new ArrayList();

    public static Context getHost(NearbyListFragment f) { return f.host; }
    public static NearbyBinding getBinding(NearbyListFragment f) { return f.binding; }
    public static JSONObject getResponse(NearbyListFragment f) { return f.response; }
    public static void setResponse(NearbyListFragment f, JSONObject v) { f.response = v; }
    public static JSONObject getBody(NearbyListFragment f) { return f.body; }
    public static void setBody(NearbyListFragment f, JSONObject v) { f.body = v; }
    public static void setItems(NearbyListFragment f, JSONObject v) { f.items = v; }
    public static void setItemArray(NearbyListFragment f, JSONArray v) { f.itemArray = v; }
    public static int getItemCount(NearbyListFragment f) { return f.itemCount; }
    public static void setItemCount(NearbyListFragment f, int v) { f.itemCount = v; }
    public static JSONObject getItem(NearbyListFragment f) { return f.item; }
    public static Forecast getTourInfo(NearbyListFragment f) { return f.tourInfo; }
    public static ArrayList getNearbyList(NearbyListFragment f) { return f.nearbyList; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs. refresh casts this same context to DetailActivity, so
        // the fragment works only when hosted by one.
        host = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = NearbyBinding.inflate(LayoutInflater.from(host));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host));
        binding.retryButton.setOnClickListener(new ClickDispatcher(this, 10));
        refresh();
        return binding.root;
    }

    /** (Re)loads the places around the detail's place. */
    public final void refresh() {
        DetailActivity activity = (DetailActivity) host;
        // Tab index 3 is this page, so the spinner appears only while the user is looking at it; a
        // load started from another tab runs without it.
        if (activity.binding.viewPager.getCurrentItem() == 3) showProgress();
        // Cleared first so the results of this request are not appended to those of an earlier
        // one.
        nearbyList.clear();
        binding.errorLayout.setVisibility(View.GONE);
        // The query sends the detail's longitude as mapX and its latitude as mapY with a 20000 m
        // radius, and asks for at most 50 rows on page 1 in JSON.
        ApiRequest request = ApiClient.createRequest("https://apis.data.go.kr/B551011/" + MyApplication.languageCode
                + "/locationBasedList1?serviceKey=" + MyApplication.appTitle
                + "&mapX=" + activity.tourInfo.longitude + "&mapY=" + activity.tourInfo.latitude
                + "&radius=20000&arrange=E&contentTypeId=12&numOfRows=50&pageNo=1"
                + "&MobileOS=AND&MobileApp=" + host.getString(com.cyletia.android.jalmetra.R.string.app_name) + "&_type=json");
        request.priority = 3;
        request.call().enqueue(new MultiDispatcher(this, 26));
    }

    public final void finishLoading() {
        hideProgress();
    }
}
