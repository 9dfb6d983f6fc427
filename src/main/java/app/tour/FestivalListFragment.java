/*
 * Shows festivals starting from today, fetched from the public tourism festival search endpoint
 * and filtered by the activity's area and sub-area spinners and a chip group. loadFestivals builds
 * and sends the request and hands the response to a ResponseDispatcher, which fills festivals and
 * then calls back into showFestivals and finishRefresh. applyFilters rebuilds displayedItems and a
 * fresh adapter from that list. The binding must exist before onStart, which wires the chip
 * listener, the countB observer and the button, then starts the first load. The host must be a
 * MainActivity, whose spinners, pager and subAreaCodes are read directly.
 */
package app.tour;

import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.JalmetraListAdapter;
import app.network.ResponseDispatcher;
import app.timeago.Forecast;
import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBindings;
import request.ApiRequest;
import app.util2.ApiClient;
import app.base.BaseFragment;
import app.databinding.FragmentBinding;
import comparators.SortByIndex;

public class FestivalListFragment extends BaseFragment {

    /**
     * Hosting activity kept from onAttach; the code casts it to MainActivity whenever it needs the
     * spinners, pager or subAreaCodes.
     */
    public Context context;
    public FragmentBinding binding;
    /**
     * Every parsed festival from the last response; cleared at the start of each load and only
     * read by applyFilters.
     */
    public ArrayList festivals;
    /**
     * The list handed to the adapter: applyFilters clears and refills it in place rather than
     * replacing it.
     */
    public ArrayList displayedItems;
    public JalmetraListAdapter adapter;
    public boolean initialized;
    /**
     * Set when a request is sent; while it is true, loadFestivals returns without sending another
     * request.
     */
    public boolean loading;
    public JSONObject responseJson;
    public List filterNames;
    // cat3 codes of festivals, and the count of items in the response being read
    public List festivalCategories;
    public int itemCount;
    public int selectedRegion;
    public JSONArray festivalsJson;
    // ResponseDispatcher's names for the item array and the current item while it parses.
    public JSONArray itemArray;
    public JSONObject itemJson;
    /**
     * Today's date as yyyyMMdd, sent as the event start date of the last request.
     */
    public String startDate;
    public Forecast selectedFestival;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity)context).tourPagerHelper = this;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        festivals = new ArrayList();
        displayedItems = new ArrayList();
        // Both lists come from Arrays.asList, so they are fixed-size views loaded once per
        // fragment instance.
        filterNames = Arrays.asList(getResources().getStringArray(R.array.festival_filters));
        festivalCategories = Arrays.asList(getResources().getStringArray(2130903045));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, then each required child is looked up in turn; id holds the
        // last one tried so the exception can name the missing view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.content_place_list, null, false);
        int id = R.id.btn_floating_action_button_bookmark;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_floating_action_button_bookmark);
        if (materialButton != null) {
            id = R.id.chip;
            Chip chip1 = (Chip) ViewBindings.findChildViewById(rootView, R.id.chip);
            if (chip1 != null) {
                id = R.id.chipgroup;
                ChipGroup chipgroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chipgroup);
                if (chipgroup != null) {
                    id = R.id.chip2;
                    Chip chip2 = (Chip) ViewBindings.findChildViewById(rootView, R.id.chip2);
                    if (chip2 != null) {
                        id = R.id.chip3;
                        Chip chip3 = (Chip) ViewBindings.findChildViewById(rootView, R.id.chip3);
                        if (chip3 != null) {
                            id = R.id.chip_scroll;
                            View chipScroll = ViewBindings.findChildViewById(rootView, R.id.chip_scroll);
                            if (chipScroll != null) {
                                id = R.id.get_horizontal_scroll;
                                HorizontalScrollView horizontalscrollview = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.get_horizontal_scroll);
                                if (horizontalscrollview != null) {
                                    id = R.id.get_layout;
                                    LinearLayout linearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.get_layout);
                                    if (linearlayout != null) {
                                        id = R.id.get_recyclerview;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.get_recyclerview);
                                        if (recyclerView != null) {
                                            id = R.id.get_textview;
                                            TextView textview = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_textview);
                                            if (textview != null) {
                                                id = R.id.text_empty;
                                                TextView textview5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_empty);
                                                if (textview5 != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                                    // Only some of the views found are kept in the
                                                    // binding; the three chips, the horizontal scroll
                                                    // view and the extra text view are just checked for
                                                    // presence.
                                                    binding = new FragmentBinding(layout, materialButton, chipgroup, chipScroll, linearlayout, recyclerView, textview5);
                                                    return layout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; for example, if chip3 is absent, id still holds
        // R.id.chip3 and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The vertical layout manager is set before any adapter is attached.
        AppUtils.setLinearLayout(binding.recyclerView, androidx.recyclerview.widget.RecyclerView.VERTICAL);
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.chipGroup, new ChipFilterListener2(this));
        LifecycleOwner owner = getViewLifecycleOwnerLiveData().getValue();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Observers from an earlier onStart are removed first, so each start leaves a single
        // observer on countB for this view lifecycle.
        MyApplication.countB.removeObservers(owner);
        MyApplication.countB.observe(owner, new ChipFilterListener2(this));
        binding.button.setOnClickListener(new ClickDispatcher(this, 14));
        // Each start asks for a load; an in-flight request or a null countA makes the call do
        // nothing.
        loadFestivals();
    }

    public final void loadFestivals() {
        // No request is sent while one is in flight or before MyApplication.countA has a value.
        if (!loading && MyApplication.countA.getValue() != null) {
            // Old results are dropped before sending, so festivals stays empty until the response
            // is parsed.
            festivals.clear();
            loading = true;
            // The loading indicator is shown only while the pager is on item 1.
            if (((MainActivity)context).binding.viewPager.getCurrentItem() == 1) {
                showLoading();
            }
            long t = System.currentTimeMillis();
            Date date = new Date(t);
            // SimpleDateFormat uses the device's default time zone, so this is the local date as
            // eight digits: year, then month, then day.
            startDate = new SimpleDateFormat("yyyyMMdd").format(date);
            // A single request with numOfRows=10000 asks for up to that many festivals in one
            // page; the app name from resources fills the MobileApp parameter.
            ApiRequest request = ApiClient.get("https://apis.data.go.kr/" + "B551011/" + MyApplication.languageCode + "/searchFestival1?serviceKey=" + MyApplication.appTitle + "&eventStartDate=" + startDate + "&listYN=Y&numOfRows=10000" + "&arrange=Q&MobileOS=AND&MobileApp=" + context.getString(R.string.app_name) + "&_type=json");
            request.requestType = 3;
            // Results reach the list only through the ResponseDispatcher's callbacks into this
            // fragment.
            request.build()
                    .submit(new ResponseDispatcher(this, 26));
        }
    }

    // ResponseDispatcher's names for applyFilters and hideLoading.
    public final void showFestivals() { applyFilters(); }
    public final void finishRefresh() { hideLoading(); }

    /**
     * Rebuilds the visible list from festivals using the current chip and spinners, then swaps in
     * a new adapter and toggles the empty view.
     */
    public final void applyFilters() {
        List<Forecast> harvestForecasts = new ArrayList<>();
        if (adapter != null) {
            // The count is taken before clearing because the adapter's size follows
            // displayedItems; the removal notice then covers every old row.
            int itemCount = adapter.getItemCount();
            (displayedItems).clear();
            adapter.notifyItemRangeRemoved(0, itemCount);
        }
        int checkedChipId = binding.chipGroup.getCheckedChipId();
        // The checked chip picks the rule: chip keeps every festival in the area, chip2 only those
        // with hasData, and chip3 only those without. With no chip checked, or any other id,
        // nothing is kept and the empty view appears.
        if (checkedChipId != R.id.chip) {
            if (checkedChipId != R.id.chip2) {
                if (checkedChipId == R.id.chip3) {
                    // Sub-area position 0 means no sub-area filter; any other position p matches
                    // offsetDays against subAreaCodes at index p - 1, so position 3 uses the third
                    // code.
                    if (((MainActivity) this.context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                        for (Forecast harvestForecast : (Iterable<Forecast>) festivals) {
                            // The area code is taken from MyApplication.cachedItems at the area
                            // spinner's position and matched against dayIndex.
                            if (harvestForecast.dayIndex == (Integer) MyApplication.cachedItems.get(((MainActivity)context).binding.areaSpinner.getSelectedItemPosition())) {
                                if (!(harvestForecast.hasData)) {
                                    harvestForecasts.add(harvestForecast);
                                }
                            }
                        }
                    } else {
                        for (Forecast harvestForecast : (Iterable<Forecast>) festivals) {
                            if (harvestForecast.dayIndex == (Integer) MyApplication.cachedItems.get(((MainActivity)context).binding.areaSpinner.getSelectedItemPosition())) {
                                MainActivity activity = (MainActivity) this.context;
                                if ((harvestForecast.offsetDays == (Integer) activity.subAreaCodes.get(activity.binding.subAreaSpinner.getSelectedItemPosition() - 1))) {
                                    if (!(harvestForecast.hasData)) {
                                        harvestForecasts.add(harvestForecast);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (((MainActivity) this.context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
                for (Forecast harvestForecast : (Iterable<Forecast>) festivals) {
                    if (harvestForecast.dayIndex == (Integer) MyApplication.cachedItems.get(((MainActivity)context).binding.areaSpinner.getSelectedItemPosition())) {
                        if (harvestForecast.hasData) {
                            harvestForecasts.add(harvestForecast);
                        }
                    }
                }
            } else {
                for (Forecast harvestForecast : (Iterable<Forecast>) festivals) {
                    if (harvestForecast.dayIndex == (Integer) MyApplication.cachedItems.get(((MainActivity)context).binding.areaSpinner.getSelectedItemPosition())) {
                        MainActivity activity = (MainActivity) this.context;
                        if (harvestForecast.offsetDays == (Integer) activity.subAreaCodes.get(activity.binding.subAreaSpinner.getSelectedItemPosition() - 1)) {
                            if (harvestForecast.hasData) {
                                harvestForecasts.add(harvestForecast);
                            }
                        }
                    }
                }
            }
        } else if (((MainActivity) this.context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {
            for (Forecast harvestForecast : (Iterable<Forecast>) festivals) {
                if (harvestForecast.dayIndex == (Integer) MyApplication.cachedItems.get(((MainActivity)context).binding.areaSpinner.getSelectedItemPosition())) {
                    harvestForecasts.add(harvestForecast);
                }
            }
        } else {
            for (Forecast harvestForecast : (Iterable<Forecast>) festivals) {
                if (harvestForecast.dayIndex == (Integer) MyApplication.cachedItems.get(((MainActivity)context).binding.areaSpinner.getSelectedItemPosition())) {
                    MainActivity activity = (MainActivity) this.context;
                    if (harvestForecast.offsetDays == (Integer) activity.subAreaCodes.get(activity.binding.subAreaSpinner.getSelectedItemPosition() - 1)) {
                        harvestForecasts.add(harvestForecast);
                    }
                }
            }
        }
        // The kept items are split by hasData so that those with hasData are listed first, and
        // each group is sorted on its own.
        ArrayList harvestEvents = new ArrayList();
        ArrayList upcomingEvents = new ArrayList();
        for (Forecast harvestForecast2 : (Iterable<Forecast>) harvestForecasts) {
            if (harvestForecast2.hasData) {
                harvestEvents.add(harvestForecast2);
            } else {
                upcomingEvents.add(harvestForecast2);
            }
        }
        // The hasData group uses SortByIndex(29); the rest use OrderComparator mode 0, fewest
        // daysLeft first, so daysLeft values 5, 1, 3 come out as 1, 3, 5.
        Collections.sort(harvestEvents, new SortByIndex(29));
        Collections.sort(upcomingEvents, new OrderComparator(0));
        this.displayedItems.addAll(harvestEvents);
        this.displayedItems.addAll(upcomingEvents);
        // A new adapter over the same displayedItems list is built on every pass instead of
        // notifying the old one of insertions.
        this.adapter = new JalmetraListAdapter(this.context, this.displayedItems, 3);
        this.binding.recyclerView.setAdapter(this.adapter);
        if (this.displayedItems.size() == 0) {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // binding.layout is hidden after every filter pass, whatever the result.
        this.binding.layout.setVisibility(View.GONE);
        hideLoading();
    }
}
