/*
 * Shows places near a camp on page 3 of the CampActivity pager. Each resume sets up a vertical
 * list, wires the button to ClickDispatcher with code 8, and calls loadPlaces. loadPlaces sends an
 * asynchronous location query around the camp's coordinates and hands the reply to
 * ApiResponseHandler with code 24. The fragment keeps the list items, a page index and several
 * JSON objects as fields. The static get and set methods let other code read and write those
 * fields through an instance.
 */
package camp.fragment;

import layout.PlacesBinding;

import app.timeago.Forecast;
import app.ui.adapter.ClickDispatcher;
import app.util.AppUtils;
import app.util2.ApiClient;

import base.BaseFragment;

import request.ApiRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jalmetra.api.ApiResponseHandler;

import com.google.android.material.button.MaterialButton;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampPlacesFragment extends BaseFragment {
    public Context context;
    public PlacesBinding binding;
    public ArrayList items;
    public Forecast adapter;
    /**
     * Starts at 0 and changes in this class only through setPageIndex.
     */
    public int pageIndex;
    public JSONObject extra, detail, location, info;
    public JSONArray placesArray;

    @Override
    public final void onAttach(Context context) {
        // Later steps cast the context to CampActivity, which also gets this fragment as
        // placesFragment.
        super.onAttach(context);
        // activity 로부터 받아온 context 를 저장
        ((CampActivity) context).placesFragment = this;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per onCreate rather than per view, so it stays the same list while the
        // fragment instance lives.
        items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = PlacesBinding.inflate(getLayoutInflater());
        // The root is cast to ConstraintLayout, so the places layout's root must be of that type.
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding.recyclerView and binding.button are cast, so they must be a RecyclerView and a
        // MaterialButton. The click listener is set again on each resume.
        AppUtils.setLinearLayout((RecyclerView) binding.recyclerView, LinearLayoutManager.VERTICAL);
        ((MaterialButton) binding.button).setOnClickListener(new ClickDispatcher(this, 8));

        // Because loadPlaces is called from onResume, each return to this page sends a fresh
        // request.
        loadPlaces();
    }

    /**
     * Public, so code holding the fragment can rerun the query outside onResume.
     */
    public final void loadPlaces() {
        // The indicator shows only when page 3 is current. The query puts the camp's longitude in
        // mapX and its latitude in mapY, with radius 5000, up to 10000 rows, arrange=E and a JSON
        // reply. The service key and language code come from MyApplication fields, and the app
        // name comes from string 2131951650.
        if (((CampActivity) context).binding.viewPager.getCurrentItem() == 3) showProgress();

        // API 호출
        String url = "https://apis.data.go.kr/B551011/" + MyApplication.languageCode + "/locationBasedList1?serviceKey=" + MyApplication.appTitle + "&mapX=" + ((CampActivity) context).campInfo.longitude + "&mapY=" + ((CampActivity) context).campInfo.latitude + "&radius=5000&numOfRows=10000&arrange=E&MobileOS=AND&MobileApp=" + context.getString(2131951650) + "&_type=json";
        ApiRequest request = ApiClient.createSessionState(url);
        // requestType 3 matches the other pages of this screen.
        request.requestType = 3;
        // ApiResponseHandler receives this fragment and code 24 to handle the reply.
        request.build().enqueue(new ApiResponseHandler(this, 24));
    }

    /**
     * These static accessors take the fragment as an argument and only read or assign a field,
     * with no checks. setDetail and setPlaces have no matching getters in this class.
     */
    public static JSONObject getInfo(CampPlacesFragment campPlacesFragment) {
        return campPlacesFragment.info;
    }

    public static void setInfo(CampPlacesFragment campPlacesFragment, JSONObject jSONObject) {
        campPlacesFragment.info = jSONObject;
    }

    public static JSONObject getExtra(CampPlacesFragment campPlacesFragment) {
        return campPlacesFragment.extra;
    }

    public static void setExtra(CampPlacesFragment campPlacesFragment, JSONObject jSONObject) {
        campPlacesFragment.extra = jSONObject;
    }

    public static void setDetail(CampPlacesFragment campPlacesFragment, JSONObject jSONObject) {
        campPlacesFragment.detail = jSONObject;
    }

    public static void setPlaces(CampPlacesFragment campPlacesFragment, JSONArray jSONArray) {
        campPlacesFragment.placesArray = jSONArray;
    }

    public static int getPageIndex(CampPlacesFragment campPlacesFragment) {
        return campPlacesFragment.pageIndex;
    }

    public static void setPageIndex(CampPlacesFragment campPlacesFragment, int i) {
        campPlacesFragment.pageIndex = i;
    }

    public static JSONObject getLocation(CampPlacesFragment campPlacesFragment) {
        return campPlacesFragment.location;
    }

    public static ArrayList getItems(CampPlacesFragment campPlacesFragment) {
        return campPlacesFragment.items;
    }

    public static PlacesBinding getBinding(CampPlacesFragment campPlacesFragment) {
        return campPlacesFragment.binding;
    }
}
