/*
 * Lists camping sites on one page of TempActivity's pager. The first time the page is shown it
 * requests the full site list from a public tourism API; afterwards it filters the downloaded list
 * locally. fetchCamps saves the type spinner position and empties campList before sending the
 * request, whose reply goes to ApiResponseHandler. applyFilter rebuilds filteredList from
 * campList, using the selected spinner entry, an operating-status check and the checked chip, and
 * installs a new adapter. When the camp page is current, it also drives TempActivity's place info
 * panel and loading view.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import databinding.CampListBinding;
import app.util2.ApiClient;
import request.ApiRequest;
import app.data.CallbackAdapter;
import app.jalmetra.api.ApiResponseHandler;
import app.timeago.CampItem;
import app.ui.adapter.ContentAdapter;

public class CampListFragment extends BaseFragment {
    /**
     * lastSpinnerPosition is the type spinner position at the last fetch. It starts at -1, so the
     * first comparison in refreshIfSpinnerChanged cannot match a real position. filterId is the id
     * of the checked filter chip.
     */
    public int lastSpinnerPosition, filterId;
    public CampListBinding binding;
    /**
     * Set by fetchCamps so that a second call returns at once; this class itself does not reset
     * it.
     */
    public boolean loading;
    /**
     * campList holds every downloaded site and stays null until the first fetch, which
     * refreshIfSpinnerChanged uses as its never-fetched test. filteredList is what the adapter
     * shows.
     */
    public ArrayList campList, filteredList;
    public JSONArray jsonItems;
    public JSONObject jsonObject;
    /**
     * Entries of the places_type array, indexed by the type spinner's position and compared with
     * each site's province.
     */
    public List typeNames;
    public String serviceKey;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ((TempActivity) context).campListFragment = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts on the image chip, under which applyFilter keeps every camp type.
        filterId = R.id.chip_filter_image;
        lastSpinnerPosition = -1;
        serviceKey = getString(R.string.api_key);
        ApiClient.initialize();

        typeNames = Arrays.asList(getResources().getStringArray(R.array.places_type));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn, and id is set before each lookup, so the
        // exception below names the first view missing from the layout. The chips and the
        // horizontal scroller must exist even though the binding keeps only the chip group,
        // spinner layout, list and empty text.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.camp_list, null, false);
        int id = R.id.chip_filter_image;
        Chip chipFilterImage = (Chip) ViewBindings.findChildViewById(view, R.id.chip_filter_image);
        if (chipFilterImage != null) {
            id = R.id.chip_filter_type_auto;
            Chip chipFilterTypeAuto = (Chip) ViewBindings.findChildViewById(view, R.id.chip_filter_type_auto);
            if (chipFilterTypeAuto != null) {
                id = R.id.chip_filter_type_caravan;
                Chip chipFilterTypeCaravan = (Chip) ViewBindings.findChildViewById(view, R.id.chip_filter_type_caravan);
                if (chipFilterTypeCaravan != null) {
                    id = R.id.chip_filter_type_general;
                    Chip chipFilterTypeGeneral = (Chip) ViewBindings.findChildViewById(view, R.id.chip_filter_type_general);
                    if (chipFilterTypeGeneral != null) {
                        id = R.id.chip_filter_type_glamping;
                        Chip chipFilterTypeGlamping = (Chip) ViewBindings.findChildViewById(view, R.id.chip_filter_type_glamping);
                        if (chipFilterTypeGlamping != null) {
                            id = R.id.chip_group_filter;
                            ChipGroup chipGroupFilter = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group_filter);
                            if (chipGroupFilter != null) {
                                id = R.id.layout_list_spinner;
                                View layoutListSpinner = ViewBindings.findChildViewById(view, R.id.layout_list_spinner);
                                if (layoutListSpinner != null) {
                                    id = R.id.layout_list_spinner_region_x;
                                    HorizontalScrollView layoutListSpinnerRegionX = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.layout_list_spinner_region_x);
                                    if (layoutListSpinnerRegionX != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            id = R.id.text_view_empty;
                                            TextView textViewEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_empty);
                                            if (textViewEmpty != null) {
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                binding = new CampListBinding(rootView, chipGroupFilter, layoutListSpinner, recyclerView, textViewEmpty);

                                                return rootView;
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated() {
        requireContext();
        // Items run top to bottom, not reversed; chip changes are routed to CallbackAdapter with
        // code 28.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.chipGroupFilter, new CallbackAdapter(this,28));
    }

    /**
     * Starts one download of the full site list. The type spinner position is saved at request
     * time so refreshIfSpinnerChanged can later tell whether it moved. campList is emptied before
     * the request so old and new results never mix.
     */
    public final void fetchCamps() {
        // Prevent multiple requests
        if (loading) {
            return;
        }

        // Indicate that a request is in progress
        loading = true;

        // Show loading view if needed
        if (isCampTabSelected()) {
            showLoading();
        }

        // Update last spinner position
        lastSpinnerPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.spinnerType).getSelectedItemPosition();
        ((DynamicSpinner) ((TempActivity) requireActivity()).binding.spinnerRegion).getSelectedItemPosition();

        // Clear camp list if needed
        if (campList == null) {
            campList = new ArrayList<>();
        } else {
            campList.clear();
        }

        // Create API request URL

        ApiRequest request = ApiClient.get("https://api.visitkorea.or.kr/openapi/service/rest/GoCamping/basedList?numOfRows=10000&MobileOS=AND&MobileApp=" + getString(R.string.service_id) + "&ServiceKey=" + serviceKey + "&_type=json");
        // Send API request
        request.resultCode = 3;
        // The URL asks for up to 10000 rows in a single JSON page, with the app id from resources
        // and the key read in onCreate. The reply is handled by ApiResponseHandler with code 18.
        request.build().execute(new ApiResponseHandler(this,18));
    }

    /**
     * Called each time the page is shown. With no data yet it fetches; otherwise it re-filters
     * only when the type spinner differs from the position saved at fetch time. That position is
     * not updated by applyFilter: with 2 saved and the spinner moved to 5, every later visit
     * re-filters again, while 2 and 2 does nothing. Chip changes are not checked here.
     */
    public final void refreshIfSpinnerChanged() {
        int currentSpinnerPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.spinnerType).getSelectedItemPosition();

        if (campList == null) {
            fetchCamps();
        } else if (lastSpinnerPosition != currentSpinnerPosition) {
            applyFilter();
        }

    }
    /**
     * Pager page 3 is the camp page, the same position TempNavListener sets for the camp menu
     * item.
     */
    public final boolean isCampTabSelected() {
        // Check if the current tab in the ViewPager is the Camp tab
        return ((ViewPager2) ((TempActivity) requireActivity()).binding.viewPager).getCurrentItem() == 3;
    }
    /**
     * Rebuilds filteredList from campList and replaces the list's adapter. A site is kept only if
     * its province equals the typeNames entry at the type spinner's position and its status equals
     * "운영" exactly. The checked chip then decides: the image chip keeps every type, and each type
     * chip needs its keyword somewhere in campType. A filterId that matches no case keeps nothing.
     */
    public final void applyFilter() {
        // Clear filtered list if needed
        if (filteredList == null) {
            filteredList = new ArrayList<>();
        } else {
            filteredList.clear();
        }

        // Create image & non-image lists
        ArrayList imageList = new ArrayList<>();
        ArrayList noImageList = new ArrayList<>();

        // Loop through camp list
        for (Iterator<CampItem> iterator = campList.iterator(); iterator.hasNext(); ) {
            CampItem obj = iterator.next();

            // Conditions
            if (
                    ((String) typeNames.get(((DynamicSpinner) ((TempActivity) requireActivity()).binding.spinnerType).getSelectedItemPosition())).equals(obj.province)
            ) {
                if (obj.status.equals("운영")) {
                    switch (filterId) {
                        case R.id.chip_filter_image:
                            // Compare image
                            if (!obj.imageUrl.equals("")) {
                                imageList.add(obj);
                            } else {
                                noImageList.add(obj);
                            }
                            break;
                        case R.id.chip_filter_type_auto:
                            // Compare category
                            if (obj.campType.contains("자동차")) {
                                // Compare image
                                if (!obj.imageUrl.equals("")) {
                                    imageList.add(obj);
                                } else {
                                    noImageList.add(obj);
                                }
                            }
                            break;
                        case R.id.chip_filter_type_general:
                            // Compare category
                            if (obj.campType.contains("일반")) {
                                // Compare image
                                if (!obj.imageUrl.equals("")) {
                                    imageList.add(obj);
                                } else {
                                    noImageList.add(obj);
                                }
                            }
                            break;
                        case R.id.chip_filter_type_glamping:
                            // Compare category
                            if (obj.campType.contains("글램핑")) {
                                // Compare image
                                if (!obj.imageUrl.equals("")) {
                                    imageList.add(obj);
                                } else {
                                    noImageList.add(obj);
                                }
                            }
                            break;
                        case R.id.chip_filter_type_caravan:
                            // Compare category
                            if (obj.campType.contains("카라반")) {
                                // Compare image
                                if (!obj.imageUrl.equals("")) {
                                    imageList.add(obj);
                                } else {
                                    noImageList.add(obj);
                                }
                            }
                            break;
                    }
                }
            }
        }

        // Shuffle lists
        Collections.shuffle(imageList);
        // Shuffling each group separately keeps the image-first order. With 3 sites that have
        // images and 2 without, positions 0 to 2 hold the image sites in random order and
        // positions 3 to 4 the rest.
        Collections.shuffle(noImageList);

        // Add items with images first, then the rest
        filteredList.addAll(imageList);
        filteredList.addAll(noImageList);

        // Show filtered list
        ContentAdapter adapter = new ContentAdapter(getContext(), filteredList, 0);
        // A new adapter is set on every call instead of updating the old one.
        binding.recyclerView.setAdapter(adapter);

        // Show empty view if needed
        if (filteredList.size() == 0) {
            // Clear the place info panel if needed
            if (isCampTabSelected()) {
                ((TempActivity) requireActivity()).hidePlaceInfo();
            }

            binding.recyclerView.setVisibility(View.GONE);
            binding.textViewEmpty.setVisibility(View.VISIBLE);
        } else {
            // Show the first item in the place info panel if needed
            if (isCampTabSelected()) {
                ((TempActivity) requireActivity()).showPlaceInfo((CampItem) filteredList.get(0));
            }

            // Because image sites come first, the entry sent to the place panel has an image
            // whenever any matching site does.
            binding.textViewEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Hide loading view if needed
        if (isCampTabSelected()) {
            // The loading view is hidden under the same camp-page condition that fetchCamps used
            // to show it.
            hideLoading();
        }
    }

    // Shown by the bottom navigation: the first visit fetches the camps
    @Override
    public final void L() {
        // Later visits with data re-filter only when the type spinner has moved since the fetch.
        refreshIfSpinnerChanged();
    }
}
