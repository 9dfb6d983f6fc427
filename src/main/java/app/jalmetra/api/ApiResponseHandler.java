/*
 * Parses list responses for several screens and writes the results straight into the target
 * screen's fields, with the kind picking the screen and the parse. Every response path reads its
 * items through items(), most build model objects with tour() or camp(), and each ends in a
 * finally block that hides loading views and refreshes the screen, so the screen leaves its
 * loading state even when parsing throws. onError logs and then runs matching closing steps for
 * most kinds. The same object also serves as Map1Activity's info window adapter through
 * getInfoContents.
 */
package app.jalmetra.api;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.timeago.CampItem;
import app.timeago.Forecast;
import app.ui.adapter.ItemListAdapter;
import app.util.AppUtils;
import camp.fragment.CampPlacesFragment;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.CourseActivity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import app.listeners.CampListFragment;
import app.listeners.TourDetailFragment;
import app.listeners.TourListFragment2;
import com.google.android.material.tabs.TabLayout;
import errors.ErrorInfo;
import network.ResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener whose kind picks the screen: 9 Course2Activity overview, 10 CourseActivity
 * course stops (detailInfo), 11 DetailActivity detailCommon, 12 HomeActivity weather, 13
 * ListActivity areaBasedList or TourListFragment2 courses of one theme, 15 TourDetailFragment detailCommon, 16 Search1Activity keyword
 * search, 18 CampListFragment GoCamping list, 24 CampPlacesFragment places around the camp.
 * Kind 14 is Map1Activity's info window. Kind 26 only holds a view.
 */
public final class ApiResponseHandler implements ResponseListener, K3.b_2 {
    /**
     * Picks the branch in onResponse and onError; a kind with no case there does nothing in that
     * method.
     */
    public final int kind;
    public final Object target;

    public ApiResponseHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** response.body.items.item as an array; a single item is wrapped, no items give an empty array. */
    public static JSONArray items(JSONObject response) throws JSONException {
        // A missing response or body object throws JSONException, which each caller here catches.
        JSONObject body = response.getJSONObject("response").getJSONObject("body");
        // items may be absent or not an object; both fall through to the empty array.
        Object items = body.opt("items");
        JSONArray array = new JSONArray();
        if (items instanceof JSONObject) {
            Object item = ((JSONObject) items).opt("item");
            if (item instanceof JSONArray) {
                // A list of items is returned as it is, so callers that store it hold the
                // response's own array.
                return (JSONArray) item;
            }
            if (item instanceof JSONObject) {
                // One item arrives as a lone object and is wrapped, e.g. items.item = {…} gives an
                // array of length 1.
                array.put(item);
            }
        }
        return array;
    }

    /** A TourAPI item; contentid and contenttypeid are required, the rest default to 0 or "". */
    public static Forecast tour(JSONObject o) throws JSONException {
        // The y coordinate is passed before x, and no event dates are read, unlike the festival
        // parsers.
        return new Forecast(o.getInt("contentid"), o.getInt("contenttypeid"), o.optInt("areacode"), o.optInt("sigungucode"),
                o.optInt("dist"), o.optInt("readcount"), o.optDouble("mapy", 0.0), o.optDouble("mapx", 0.0),
                o.optString("cat2"), o.optString("cat3"), o.optString("title"), o.optString("addr1"), o.optString("modifiedtime"),
                o.optString("tel"), o.optString("firstimage"), o.optString("firstimage2"));
    }

    /** A GoCamping item, read as CampingFragment's parser reads it. */
    public static CampItem camp(JSONObject o) {
        // Every key is optional, so a camp item never throws: missing text becomes empty and
        // missing numbers 0. Its coordinate keys are mapY and mapX, not the lowercase keys of
        // tour().
        return new CampItem(o.optString("facltNm"), o.optString("lineIntro"), o.optString("intro"), o.optString("doNm"),
                o.optString("sigunguNm"), o.optString("addr1"), o.optString("addr2"), o.optString("tel"), o.optString("homepage"),
                o.optString("resveCl"), o.optString("manageSttus"), o.optString("induty"), o.optString("firstImageUrl"),
                o.optString("prmisnDe"), o.optString("insrncAt"), o.optString("facltDivNm"), o.optString("mangeDivNm"),
                o.optString("operPdCl"), o.optString("operDeCl"), o.optString("animalCmgCl"), o.optString("sbrsCl"),
                o.optInt("contentId"), o.optInt("toiletCo"), o.optInt("swrmCo"), o.optInt("wtrplCo"),
                o.optDouble("mapY", 0.0), o.optDouble("mapX", 0.0));
    }

