/*
 * Downloads the camping-site list and shows only the sites matching the activity's province and
 * sub-area spinners and the checked chip. initView attaches a CampingFilterListener to both the
 * chip group and MyApplication.countB, then starts loadCampingData; the retry button reruns the
 * same load. The response goes to a MultiTypeHandler, and applyFilters rebuilds temp from items
 * and installs a fresh ContentAdapter. The fragment must be attached to a MainActivity, whose
 * pager, spinners and subAreaNames it reads directly.
 */
package app.tour;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.timeago.CampItem;
import app.ui.adapter.ContentAdapter;
import app.util.AppUtils;
import app.support.MultiTypeHandler;

import request.ApiRequest;
import app.util2.ApiClient;
import app.base.BaseFragment;
import app.databinding.FragmentBinding;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampingFragment extends BaseFragment {

    /**
     * The attaching MainActivity, cast again on every spinner read in applyFilters.
     */
    public Context context;
    public FragmentBinding binding;
    /**
     * Full download; cleared at the start of each load and only read by applyFilters.
     */
    public ArrayList<CampItem> items;
    /**
     * Backing list of the current adapter, rebuilt on every applyFilters call.
     */
    public ArrayList<CampItem> temp;
    public ContentAdapter adapter;
    public JSONObject jsonDetail;
    /**
     * Indexed by the category spinner's position, so the string array and the spinner entries must
     * stay in the same order.
     */
    public List<String> categories;
    public JSONArray jsonItems;
    /**
     * Set when a request starts; loadCampingData returns early while it is true, and nothing in
     * this class sets it back to false.
     */
    public boolean requesting;

    /**
     * Shared by every CampingFilterListener of this fragment; the first countB emission flips it
     * instead of filtering.
     */
    public boolean chipInitialized = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity; registers this fragment as
        // the activity's dialogHelper.
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.dialogHelper = this;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
        temp = new ArrayList<>();
        categories = Arrays.asList(getResources().getStringArray(R.array.category_code));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {


        // Inflates through the attached context, so the inflater and container parameters go
        // unused and the root is not attached to a parent.
        binding = FragmentBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        AppUtils.setLinearLayout(binding.recyclerView, RecyclerView.VERTICAL);

        // Chip changes and countB emissions both end in applyFilters; the observer follows the
        // view lifecycle, so it stops when the view is destroyed.
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.chipGroup, new CampingFilterListener(this));
        MyApplication.countB.observe(getViewLifecycleOwner(), new CampingFilterListener(this));
        // Retry hides the empty view, shows binding.layout again and repeats the load;
        // applyFilters hides that layout once results are in.
        binding.button.setOnClickListener(view -> {
            binding.emptyView.setVisibility(View.GONE);
            binding.layout.setVisibility(View.VISIBLE);
            loadCampingData();
        });

        loadCampingData();
    }

    /**
     * Starts one download of the full list unless a request is already marked as running.
     */
    public void loadCampingData() {

        // A call made while a request is in flight is dropped, so repeated retry taps cannot start
        // parallel downloads.
        if (requesting) return;
        requesting = true;

        //로딩바 표시
        if (((MainActivity) context).binding.viewPager.getCurrentItem() == 3)
            showLoading();

        // Clearing keeps a reload from appending to the previous download.
        if (items == null)
            items = new ArrayList<>();
        else
            items.clear();

        // Requests up to 10000 rows in a single JSON page, passing the app name and
        // MyApplication.appTitle as query parameters.
        String url = "https://apis.data.go.kr/B551011/GoCamping/basedList?numOfRows=10000&MobileOS=AND&MobileApp=" + context.getString(R.string.app_name) + "&serviceKey=" + MyApplication.appTitle + "&_type=json";

        ApiRequest apiRequest = ApiClient.get(url);
        apiRequest.requestType = 3;
        // The response goes to a MultiTypeHandler bound to this fragment with argument 2.
        apiRequest.execute().setCallback(new MultiTypeHandler(this, 2));
    }

    /**
     * Rebuilds temp from items using the checked chip and both spinners, then replaces the adapter
     * and toggles the empty view.
     */
    public void applyFilters() {
        temp.clear();
        if (adapter != null)
            adapter.notifyItemRangeRemoved(0, adapter.getItemCount());


        ArrayList<CampItem> unstructuredList = new ArrayList<>();
        ArrayList<CampItem> structuredList = new ArrayList<>();

        // The single checked chip's id; when no chip is checked, no case below matches and the
        // result is empty.
        int checkId = binding.chipGroup.getCheckedChipId();

        // A site is kept only if its province equals the category spinner's code and its status is
        // exactly "운영"; status, phone and campType must be non-null, or equals and contains throw.
        for (CampItem c : items) {

            // Sub-area position 0 skips the district check; any other position also requires
            // c.district to equal subAreaNames at that same position.
            if (((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition() == 0) {


                if (categories.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()).equals(c.province) && c.status.equals("운영")) {

                    String campType = c.campType;
                    String fcContact = c.phone;


                    switch (checkId) {
                        // chip_camp accepts every camp type; each other chip needs campType to
                        // contain its keyword, so a site listing several types appears under each
                        // matching chip.
                        case R.id.chip_camp:
                            // A non-empty phone puts the site in structuredList, an empty one in
                            // unstructuredList.
                            if (!fcContact.equals(""))
                                structuredList.add(c);
                            else
                                unstructuredList.add(c);
                            break;
                        case R.id.chip_car:
                            if (campType.contains("자동차")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;
                        case R.id.chip_carivan:
                            if (campType.contains("카라반")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;
                        case R.id.chip_group:
                            if (campType.contains("일반")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;
                        case R.id.chip_glam:
                            if (campType.contains("글램핑")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;

                    }
                }

            } else {
                if (categories.get(((MainActivity) context).binding.categorySpinner.getSelectedItemPosition()).equals(c.province) && ((MainActivity) context).subAreaNames.get(((MainActivity) context).binding.subAreaSpinner.getSelectedItemPosition()).equals(c.district) && c.status.equals("운영")) {


                    String campType = c.campType;

                    String fcContact = c.phone;

                    switch (checkId) {
                        case R.id.chip_camp:
                            if (!fcContact.equals(""))
                                structuredList.add(c);
                            else
                                unstructuredList.add(c);
                            break;
                        case R.id.chip_car:
                            if (campType.contains("자동차")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;
                        case R.id.chip_carivan:
                            if (campType.contains("카라반")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;
                        case R.id.chip_group:
                            if (campType.contains("일반")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;
                        case R.id.chip_glam:
                            if (campType.contains("글램핑")) {
                                if (!fcContact.equals(""))
                                    structuredList.add(c);
                                else
                                    unstructuredList.add(c);
                            }
                            break;

                    }
                }

            }
        }


        // Both groups are reshuffled on every call, so the order changes each time filters run;
        // e.g. 3 sites with a phone and 2 without give those 3 in random order, then the other 2
        // in random order.
        Collections.shuffle(structuredList);
        Collections.shuffle(unstructuredList);

        // Sites with a contact come first.
        temp.addAll(structuredList);

        temp.addAll(unstructuredList);

        // A new adapter in mode 5 replaces the old one instead of being updated in place.
        adapter = new ContentAdapter(context, temp, 5);
        binding.recyclerView.setAdapter(adapter);
        // An empty result swaps the list for the empty view.
        if (temp.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Runs whether or not anything matched: hides the placeholder the retry button showed, and
        // the loading indicator.
        binding.layout.setVisibility(View.GONE);
        hideLoading();

    }


    /**
     * Only hides the loading indicator; the list and the other views keep their current state.
     */
    public final void onRequestFailed() { hideLoading(); }
}
