/*
 * Loads festivals for the area chosen in TempActivity's spinner and shows them in a list filtered
 * by the checked chip. onSpinnerChanged sends one request at a time, guarded by loading and
 * areaPosition. onResponse parses every item into allFestivals, ends loading, rebuilds the shown
 * list and calls onSpinnerChanged again, so an area picked during the request is loaded next.
 * onError resets areaPosition so the same area can be retried, and rebuildList alone reapplies the
 * chip filter without a new request.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroupCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.data.CallbackAdapter;
import app.timeago.Forecast;
import app.ui.adapter.TourListAdapter;
import app.util2.ApiClient;
import base.BaseFragment;
import errors.ErrorInfo;
import network.ResponseListener;
import request.ApiRequest;

/**
 * Page 1 of the explore pager (TempActivity): festivals of the chosen area from today on. The
 * chips filter all / ongoing / upcoming (currentFilterId holds the checked chip's id); a new area
 * reloads.
 */
public class FestivalFragment extends BaseFragment implements ResponseListener {
    public Context context;
    public ChipGroup chipGroup;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList<Forecast> allFestivals = new ArrayList<>();
    public ArrayList<Forecast> shownFestivals = new ArrayList<>();
    public int currentFilterId;
    /**
     * -1 matches no spinner position, so the first onSpinnerChanged always starts a load.
     */
    public int areaPosition = -1;
    /**
     * True while a request is out; onSpinnerChanged returns early then.
     */
    public boolean loading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        ((TempActivity) context).festivalFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_festival, null, false);
        chipGroup = root.findViewById(R.id.chip_group);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyText = root.findViewById(R.id.empty_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Chip changes are routed through CallbackAdapter kind 26.
        ChipGroupCompat.setOnCheckedStateChangeListener(chipGroup, new CallbackAdapter(this, 26));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment checks whether the area changed while it was away.
        onSpinnerChanged();
    }

    /** Reloads when the area spinner moved since the last load. */
    public final void onSpinnerChanged() {
        int position = ((DynamicSpinner) ((TempActivity) context).binding.areaSpinner).getSelectedItemPosition();
        // The position is saved before the request, so the same area is not requested twice;
        // onError undoes this.
        if (position == areaPosition || loading) return;
        areaPosition = position;
        loading = true;
        // The progress view is shown only when this fragment is the visible pager page.
        if (((TempActivity) context).binding.viewPager.getCurrentItem() == 1) showProgress();
        // Only festivals from today on are asked for; numOfRows=100 caps the list at one hundred
        // items, and no further page is fetched.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        ApiRequest request = ApiClient.newRequest("https://apis.data.go.kr/B551011/" + MyApplication.languageCode
                + "/searchFestival1?serviceKey=" + MyApplication.appTitle + "&eventStartDate=" + today
                + "&areaCode=" + ApiClient.toAreaCode(position) + "&numOfRows=100&pageNo=1&arrange=A"
                + "&MobileOS=AND&MobileApp=" + context.getString(R.string.app_name) + "&_type=json");
        request.priority = 3;
        request.build().enqueue(this);
    }

    @Override
    public void onResponse(JSONObject response) {
        // Cleared before parsing, so allFestivals never mixes two areas.
        allFestivals.clear();
        try {
            JSONObject items = response.getJSONObject("response").getJSONObject("body").optJSONObject("items");
            Object item = items == null ? null : items.opt("item");
            // A missing items object gives an empty list, and a lone item object is wrapped, so
            // one result and many are read alike.
            JSONArray array = item instanceof JSONArray ? (JSONArray) item : new JSONArray();
            if (item instanceof JSONObject) array.put(item);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // All keys are optional here, and the distance is fixed at 0.
                Forecast festival = new Forecast(o.optInt("contentid"), o.optInt("contenttypeid"), o.optInt("areacode"),
                        o.optInt("sigungucode"), 0, o.optInt("readcount"), o.optDouble("mapy", 0), o.optDouble("mapx", 0),
                        o.optString("cat2"), o.optString("cat3"), o.optString("title"), o.optString("addr1"),
                        o.optString("modifiedtime"), o.optString("tel"), o.optString("firstimage"), o.optString("firstimage2"));
                festival.startDate = o.optString("eventstartdate");
                festival.endDate = o.optString("eventenddate");
                // Both date strings are joined with " - " for the list row.
                festival.daysText = festival.startDate + " - " + festival.endDate;
                allFestivals.add(festival);
            }
        } catch (Exception e) {
            // Any failure, not only a JSON error, is treated like a request error; the return
            // skips rebuilding the list.
            e.printStackTrace();
            onError(null);
            return;
        }
        finishLoading();
        rebuildList();
        onSpinnerChanged();
    }

    @Override
    public void onError(ErrorInfo error) {
        areaPosition = -1;
        finishLoading();
        // The error value is not used, so onError(null) after a parse failure behaves the same.
        BaseFragment.showToast(context, 0, context.getString(R.string.load_failed));
    }

    public final void finishLoading() {
        loading = false;
        hideProgress();
    }

    /** Shows the festivals of the chosen chip (its view id): all, running today, starting later. */
    public final void rebuildList() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        shownFestivals.clear();
        for (Forecast f : allFestivals) {
            // Same-width yyyyMMdd strings compare in date order; a festival starting today counts
            // as started.
            boolean started = f.startDate.compareTo(today) <= 0;
            // The ongoing chip keeps started festivals, the upcoming chip keeps those not yet
            // started, and any other id, such as all, keeps everything.
            if (currentFilterId == R.id.chip_ongoing ? started : currentFilterId != R.id.chip_upcoming || !started) shownFestivals.add(f);
        }
        recyclerView.setAdapter(new TourListAdapter(context, shownFestivals));
        // The empty text shows when the chip filter or the response left no festivals.
        emptyText.setVisibility(shownFestivals.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
