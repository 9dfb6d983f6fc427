/*
 * Lists places for one category at a time, fetched page by page from the remote areaBasedList
 * endpoint using the area and sub-area spinners of the host TempActivity. The chip id in
 * selectedChipId picks both the load method that fills a category list and the list that
 * updatePlaceList copies into visiblePlaces, which backs the TourListAdapter. Each load method
 * records the spinner positions, empties its category list and sends a request built from this
 * fragment. isLoading blocks overlapping requests until clearLoading runs. The static accessors
 * and aliases expose the fragment's state and steps to code outside the class.
 */
package app.listeners;

import request.ApiRequest;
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
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import app.base.BaseFragment;
import app.binding.TrackersHolder;
import app.data.CallbackAdapter;
import app.dispatch3.ActionDispatcher;
import app.jalmetra.api.ApiResponseHandler;
import app.network.ResponseDispatcher;
import app.tour.dispatch.MultiDispatcher;
import app.timeago.Forecast;
import app.ui.adapter.TourListAdapter;
import app.ui.recycler.TypedScrollListener;
import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourListFragment2 extends BaseFragment {

    /**
     * pageNo goes into every request URL and tells updatePlaceList whether to replace or append.
     * areaIndex and sigunguIndex hold the spinner positions of the last request, with sigunguIndex
     * one below the spinner position so that -1 means no sub-area.
     */
    public int pageNo = 1, areaIndex, sigunguIndex, selectedChipId, savedPosition;
    public boolean isLoading, isFirstLoaded;
    public String serviceKey, serviceName, requestUrl;
    public Forecast selectedPlace;

    /**
     * There is one list per category, each emptied when its own load starts, so it holds only the
     * latest page. visiblePlaces gathers the pages of the chip shown and is the adapter's data.
     */
    public ArrayList shoppingPlaces, leisurePlaces, culturePlaces, naturePlaces, historicPlaces, visiblePlaces, allPlaces;

    public TrackersHolder binding;
    public TourListAdapter adapter;
    /**
     * These fields hold parsing state kept on the fragment and reached through the static getters
     * and setters below.
     */
    public JSONObject firstResponse, secondResponse, thirdResponse, fourthResponse;
    public JSONArray jsonItems;
    // The item array, its length and the current item while MultiDispatcher parses a page.
    public JSONObject jsonItem;
    public JSONArray jsonArray;
    public int visibleCount;
    // The same chain under ResponseDispatcher's names, used only while it parses a page.
    public JSONObject responseJson, bodyJson, itemsJson, itemJson;
    public JSONArray itemArray;
    public int itemCount;

    /**
     * This ends the isLoading guard so that the next call to a load method can send a request.
     */
    public static void clearLoading(TourListFragment2 fragment) {
        fragment.isLoading = false;
    }

    // MultiDispatcher's name for clearLoading.
    public static void resetLoading(TourListFragment2 fragment) { clearLoading(fragment); }

    public static void showError(TourListFragment2 fragment, Context context, String message) {
        BaseFragment.showToast(context, 0, message);
    }

    /**
     * Once isFirstLoaded is true, updatePlaceList stops opening the first visible place's tour
     * info.
     */
    public static void markFirstLoaded(TourListFragment2 fragment) {
        fragment.isFirstLoaded = true;
    }

    // ResponseDispatcher's names for markFirstLoaded, updatePlaceList, hideProgress, getContext, getString,
    // loadCurrentCategory.
    public static void showEmpty(TourListFragment2 fragment) { markFirstLoaded(fragment); }
    public static void updateList(TourListFragment2 fragment) { updatePlaceList(fragment); }
    public final void loadPage() { loadCurrentCategory(); }
    /**
     * This static hideProgress calls the fragment's own no-argument hideProgress, and Java picks
     * between the two by their parameter lists.
     */
    public static void hideProgress(TourListFragment2 fragment) { fragment.hideProgress(); }
    public Context getHostContext() { return getContext(); }
    public String getStringRes(int resId) { return getString(resId); }

    /**
     * Copies the current chip's category list into visiblePlaces, updates the adapter, and then
     * shows either the list or the empty text.
     */
    public static void updatePlaceList(TourListFragment2 fragment) {
        if (fragment.visiblePlaces == null) {
            fragment.visiblePlaces = new ArrayList<>();
        }
        int size;
        int start;
        // The first page replaces the shown list, later pages are appended to it
        if (fragment.pageNo == 1) {
            // Here size first holds the old count for notifyItemRangeRemoved, and the switch then
            // overwrites it with the number of places added.
            size = fragment.visiblePlaces.size();
            fragment.visiblePlaces.clear();
            app.ui.recycler.AdapterListener adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(0, size);
            }
            start = 0;
        } else {
            // On later pages the new rows start after the old ones. With 50 shown and 50 new
            // places in the category list, the insert is notified at start 50 for 50 rows.
            start = fragment.visiblePlaces.size();
            size = 0;
        }
        // An id that matches no case adds nothing, so on a later page size stays 0 and nothing is
        // notified.
        switch (fragment.selectedChipId) {
            case 2131361994:
                fragment.visiblePlaces.addAll(fragment.allPlaces);
                size = fragment.allPlaces.size();
                break;
            case 2131361998:
                fragment.visiblePlaces.addAll(fragment.culturePlaces);
                size = fragment.culturePlaces.size();
                break;
            case 2131362010:
                fragment.visiblePlaces.addAll(fragment.leisurePlaces);
                size = fragment.leisurePlaces.size();
                break;
            case 2131362014:
                fragment.visiblePlaces.addAll(fragment.historicPlaces);
                size = fragment.historicPlaces.size();
                break;
            case 2131362029:
                fragment.visiblePlaces.addAll(fragment.shoppingPlaces);
                size = fragment.shoppingPlaces.size();
                break;
            case 2131362032:
                fragment.visiblePlaces.addAll(fragment.naturePlaces);
                size = fragment.naturePlaces.size();
                break;
            default:
                break;
        }
        // Page 1 always sets a new TourListAdapter over visiblePlaces on the RecyclerView, even
        // when an adapter already exists.
        if (fragment.pageNo == 1) {
            TourListAdapter adapter = fragment.adapter = new TourListAdapter(fragment.requireActivity(), fragment.visiblePlaces);
            ((RecyclerView) fragment.binding.recyclerView).setAdapter(adapter);
        } else if (size != 0) {
            app.ui.recycler.AdapterListener adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemRangeInserted(start, size);
            }
        }
        // An empty result hides the list and shows the empty text. When the pager is on item 2,
        // the activity's selection is cleared as well.
        if (fragment.visiblePlaces.size() == 0) {
            if (fragment.isViewPagerOnTab()) {
                ((TempActivity) fragment.requireActivity()).clearSelection();
            }
            ((RecyclerView) fragment.binding.recyclerView).setVisibility(8);
            ((TextView) fragment.binding.emptyText).setVisibility(0);
        } else {
            // The first place's tour info opens only on pager item 2, and only until isFirstLoaded
            // is set.
            if (fragment.isViewPagerOnTab() && !fragment.isFirstLoaded) {
                ((TempActivity) fragment.requireActivity()).showTourInfo((Forecast) fragment.visiblePlaces.get(0));
            }
            ((TextView) fragment.binding.emptyText).setVisibility(8);
            ((RecyclerView) fragment.binding.recyclerView).setVisibility(0);
        }
        // The progress is hidden only on pager item 2, the same condition under which the load
        // methods show it.
        if (fragment.isViewPagerOnTab()) {
            fragment.hideProgress();
        }
    }

    /**
     * These static getter and setter pairs read and write the response objects, item array, saved
     * position and selected place directly.
     */
    public static JSONObject getFirstResponse(TourListFragment2 fragment) {
        return fragment.firstResponse;
    }

    public static void setFirstResponse(TourListFragment2 fragment, JSONObject firstResponse) {
        fragment.firstResponse = firstResponse;
    }

    public static JSONObject getSecondResponse(TourListFragment2 fragment) {
        return fragment.secondResponse;
    }

    public static void setSecondResponse(TourListFragment2 fragment, JSONObject secondResponse) {
        fragment.secondResponse = secondResponse;
    }

    public static JSONObject getThirdResponse(TourListFragment2 fragment) {
        return fragment.thirdResponse;
    }

    public static void setThirdResponse(TourListFragment2 fragment, JSONObject thirdResponse) {
        fragment.thirdResponse = thirdResponse;
    }

    public static JSONArray getJsonItems(TourListFragment2 fragment) {
        return fragment.jsonItems;
    }

    public static void setJsonItems(TourListFragment2 fragment, JSONArray jsonItems) {
        fragment.jsonItems = jsonItems;
    }

    public static int getSavedPosition(TourListFragment2 fragment) {
        return fragment.savedPosition;
    }

    public static void setSavedPosition(TourListFragment2 fragment, int savedPosition) {
        fragment.savedPosition = savedPosition;
    }

    public static JSONObject getFourthResponse(TourListFragment2 fragment) {
        return fragment.fourthResponse;
    }

    public static void setFourthResponse(TourListFragment2 fragment, JSONObject fourthResponse) {
        fragment.fourthResponse = fourthResponse;
    }

    public static Forecast getSelectedPlace(TourListFragment2 fragment) {
        return fragment.selectedPlace;
    }

    public static void setSelectedPlace(TourListFragment2 fragment, Forecast selectedPlace) {
        fragment.selectedPlace = selectedPlace;
    }

    @Override
    public final void D(Context context) {
        // This registers the fragment on the host TempActivity. A host of another type throws
        // ClassCastException.
        super.D(context);
        ((TempActivity) context).tourListFragment = this;
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        // The default chip id selects loadAllPlaces and allPlaces. Both indexes start at -1, so
        // onFilterChanged treats any area position other than -1 as a change.
        selectedChipId = 2131361994;
        areaIndex = -1;
        sigunguIndex = -1;
        // serviceKey comes from a string resource and serviceName from AppUtils, and both go into
        // every request URL.
        serviceKey = getString(2131952022);
        serviceName = AppUtils.getServiceName();
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated with no parent, and its root must be a ConstraintLayout because
        // of the cast further down.
        View view = LayoutInflater.from(getContext()).inflate(2131558514, null, false);
        // Each required child is looked up in turn; missingId holds the one being checked
        int missingId = 2131361994;
        // The lookups run in a fixed order and stop at the first null. For example, if the divider
        // is absent, missingId is 2131362110 when the chain stops, and the exception names that
        // resource.
        if ((Chip) K3.g_2.e(view, 2131361994) != null) {
            missingId = 2131361998;
            if ((Chip) K3.g_2.e(view, 2131361998) != null) {
                missingId = 2131362010;
                if ((Chip) K3.g_2.e(view, 2131362010) != null) {
                    missingId = 2131361975;
                    ChipGroup chipGroup = (ChipGroup) K3.g_2.e(view, 2131361975);
                    if (chipGroup != null) {
                        missingId = 2131362014;
                        if ((Chip) K3.g_2.e(view, 2131362014) != null) {
                            missingId = 2131362029;
                            if ((Chip) K3.g_2.e(view, 2131362029) != null) {
                                missingId = 2131362032;
                                if ((Chip) K3.g_2.e(view, 2131362032) != null) {
                                    missingId = 2131362110;
                                    View divider = K3.g_2.e(view, 2131362110);
                                    if (divider != null) {
                                        missingId = 2131362189;
                                        if ((HorizontalScrollView) K3.g_2.e(view, 2131362189) != null) {
                                            missingId = 2131362466;
                                            RecyclerView recyclerView = (RecyclerView) K3.g_2.e(view, 2131362466);
                                            if (recyclerView != null) {
                                                missingId = 2131362682;
                                                TextView emptyText = (TextView) K3.g_2.e(view, 2131362682);
                                                if (emptyText != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Only the chip group, divider, list and empty text
                                                    // are kept in the holder. The chips and the scroll
                                                    // view are checked only for presence.
                                                    TrackersHolder holder = new TrackersHolder();
                                                    holder.chipGroup = chipGroup;
                                                    holder.divider = divider;
                                                    holder.recyclerView = recyclerView;
                                                    holder.emptyText = emptyText;
                                                    binding = holder;
                                                    return root;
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
        // getResourceName turns missingId into its full resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void P() {
        // requireContext throws IllegalStateException if the fragment has no context at this
        // point.
        requireContext();
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((RecyclerView) this.binding.recyclerView).addOnScrollListener(new TypedScrollListener(this, 6));
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(((ChipGroup) binding.chipGroup), new CallbackAdapter(this, 27));
    }

    // Reloads from the first page only when the area or district selection changed
    public final void onFilterChanged() {
        // The positions are read the same way the load methods read them, so equal values mean the
        // last request already used this area and sub-area.
        int newAreaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        int newSigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;

        // A change restarts paging at 1, so updatePlaceList replaces the list instead of appending
        // to it.
        if (areaIndex != newAreaIndex || sigunguIndex != newSigunguIndex) {
            pageNo = 1;
            loadCurrentCategory();
        }
    }

    /**
     * An id that matches no case loads nothing.
     */
    public final void loadCurrentCategory() {
        switch (selectedChipId) {
            case 2131361994:
                loadAllPlaces();
                break;
            case 2131361998:
                loadCulturePlaces();
                break;
            case 2131362010:
                loadLeisurePlaces();
                break;
            case 2131362014:
                loadHistoricPlaces();
                break;
            case 2131362029:
                loadShoppingPlaces();
                break;
            case 2131362032:
                loadNaturePlaces();
                break;
            default:
                break;
        }
    }

    public final boolean isViewPagerOnTab() {
        // Progress, tour info and selection clearing all depend on the pager being on item 2.
        return (((ViewPager2) ((TempActivity) requireActivity()).binding.viewPager).getCurrentItem() == 2);
    }

    /**
     * Sends the request for page pageNo of the allPlaces category. The five other load methods
     * repeat these steps with their own list, cat2 parameter and handler.
     */
    public final void loadAllPlaces() {
        // A second call while a request is pending returns at once, because isLoading stays true
        // until clearLoading runs.
        if (isLoading) return;
        isLoading = true;
        if(isViewPagerOnTab())showProgress();
        areaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        // Sub-area spinner position 0 becomes -1. Position 3 becomes 2 and picks placeList.get(2)
        // as the sigunguCode.
        sigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;
        // The list is emptied before the request, so it will hold only the page being fetched,
        // while earlier pages stay in visiblePlaces.
        if (allPlaces == null) {
            allPlaces = new ArrayList();
        } else {
            allPlaces.clear();
        }

        // With sigunguIndex -1 the URL filters by areaCode alone, and otherwise it adds
        // sigunguCode. Both forms ask for 50 rows of page pageNo with arrange=P and _type=json.
        if (sigunguIndex == -1) {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&cat1=C01&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        } else {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguIndex) + "&cat1=C01&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        }
        // Each category builds its own handler object from this fragment and a number.
        ApiRequest request = AppUtils.newGetRequest(requestUrl);
        request.a = 3;
        request.e()
                .b(new ResponseParser(this, 0));
    }

    /**
     * The steps match loadAllPlaces, but for culturePlaces, with cat2=C0113 added to the query.
     */
    public final void loadCulturePlaces() {
        if (isLoading) return;
        isLoading = true;
        if(isViewPagerOnTab())showProgress();
        areaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;
        if (culturePlaces == null) {
            culturePlaces = new ArrayList();
        } else {
            culturePlaces.clear();
        }

        if (sigunguIndex == -1) {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&cat1=C01&cat2=C0113&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        } else {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguIndex) + "&cat1=C01&cat2=C0113&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        }
        ApiRequest request = AppUtils.newGetRequest(requestUrl);
        request.a = 3;
        request.e()
                .b(new ActionDispatcher(this, 16));
    }

    /**
     * The steps match loadAllPlaces, but for leisurePlaces, with cat2=C0112 added to the query.
     */
    public final void loadLeisurePlaces() {
        if (isLoading) return;
        isLoading = true;
        if(isViewPagerOnTab())showProgress();
        areaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;
        if (leisurePlaces == null) {
            leisurePlaces = new ArrayList();
        } else {
            leisurePlaces.clear();
        }

        if (sigunguIndex == -1) {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&cat1=C01&cat2=C0112&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        } else {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguIndex) + "&cat1=C01&cat2=C0112&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        }
        ApiRequest request = AppUtils.newGetRequest(requestUrl);
        request.a = 3;
        request.e()
                .b(new MultiDispatcher(this, 17));
    }

    /**
     * The steps match loadAllPlaces, but for historicPlaces, with cat2=C0114 added to the query.
     */
    public final void loadHistoricPlaces() {
        if (isLoading) return;
        isLoading = true;
        if(isViewPagerOnTab())showProgress();
        areaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;
        if (historicPlaces == null) {
            historicPlaces = new ArrayList();
        } else {
            historicPlaces.clear();
        }

        if (sigunguIndex == -1) {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&cat1=C01&cat2=C0114&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        } else {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguIndex) + "&cat1=C01&cat2=C0114&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        }
        ApiRequest request = AppUtils.newGetRequest(requestUrl);
        request.a = 3;
        request.e()
                .b(new ApiResponseHandler(this, 13));
    }

    /**
     * The steps match loadAllPlaces, but for shoppingPlaces, with cat2=C0117 added to the query.
     */
    public final void loadShoppingPlaces() {
        if (isLoading) return;
        isLoading = true;
        if(isViewPagerOnTab())showProgress();
        areaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;
        if (shoppingPlaces == null) {
            shoppingPlaces = new ArrayList();
        } else {
            shoppingPlaces.clear();
        }

        if (sigunguIndex == -1) {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&cat1=C01&cat2=C0117&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        } else {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguIndex) + "&cat1=C01&cat2=C0117&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        }
        ApiRequest request = AppUtils.newGetRequest(requestUrl);
        request.a = 3;
        request.e()
                .b(new ResponseParser(this, 1));
    }

    /**
     * The steps match loadAllPlaces, but for naturePlaces, with cat2=C0115 added to the query.
     */
    public final void loadNaturePlaces() {
        if (isLoading) return;
        isLoading = true;
        if(isViewPagerOnTab())showProgress();
        areaIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguIndex = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;
        if (naturePlaces == null) {
            naturePlaces = new ArrayList();
        } else {
            naturePlaces.clear();
        }

        if (sigunguIndex == -1) {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&cat1=C01&cat2=C0115&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        } else {
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + serviceName + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode="+AppUtils.getAreaCode(areaIndex)+"&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguIndex) + "&cat1=C01&cat2=C0115&pageNo=" + pageNo + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        }
        ApiRequest request = AppUtils.newGetRequest(requestUrl);
        request.a = 3;
        request.e()
                .b(new ResponseDispatcher(this, 13));
    }

    // A page request failed: loading ends and the progress closes.
    public final void onLoadFailed() {
        // Clearing isLoading lets the next load method send again. Unlike updatePlaceList, this
        // hides the progress whichever pager item is shown.
        clearLoading(this);
        hideProgress();
    }

    // Shown by the bottom navigation: loads when the spinners moved since the last load (once the sub-areas are in)
    @Override
    public final void L() {
        // The filter check waits until the sub-area spinner has an adapter, so no request is built
        // before placeList can be indexed.
        if (((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getAdapter() != null) onFilterChanged();
    }
    // Name the callbacks use.
    public static void onParseError(TourListFragment2 f) { markFirstLoaded(f); }
}
