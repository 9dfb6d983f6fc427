/*
 * Parses a tour-listing JSON response for a Map3Activity and keeps only the entries whose
 * coordinates fall inside the bounds given at construction. Each kept entry is sorted by its
 * getCity code into categoryTours0 plus one numbered category list, and codes not listed in the
 * switch are dropped. Parsed objects and the current entry are stored on the activity through its
 * static accessors. When parsing ends, the callback clears isLoading, re-arms the shared retry
 * flag and shows the selected category tab. On a request error, the callback clears isLoading and
 * calls loadTours again, but only once until the next response arrives.
 */
package app.listeners;

import app.timeago.Forecast;
import app.util.AppUtils;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import errors.ErrorInfo;
import network.ResponseListener;

import org.json.JSONObject;

/**
 * One instance handles one request for a given bounding box; the box is fixed when the instance is
 * created.
 */
public final class MapItemsCallback implements ResponseListener {
    public final Map3Activity activity;
    /**
     * minX and maxX bound the latitude and minY and maxY bound the longitude; both checks below
     * include their end values.
     */
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    /**
     * Static, so one flag is shared by every instance and activity; a response on any instance
     * re-arms the retry for all of them.
     */
    private static boolean retriedAfterError;

    public MapItemsCallback(Map3Activity activity,
                            double minX, double maxX,
                            double minY, double maxY) {
        this.activity = activity;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void onResponse(JSONObject response) {
        Map3Activity a = activity;
        try {
            try {
                // Each level is stored on the activity; a missing level throws and is caught by
                // the single handler below.
                Map3Activity.setFirstJson(a, response.getJSONObject("response"));
                Map3Activity.setSecondJson(a, Map3Activity.getFirstJson(a).getJSONObject("body"));
                Map3Activity.setThirdJson(a, Map3Activity.getSecondJson(a).getJSONObject("items"));

                // {"item":[...]} holds a list, {"item":{...}} a single entry
                char c = a.thirdJson.toString().charAt(8);

                // {"item": fills positions 0 to 7, so the character at index 8 shows whether the
                // value is an array; this works only when item is the first key.
                if (c == '[') {
                    Map3Activity.setJsonArray(a, a.thirdJson.getJSONArray("item"));
                    // The item count is stored through setSelectedTab and read back on each loop
                    // check.
                    Map3Activity.setSelectedTab(a, a.jsonArray.length());

                    for (int i = 0; i < Map3Activity.getSelectedTab(a); i++) {
                        a.fourthJson = a.jsonArray.getJSONObject(i);
                        // areacode and sigungucode are read as strings, so "" becomes 0 and "11"
                        // becomes 11; a non-numeric value throws NumberFormatException, which ends
                        // the whole parse.
                        a.selectedTour = new Forecast(
                                Map3Activity.getFourthJson(a).getInt("contentid"),
                                Map3Activity.getFourthJson(a).getInt("contenttypeid"),
                                Map3Activity.getFourthJson(a).has("areacode") && !Map3Activity.getFourthJson(a).getString("areacode").equals("") ?
                                        Integer.parseInt(Map3Activity.getFourthJson(a).getString("areacode")) : 0,
                                Map3Activity.getFourthJson(a).has("sigungucode") && !Map3Activity.getFourthJson(a).getString("sigungucode").equals("") ?
                                        Integer.parseInt(Map3Activity.getFourthJson(a).getString("sigungucode")) : 0,
                                Map3Activity.getFourthJson(a).has("dist") ? Map3Activity.getFourthJson(a).getInt("dist") : 0,
                                Map3Activity.getFourthJson(a).has("readcount") ? Map3Activity.getFourthJson(a).getInt("readcount") : 0,
                                Map3Activity.getFourthJson(a).has("mapy") ? Map3Activity.getFourthJson(a).getDouble("mapy") : 0,
                                Map3Activity.getFourthJson(a).has("mapx") ? Map3Activity.getFourthJson(a).getDouble("mapx") : 0,
                                Map3Activity.getFourthJson(a).has("cat2") ? Map3Activity.getFourthJson(a).getString("cat2") : "",
                                Map3Activity.getFourthJson(a).has("cat3") ? Map3Activity.getFourthJson(a).getString("cat3") : "",
                                Map3Activity.getFourthJson(a).has("title") ? Map3Activity.getFourthJson(a).getString("title") : "",
                                Map3Activity.getFourthJson(a).has("addr1") ? Map3Activity.getFourthJson(a).getString("addr1") : "",
                                Map3Activity.getFourthJson(a).has("modifiedtime") ? Map3Activity.getFourthJson(a).getString("modifiedtime") : "",
                                Map3Activity.getFourthJson(a).has("tel") ? Map3Activity.getFourthJson(a).getString("tel") : "",
                                Map3Activity.getFourthJson(a).has("firstimage") ? Map3Activity.getFourthJson(a).getString("firstimage") : "",
                                Map3Activity.getFourthJson(a).has("firstimage2") ? Map3Activity.getFourthJson(a).getString("firstimage2") : ""
                        );

                        // Inclusive box test: with minX 37.0 and maxX 38.0, a latitude of exactly
                        // 38.0 is kept and 38.01 is not, and the longitude is tested the same way
                        // against minY and maxY.
                        if (Map3Activity.getSelectedTour(a).getLatLng().latitude >= minX && Map3Activity.getSelectedTour(a).getLatLng().latitude <= maxX
                                && Map3Activity.getSelectedTour(a).getLatLng().longitude >= minY && Map3Activity.getSelectedTour(a).getLatLng().longitude <= maxY) {
                            // Each matched code adds the entry to categoryTours0 and to exactly
                            // one numbered list; for example, "A0303" goes to lists 0 and 7.
                            switch (Map3Activity.getSelectedTour(a).getCity()) {
                                case "A0101":
                                case "A0102":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours1.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0201":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours2.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0202":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours3.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0203":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours4.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0205":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours5.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0206":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours6.add(Map3Activity.getSelectedTour(a));
                                    break;
                                // A0207 is matched but stored nowhere, the same as an unlisted
                                // code.
                                case "A0207":
                                    break;
                                case "A0301":
                                case "A0303":
                                case "A0304":
                                case "A0305":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours7.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0302":
                                    // A0302 splits on the province value: "A03021700" goes to list
                                    // 8, and anything else joins list 7 with the other A03 codes.
                                    if (Map3Activity.getSelectedTour(a).getProvince().equals("A03021700")) {
                                        Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                        a.categoryTours8.add(Map3Activity.getSelectedTour(a));
                                    } else {
                                        Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                        a.categoryTours7.add(Map3Activity.getSelectedTour(a));
                                    }
                                    break;
                                case "B0201":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours9.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0401":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours10.add(Map3Activity.getSelectedTour(a));
                                    break;
                                case "A0502":
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours11.add(Map3Activity.getSelectedTour(a));
                                    break;
                            }
                        }
                    }
                } else {
                    // A single object takes the same mapping, box test and sorting, so it adds the
                    // entry to at most two lists.
                    a.fourthJson = a.thirdJson.getJSONObject("item");
                    a.selectedTour = new Forecast(
                            Map3Activity.getFourthJson(a).getInt("contentid"),
                            Map3Activity.getFourthJson(a).getInt("contenttypeid"),
                            Map3Activity.getFourthJson(a).has("areacode") && !Map3Activity.getFourthJson(a).getString("areacode").equals("") ?
                                    Integer.parseInt(Map3Activity.getFourthJson(a).getString("areacode")) : 0,
                            Map3Activity.getFourthJson(a).has("sigungucode") && !Map3Activity.getFourthJson(a).getString("sigungucode").equals("") ?
                                    Integer.parseInt(Map3Activity.getFourthJson(a).getString("sigungucode")) : 0,
                            Map3Activity.getFourthJson(a).has("dist") ? Map3Activity.getFourthJson(a).getInt("dist") : 0,
                            Map3Activity.getFourthJson(a).has("readcount") ? Map3Activity.getFourthJson(a).getInt("readcount") : 0,
                            Map3Activity.getFourthJson(a).has("mapy") ? Map3Activity.getFourthJson(a).getDouble("mapy") : 0,
                            Map3Activity.getFourthJson(a).has("mapx") ? Map3Activity.getFourthJson(a).getDouble("mapx") : 0,
                            Map3Activity.getFourthJson(a).has("cat2") ? Map3Activity.getFourthJson(a).getString("cat2") : "",
                            Map3Activity.getFourthJson(a).has("cat3") ? Map3Activity.getFourthJson(a).getString("cat3") : "",
                            Map3Activity.getFourthJson(a).has("title") ? Map3Activity.getFourthJson(a).getString("title") : "",
                            Map3Activity.getFourthJson(a).has("addr1") ? Map3Activity.getFourthJson(a).getString("addr1") : "",
                            Map3Activity.getFourthJson(a).has("modifiedtime") ? Map3Activity.getFourthJson(a).getString("modifiedtime") : "",
                            Map3Activity.getFourthJson(a).has("tel") ? Map3Activity.getFourthJson(a).getString("tel") : "",
                            Map3Activity.getFourthJson(a).has("firstimage") ? Map3Activity.getFourthJson(a).getString("firstimage") : "",
                            Map3Activity.getFourthJson(a).has("firstimage2") ? Map3Activity.getFourthJson(a).getString("firstimage2") : ""
                    );

                    // Same inclusive test on the lone entry against the constructor bounds.
                    if (Map3Activity.getSelectedTour(a).getLatLng().latitude >= minX && Map3Activity.getSelectedTour(a).getLatLng().latitude <= maxX
                            && Map3Activity.getSelectedTour(a).getLatLng().longitude >= minY && Map3Activity.getSelectedTour(a).getLatLng().longitude <= maxY) {
                        // Same code-to-list table as the array branch, so any change must be made
                        // in both places.
                        switch (Map3Activity.getSelectedTour(a).getCity()) {
                            case "A0101":
                            case "A0102":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours1.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0201":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours2.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0202":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours3.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0203":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours4.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0205":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours5.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0206":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours6.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0207":
                                break;
                            case "A0301":
                            case "A0303":
                            case "A0304":
                            case "A0305":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours7.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0302":
                                // Same province split as the array branch.
                                if (Map3Activity.getSelectedTour(a).getProvince().equals("A03021700")) {
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours8.add(Map3Activity.getSelectedTour(a));
                                } else {
                                    Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                    a.categoryTours7.add(Map3Activity.getSelectedTour(a));
                                }
                                break;
                            case "B0201":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours9.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0401":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours10.add(Map3Activity.getSelectedTour(a));
                                break;
                            case "A0502":
                                Map3Activity.getCategoryTours0(a).add(Map3Activity.getSelectedTour(a));
                                a.categoryTours11.add(Map3Activity.getSelectedTour(a));
                                break;
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure, whether JSON, number parsing or a null, stops the parse without a
                // toast; entries already added stay in their lists.
                e.printStackTrace();
            }
        } finally {

            // Runs after success or failure, which lets a new load start and lets a later error
            // retry again.
            a.isLoading = false;
            retriedAfterError = false;
            // Skips the redraw when the activity has no category tabs; otherwise it shows
            // whichever tab is currently selected.
            if (Map3Activity.getCategoryTabs(a) != null) {
                Map3Activity.showCategory(a, Map3Activity.getCategoryTabs(a).getSelectedTabPosition());
            }
        }
    }

    /**
     * Leaves the category lists untouched and does not redraw the map; it only logs the error and
     * may start one new load.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        // isLoading is cleared before loadTours is called again. Only one new load follows
        // consecutive errors; a later response allows another one after the next error.
        AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
        activity.isLoading = false;
        if (!retriedAfterError) {
            retriedAfterError = true;
            activity.loadTours();
        }
    }
}
