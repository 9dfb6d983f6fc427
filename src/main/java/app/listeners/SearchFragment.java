/*
 * Lists tourist places for the area and sub-area chosen in the host activity's two spinners,
 * filtered by whichever category chip is checked. Each category has a load method that reads the
 * spinner positions, empties that category's list, builds an areaBasedList query from the category
 * codes and the current page number, and enqueues it with a callback object that is given this
 * fragment. refreshList then copies the current category's list into items. On page 1 it replaces
 * the shown rows, on later pages it appends them, and in both cases it switches between the list
 * and the empty text. A single loading flag blocks overlapping requests until resetLoading clears
 * it, and the host TempActivity supplies the spinners, view pager, sub-area codes and place
 * display.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import app.util2.ApiClient;
import app.base.BaseFragment;
import app.binding.CampListBinding;
import app.data.CallbackAdapter;
import request.ApiRequest;
import app.timeago.Forecast;
import app.ui.adapter.ImageListAdapter;
import app.ui.recycler.TypedScrollListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Must be hosted by a TempActivity, because onAttach, every loader, refreshList and
 * isFirstTabSelected cast the context or activity to it and would throw ClassCastException
 * otherwise.
 */
public class SearchFragment extends BaseFragment
{
    // view binding
    public CampListBinding binding;
    /**
     * Null until the first refresh, which is why refreshList checks it before notifying. A new
     * adapter replaces it on every page-1 refresh; on later pages the same adapter is only told
     * about appended rows.
     */
    public ImageListAdapter adapter;
    
    // 목록
    public ArrayList<Forecast> items;
    /**
     * One list per category. Each loader creates its list on first use or clears it before
     * requesting, and refreshList appends the list for the current categoryId onto items, which is
     * what the adapter is built with.
     */
    public ArrayList<Forecast> allItems;
    public ArrayList<Forecast> naturePlaces;
    public ArrayList<Forecast> experiencePlaces;
    public ArrayList<Forecast> industrialPlaces;
    public ArrayList<Forecast> architecturePlaces;
    public ArrayList<Forecast> historicPlaces;
    public ArrayList<Forecast> leisurePlaces;
    public ArrayList<Forecast> shoppingPlaces;
    public ArrayList<Forecast> restPlaces;
    public ArrayList<Forecast> restaurants;
    public ArrayList<Forecast> cultureFacilities;
    /**
     * Holds a view id that loadCurrentCategory and refreshList both switch on; an id with no
     * matching case makes the loader dispatch do nothing and refreshList append nothing. It starts
     * at the id whose case calls loadAllPlaces.
     */
    public int categoryId;
    /**
     * Read and written only through the static accessors below.
     */
    public Forecast selectedPlace;
    
    // URL 요청
    public String requestUrl;
    /**
     * A 1-based page number sent as pageNo, with 50 rows per page. Page 1 makes refreshList
     * replace the shown rows, and any higher page makes it append. reloadIfChanged resets it to 1.
     */
    public int pageNumber = 1;
    /** Set by the chip listener when a new category starts again from page 1. */
    public boolean lastPageLoaded;
    /**
     * Each loader sets this before enqueueing, and while it is true every loader returns at once,
     * so only one request runs at a time. Within this class only resetLoading clears it, so
     * loading stays blocked until that is called.
     */
    public boolean loading;
    /**
     * Set once in onCreate from a string resource and placed in every request as the ServiceKey
     * parameter.
     */
    public String serviceKey;
    /**
     * Taken from ApiClient.getServiceName in onCreate and used as a path segment of every request
     * URL.
     */
    public String appId;
    /**
     * Spinner positions captured at the start of the last load, which reloadIfChanged compares
     * against the current spinners. sigunguPosition stores the spinner position minus one, so the
     * spinner's first entry gives -1, the value the loaders treat as no sub-area filter.
     */
    public int areaPosition;
    public int sigunguPosition;

    /**
     * These JSON slots, pendingIndex and extraJson are only read and replaced through the static
     * accessors; nothing in this class parses them.
     */
    public JSONObject primaryJson;
    public JSONObject secondaryJson;
    public JSONObject tertiaryJson;
    public JSONArray jsonItems;
    public int pendingIndex;
    public JSONObject extraJson;
    /**
     * When true, refreshList skips selecting the first row on the first tab. It is changed only
     * through setSkipAutoSelect.
     */
    public boolean skipAutoSelect;

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        
        // The activity keeps this instance in its placeListFragment field for the fragment's
        // attachment.
        TempActivity activity = (TempActivity) context;
        
