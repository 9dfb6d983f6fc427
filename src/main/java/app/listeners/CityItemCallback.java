/*
 * Receives a network response for a CityActivity and turns the items in it into Forecast objects
 * stored on that activity. Kind 0 fills themeItems and any other kind fills restaurantItems; on a
 * network error kind 0 calls loadCat0203Items and the others loadCat03Items instead. Parsing walks
 * response, body, items and then item, which may be one object or an array, and stores each step
 * in activity fields, so those fields hold the last object parsed once the call ends. Success or
 * failure, a response always clears isLoading, calls setLoading(false) and then refreshTabContent.
 */
package app.listeners;

import android.widget.Toast;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;

import app.timeago.Forecast;
import app.util.AppUtils;
import errors.ErrorInfo;
import network.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class CityItemCallback implements ResponseListener {
    /**
     * Read in both onResponse and onError, so one instance gives matching success and failure
     * paths for its list.
     */
    public final int kind;
    public final CityActivity activity;

    public CityItemCallback(CityActivity cityActivity, int kind) {
        this.kind = kind;
        this.activity = cityActivity;
    }

    /**
     * Parses the kind 0 response into themeItems; the default branch of onResponse holds the same
     * steps with restaurantItems as the target list, so a change to the parsing belongs in both
     * places.
     */
    private final void handleItems(JSONObject json) {
        CityActivity cityActivity = this.activity;
        try {
            // getJSONObject throws JSONException when a key is missing, so a response without
            // response, body or items adds no item and goes straight to the toast.
            cityActivity.areaListJson = json.getJSONObject("response");
            JSONObject responseJson = cityActivity.areaListJson;
            cityActivity.searchResultJson = responseJson.getJSONObject("body");
            cityActivity.detailJson = cityActivity.searchResultJson.getJSONObject("items");
            String empty = "";
            // "item" is an array when several results came back, a single object otherwise
            if (cityActivity.detailJson.toString().charAt(8) == '[') {
                cityActivity.areaJsonArray = cityActivity.detailJson.getJSONArray("item");
                // detailIndex holds the array length as the loop bound; for an empty array it is 0
                // and no items are added.
                cityActivity.detailIndex = cityActivity.areaJsonArray.length();
                // A JSONException on element i ends the loop, leaving the elements before i
                // already added to themeItems.
                for (int i = 0; i < cityActivity.detailIndex; i++) {
                    // festivalJson and selectedTour are activity fields overwritten on each pass,
                    // so after the loop they refer to the last array element.
                    cityActivity.festivalJson = cityActivity.areaJsonArray.getJSONObject(i);
                    // contentid and contenttypeid use getInt without a has check and so are
                    // required; every other key falls back to 0, 0.0 or an empty string when
                    // absent. For example, an item with only contentid 12 and contenttypeid 39
                    // becomes a Forecast with those two numbers and all else zero or empty.
                    cityActivity.selectedTour = new Forecast(cityActivity.festivalJson.getInt("contentid"), cityActivity.festivalJson.getInt("contenttypeid"), cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0, cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0, cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0, cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0, cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0d, cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0d, cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : "", cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : "", cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : "", cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : "", cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : "", cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : "", cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : "", cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : "");
                    // Only items carrying a cat3 key are kept; one without cat3 is still built
                    // into selectedTour but not added.
                    if (cityActivity.festivalJson.has("cat3")) {
                        cityActivity.themeItems.add(cityActivity.selectedTour);
                    }
                }
            } else {
                // Single-object case: the same field defaults and cat3 rule apply to the one item.
                cityActivity.festivalJson = cityActivity.detailJson.getJSONObject("item");
                cityActivity.selectedTour = new Forecast(cityActivity.festivalJson.getInt("contentid"), cityActivity.festivalJson.getInt("contenttypeid"), cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0, cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0, cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0, cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0, cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0d, cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0d, cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : "", cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : "", cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : "", cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : "", cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : "", cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : "", cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : "", cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : empty);
                if (cityActivity.festivalJson.has("cat3")) {
                    cityActivity.themeItems.add(cityActivity.selectedTour);
                }
            }
        } catch (JSONException e) {
            // Malformed or incomplete JSON, or any other exception, shows a short toast (0 is
            // Toast.LENGTH_SHORT) and sets mapLoaded.
            e.printStackTrace();
            Toast.makeText(cityActivity, cityActivity.getString(R.string.network_error), 0).show();
            cityActivity.mapLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(cityActivity, cityActivity.getString(R.string.network_error), 0).show();
            cityActivity.mapLoaded = true;
        } finally {
            // Runs after success and after either catch, so isLoading and setLoading are reset
            // even when parsing fails part-way; refreshTabContent then sees whatever items were
            // added before the failure.
            cityActivity.isLoading = false;
            cityActivity.setLoading(false);
            CityActivity.refreshTabContent(cityActivity);
        }
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Both branches log the error with the same "Error: " prefix and tag, then hand the
        // activity to a different static loader; this method itself does not reset isLoading.
        switch (this.kind) {
            case 0:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat0203Items(this.activity);
                break;
            default:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat03Items(this.activity);
                break;
        }
    }

    @Override
    public final void onResponse(JSONObject json) {
        // Both branches run the same parse, failure toast and finally block; only the list that
        // receives cat3 items differs.
        switch (this.kind) {
            case 0:
                handleItems(json);
                break;
            default:
                CityActivity cityActivity = this.activity;
                try {
                    cityActivity.areaListJson = json.getJSONObject("response");
                    JSONObject responseJson = cityActivity.areaListJson;
                    cityActivity.searchResultJson = responseJson.getJSONObject("body");
                    cityActivity.detailJson = cityActivity.searchResultJson.getJSONObject("items");
                    String empty = "";
                    // "item" is an array when several results came back, a single object otherwise
                    if (cityActivity.detailJson.toString().charAt(8) == '[') {
                        cityActivity.areaJsonArray = cityActivity.detailJson.getJSONArray("item");
                        cityActivity.detailIndex = cityActivity.areaJsonArray.length();
                        for (int i = 0; i < cityActivity.detailIndex; i++) {
                            cityActivity.festivalJson = cityActivity.areaJsonArray.getJSONObject(i);
                            // As in handleItems, contentid and contenttypeid are required and
                            // other keys default; an element without cat3 is built but not added
                            // to restaurantItems.
                            cityActivity.selectedTour = new Forecast(cityActivity.festivalJson.getInt("contentid"), cityActivity.festivalJson.getInt("contenttypeid"), cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0, cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0, cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0, cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0, cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0d, cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0d, cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : "", cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : "", cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : "", cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : "", cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : "", cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : "", cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : "", cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : empty);
                            if (cityActivity.festivalJson.has("cat3")) {
                                cityActivity.restaurantItems.add(cityActivity.selectedTour);
                            }
                        }
                    } else {
                        cityActivity.festivalJson = cityActivity.detailJson.getJSONObject("item");
                        cityActivity.selectedTour = new Forecast(cityActivity.festivalJson.getInt("contentid"), cityActivity.festivalJson.getInt("contenttypeid"), cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0, cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0, cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0, cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0, cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0d, cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0d, cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : "", cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : "", cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : "", cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : "", cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : "", cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : "", cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : "", cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : empty);
                        if (cityActivity.festivalJson.has("cat3")) {
                            cityActivity.restaurantItems.add(cityActivity.selectedTour);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(cityActivity, cityActivity.getString(R.string.network_error), 0).show();
                    cityActivity.mapLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(cityActivity, cityActivity.getString(R.string.network_error), 0).show();
                    cityActivity.mapLoaded = true;
                } finally {
                    // The same reset as in handleItems, applied after success or failure.
                    cityActivity.isLoading = false;
                    cityActivity.setLoading(false);
                    CityActivity.refreshTabContent(cityActivity);
                }
                break;
        }
    }
}