    @Override
    public void onResponse(JSONObject response) {
        // Each case casts target to its own screen class, so target must be of the class its kind
        // expects.
        switch (kind) {
            case 9: {
                Course2Activity activity = (Course2Activity) target;
                try {
                    // The whole response object is kept on the activity before the item is read.
                    activity.commonJson = response.getJSONObject("response");
                    JSONObject item = items(response).getJSONObject(0);
                    // An absent overview becomes "-" before conversion to plain text; an empty
                    // item list throws at getJSONObject(0) and leaves the summary unchanged.
                    activity.selectedTour.summary = app.util2.ApiClient.htmlToPlainText(item.has("overview") ? item.getString("overview") : "-");
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // introLoaded is set before checkAllLoaded runs, and fetchDetailIntro is
                    // called even when this parse failed, so the next request does not depend on
                    // this one succeeding.
                    activity.introLoaded = true;
                    activity.checkAllLoaded();
                    activity.fetchDetailIntro();
                }
                break;
            }
            case 10: {
                // Each stop of the course becomes a tab after the overview tab
                CourseActivity activity = (CourseActivity) target;
                StringBuilder names = new StringBuilder();
                try {
                    activity.itemArray = items(response);
                    // The activity's itemArray, infoObject and courseItem fields serve as loop
                    // variables and hold the last stop afterwards.
                    for (int i = 0; i < activity.itemArray.length(); i++) {
                        activity.infoObject = activity.itemArray.getJSONObject(i);
                        activity.courseItem = new Forecast(activity.infoObject.optInt("subcontentid"), activity.infoObject.optString("subname"),
                                activity.infoObject.optString("subdetailoverview"), activity.infoObject.optString("subdetailimg"));
                        activity.itemList.add(activity.courseItem);
                        // Stop names are joined with " > ", e.g. stops A, B, C give "A > B > C".
                        names.append(i == 0 ? "" : " > ").append(activity.courseItem.name);
                        TabLayout.Tab tab = activity.tabLayout.newTab();
                        tab.setText(activity.courseItem.name);
                        activity.tabLayout.addTab(tab);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // A parse error midway keeps the stops and tabs already added, and the route
                    // text shows those.
                    if (activity.itemList.size() > 0) {
                        activity.travelCourseText.setText(names.toString());
                        activity.travelNoneText.setVisibility(View.GONE);
                    } else {
                        activity.travelNoneText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 11: {
                DetailActivity activity = (DetailActivity) target;
                try {
                    JSONObject item = items(response).getJSONObject(0);
                    // A missing overview is stored as null here, unlike the "-" of kind 9.
                    activity.tourInfo.summary = item.has("overview") ? item.getString("overview") : null;
                    activity.tourInfo.homepage = item.optString("homepage");
                    activity.tourInfo.zipCode = item.optString("zipcode");
                    // Fields are bound only when parsing succeeded.
                    activity.bindTourDetails();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    activity.mapReadyFlag = true;
                    // The map is revealed only once all four other readiness flags are also true;
                    // onError takes the same step, so a failed request does not keep the map
                    // hidden.
                    if (activity.hasNaverMap && activity.hasNavigationApp && activity.hasTmapApp && activity.locationEnabled) {
                        DetailActivity.showMapAndHideProgress(activity);
                    }
                }
                break;
            }
            case 12: {
                // Village forecast: the first three forecast times fill the three sections
                HomeActivity activity = (HomeActivity) target;
                TextView[] titles = {activity.sectionTitle1, activity.sectionTitle2, activity.sectionTitle3};
                TextView[] values = {activity.countText1, activity.countText2, activity.countText3};
                try {
                    JSONArray array = items(response);
                    ArrayList<String> times = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // fcstDate plus fcstTime gives a 12-digit key, yyyyMMdd then HHmm, that
                        // groups the categories forecast for one time.
                        String time = item.getString("fcstDate") + item.getString("fcstTime");
                        if (!times.contains(time)) {
                            // The first item of a fourth distinct time ends the loop, so at most
                            // three sections are filled.
                            if (times.size() == 3) {
                                break;
                            }
                            times.add(time);
                        }
                        int index = times.indexOf(time);
                        // Only the TMP category writes text; other categories only register their
                        // time.
                        if (item.getString("category").equals("TMP")) {
                            // Characters 8 to 12 of the key become HH:mm, e.g. a key ending in
                            // 1500 gives 15:00.
                            titles[index].setText(time.substring(8, 10) + ":" + time.substring(10));
                            values[index].setText(item.getString("fcstValue") + "°");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The sections are revealed even after a parse error, keeping whatever text
                    // they held.
                    activity.loadingAnimation.setVisibility(View.GONE);
                    activity.infoSection1.setVisibility(View.VISIBLE);
                    activity.infoSection2.setVisibility(View.VISIBLE);
                    activity.infoSection3.setVisibility(View.VISIBLE);
                    activity.footerTextA.setVisibility(View.VISIBLE);
                    activity.footerTextB.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 13:
                // Kind 13 serves two screens, told apart by the target's class; the fragment
                // branch breaks before the list parse.
                if (target instanceof TourListFragment2) {
                    // the travel courses of one theme (cat2) for TempActivity's course page
                    TourListFragment2 fragment = (TourListFragment2) target;
                    try {
                        fragment.jsonItems = items(response);
                        for (int i = 0; i < fragment.jsonItems.length(); i++) {
                            fragment.fourthResponse = fragment.jsonItems.getJSONObject(i);
                            // Only items carrying cat3 are kept, and they are appended to what
                            // historicPlaces already holds.
                            if (fragment.fourthResponse.has("cat3")) {
                                fragment.historicPlaces.add(tour(fragment.fourthResponse));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Loading ends and the list refreshes whether or not parsing succeeded.
                        TourListFragment2.clearLoading(fragment);
                        TourListFragment2.updatePlaceList(fragment);
                        fragment.hideProgress();
                    }
                    break;
                }
                parseAreaItems(response);
                break;
            case 15: {
                TourDetailFragment fragment = (TourDetailFragment) target;
                try {
                    // Only the first item is used; an empty result throws and no screen opens.
                    Forecast tour = tour(items(response).getJSONObject(0));
                    android.content.Intent intent = new android.content.Intent(fragment.context, DetailActivity.class);
                    intent.putExtra("extra_tour_info", tour);
                    fragment.context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The loading view is hidden only when the fragment sits in a NewActivity.
                    if (fragment.context instanceof com.cyletia.android.jalmetra.Ui.NewActivity) {
                        ((com.cyletia.android.jalmetra.Ui.NewActivity) fragment.context).showLoading(false);
                    }
                }
                break;
            }
            case 16: {
                Search1Activity activity = (Search1Activity) target;
                try {
                    JSONArray array = items(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // only places that can be shown on the map
                        if (item.has("mapx") && item.has("mapy")) {
                            // Matches are appended to searchResults, which is not cleared here.
                            activity.searchResults.add(tour(item));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    activity.searchLoader.dismissDialog();
                    Search1Activity.refreshList(activity);
                }
                break;
            }
            case 18: {
                CampListFragment fragment = (CampListFragment) target;
                try {
                    fragment.jsonItems = items(response);
                    for (int i = 0; i < fragment.jsonItems.length(); i++) {
                        fragment.jsonObject = fragment.jsonItems.getJSONObject(i);
                        fragment.campList.add(camp(fragment.jsonObject));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // loading is cleared before applyFilter runs, on success and failure alike.
                    fragment.loading = false;
                    fragment.applyFilter();
                }
                break;
            }
            case 24: {
                CampPlacesFragment fragment = (CampPlacesFragment) target;
                // Clearing first makes each response replace, not extend, the places list.
                CampPlacesFragment.getItems(fragment).clear();
                try {
                    CampPlacesFragment.setPlaces(fragment, items(response));
                    for (int i = 0; i < fragment.placesArray.length(); i++) {
                        CampPlacesFragment.setInfo(fragment, fragment.placesArray.getJSONObject(i));
                        // The fragment's adapter field holds each parsed place before it is added.
                        fragment.adapter = tour(CampPlacesFragment.getInfo(fragment));
                        CampPlacesFragment.getItems(fragment).add(fragment.adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    ((RecyclerView) CampPlacesFragment.getBinding(fragment).recyclerView)
                            .setAdapter(new ItemListAdapter(fragment.context, CampPlacesFragment.getItems(fragment), 2));
                    // The adapter set above is replaced on every response, even after a parse
                    // error, so the list shows exactly what was parsed.
                    fragment.hideProgress();
                }
                break;
            }
        }
    }

    /**
     * The 13 category lists of ListActivity, filled by cat2 as the home screen fills its lists;
     * sourceItemsI (festivals) is left to loadFestivals.
     */
    private void parseAreaItems(JSONObject response) {
        ListActivity activity = (ListActivity) target;
        try {
            activity.placesArray = items(response);
            for (int i = 0; i < activity.placesArray.length(); i++) {
                activity.infoJson = activity.placesArray.getJSONObject(i);
                // Items without cat3 are dropped before any list sees them.
                if (!activity.infoJson.has("cat3")) {
                    continue;
                }
                Forecast item = tour(activity.infoJson);
                // Titles are upper-cased so either marker string matches in any letter case; such
                // items go to sourceItemsA and sourceItemsB only and skip the region lists.
                String title = item.name.toUpperCase();
                if (title.contains("유네스코") || title.contains("UNESCO")) {
                    activity.sourceItemsA.add(item);
                    activity.sourceItemsB.add(item);
                    continue;
                }
                ArrayList<Forecast> list;
                // The region code picks one list, and several codes can share a list; a code not
                // listed drops the item, from sourceItemsA too.
                switch (item.region) {
                    case "A0101":
                    case "A0102":
                        list = activity.sourceItemsC;
                        break;
                    case "A0201":
                        list = activity.sourceItemsD;
                        break;
                    case "A0202":
                        list = activity.sourceItemsE;
                        break;
                    case "A0203":
                        list = activity.sourceItemsF;
                        break;
                    case "A0205":
                        list = activity.sourceItemsG;
                        break;
                    case "A0206":
                        list = activity.sourceItemsH;
                        break;
                    case "A0301":
                    case "A0303":
                    case "A0304":
                    case "A0305":
                        list = activity.sourceItemsJ;
                        break;
                    case "A0302":
                        // Code A0302 is split by the item's area: A03021700 goes to sourceItemsK,
                        // any other area to sourceItemsJ. E.g. region A0302 with area A03021700
                        // lands in sourceItemsA and sourceItemsK.
                        list = item.area.equals("A03021700") ? activity.sourceItemsK : activity.sourceItemsJ;
                        break;
                    case "B0201":
                        list = activity.sourceItemsL;
                        break;
                    case "A0401":
                        list = activity.sourceItemsM;
                        break;
                    case "A0502":
                        list = activity.sourceItemsN;
                        break;
                    default:
                        continue;
                }
                // Every item that reached a region list is also added here, so sourceItemsA holds
                // each kept item.
                activity.sourceItemsA.add(item);
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Closing steps run after success or failure: dismiss the dialog, apply the city
            // filter, then refresh the list.
            activity.progressDialog.dismissDialog();
            activity.filterByCityCode();
            activity.refreshList();
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        // Every error is logged first, whatever the kind.
        AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
        switch (kind) {
            // Kind 9 only dismisses its dialog; unlike a response, it neither marks the intro
            // loaded nor starts the next request.
            case 9:
                ((Course2Activity) target).loadingDialog.dismissDialog();
                break;
            case 11: {
                DetailActivity activity = (DetailActivity) target;
                activity.mapReadyFlag = true;
                if (activity.hasNaverMap && activity.hasNavigationApp && activity.hasTmapApp && activity.locationEnabled) {
                    DetailActivity.showMapAndHideProgress(activity);
                }
                break;
            }
            case 12:
                ((HomeActivity) target).loadingAnimation.setVisibility(View.GONE);
                break;
            case 13: {
                if (target instanceof TourListFragment2) {
                    ((TourListFragment2) target).onLoadFailed();
                    break;
                }
                // The list screen shows its current lists again without running the city filter.
                ListActivity activity = (ListActivity) target;
                activity.progressDialog.dismissDialog();
                activity.refreshList();
                break;
            }
            case 15:
                if (((TourDetailFragment) target).context instanceof com.cyletia.android.jalmetra.Ui.NewActivity) {
                    ((com.cyletia.android.jalmetra.Ui.NewActivity) ((TourDetailFragment) target).context).showLoading(false);
                }
                break;
            case 16: {
                Search1Activity activity = (Search1Activity) target;
                activity.searchLoader.dismissDialog();
                Search1Activity.refreshList(activity);
                break;
            }
            case 18: {
                CampListFragment fragment = (CampListFragment) target;
                fragment.loading = false;
                fragment.applyFilter();
                break;
            }
            case 24:
                ((CampPlacesFragment) target).hideProgress();
                break;
        }
    }

    /** Kind 14: Map1Activity's info window, title and address in the bold layout. */
    @Override
    public View getInfoContents(M3.c_2 marker) {
        Map1Activity activity = (Map1Activity) target;
        // The popup is inflated without a parent, and its title and subtitle come from the
        // marker's title and snippet.
        View view = activity.getLayoutInflater().inflate(com.cyletia.android.jalmetra.R.layout.popup_window_bold, null);
        ((TextView) view.findViewById(com.cyletia.android.jalmetra.R.id.CY_popup_title)).setText(marker.getTitle());
        ((TextView) view.findViewById(com.cyletia.android.jalmetra.R.id.CY_popup_subtitle)).setText(marker.getSnippet());
        return view;
    }
}
