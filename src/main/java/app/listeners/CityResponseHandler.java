/*
 * Turns one JSON reply into entries for one of three lists on a CityActivity. The handler is built
 * with an activity and a mode. onResponse uses the mode to pick a parser, and each parser walks
 * response → body → items → item. Every parser writes its intermediate JSON objects and each
 * parsed Forecast into the activity's public fields. It appends the Forecast to natureItems,
 * cultureItems or leisureItems, then clears the activity's loading state and refreshes its tab.
 * onError uses the same mode to log the error and call the matching CityActivity loader.
 */
package app.listeners;

import android.widget.Toast;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;

import app.timeago.Forecast;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own beyond the two final fields; everything it produces goes into the
 * activity's fields, so the activity must have its lists and JSON fields ready before a reply
 * arrives.
 */
public final class CityResponseHandler implements network.ResponseListener {
    /**
     * Selects the target list: 0 gives natureItems, 1 gives cultureItems, and any other value,
     * negatives included, gives leisureItems, in both onResponse and onError.
     */
    public final int mode;
    /**
     * Shared with the parsers, which overwrite several of its fields on every call, so two
     * handlers for the same activity write the same searchResultJson, detailJson, festivalJson and
     * selectedTour.
     */
    public final CityActivity activity;

    public CityResponseHandler(final CityActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    } // CityResponseHandler