        activity.placeListFragment = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The default category is the id whose case calls loadAllPlaces, so the first load fetches
        // places of every category.
        categoryId = 2131361994;
        // -1 differs from any real area spinner position, so the first reloadIfChanged call sees a
        // change and loads page 1.
        areaPosition = -1;
        sigunguPosition = -1;
        // Both values stay fixed for the fragment's life and are embedded in every request URL the
        // loaders build.
        serviceKey = getString(2131952022);
        appId = ApiClient.getServiceName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Inflated with a null parent and attachToRoot false; the returned root becomes the
        // fragment's view.
        View view = LayoutInflater.from(getContext()).inflate(2131558512, null, false);
        // i always holds the id currently being looked up and moves to the next id after each
        // successful lookup. When a lookup returns null, i is the id of the missing view that the
        // exception below names.
        int i = 2131361994;

        if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
            i = 2131362005;

            if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                i = 2131362006;

                if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                    i = 2131362009;

                    if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                        i = 2131361975;
                        // Of all the views checked, only the chip group, empty view, recycler and
                        // text view are passed to the binding; the individual chips and the
                        // horizontal scroll view are only required to exist.
                        ChipGroup chipGroup = ViewBindings.findChildViewById(view, i);

                        if (chipGroup != null) {
                            i = 2131362015;

                            if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                i = 2131362016;

                                if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                    i = 2131362017;

                                    if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                        i = 2131362019;

                                        if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                            i = 2131362026;

                                            if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                                i = 2131362027;

                                                if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                                    i = 2131362028;

                                                    if ((Chip) ViewBindings.findChildViewById(view, i) != null) {
                                                        i = 2131362110;
                                                        View emptyView = ViewBindings.findChildViewById(view, i);

                                                        if (emptyView != null) {
                                                            i = 2131362189;
                                                            HorizontalScrollView priceSlider = ViewBindings.findChildViewById(view, i);

                                                            if (priceSlider != null) {
                                                                i = 2131362466;
                                                                RecyclerView recycler = ViewBindings.findChildViewById(view, i);

                                                                if (recycler != null) {
                                                                    i = 2131362682;
                                                                    TextView loadingView = ViewBindings.findChildViewById(view, i);

                                                                    if (loadingView != null) {
                                                                        // The layout root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout root = (ConstraintLayout) view;

                                                                        binding = new CampListBinding(root, chipGroup, emptyView, recycler, loadingView);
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
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null. For example, if every earlier view exists but
        // the recycler does not, i still holds the recycler's id, and getResourceName turns it
        // into a readable name for the message.
        String missingName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    // 리스트와 칩 리스너 설정
    @Override
    public final void P()
    {
        // Throws IllegalStateException when the fragment is not attached, before any list setup
        // runs.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed, so
        // rows run top to bottom in list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.recyclerView.addOnScrollListener(new TypedScrollListener(this, 5));
        // Chip selection changes reach a CallbackAdapter bound to this fragment with selector 25,
        // registered through ChipGroupCompat on the bound chip group.
        com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.chipGroup, new CallbackAdapter(this, 25)); // item chip select
    }

    // 데이터 로딩(지번 or 시군구 선택시)
    public final void reloadIfChanged()
    {
        // Subtracting one makes the value comparable to how the loaders store sigunguPosition; for
        // example, a sub-area spinner at position 0 gives -1 on both sides.
        int selectedProvince = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        int selectedRegion = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1;

        // 지번 또는 시군구가 변경되었을 때 ==> 페이지 번호 초기화, 아이템 로딩
        if (areaPosition != selectedProvince || sigunguPosition != selectedRegion)
        {
            // Starting again from page 1 makes refreshList replace the rows rather than append
            // them. pageNumber is reset even while a load is running, in which case the dispatched
            // loader returns at once without requesting.
            pageNumber = 1;
            loadCurrentCategory();
        }
    }

    // ResponseDispatcher's name for loadCurrentCategory.
    public final void loadPage() { loadCurrentCategory(); }

    // 아이템의 카테고리 번호별 아이템 로딩
    public final void loadCurrentCategory()
    {
        // Dispatches on the checked chip's id, and each case calls the loader for one category.
        switch (categoryId){
            case 2131362019:  loadNaturePlaces();       break;
            case 2131362017:  loadCultureFacilities();  break;
            case 2131362015:  loadHistoricPlaces();     break;
            case 2131362016:  loadLeisurePlaces();      break;
            case 2131362028:  loadShoppingPlaces();     break;
            case 2131362005:  loadIndustrialPlaces();   break;
            case 2131362006:  loadArchitecturePlaces(); break;
            case 2131362009:  loadExperiencePlaces();   break;
            case 2131362027:  loadRestaurants();        break;
            // 전체
            case 2131361994:  loadAllPlaces();          break;
            case 2131362026:  loadRestPlaces();         break;
        }
    }

    /**
     * Every category loader follows the same order: guard on loading, show the loading indicator
     * only on the first tab, capture both spinner positions, reset this category's list, then
     * request page pageNumber of 50 rows filtered by the category codes in the query.
     */
    public final void loadNaturePlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        // Capturing the positions here lets a later reloadIfChanged tell whether area or sub-area
        // changed since this request was built.
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 자연 카테고리 리스트 초기화
        if (naturePlaces == null)
        {
            // The category list is emptied before each request, so it only ever holds the latest
            // page for refreshList to append; earlier pages live on in items.
            naturePlaces = new ArrayList<>();
        }
        else
            naturePlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A01&cat2=A0101&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A01&cat2=A0101&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        // With sigunguPosition at 0 or above, the URL carries a sigunguCode read from the
        // activity's placeList at that index; for example, sub-area spinner position 3 reads
        // placeList.get(2). ApiClient builds the request, which gets priority 3 before it is
        // enqueued.
        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // Each loader pairs a callback class with a number; this one uses ItemsCallbackE with 0,
        // and loadArchitecturePlaces uses the same class with 1.
        ItemsCallbackE callback = new ItemsCallbackE(this, 0);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with its own category codes; being private, it is reached
     * only through loadCurrentCategory.
     */
    private void loadCultureFacilities()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 문화/예술 카테고리 리스트 초기화
        if (cultureFacilities == null)
        {
            cultureFacilities = new ArrayList<>();
        }
        else
            cultureFacilities.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=B02&cat2=B0201&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=B02&cat2=B0201&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackA with 0. loadHistoricPlaces passes 1 and loadLeisurePlaces passes 2 to the
        // same class.
        ItemsCallbackA callback = new ItemsCallbackA(this, 0);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with this category's cat1 and cat2 pair in both URL forms.
     */
    public final void loadHistoricPlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 역사/유적 리스트 초기화
        if (historicPlaces == null)
        {
            historicPlaces = new ArrayList<>();
        }
        else
            historicPlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A02&cat2=A0201&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A02&cat2=A0201&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackA with 1, between the culture loader's 0 and the leisure loader's 2.
        ItemsCallbackA callback = new ItemsCallbackA(this, 1);
        request.build().enqueue(callback);
    }

    /**
     * Unlike most loaders, its query has cat1 only and no cat2, so the whole top-level category is
     * requested.
     */
    public final void loadLeisurePlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 레포츠 리스트 초기화
        if (leisurePlaces == null)
        {
            leisurePlaces = new ArrayList<>();
        }
        else
            leisurePlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A03&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A03&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackA with 2, the third number used with this callback class.
        ItemsCallbackA callback = new ItemsCallbackA(this, 2);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with this category's cat1 and cat2 pair.
     */
    public final void loadShoppingPlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 특산품쇼핑 리스트 초기화
        if (shoppingPlaces == null)
        {
            shoppingPlaces = new ArrayList<>();
        }
        else
            shoppingPlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A04&cat2=A0401&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A04&cat2=A0401&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackB with 0; loadRestPlaces passes 1 to the same class.
        ItemsCallbackB callback = new ItemsCallbackB(this, 0);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces, sharing its cat1 code with the historic, architecture,
     * experience and rest loaders but not their cat2.
     */
    public final void loadIndustrialPlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 산업시설 리스트 초기화
        if (industrialPlaces == null)
        {
            industrialPlaces = new ArrayList<>();
        }
        else
            industrialPlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A02&cat2=A0205&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A02&cat2=A0205&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackD with 1; loadAllPlaces passes 0 to the same class.
        ItemsCallbackD callback = new ItemsCallbackD(this, 1);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with this category's cat1 and cat2 pair.
     */
    public final void loadArchitecturePlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 건축/조형물 리스트 초기화
        if (architecturePlaces == null)
        {
            architecturePlaces = new ArrayList<>();
        }
        else
            architecturePlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A02&cat2=A0206&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A02&cat2=A0206&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        ItemsCallbackE callback = new ItemsCallbackE(this, 1);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with this category's cat1 and cat2 pair.
     */
    public final void loadExperiencePlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 체험 리스트 초기화
        if (experiencePlaces == null)
        {
            experiencePlaces = new ArrayList<>();
        }
        else
            experiencePlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A02&cat2=A0203&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A02&cat2=A0203&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackC with 1; loadRestaurants passes 0 to the same class.
        ItemsCallbackC callback = new ItemsCallbackC(this, 1);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with this category's cat1 and cat2 pair.
     */
    public final void loadRestaurants()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 맛집 리스트 초기화
        if (restaurants == null)
        {
            restaurants = new ArrayList<>();
        }
        else
            restaurants.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A05&cat2=A0502&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A05&cat2=A0502&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackC with 0, paired with the experience loader's 1.
        ItemsCallbackC callback = new ItemsCallbackC(this, 0);
        request.build().enqueue(callback);
    }

    // 전체 카테고리 조회
    public final void loadAllPlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 전체 카테고리 리스트 초기화
        if (allItems == null)
        {
            // allItems is the list that refreshList appends for the default category id set in
            // onCreate.
            allItems = new ArrayList<>();
        }
        else
            allItems.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";

        // The query built above has no cat1 or cat2, so results for the area are not limited to
        // any one category. The response goes to ItemsCallbackD with 0.
        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        ItemsCallbackD callback = new ItemsCallbackD(this, 0);
        request.build().enqueue(callback);
    }

    /**
     * Same steps as loadNaturePlaces with this category's cat1 and cat2 pair.
     */
    public final void loadRestPlaces()
    {
        // 중복 작업 방지
        if (loading == true) return;

        loading = true;

        // 로딩 중 표시 및 지번, 시군구 설정
        if (isFirstTabSelected()) showLoading();
        areaPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.areaSpinner).getSelectedItemPosition();
        sigunguPosition = ((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getSelectedItemPosition() - 1; // 0 = 전체

        // 휴양 리스트 초기화
        if (restPlaces == null)
        {
            restPlaces = new ArrayList<>();
        }
        else
            restPlaces.clear();

        // 시군구 선택이 안된 경우(전체)
        if (sigunguPosition == -1)
        requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&cat1=A02&cat2=A0202&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
            // 시군구 선택이 된 경우(특정 구)
        else
            requestUrl = "https://api.visitkorea.or.kr/openapi/service/rest/" + appId + "/areaBasedList?ServiceKey=" + serviceKey + "&areaCode=" + ApiClient.toAreaCode(areaPosition) + "&sigunguCode=" + ((TempActivity) requireActivity()).placeList.get(sigunguPosition) + "&cat1=A02&cat2=A0202&pageNo=" + pageNumber + "&numOfRows=50&arrange=P&MobileOS=AND&MobileApp=" + getString(2131951650) + "&_type=json";
        
        ApiRequest request = ApiClient.newRequest(requestUrl);
        request.priority = 3;
        // ItemsCallbackB with 1, paired with the shopping loader's 0.
        ItemsCallbackB callback = new ItemsCallbackB(this, 1);
        request.build().enqueue(callback);
    }

    // 리스트에 표시할 아이템 새로고침
    public static void refreshList(SearchFragment searchFragment)
    {
        // Static, so the fragment is passed in explicitly. items is created once and then reused
        // across pages, so appended pages extend the same list.
        if (searchFragment.items == null) searchFragment.items = new ArrayList<>();

        // insertStart stays -1 on page 1, where it is never read. insertedCount first holds the
        // number of removed rows and is then overwritten with the number of appended rows.
        int insertStart = -1;
        int insertedCount = 0;

        // 1페이지인 경우 기존 아이템 전체 삭제
        if (searchFragment.pageNumber == 1)
        {
            // On page 1 all old rows are removed and the current adapter is told; for example, 50
            // shown rows give notifyItemRangeRemoved(0, 50).
            insertedCount = searchFragment.items.size();
            searchFragment.items.clear();
            if (searchFragment.adapter != null) searchFragment.adapter.notifyItemRangeRemoved(0, insertedCount);
        }
        // 2페이지 이상인 경우 기존 아이템 뒤에 추가
        else
        {
            // Later pages append after the existing rows; with 50 rows already shown, insertStart
            // is 50.
            insertStart = searchFragment.items.size();
        }

        // 현재 선택된 카테고리에 맞는 목록 변수를 items에 추가
        switch (searchFragment.categoryId)
        {
            // Each case appends the list filled for the current category. That list must already
            // have been created by its loader, or addAll throws NullPointerException. If
            // categoryId matches no case, nothing is appended and insertedCount keeps its earlier
            // value.
            case 2131362019:
                searchFragment.items.addAll(searchFragment.naturePlaces);
                insertedCount = searchFragment.naturePlaces.size();
                break;

            case 2131362017:
                searchFragment.items.addAll(searchFragment.cultureFacilities);
                insertedCount = searchFragment.cultureFacilities.size();
                break;

            case 2131362015:
                searchFragment.items.addAll(searchFragment.historicPlaces);
                insertedCount = searchFragment.historicPlaces.size();
                break;

            case 2131362016:
                searchFragment.items.addAll(searchFragment.leisurePlaces);
                insertedCount = searchFragment.leisurePlaces.size();
                break;

            case 2131362028:
                searchFragment.items.addAll(searchFragment.shoppingPlaces);
                insertedCount = searchFragment.shoppingPlaces.size();
                break;

            case 2131362005:
                searchFragment.items.addAll(searchFragment.industrialPlaces);
                insertedCount = searchFragment.industrialPlaces.size();
                break;

            case 2131362006:
                searchFragment.items.addAll(searchFragment.architecturePlaces);
                insertedCount = searchFragment.architecturePlaces.size();
                break;

            case 2131362009:
                searchFragment.items.addAll(searchFragment.experiencePlaces);
                insertedCount = searchFragment.experiencePlaces.size();
                break;

            case 2131362027:
                searchFragment.items.addAll(searchFragment.restaurants);
                insertedCount = searchFragment.restaurants.size();
                break;
                
            // 전체
            case 2131361994:
                searchFragment.items.addAll(searchFragment.allItems);
                insertedCount = searchFragment.allItems.size();
                break;

            case 2131362026:
                searchFragment.items.addAll(searchFragment.restPlaces);
                insertedCount = searchFragment.restPlaces.size();
                break;
        }

        // 1페이지 로딩시 새로운 어댑터 생성
        if (searchFragment.pageNumber == 1)
        {
            // Page 1 always builds a fresh adapter over items and sets it on the RecyclerView.
            // Later pages notify the existing adapter only when rows were appended; for example, a
            // second page of 50 after 50 rows gives notifyItemRangeInserted(50, 50).
            searchFragment.adapter = new ImageListAdapter(searchFragment.requireActivity(), searchFragment.items);
            searchFragment.binding.recyclerView.setAdapter(searchFragment.adapter);
        }
        // 2페이지 이상인 경우 기존 어댑터로 아이템 추가
        else if (insertedCount != 0 && searchFragment.adapter != null) searchFragment.adapter.notifyItemRangeInserted(insertStart, insertedCount);

        // 로딩된 아이템이 0개일 경우
        if (searchFragment.items.size() == 0)
        {
            // With no rows, the activity's selection is cleared, but only on the first tab, and
            // the empty text then takes the list's place.
            if (searchFragment.isFirstTabSelected()) ((TempActivity) searchFragment.requireActivity()).clearSelection();

            // empty view 표시
            searchFragment.binding.recyclerView.setVisibility(View.GONE);
            searchFragment.binding.emptyText.setVisibility(View.VISIBLE);
        }
        // 아이템이 있을 경우
        else
        {
            // On the first tab, and unless skipAutoSelect is set, the activity shows items.get(0).
            // On later pages this is still the first row of page 1, not the first appended row.
            if (searchFragment.isFirstTabSelected() && !searchFragment.skipAutoSelect) ((TempActivity) searchFragment.requireActivity()).showTourInfo(searchFragment.items.get(0)); // 첫번 째 아이템 자동 선택

            // empty view 숨김
            searchFragment.binding.emptyText.setVisibility(View.GONE);
            searchFragment.binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Pairs with the loaders' showLoading call, which also runs only on the first tab, so the
        // indicator shown there is hidden here.
        if (searchFragment.isFirstTabSelected()) searchFragment.hideLoading();
    }

    public final boolean isFirstTabSelected()
    {
        // Tab 0 of the activity's ViewPager2 counts as the first tab; the loading indicator,
        // auto-selection and selection clearing happen only there.
        ViewPager2 viewPager = (ViewPager2) ((TempActivity) requireActivity()).binding.viewPager;

        return viewPager.getCurrentItem() == 0;
    }

    public static void setSkipAutoSelect(SearchFragment searchFragment, boolean b)
    {
        // Within this class this is the only writer of skipAutoSelect, which refreshList reads
        // before auto-selecting.
        searchFragment.skipAutoSelect = b;
    }

    public static void resetLoading(SearchFragment searchFragment)
    {
        // Within this class this is the only place that clears loading; until it runs, every
        // loader returns immediately.
        searchFragment.loading = false;
    }

    public static JSONObject getPrimaryJson(SearchFragment searchFragment)
    {
        // Plain static get and set pairs for the JSON fields, pendingIndex and selectedPlace; each
        // assigns or returns the field with no checks.
        return searchFragment.primaryJson;
    }

    public static void setPrimaryJson(SearchFragment searchFragment, JSONObject jsonObject)
    {
        searchFragment.primaryJson = jsonObject;
    }

    public static JSONObject getSecondaryJson(SearchFragment searchFragment)
    {
        return searchFragment.secondaryJson;
    }

    public static void setSecondaryJson(SearchFragment searchFragment, JSONObject jsonObject)
    {
        searchFragment.secondaryJson = jsonObject;
    }

    public static JSONObject getTertiaryJson(SearchFragment searchFragment)
    {
        return searchFragment.tertiaryJson;
    }

    public static void setTertiaryJson(SearchFragment searchFragment, JSONObject jsonObject)
    {
        searchFragment.tertiaryJson = jsonObject;
    }

    public static void setJsonItems(SearchFragment searchFragment, JSONArray jsonArray)
    {
        searchFragment.jsonItems = jsonArray;
    }

    public static JSONArray getJsonItems(SearchFragment searchFragment)
    {
        return searchFragment.jsonItems;
    }

    public static void setPendingIndex(SearchFragment searchFragment, int i)
    {
        searchFragment.pendingIndex = i;
    }

    public static int getPendingIndex(SearchFragment searchFragment)
    {
        return searchFragment.pendingIndex;
    }

    public static void setExtraJson(SearchFragment searchFragment, JSONObject jsonObject)
    {
        searchFragment.extraJson = jsonObject;
    }

    public static JSONObject getExtraJson(SearchFragment searchFragment)
    {
        return searchFragment.extraJson;
    }

    public static Forecast getSelectedPlace(SearchFragment searchFragment)
    {
        return searchFragment.selectedPlace;
    }

    public static void setSelectedPlace(SearchFragment searchFragment, Forecast forecast)
    {
        searchFragment.selectedPlace = forecast;
    }

    public static void showToast(SearchFragment searchFragment, Context context, String string)
    {
        // The fragment argument is not read; the message goes to BaseFragment.showMessage with the
        // given context and 0.
        BaseFragment.showMessage(context, 0, string);
    }

    // Shown by the bottom navigation: loads when the spinners moved since the last load (once the sub-areas are in)
    @Override
    public final void L() {
        // The check waits until the sub-area spinner has an adapter. After that, reloadIfChanged
        // starts a page-1 load only when either spinner position differs from the one captured by
        // the last loader.
        if (((DynamicSpinner) ((TempActivity) requireActivity()).binding.sigunguSpinner).getAdapter() != null) reloadIfChanged();
    }
}
