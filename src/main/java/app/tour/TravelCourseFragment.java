/*
 * Downloads a travel-course list for the current language and shows the entries matching the
 * activity's category and sub-area spinners and the checked chip. initView registers
 * TravelCourseFilterListener on the chip group and on MyApplication.countB, then starts
 * loadTravelData; the retry button reruns that load. The response goes to a TaggedDispatcher, and
 * applyFilters rebuilds filteredItems from allItems and installs a new TourListAdapter. The
 * fragment must be attached to a MainActivity, whose pager, spinners and subAreaCodes it reads.
 */
package app.tour;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.detail.overview.TaggedDispatcher;
import app.timeago.Forecast;
import app.ui.adapter.TourListAdapter;
import app.util.AppUtils;

import request.ApiRequest;
import app.util2.ApiClient;
import app.base.BaseFragment;
import app.databinding.FragmentTravelCourseBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TravelCourseFragment extends BaseFragment {

    /**
     * The attaching MainActivity, cast again on every spinner and list read in applyFilters.
     */
    public Context context;

    public FragmentTravelCourseBinding binding;
    public JSONArray jsonItems;
    public JSONObject detailJson;
    public JSONObject introJson;
    public JSONObject extraJson;
    public JSONObject infoJson;
    /**
     * Set when a request starts; loadTravelData returns while it is true, and this class never
     * clears it.
     */
    public boolean requesting;
    public TourListAdapter adapter;
    /**
     * Full download; cleared at the start of each accepted load and only read by applyFilters.
     */
    public ArrayList<Forecast> allItems;
    /**
     * Backing list of the current adapter, rebuilt by each applyFilters call.
     */
    public ArrayList<Forecast> filteredItems;


    /**
     * Shared by this fragment's listeners: the first countB emission flips it without filtering,
     * and later emissions filter.
     */
    public boolean chipInitialized = false;
    public Forecast selectedItem;

    public int pageNo;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public TravelCourseFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity; stores this instance in the
        // activity's travelCourseFragment field.
        MainActivity activity = (MainActivity) context;
        activity.travelCourseFragment = this;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Inflates through the attached context, so the inflater and container parameters go
        // unused and the root is not attached to a parent.
        binding = FragmentTravelCourseBinding.inflate(LayoutInflater.from(context));

        return binding.getRoot();
    }

    @Override
    public void initView() {

        AppUtils.setLinearLayout(binding.recyclerView, RecyclerView.VERTICAL);

        // Chip changes and countB emissions both end in applyFilters; the observer follows the
        // view lifecycle.
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.chipGroup, new TravelCourseFilterListener(this));
        MyApplication.countB.observe(getViewLifecycleOwner(), new TravelCourseFilterListener(this));

        // Retry hides the empty view, shows binding.layout again and repeats the load;
        // applyFilters hides that layout afterwards.
        binding.button.setOnClickListener(view -> {
            binding.emptyView.setVisibility(View.GONE);
            binding.layout.setVisibility(View.VISIBLE);
            loadTravelData();
        });
        loadTravelData();


    }

    /**
     * Starts one download of the full list unless a request is already marked as running.
     */
    public void loadTravelData() {

        // allItems is cleared only after the guard passes, so a rejected call leaves the current
        // data untouched.
        if (requesting) return;
        allItems.clear();
        requesting = true;

        //로딩바 표시
        if (((MainActivity) context).binding.viewPager.getCurrentItem() == 2)
            showLoading();

        // The path includes MyApplication.languageCode, and the query fixes contentTypeId=25,
        // pageNo=1, numOfRows=10000 and arrange=Q, so one request fetches up to 10000 rows and no
        // later page is requested; MyApplication.appTitle goes in as serviceKey.
        String url = "https://apis.data.go.kr/B551011/"
                + MyApplication.languageCode +
                "/areaBasedList1" +
                "?serviceKey=" + MyApplication.appTitle +
                "&contentTypeId=25&pageNo=1" +
                "&numOfRows=10000&arrange=Q&MobileOS=AND&MobileApp=" + context.getString(R.string.app_name) + "&_type=json";

        ApiRequest apiRequest = ApiClient.get(url);
        apiRequest.requestType = 3;
        // The response goes to a TaggedDispatcher bound to this fragment with tag 4.
        apiRequest.execute().setCallback(new TaggedDispatcher(this, 4));
    }

    /**
     * Rebuilds filteredItems from allItems for the checked chip and the spinner positions; because
     * TravelCourseFilterListener calls it on every chip change, it also runs with no chip checked.
     */
    public void applyFilters() {


        int position;
        // The old size is captured before clearing; read after the clear, it would report 0
        // removed rows. E.g. 12 shown rows give notifyItemRangeRemoved(0, 12).
        int l = filteredItems.size();
        filteredItems.clear();
        if (adapter != null)
            adapter.notifyItemRangeRemoved(0, l);

        // With no chip checked (View.NO_ID) or an unknown id, no case runs, filteredItems stays
        // empty and the empty view is shown.
        switch (binding.chipGroup.getCheckedChipId()) {

            // chip_camp has no city condition, so every entry that passes the area checks is kept.
            case R.id.chip_camp:
                // Sub-area position 0 checks the province only: f.dayIndex must equal the
                // cachedItems entry at the category spinner's position.
                if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        // The (int) cast unboxes the cached entry, so a null entry throws.
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()))
                            filteredItems.add(f);
                    }
                } else {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition())) {
                            position = f.offsetDays;
                            // Sub-area position p reads subAreaCodes at p - 1 because position 0
                            // is the no-district choice; e.g. position 3 compares f.offsetDays
                            // with subAreaCodes.get(2).
                            int i = (int) ((MainActivity) context).subAreaCodes.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() - 1);
                            if (position == i)
                                filteredItems.add(f);
                        }
                    }
                }

                break;
            // Each remaining chip repeats the same area checks and also requires f.city to equal
            // one fixed code, so f.city must be non-null.
            case R.id.chip_suwon:
                if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()))
                            if (f.city.equals("C0113"))
                                filteredItems.add(f);
                    }
                } else {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition())) {
                            position = f.offsetDays;
                            int i = (int) ((MainActivity) context).subAreaCodes.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() - 1);
                            if (position == i)
                                if (f.city.equals("C0113"))
                                    filteredItems.add(f);
                        }
                    }
                }

                break;
            case R.id.chip_bucheon:
                if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()))
                            if (f.city.equals("C0114"))
                                filteredItems.add(f);
                    }
                } else {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition())) {
                            position = f.offsetDays;
                            int i = (int) ((MainActivity) context).subAreaCodes.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() - 1);
                            if (position == i)
                                if (f.city.equals("C0114"))
                                    filteredItems.add(f);
                        }
                    }
                }

                break;
            case R.id.chip_uijeongbu:
                if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()))
                            if (f.city.equals("C0112"))
                                filteredItems.add(f);
                    }
                } else {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition())) {
                            position = f.offsetDays;
                            int i = (int) ((MainActivity) context).subAreaCodes.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() - 1);
                            if (position == i)
                                if (f.city.equals("C0112"))
                                    filteredItems.add(f);

                        }
                    }
                }

                break;


            case R.id.chip_incheon:
                if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()))
                            if (f.city.equals("C0115"))
                                filteredItems.add(f);
                    }
                } else {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition())) {
                            position = f.offsetDays;
                            int i = (int) ((MainActivity) context).subAreaCodes.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() - 1);
                            if (position == i)
                                if (f.city.equals("C0115"))
                                    filteredItems.add(f);

                        }
                    }
                }

                break;

            case R.id.chip_goyang:
                if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()))
                            if (f.city.equals("C0117"))
                                filteredItems.add(f);
                    }
                } else {
                    for (Forecast f : allItems) {
                        position = f.dayIndex;
                        if (position == (int) MyApplication.cachedItems.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition())) {
                            position = f.offsetDays;
                            int i = (int) ((MainActivity) context).subAreaCodes.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() - 1);
                            if (position == i)
                                if (f.city.equals("C0117"))
                                    filteredItems.add(f);
                        }
                    }
                }
                break;
        }
        // A new adapter in mode 4 over filteredItems replaces the old one instead of being updated
        // in place.
        adapter = new TourListAdapter(context, filteredItems, 4);
        binding.recyclerView.setAdapter(adapter);
        // An empty result swaps the list for the empty view.
        if (filteredItems.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Runs whether or not anything matched, hiding the retry placeholder and the loading
        // indicator; requesting is left unchanged.
        binding.layout.setVisibility(View.GONE);
        hideLoading();

    }


}
