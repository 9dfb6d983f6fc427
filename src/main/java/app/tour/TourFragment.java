/*
 * Lists tour entries fetched page by page from a remote areaBasedList1 endpoint, filtered by the
 * checked chip and by the area and district spinners of the hosting MainActivity. fetchTourList
 * builds the request URL from those selections and pageNo, clears items, and enqueues the request
 * with a MultiModeHandler. showLoadedItems then moves the page held in items into displayedItems
 * and the RecyclerView, replacing the list when pageNo is 1 and appending otherwise. The loading
 * and reloadPending flags keep at most one request in flight and remember a reload asked for
 * meanwhile. fetchTourList and showLoadedItems read context, the lists and binding, so D, E and F
 * must have run first.
 */
package app.tour;

import app.ui.recycler.AdapterListener;

import app.ui.recycler.TypedScrollListener;

import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ItemListAdapter;

import androidx.viewbinding.ViewBindings;

import app.util2.ApiClient;
import request.ApiRequest;

import app.databinding.FragmentTravelCourseBinding;

import app.listeners.RequestFactory;

import app.timeago.Forecast;

import base.BaseFragment;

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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourFragment extends BaseFragment {
    /**
     * Set in D from the attach context and later cast to MainActivity wherever the activity's
     * spinners, pager or sub-area codes are read.
     */
    public Context context;
    /**
     * Created in F and only assigned there; P, fetchTourList and showLoadedItems dereference it,
     * so calling them before F has run throws a NullPointerException.
     */
    public FragmentTravelCourseBinding binding;
    /**
     * Holds only the most recent page. fetchTourList clears it before each non-busy request, and
     * showLoadedItems copies it into displayedItems.
     */
    public ArrayList items;
    /**
     * The accumulated rows the adapter is built over. showLoadedItems clears it when pageNo is 1
     * and appends each later page to it.
     */
    public ArrayList displayedItems;
    /**
     * E starts it at 1. Every URL carries it as pageNo, and showLoadedItems treats 1 as "replace
     * the list" and any other value as "append".
     */
    public int pageNo;
    public ItemListAdapter adapter;
    /**
     * Written only by the chip cases of fetchTourList. When the checked chip matches no case, it
     * keeps the URL from the previous call, and that URL is requested again.
     */
    public String requestUrl;
    public Forecast areaAdapter;
    public JSONArray areaList;
    public JSONObject responseJson;
    public boolean hasMore;
    public boolean requesting;
    /**
     * True from just before a request is enqueued until its result is handled. While it is true,
     * fetchTourList only records a reload.
     */
    public boolean loading;
    /**
     * Set by a fetchTourList call that found a request already running, and reset when a new
     * request starts.
     */
    public boolean reloadPending;
    public JSONObject detailJson;
    /**
     * Read and written only through the static accessors below.
     */
    public int pendingPosition;
    public JSONObject pendingJson;
    /**
     * Exposed only through getItemObject.
     */
    public JSONObject summaryJson;

    // Accessors used by the listener classes of this screen
    public static Forecast getTourItem(TourFragment fragment) {
        // Returns the areaAdapter field, the fragment's Forecast instance.
        return fragment.areaAdapter;
    }

    public static void displayMessage(TourFragment fragment, Context context, String message) {
        // The fragment argument is not used. The message goes through BaseFragment.showMessage
        // with the given context and 0 as its second argument.
        BaseFragment.showMessage(context, 0, message);
    }

    // Shows the items of the last loaded page, replacing the list on the first page
    public static void showLoadedItems(TourFragment fragment) {
        // Index in the adapter at which this page's rows begin. It is 0 on the first page and the
        // prior row count otherwise.
        int start;
        if (fragment.pageNo == 1) {
            ItemListAdapter currentAdapter = fragment.adapter;
            if (currentAdapter != null) {
                // The old count is read before the clear, because the removal notice must report
                // how many rows the adapter held. For example, with 250 rows shown and page 1
                // reloaded, it reports rows 0 to 249 removed.
                int count = currentAdapter.getItemCount();
                fragment.displayedItems.clear();
                fragment.adapter.notifyItemRangeRemoved(0, count);
            }
            start = 0;
        } else {
            // On later pages the new rows go after the existing ones. For example, with pages 1
            // and 2 shown (200 rows), page 3 of 100 rows gives start 200 and an insert notice for
            // positions 200 to 299.
            start = fragment.adapter.getItemCount();
        }
        // Runs on both branches, so the first page also fills displayedItems, after the clear
        // above.
        fragment.displayedItems.addAll(fragment.items);
        int size = fragment.items.size();
        if (fragment.pageNo == 1) {
            // The first page gets a fresh adapter over displayedItems instead of an insert notice,
            // so nothing left over from earlier filters stays in the adapter.
            ItemListAdapter newAdapter = fragment.adapter = new ItemListAdapter(fragment.context, fragment.displayedItems, 2);
            fragment.binding.recyclerView.setAdapter(newAdapter);
        } else if (size != 0) {
            AdapterListener listAdapter = fragment.adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemRangeInserted(start, size);
            }
        }
        // Visibility depends on the total shown, not on this page. An empty page 3 after 200 rows
        // keeps the list visible, while an empty page 1 shows emptyView.
        if (fragment.displayedItems.size() == 0) {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // Hidden after every page, whether or not any rows arrived, and the loading indicator is
        // then dismissed.
        fragment.binding.layout.setVisibility(View.GONE);
        fragment.hideLoading();
    }

    /**
     * The remaining static getters and setters give the listener classes plain access to these
     * fields, with no checks or side effects.
     */
    public static JSONObject getResponseJson(TourFragment fragment) {
        return fragment.responseJson;
    }

    public static void setResponseJson(TourFragment fragment, JSONObject responseJson) {
        fragment.responseJson = responseJson;
    }

    public static JSONObject getDetailJson(TourFragment fragment) {
        return fragment.detailJson;
    }

    public static void setDetailJson(TourFragment fragment, JSONObject detailJson) {
        fragment.detailJson = detailJson;
    }

    public static void setPendingJson(TourFragment fragment, JSONObject pendingJson) {
        fragment.pendingJson = pendingJson;
    }

    public static void setAreaList(TourFragment fragment, JSONArray areaList) {
        fragment.areaList = areaList;
    }

    public static int getPendingPosition(TourFragment fragment) {
        return fragment.pendingPosition;
    }

    public static void setPendingPosition(TourFragment fragment, int pendingPosition) {
        fragment.pendingPosition = pendingPosition;
    }

    public static JSONObject getItemObject(TourFragment fragment) {
        // Returns summaryJson, not an entry from items or displayedItems.
        return fragment.summaryJson;
    }

    @Override
    public final void D(Context context) {
        // The superclass runs first. The cast requires the context to be a MainActivity and throws
        // ClassCastException for any other host.
        super.D(context);
        MainActivity mainActivity = (MainActivity) context;
        // Registers this fragment with the activity as its navigationHelper before the context is
        // stored.
        mainActivity.navigationHelper = this;
        this.context = context;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        // Resets paging to the first page and gives both lists fresh, empty instances, which
        // showLoadedItems and fetchTourList rely on being non-null.
        super.E(savedInstanceState);
        pageNo = 1;
        items = new ArrayList();
        displayedItems = new ArrayList();
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Both parameters are ignored. The inflater comes from the context stored in D, so D must
        // have run before this method.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and attachToRoot false, so the root is returned detached for the
        // caller to attach.
        View v = inflater.inflate(2131558498, null, false);
        // Each lookup first stores its ID in id, so when a required child is missing, id still
        // holds that child's ID and the exception below names it.
        int id = 2131361950;
        MaterialButton btnFilterClear = (MaterialButton) ViewBindings.findChildViewById(v, 2131361950);
        if (btnFilterClear != null) {
            id = 2131361994;
            // Some children, such as this chip, are only checked for presence. Their references
            // are not kept in the binding.
            if ((Chip) ViewBindings.findChildViewById(v, 2131361994) != null) {
                id = 2131362005;
                if ((Chip) ViewBindings.findChildViewById(v, 2131362005) != null) {
                    id = 2131362006;
                    if ((Chip) ViewBindings.findChildViewById(v, 2131362006) != null) {
                        id = 2131362009;
                        if ((Chip) ViewBindings.findChildViewById(v, 2131362009) != null) {
                            id = 2131361975;
                            ChipGroup chipSection = (ChipGroup) ViewBindings.findChildViewById(v, 2131361975);
                            if (chipSection != null) {
                                id = 2131362015;
                                if ((Chip) ViewBindings.findChildViewById(v, 2131362015) != null) {
                                    id = 2131362016;
                                    if ((Chip) ViewBindings.findChildViewById(v, 2131362016) != null) {
                                        id = 2131362017;
                                        if ((Chip) ViewBindings.findChildViewById(v, 2131362017) != null) {
                                            id = 2131362019;
                                            if ((Chip) ViewBindings.findChildViewById(v, 2131362019) != null) {
                                                id = 2131362026;
                                                if ((Chip) ViewBindings.findChildViewById(v, 2131362026) != null) {
                                                    id = 2131362027;
                                                    if ((Chip) ViewBindings.findChildViewById(v, 2131362027) != null) {
                                                        id = 2131362028;
                                                        if ((Chip) ViewBindings.findChildViewById(v, 2131362028) != null) {
                                                            id = 2131362110;
                                                            // The progress child is looked up as a plain View
                                                            // because the binding stores it without a narrower
                                                            // type.
                                                            View oneProgress = ViewBindings.findChildViewById(v, 2131362110);
                                                            if (oneProgress != null) {
                                                                id = 2131362189;
                                                                if ((HorizontalScrollView) ViewBindings.findChildViewById(v, 2131362189) != null) {
                                                                    id = 2131362265;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, 2131362265);
                                                                    if (linearLayout != null) {
                                                                        id = 2131362450;
                                                                        RecyclerView rvExpertList = (RecyclerView) ViewBindings.findChildViewById(v, 2131362450);
                                                                        if (rvExpertList != null) {
                                                                            id = 2131362666;
                                                                            if ((TextView) ViewBindings.findChildViewById(v, 2131362666) != null) {
                                                                                id = 2131362682;
                                                                                TextView viewNoData = (TextView) ViewBindings.findChildViewById(v, 2131362682);
                                                                                if (viewNoData != null) {
                                                                                    // Reached only when every lookup found its view. The
                                                                                    // root must itself be a ConstraintLayout, or this
                                                                                    // cast throws ClassCastException.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) v;
                                                                                    // Only seven of the views found are kept: the root,
                                                                                    // the clear button, the chip group, the progress
                                                                                    // view, the linear layout, the list and the
                                                                                    // empty-data text.
                                                                                    binding = new FragmentTravelCourseBinding(constraintLayout, btnFilterClear, chipSection, oneProgress, linearLayout, rvExpertList, viewNoData);
                                                                                    return constraintLayout;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the second lookup fails, id
        // still holds that chip's ID, and its resource name goes into the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void P() {
        // Gives the list its layout manager before scroll and data listeners are attached.
        AppUtils.setLinearLayout(binding.recyclerView, 1);
        // Scroll events go to a TypedScrollListener bound to this fragment in mode 7.
        TypedScrollListener scrollListener = new TypedScrollListener(this, 7);
        binding.recyclerView.addOnScrollListener(scrollListener);
        // Chip checks and countB changes are handled by two separate ChipFilterListener instances,
        // one registered here and one below.
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.chipGroup, new ChipFilterListener(this));
        MutableLiveData mainViewModel = MyApplication.countB;
        // Observing needs the view's lifecycle owner. If the view does not exist, this throws the
        // same message Fragment.getViewLifecycleOwner would give.
        if (getViewLifecycleOwnerLiveData().getValue() == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        ChipFilterListener chipFilterListener = new ChipFilterListener(this);
        // Bound to the view lifecycle, so LiveData delivers countB changes only while the view is
        // active and drops the observer when the view is destroyed.
        mainViewModel.observe(getViewLifecycleOwnerLiveData().getValue(), chipFilterListener);
        // The filter-clear button is handled by a ClickDispatcher in mode 11.
        binding.button.setOnClickListener(new ClickDispatcher(this, 11));
    }

    public final void fetchTourList() {
        // Returns silently while either shared LiveData has no value yet. In that case neither the
        // lists nor the flags change, and no reload is recorded.
        if (MyApplication.countA.getValue() == null) return;
        MutableLiveData mainViewModel = MyApplication.countB;
        if (mainViewModel.getValue() == null) return;

        // The checked chip picks the category filter. Each case builds the same URL, adding
        // cat1/cat2 after the area and, when a district is chosen, after sigunguCode. For example,
        // with the first chip, district position 0 and pageNo 2, the query ends
        // "areaCode=<area>&pageNo=2&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=" before
        // buildUrl completes it.
        switch (binding.chipGroup.getCheckedChipId()) {
            case 2131361994: {
                // District position 0 leaves sigunguCode out of the query. Any other position adds
                // a sub-area code.
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    // The helper appends the selected area and is handed the text that must follow
                    // it, here the start of the pageNo parameter.
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    // RequestFactory.buildUrl completes the URL from sb with the string resource
                    // and the JSON type suffix.
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    // The sub-area code is indexed by countB's value minus one, not by the spinner
                    // position. A value of 3 reads subAreaCodes.get(2), and it must be at least 1
                    // here or get throws.
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A02&cat2=A0205; the district branch places it after sigunguCode.
            case 2131362005: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A02&cat2=A0205&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A02&cat2=A0205&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A02&cat2=A0206 and is built the same way.
            case 2131362006: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A02&cat2=A0206&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A02&cat2=A0206&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A02&cat2=A0203 and is built the same way.
            case 2131362009: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A02&cat2=A0203&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A02&cat2=A0203&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A02&cat2=A0201 and is built the same way.
            case 2131362015: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A02&cat2=A0201&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A02&cat2=A0201&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds only cat1=A03, with no cat2 parameter.
            case 2131362016: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A03&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A03&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=B02&cat2=B0201 and is built the same way.
            case 2131362017: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=B02&cat2=B0201&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=B02&cat2=B0201&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A01&cat2=A0101 and is built the same way.
            case 2131362019: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A01&cat2=A0101&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A01&cat2=A0101&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A02&cat2=A0202 and is built the same way.
            case 2131362026: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A02&cat2=A0202&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A02&cat2=A0202&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A05&cat2=A0502 and is built the same way.
            case 2131362027: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A05&cat2=A0502&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A05&cat2=A0502&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // This case adds cat1=A04&cat2=A0401 and is built the same way.
            case 2131362028: {
                int position = ((MainActivity) context).binding.districtSpinner.getSelectedItemPosition();
                StringBuilder sb;
                if (position == 0) {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&cat1=A04&cat2=A0401&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                } else {
                    sb = new StringBuilder("https://apis.data.go.kr/B551011/");
                    sb.append(MyApplication.languageCode);
                    sb.append("/areaBasedList1?serviceKey=");
                    sb.append(MyApplication.appTitle);
                    sb.append("&areaCode=");
                    AppUtils.appendSelectedItem(((MainActivity) context).binding.areaSpinner, MyApplication.cachedItems, sb, "&sigunguCode=");
                    sb.append(((MainActivity) context).subAreaCodes.get(((Integer) mainViewModel.getValue()).intValue() - 1));
                    sb.append("&cat1=A04&cat2=A0401&pageNo=");
                    sb.append(pageNo);
                    sb.append("&numOfRows=100&arrange=Q&MobileOS=AND&MobileApp=");
                    requestUrl = RequestFactory.buildUrl(context, 2131951650, sb, "&_type=json");
                }
                break;
            }
            // With no matching chip, requestUrl keeps its previous value, which is then requested
            // again below.
            default:
                break;
        }

        // The URL is read before the busy check. A busy call returns before items is cleared, so a
        // response still in flight does not have its list emptied under it. It marks a reload
        // instead, which MultiModeHandler runs once that response is shown, so a chip or district
        // changed meanwhile still gets its list.
        String url = requestUrl;
        if (loading) {
            reloadPending = true;
            return;
        }
        // Cleared only once the request is certain to be sent, so the next response fills an empty
        // page.
        items.clear();
        // loading is set before the request is enqueued, and MultiModeHandler clears it when the
        // response or the failure arrives. Until then every later call only marks a reload.
        loading = true;
        reloadPending = false;

        // The loading indicator appears only while the activity's pager is on its first item. The
        // request is sent either way.
        if (((MainActivity) context).binding.viewPager.getCurrentItem() == 0) {
            showLoading();
        }

        // Built from the local copy, so the request uses the URL computed in this call.
        ApiRequest request = ApiClient.newRequest(url);
        // The request is sent in mode 3, and its result goes to a MultiModeHandler for this
        // fragment in mode 0.
        request.mode = 3;
        request.build().enqueue(new MultiModeHandler(this, 0));
    }
    // Name the callbacks use.
    public final void loadTourList() { fetchTourList(); }
}
