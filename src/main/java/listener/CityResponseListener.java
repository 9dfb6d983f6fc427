/*
 * Handles JSON responses and errors for three kinds of request made for a CityActivity, with the
 * type given at construction choosing the kind: 0 fills the activity's experience list, 1 its
 * sightseeing list, and any other value its region name and code lists. Every parse walks
 * response, body, items and then item, and writes each intermediate object into fields of the
 * activity, so those fields hold the last item seen once a call ends. The two item parsers end in
 * a finally block that clears the loading state and calls CityActivity.refreshTabContent. The
 * region branch sets up the sub-region spinner and then starts the tour, festival, review and
 * course loads. onError logs the error and hands control to the loader on the activity that
 * matches the type.
 */
package listener;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;

import app.timeago.Forecast;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CityResponseListener implements network.ResponseListener {
    /**
     * Selects the branch in both onResponse and onError: 0, 1, or any other value.
     */
    public final int type;
    /**
     * The activity whose fields this listener reads and writes; every parse result is stored
     * there, not in this object.
     */
    public final CityActivity activity;

    public CityResponseListener(CityActivity cityActivity, int type) {
        this.type = type;
        this.activity = cityActivity;
    }

    /**
     * Builds one Forecast per item and appends it to experienceItems only when the item has a cat3
     * key; nothing here clears the list first, so entries from earlier responses stay.
     */
    private final void parseExperienceItems(JSONObject response) {
        CityActivity cityActivity = this.activity;
        // Default for absent string fields, so a missing key becomes an empty string rather than
        // null.
        String str = "";
        try {
            cityActivity.searchResultJson = response.getJSONObject("response");
            cityActivity.areaListJson = cityActivity.searchResultJson.getJSONObject("body");
            cityActivity.detailJson = cityActivity.areaListJson.getJSONObject("items");
            // The items object holds an array when there are several results, a single object otherwise
            char charAt = cityActivity.detailJson.toString().charAt(8);
            // Worked example: items serialized as {"item":[{...}]} has '[' at index 8, right after
            // {"item":, so the array branch runs; {"item":{...}} has '{' there, and the else
            // branch reads one object.
            if (charAt == '[') {
                cityActivity.areaJsonArray = cityActivity.detailJson.getJSONArray("item");
                // detailIndex keeps the array length after the loop; with an empty array the body
                // never runs and nothing is added.
                cityActivity.detailIndex = cityActivity.areaJsonArray.length();
                for (int i = 0; i < cityActivity.detailIndex; i++) {
                    cityActivity.festivalJson = cityActivity.areaJsonArray.getJSONObject(i);
                    // contentid and contenttypeid are required: if either is missing, getInt
                    // throws JSONException, the loop stops there, and items added from earlier
                    // elements stay in the list.
                    int contentId = cityActivity.festivalJson.getInt("contentid");
                    int contentTypeId = cityActivity.festivalJson.getInt("contenttypeid");
                    // Each optional field falls back to 0, 0.0 or the empty string when its key is
                    // absent; a key that is present but not numeric still makes getInt or
                    // getDouble throw.
                    int areaCode = cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0;
                    int sigunguCode = cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0;
                    int dist = cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0;
                    int readCount = cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0;
                    double mapY = cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0;
                    double mapX = cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0;
                    String cat2 = cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : str;
                    String cat3 = cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : str;
                    String title = cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : str;
                    String addr1 = cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : str;
                    String modifiedTime = cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : str;
                    String tel = cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : str;
                    String firstImage = cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : str;
                    String firstImage2 = cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : str;
                    cityActivity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                    // The test is on the presence of the raw JSON key, not its value, so an item
                    // whose cat3 is an empty string is still added, while one without the key is
                    // built and then dropped.
                    if (cityActivity.festivalJson.has("cat3")) {
                        cityActivity.experienceItems.add(cityActivity.selectedTour);
                    }
                }
            } else {
                // Single-result case: the same field mapping as one pass of the loop above,
                // leaving areaJsonArray and detailIndex untouched.
                cityActivity.festivalJson = cityActivity.detailJson.getJSONObject("item");
                int contentId = cityActivity.festivalJson.getInt("contentid");
                int contentTypeId = cityActivity.festivalJson.getInt("contenttypeid");
                int areaCode = cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0;
                int sigunguCode = cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0;
                int dist = cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0;
                int readCount = cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0;
                double mapY = cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0;
                double mapX = cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0;
                String cat2 = cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : str;
                String cat3 = cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : str;
                String title = cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : str;
                String addr1 = cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : str;
                String modifiedTime = cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : str;
                String tel = cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : str;
                String firstImage = cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : str;
                String firstImage2 = cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : str;
                cityActivity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                if (cityActivity.festivalJson.has("cat3")) {
                    cityActivity.experienceItems.add(cityActivity.selectedTour);
                }
            }
        } catch (JSONException e) {
            // A JSON parse failure, or any other exception such as the charAt index error, shows
            // the tour-items error toast and sets mapLoaded.
            e.printStackTrace();
            // 0 is Toast.LENGTH_SHORT; the toast and mapLoaded are set only on failure, so a
            // successful parse leaves mapLoaded as it was.
            Toast.makeText(cityActivity, cityActivity.getString(R.string.error_tour_items), 0).show();
            cityActivity.mapLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(cityActivity, cityActivity.getString(R.string.error_tour_items), 0).show();
            cityActivity.mapLoaded = true;
        } finally {
            // Runs on success and on failure alike, so loading is cleared and the tab content
            // refreshed with whatever items were added before any error.
            cityActivity.setLoading(false);
            cityActivity.isLoading = false;
            CityActivity.refreshTabContent(cityActivity);
        }
    }

    /**
     * Same walk and field mapping as parseExperienceItems, but fills sightseeingItems and also
     * skips any item whose built Forecast has a province equal to the fixed code tested below.
     */
    private final void parseSightseeingItems(JSONObject response) {
        CityActivity cityActivity = this.activity;
        String str = "";
        try {
            cityActivity.searchResultJson = response.getJSONObject("response");
            cityActivity.areaListJson = cityActivity.searchResultJson.getJSONObject("body");
            cityActivity.detailJson = cityActivity.areaListJson.getJSONObject("items");
            // The items object holds an array when there are several results, a single object otherwise
            char charAt = cityActivity.detailJson.toString().charAt(8);
            if (charAt == '[') {
                cityActivity.areaJsonArray = cityActivity.detailJson.getJSONArray("item");
                cityActivity.detailIndex = cityActivity.areaJsonArray.length();
                for (int i = 0; i < cityActivity.detailIndex; i++) {
                    cityActivity.festivalJson = cityActivity.areaJsonArray.getJSONObject(i);
                    int contentId = cityActivity.festivalJson.getInt("contentid");
                    int contentTypeId = cityActivity.festivalJson.getInt("contenttypeid");
                    int areaCode = cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0;
                    int sigunguCode = cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0;
                    int dist = cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0;
                    int readCount = cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0;
                    double mapY = cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0;
                    double mapX = cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0;
                    String cat2 = cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : str;
                    String cat3 = cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : str;
                    String title = cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : str;
                    String addr1 = cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : str;
                    String modifiedTime = cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : str;
                    String tel = cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : str;
                    String firstImage = cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : str;
                    String firstImage2 = cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : str;
                    cityActivity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                    // Both conditions must hold; with cat3 absent, && short-circuits and the
                    // province comparison is not evaluated.
                    if (cityActivity.festivalJson.has("cat3") && !cityActivity.selectedTour.province.equals("A03021700")) {
                        cityActivity.sightseeingItems.add(cityActivity.selectedTour);
                    }
                }
            } else {
                cityActivity.festivalJson = cityActivity.detailJson.getJSONObject("item");
                int contentId = cityActivity.festivalJson.getInt("contentid");
                int contentTypeId = cityActivity.festivalJson.getInt("contenttypeid");
                int areaCode = cityActivity.festivalJson.has("areacode") ? cityActivity.festivalJson.getInt("areacode") : 0;
                int sigunguCode = cityActivity.festivalJson.has("sigungucode") ? cityActivity.festivalJson.getInt("sigungucode") : 0;
                int dist = cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0;
                int readCount = cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0;
                double mapY = cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0.0;
                double mapX = cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0.0;
                String cat2 = cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : str;
                String cat3 = cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : str;
                String title = cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : str;
                String addr1 = cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : str;
                String modifiedTime = cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : str;
                String tel = cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : str;
                String firstImage = cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : str;
                String firstImage2 = cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : str;
                cityActivity.selectedTour = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                // Same filter as in the array branch, applied to the single item.
                if (cityActivity.festivalJson.has("cat3") && !cityActivity.selectedTour.province.equals("A03021700")) {
                    cityActivity.sightseeingItems.add(cityActivity.selectedTour);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(cityActivity, cityActivity.getString(R.string.error_tour_items), 0).show();
            cityActivity.mapLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(cityActivity, cityActivity.getString(R.string.error_tour_items), 0).show();
            cityActivity.mapLoaded = true;
        } finally {
            // Here isLoading is cleared before setLoading(false), the reverse of
            // parseExperienceItems; in both, the two run before refreshTabContent.
            cityActivity.isLoading = false;
            cityActivity.setLoading(false);
            CityActivity.refreshTabContent(cityActivity);
        }
    }

    @Override
    public final void onError(errors.ErrorInfo error) {
        CityActivity cityActivity = this.activity;
        switch (this.type) {
            case 0:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                CityActivity.loadExperienceItems(cityActivity);
                return;
            case 1:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat03Items(cityActivity);
                return;
            default:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                cityActivity.loadAreaCodes();
                return;
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        int type = this.type;
        CityActivity cityActivity = this.activity;
        switch (type) {
            case 0:
                parseExperienceItems(response);
                return;
            case 1:
                parseSightseeingItems(response);
                return;
            default:
                try {
                    cityActivity.searchResultJson = response.getJSONObject("response");
                    cityActivity.areaListJson = cityActivity.searchResultJson.getJSONObject("body");
                    cityActivity.detailJson = cityActivity.areaListJson.getJSONObject("items");
                    // Same array-or-object test as the item parsers: index 8 is '[' only when item
                    // serializes as an array.
                    if (cityActivity.detailJson.toString().charAt(8) == '[') {
                        cityActivity.areaJsonArray = cityActivity.detailJson.getJSONArray("item");
                        cityActivity.detailIndex = cityActivity.areaJsonArray.length();
                        for (int i = 0; i < cityActivity.detailIndex; i++) {
                            cityActivity.festivalJson = cityActivity.areaJsonArray.getJSONObject(i);
                            // The display name goes to regionCodes and the numeric code to
                            // subRegionCodes, appended in step so the two lists share one order.
                            cityActivity.regionCodes.add(cityActivity.festivalJson.getString("name"));
                            cityActivity.subRegionCodes.add(Integer.valueOf(cityActivity.festivalJson.getInt("code")));
                        }
                    } else {
                        cityActivity.festivalJson = cityActivity.detailJson.getJSONObject("item");
                        cityActivity.regionCodes.add(cityActivity.festivalJson.getString("name"));
                        cityActivity.subRegionCodes.add(Integer.valueOf(cityActivity.festivalJson.getInt("code")));
                    }
                    // The all-areas entry goes only into regionCodes, at index 0, so if both lists
                    // started empty, spinner position p > 0 matches subRegionCodes index p - 1;
                    // for example, names A and B with codes 1 and 2 give regionCodes [all, A, B]
                    // and subRegionCodes [1, 2].
                    cityActivity.regionCodes.add(0, cityActivity.getString(R.string.area_all));
                    cityActivity.spinnerAdapter = new ArrayAdapter<>(cityActivity.getApplicationContext(), R.layout.register_spinner_adapter, cityActivity.regionCodes);
                    cityActivity.spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    cityActivity.subRegionSpinner.setAdapter(cityActivity.spinnerAdapter);
                    // The activity itself receives sub-region selection events.
                    cityActivity.subRegionSpinner.setOnItemSelectedListener(cityActivity);
                    cityActivity.regionSpinner.setEnabled(true);
                    cityActivity.subRegionSpinner.setEnabled(true);
                    if (!cityActivity.subRegionSpinner.isShown()) {
                        // 0 is View.VISIBLE.
                        cityActivity.subRegionSpinner.setVisibility(0);
                    }
                    // The selected tab and the three category positions are reset before any of
                    // the four loads below is started.
                    cityActivity.selectedTabId = R.id.cat0101;
                    cityActivity.subCategoryPosition = 0;
                    cityActivity.courseCategoryIndex = 0;
                    cityActivity.reviewCategoryIndex = 0;
                    cityActivity.loadTourItems();
                    CityActivity.loadFestivals(cityActivity);
                    CityActivity.loadReviews(cityActivity);
                    CityCourseListener.load(cityActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
