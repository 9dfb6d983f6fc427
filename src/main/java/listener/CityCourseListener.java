/*
 * Fetches a region's course items and sorts them into the city screen's course lists. load builds
 * the request from the region spinner. onResponse refills seven source lists, copies each into its
 * shown counterpart and calls showCourseList, while onError only calls showCourseList. The
 * activity owns every list, and this class writes them in place.
 */
package listener;

import com.cyletia.android.jalmetra.Ui.CityActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.timeago.Forecast;
import app.util2.ApiClient;
import request.ApiRequest;

/**
 * CityActivity's course tab: the travel courses (cat1 C01) of the chosen region. The whole region goes to the
 * source lists (all, then one per theme C0112..C0117 in chip order); onItemSelected filters them by sub-region.
 */
public final class CityCourseListener implements network.ResponseListener {
    /**
     * Index t here maps to list t + 1 of lists(), so the order of this array and the order of the
     * lists there must agree.
     */
    static final String[] THEMES = {"C0112", "C0113", "C0114", "C0115", "C0116", "C0117"};
    public final CityActivity activity;

    public CityCourseListener(CityActivity activity) {
        this.activity = activity;
    }

    public static void load(CityActivity activity) {
        // ApiClient.getRegionCode turns the spinner position into an area code. numOfRows=1000
        // asks for up to a thousand rows in one page, and _type=json makes the body parseable by
        // onResponse.
        String url = "http://api.visitkorea.or.kr/openapi/service/rest/" + activity.apiServiceName + "/areaBasedList?ServiceKey="
                + activity.serviceKey + "&areaCode=" + ApiClient.getRegionCode(activity.regionSpinner.getSelectedItemPosition())
                + "&cat1=C01&numOfRows=1000&arrange=P&MobileOS=AND&MobileApp=" + activity.getString(2131951650) + "&_type=json";
        ApiRequest request = ApiClient.get(url);
        request.priority = 3;
        request.client = activity.httpClient;
        request.build().getAsJson(new CityCourseListener(activity));
    }

    ArrayList[] lists(boolean source) {
        CityActivity a = activity;
        return source ? new ArrayList[]{a.sourceFilteredCultureItems, a.sourceFilteredSightseeingItems, a.sourceFilteredShoppingItems,
                a.sourceFilteredRestaurantItems, a.sourceFilteredLodgingItems, a.sourceFilteredLeisureItems, a.sourceFilteredStayItems}
                : new ArrayList[]{a.filteredCultureItems, a.filteredSightseeingItems, a.filteredShoppingItems, a.filteredRestaurantItems,
                a.filteredLodgingItems, a.filteredLeisureItems, a.filteredStayItems};
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList[] source = lists(true), shown = lists(false);
        for (int i = 0; i < source.length; i++) {
            source[i].clear();
        }
        try {
            Object item = response.getJSONObject("response").getJSONObject("body").getJSONObject("items").opt("item");
            // opt returns null when item is absent, which gives an empty array. A single result
            // arrives as a JSONObject and is wrapped, so the loop handles both shapes.
            JSONArray array = item instanceof JSONArray ? (JSONArray) item : new JSONArray();
            if (item instanceof JSONObject) array.put(item);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // contentid and contenttypeid use getInt, so an item without them throws and ends
                // the loop; items added before that stay in the lists.
                Forecast course = new Forecast(o.getInt("contentid"), o.getInt("contenttypeid"), o.optInt("areacode"), o.optInt("sigungucode"),
                        o.optInt("dist"), o.optInt("readcount"), o.optDouble("mapy", 0), o.optDouble("mapx", 0), o.optString("cat2"),
                        o.optString("cat3"), o.optString("title"), o.optString("addr1"), o.optString("modifiedtime"), o.optString("tel"),
                        o.optString("firstimage"), o.optString("firstimage2"));
                source[0].add(course);
                for (int t = 0; t < THEMES.length; t++) {
                    // For cat2 C0114, t is 2 and the course goes into source[3] as well as
                    // source[0].
                    if (THEMES[t].equals(o.optString("cat2"))) source[t + 1].add(course);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loaded for the whole region, so the sub-region spinner stands at "all"
        for (int i = 0; i < source.length; i++) {
            shown[i].clear();
            shown[i].addAll(source[i]);
        }
        activity.showCourseList(true);
    }

    @Override
    public void onError(errors.ErrorInfo error) {
        activity.showCourseList(true);
    }
}