    /**
     * Parses a reply for mode 0 and appends each item that carries a "cat3" key to natureItems;
     * whether parsing succeeds or fails, the finally block ends the loading state and refreshes
     * the tab.
     */
    private void addItemsToFirstList(JSONObject jsonObject) {
        try {
            // Each getJSONObject in this chain throws JSONException when its key is missing or
            // holds no object, which jumps straight to the toast handler below without adding
            // anything.
            activity.searchResultJson = jsonObject.getJSONObject("response");
            activity.areaListJson = activity.searchResultJson.getJSONObject("body");
            activity.detailJson = activity.areaListJson.getJSONObject("items");
            // "items" holds either an array of items or a single item object
            if (activity.detailJson.toString().charAt(8) == '[') {
                activity.areaJsonArray = activity.detailJson.getJSONArray("item");
                // The array length is kept in the activity as the loop bound, so after the loop
                // detailIndex still holds how many items the reply had, not how many were added.
                activity.detailIndex = activity.areaJsonArray.length();
                for (int j = 0; j < activity.detailIndex; j++) {
                    activity.festivalJson = activity.areaJsonArray.getJSONObject(j);
                    // contentid and contenttypeid are read without a has check, so an item lacking
                    // either throws JSONException and ends the loop; items already added before it
                    // stay in the list.
                    int contentId = activity.festivalJson.getInt("contentid");
                    int contentTypeId = activity.festivalJson.getInt("contenttypeid");
                    // Optional fields fall back to 0, 0.0 or an empty string when the key is
                    // absent, so a Forecast is still built for sparse items.
                    int areaCode = activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0;
                    int sigunguCode = activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0;
                    int dist = activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0;
                    int readcount = activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0;
                    double mapy = activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0.0;
                    double mapx = activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0.0;
                    String cat2 = activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "";
                    String cat3 = activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "";
                    String title = activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "";
                    String addr1 = activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "";
                    String modiTime = activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "";
                    String tel = activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "";
                    String fImg = activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "";
                    String fImg2 = activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : "";
                    // selectedTour is replaced on every pass, so once parsing finishes it refers
                    // to the last item read, whether or not that item was added to a list.
                    activity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modiTime, tel, fImg, fImg2);
                    // Only the presence of the key matters here: an item whose cat3 is absent is
                    // parsed but skipped, while one whose cat3 is an empty string is still added.
                    if (activity.festivalJson.has("cat3")) {
                        activity.natureItems.add(activity.selectedTour);
                    }
                }
            } else {
                // A lone object under "item" is handled as a one-element reply; detailIndex and
                // areaJsonArray are left as they were from any earlier call.
                activity.festivalJson = activity.detailJson.getJSONObject("item");
                int contentId = activity.festivalJson.getInt("contentid");
                int contentTypeId = activity.festivalJson.getInt("contenttypeid");
                int areaCode = activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0;
                int sigunguCode = activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0;
                int dist = activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0;
                int readcount = activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0;
                double mapy = activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0.0;
                double mapx = activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0.0;
                String cat2 = activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "";
                String cat3 = activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "";
                String title = activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "";
                String addr1 = activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "";
                String modiTime = activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "";
                String tel = activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "";
                String fImg = activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "";
                String fImg2 = activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : "";
                activity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modiTime, tel, fImg, fImg2);
                if (activity.festivalJson.has("cat3")) {
                    activity.natureItems.add(activity.selectedTour);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.no_location), Toast.LENGTH_SHORT).show();
            activity.mapLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.no_location), Toast.LENGTH_SHORT).show();
            activity.mapLoaded = true;
        } finally {
            // Runs after success and after either catch, so the loading indicator is always
            // cleared and the tab redrawn with whatever items were added before any failure.
            activity.setLoading(false);
            activity.isLoading = false;
            CityActivity.refreshTabContent(activity);
        }
    } // addItemsToFirstList

    /**
     * Same walk and field rules as the mode 0 parser, but kept items go to cultureItems; it is
     * reached when mode is 1.
     */
    private void addItemsToSecondList(JSONObject jsonObject) {
        try {
            activity.searchResultJson = jsonObject.getJSONObject("response");
            activity.areaListJson = activity.searchResultJson.getJSONObject("body");
            activity.detailJson = activity.areaListJson.getJSONObject("items");
            // Uses the same position-8 test: {"item":[ selects the loop, anything else is read as
            // a single object.
            if (activity.detailJson.toString().charAt(8) == '[') {
                activity.areaJsonArray = activity.detailJson.getJSONArray("item");
                activity.detailIndex = activity.areaJsonArray.length();
                for (int j = 0; j < activity.detailIndex; j++) {
                    activity.festivalJson = activity.areaJsonArray.getJSONObject(j);
                    // An item without contentid or contenttypeid aborts the rest of this reply
                    // through the JSONException handler.
                    int contentId = activity.festivalJson.getInt("contentid");
                    int contentTypeId = activity.festivalJson.getInt("contenttypeid");
                    int areaCode = activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0;
                    int sigunguCode = activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0;
                    int dist = activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0;
                    int readcount = activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0;
                    double mapy = activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0.0;
                    double mapx = activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0.0;
                    String cat2 = activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "";
                    String cat3 = activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "";
                    String title = activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "";
                    String addr1 = activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "";
                    String modiTime = activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "";
                    String tel = activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "";
                    String fImg = activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "";
                    String fImg2 = activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : "";
                    activity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modiTime, tel, fImg, fImg2);
                    // Items lacking the cat3 key are dropped from cultureItems even though
                    // selectedTour was set to them.
                    if (activity.festivalJson.has("cat3")) {
                        activity.cultureItems.add(activity.selectedTour);
                    }
                }
            } else {
                // The single-item branch builds exactly one Forecast and adds it only if cat3 is
                // present, leaving the previous areaJsonArray in place.
                activity.festivalJson = activity.detailJson.getJSONObject("item");
                int contentId = activity.festivalJson.getInt("contentid");
                int contentTypeId = activity.festivalJson.getInt("contenttypeid");
                int areaCode = activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0;
                int sigunguCode = activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0;
                int dist = activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0;
                int readcount = activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0;
                double mapy = activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0.0;
                double mapx = activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0.0;
                String cat2 = activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "";
                String cat3 = activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "";
                String title = activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "";
                String addr1 = activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "";
                String modiTime = activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "";
                String tel = activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "";
                String fImg = activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "";
                String fImg2 = activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : "";
                activity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modiTime, tel, fImg, fImg2);
                if (activity.festivalJson.has("cat3")) {
                    activity.cultureItems.add(activity.selectedTour);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.no_location), Toast.LENGTH_SHORT).show();
            activity.mapLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.no_location), Toast.LENGTH_SHORT).show();
            activity.mapLoaded = true;
        } finally {
            // Here isLoading is cleared before setLoading(false), the reverse of the mode 0
            // parser; both reach the same end state before refreshTabContent runs.
            activity.isLoading = false;
            activity.setLoading(false);
            CityActivity.refreshTabContent(activity);
        }
    } // addItemsToSecondList

    /**
     * Parser for every mode other than 0 and 1, appending to leisureItems with the same structure,
     * defaults and failure handling as the other two.
     */
    private void addItemsToLeisureSportList(JSONObject jsonObject) {
        try {
            activity.searchResultJson = jsonObject.getJSONObject("response");
            activity.areaListJson = activity.searchResultJson.getJSONObject("body");
            activity.detailJson = activity.areaListJson.getJSONObject("items");
            // A reply whose "item" array is empty takes this branch with detailIndex 0, so nothing
            // is added but the finally block still refreshes the tab.
            if (activity.detailJson.toString().charAt(8) == '[') {
                activity.areaJsonArray = activity.detailJson.getJSONArray("item");
                activity.detailIndex = activity.areaJsonArray.length();
                for (int j = 0; j < activity.detailIndex; j++) {
                    activity.festivalJson = activity.areaJsonArray.getJSONObject(j);
                    int contentId = activity.festivalJson.getInt("contentid");
                    int contentTypeId = activity.festivalJson.getInt("contenttypeid");
                    int areaCode = activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0;
                    int sigunguCode = activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0;
                    // dist and readcount are read with getInt, so a value that org.json cannot
                    // coerce to an int raises JSONException and stops the loop at this item.
                    int dist = activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0;
                    int readcount = activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0;
                    double mapy = activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0.0;
                    double mapx = activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0.0;
                    String cat2 = activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "";
                    String cat3 = activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "";
                    String title = activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "";
                    String addr1 = activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "";
                    String modiTime = activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "";
                    String tel = activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "";
                    String fImg = activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "";
                    String fImg2 = activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : "";
                    activity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modiTime, tel, fImg, fImg2);
                    if (activity.festivalJson.has("cat3")) {
                        // Only items with a cat3 key reach leisureItems.
                        activity.leisureItems.add(activity.selectedTour);
                    }
                }
            } else {
                // With a single object, the "item" value must itself be a JSON object, or
                // getJSONObject throws and the no_location toast appears.
                activity.festivalJson = activity.detailJson.getJSONObject("item");
                int contentId = activity.festivalJson.getInt("contentid");
                int contentTypeId = activity.festivalJson.getInt("contenttypeid");
                int areaCode = activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0;
                int sigunguCode = activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0;
                int dist = activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0;
                int readcount = activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0;
                double mapy = activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0.0;
                double mapx = activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0.0;
                String cat2 = activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "";
                String cat3 = activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "";
                String title = activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "";
                String addr1 = activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "";
                String modiTime = activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "";
                String tel = activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "";
                String fImg = activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "";
                String fImg2 = activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : "";
                activity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modiTime, tel, fImg, fImg2);
                if (activity.festivalJson.has("cat3")) {
                    activity.leisureItems.add(activity.selectedTour);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.no_location), Toast.LENGTH_SHORT).show();
            activity.mapLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.no_location), Toast.LENGTH_SHORT).show();
            activity.mapLoaded = true;
        } finally {
            // Loading is cleared and the tab refreshed in every outcome, after whatever items were
            // added.
            activity.isLoading = false;
            activity.setLoading(false);
            CityActivity.refreshTabContent(activity);
        }
    } // addItemsToLeisureSportList

    @Override
    public void onResponse(JSONObject jsonObject) {
        // The switch on the final mode makes one handler always feed the same list; a new list
        // needs both a new case here and a matching case in onError.
        switch (mode) {
            case 0:
                addItemsToFirstList(jsonObject);
                break;
            case 1:
                addItemsToSecondList(jsonObject);
                break;
            // Every value other than 0 and 1 falls through to the leisure parser.
            default:
                addItemsToLeisureSportList(jsonObject);
                break;
        }
    } // o

    @Override
    public void onError(errors.ErrorInfo error) {
        // Mirrors onResponse: the same mode decides which CityActivity loader is called after the
        // error is logged.
        switch (mode) {
            case 0:
                // Logs the error with a fresh "Error: " prefix builder and the tag "Tag", then
                // calls the mode 0 loader with the same activity.
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat0101Items(activity);
                break;
            case 1:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // Mode 1 errors call loadCat0206Items, which pairs with the cultureItems parser.
                CityActivity.loadCat0206Items(activity);
                break;
            default:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // All other modes call loadCat0502Items, which pairs with the leisureItems parser.
                CityActivity.loadCat0502Items(activity);
                break;
        }
    } // u
} // CityResponseHandler
