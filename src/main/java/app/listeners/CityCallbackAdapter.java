/*
 * Turns a tour-listing JSON response into Forecast entries and appends them to one of two lists on
 * the CityActivity: cultureEventItems when mode is 0, shoppingItems otherwise. Every intermediate
 * JSON object, the loop count and the last built entry are written to public fields of that
 * activity, so each response overwrites what the previous one left there. After success or
 * failure, the loading flags are cleared and the tab content is redrawn. A failed request instead
 * hands off to a further CityActivity loader chosen by the same mode. getInfoContents builds the
 * map info-window view from the activity's navigation position and placeholder image.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.timeago.Forecast;
import app.util.AppUtils;
import errors.ErrorInfo;
import errors.ErrorListener;
import network.ResponseListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the response listener, error listener and K3.b_2 for a CityActivity, and
 * mode decides which list and which fallback loader it uses.
 */
public final class CityCallbackAdapter implements ResponseListener, ErrorListener, K3.b_2 {
    /**
     * Receives every parsed object and list entry; this class keeps no parsing state of its own.
     */
    public final CityActivity activity;
    /**
     * 0 selects cultureEventItems and loadCat0201Items; any other value selects shoppingItems and
     * loadCat0302Items.
     */
    public final int mode;

    /**
     * Handles mode 0 responses; onResponse repeats the same steps for the other modes with
     * shoppingItems as the target.
     */
    private void parseItems(JSONObject response) {
        CityActivity activity = this.activity;
        try {
            try {
                // Walks response, then body, then items; if any level is missing, getJSONObject
                // throws a JSONException and the catch below handles it.
                activity.searchResultJson = response.getJSONObject("response");
                activity.areaListJson = activity.searchResultJson.getJSONObject("body");
                activity.detailJson = activity.areaListJson.getJSONObject("items");
                // {"item":[...]} holds a list, {"item":{...}} a single entry
                char c = activity.detailJson.toString().charAt(8);
                // Positions 0 to 7 of the serialized text hold {"item":, so index 8 is the value's
                // first character; the test depends on item being the first key.
                if (c == '[') {
                    activity.areaJsonArray = activity.detailJson.getJSONArray("item");
                    // The array length is kept in detailIndex and reread as the loop bound; an
                    // empty array adds nothing but still reaches the finally block.
                    activity.detailIndex = activity.areaJsonArray.length();
                    for (int i = 0; i < activity.detailIndex; i++) {
                        activity.festivalJson = activity.areaJsonArray.getJSONObject(i);
                        // contentid and contenttypeid are required, and a missing one throws,
                        // which ends the loop; entries already added stay in the list. Optional
                        // numbers default to 0 and optional strings to "".
                        activity.selectedTour = new Forecast(
                                activity.festivalJson.getInt("contentid"),
                                activity.festivalJson.getInt("contenttypeid"),
                                activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0,
                                activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0,
                                activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0,
                                activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0,
                                activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0,
                                activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0,
                                activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "",
                                activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "",
                                activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "",
                                activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "",
                                activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "",
                                activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "",
                                activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "",
                                activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : ""
                        );
                        // Only entries that carry cat3 are kept; others are built and dropped,
                        // although selectedTour still points at the last one built.
                        if (activity.festivalJson.has("cat3")) {
                            activity.cultureEventItems.add(activity.selectedTour);
                        }
                    }
                } else {
                    // Single-object branch with the same field mapping, so at most one entry is
                    // added per response.
                    activity.festivalJson = activity.detailJson.getJSONObject("item");
                    activity.selectedTour = new Forecast(
                            activity.festivalJson.getInt("contentid"),
                            activity.festivalJson.getInt("contenttypeid"),
                            activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0,
                            activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0,
                            activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0,
                            activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0,
                            activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0,
                            activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0,
                            activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "",
                            activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "",
                            activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "",
                            activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "",
                            activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "",
                            activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "",
                            activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "",
                            activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : ""
                    );
                    if (activity.festivalJson.has("cat3")) {
                        activity.cultureEventItems.add(activity.selectedTour);
                    }
                }
            } catch (JSONException e) {
                // Malformed or incomplete JSON shows the error_loading_tours toast and sets
                // mapLoaded to true.
                e.printStackTrace();
                Toast.makeText(
                        activity,
                        activity.getString(R.string.error_loading_tours),
                        Toast.LENGTH_SHORT
                ).show();
                activity.mapLoaded = true;
            } catch (Exception e) {
                // Any other exception is only printed; no toast is shown and mapLoaded is left
                // unchanged.
                e.printStackTrace();
            }
        } finally {
            // Runs on success and on both failure paths, so the loading indicator is cleared and
            // the tabs are refreshed even when nothing was added.
            activity.setLoading(false);
            activity.isLoading = false;
            CityActivity.refreshTabContent(activity);
        }
    }

    /**
     * Holds the activity and mode unchanged for the listener's whole life.
     */
    public CityCallbackAdapter(CityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (mode) {
            // Mode 0 delegates to parseItems; every other mode runs the inline copy below, which
            // differs only in the target list and the order of the two loading-flag resets.
            case 0 -> parseItems(response);
            default -> {
                CityActivity activity = this.activity;
                try {
                    try {
                        activity.searchResultJson = response.getJSONObject("response");
                        activity.areaListJson = activity.searchResultJson.getJSONObject("body");
                        activity.detailJson = activity.areaListJson.getJSONObject("items");
                        // {"item":[...]} holds a list, {"item":{...}} a single entry
                        char c = activity.detailJson.toString().charAt(8);
                        // Same index-8 test as in parseItems: {"item": fills positions 0 to 7.
                        if (c == '[') {
                            activity.areaJsonArray = activity.detailJson.getJSONArray("item");
                            activity.detailIndex = activity.areaJsonArray.length();
                            for (int i = 0; i < activity.detailIndex; i++) {
                                activity.festivalJson = activity.areaJsonArray.getJSONObject(i);
                                // Same mapping as parseItems: missing contentid or contenttypeid
                                // aborts the rest, and absent optional fields fall back to 0 or
                                // "".
                                activity.selectedTour = new Forecast(
                                        activity.festivalJson.getInt("contentid"),
                                        activity.festivalJson.getInt("contenttypeid"),
                                        activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0,
                                        activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0,
                                        activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0,
                                        activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0,
                                        activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0,
                                        activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0,
                                        activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "",
                                        activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "",
                                        activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "",
                                        activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "",
                                        activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "",
                                        activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "",
                                        activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "",
                                        activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : ""
                                );
                                if (activity.festivalJson.has("cat3")) {
                                    // Entries without cat3 are skipped here too.
                                    activity.shoppingItems.add(activity.selectedTour);
                                }
                            }
                        } else {
                            // A lone object adds at most one entry to shoppingItems.
                            activity.festivalJson = activity.detailJson.getJSONObject("item");
                            activity.selectedTour = new Forecast(
                                    activity.festivalJson.getInt("contentid"),
                                    activity.festivalJson.getInt("contenttypeid"),
                                    activity.festivalJson.has("areacode") ? activity.festivalJson.getInt("areacode") : 0,
                                    activity.festivalJson.has("sigungucode") ? activity.festivalJson.getInt("sigungucode") : 0,
                                    activity.festivalJson.has("dist") ? activity.festivalJson.getInt("dist") : 0,
                                    activity.festivalJson.has("readcount") ? activity.festivalJson.getInt("readcount") : 0,
                                    activity.festivalJson.has("mapy") ? activity.festivalJson.getDouble("mapy") : 0,
                                    activity.festivalJson.has("mapx") ? activity.festivalJson.getDouble("mapx") : 0,
                                    activity.festivalJson.has("cat2") ? activity.festivalJson.getString("cat2") : "",
                                    activity.festivalJson.has("cat3") ? activity.festivalJson.getString("cat3") : "",
                                    activity.festivalJson.has("title") ? activity.festivalJson.getString("title") : "",
                                    activity.festivalJson.has("addr1") ? activity.festivalJson.getString("addr1") : "",
                                    activity.festivalJson.has("modifiedtime") ? activity.festivalJson.getString("modifiedtime") : "",
                                    activity.festivalJson.has("tel") ? activity.festivalJson.getString("tel") : "",
                                    activity.festivalJson.has("firstimage") ? activity.festivalJson.getString("firstimage") : "",
                                    activity.festivalJson.has("firstimage2") ? activity.festivalJson.getString("firstimage2") : ""
                            );
                            if (activity.festivalJson.has("cat3")) {
                                activity.shoppingItems.add(activity.selectedTour);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(
                                activity,
                                activity.getString(R.string.error_loading_tours),
                                Toast.LENGTH_SHORT
                        ).show();
                        // Same JSON failure handling as mode 0: a toast, then mapLoaded set to
                        // true.
                        activity.mapLoaded = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Always runs, so a failed parse still resets both loading flags and redraws
                    // the tabs.
                    activity.isLoading = false;
                    activity.setLoading(false);
                    CityActivity.refreshTabContent(activity);
                }
            }
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // A failed request does not retry itself; it logs the error and calls the follow-up loader
        // for its mode, which is loadCat0201Items for 0 and loadCat0302Items otherwise. Loading
        // flags are not touched here.
        switch (mode) {
            case 0 -> {
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat0201Items(activity);
            }
            default -> {
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat0302Items(activity);
            }
        }
    }

    /**
     * Inflates a new info-window view on every call, using the title and snippet of the given item
     * as its two texts.
     */
    @Override
    public View getInfoContents(M3.c_2 item) {
        CityActivity activity = this.activity;
        View view = activity.getLayoutInflater().inflate(R.layout.map_infowindow, null);
        ImageView image = view.findViewById(R.id.travel_image);
        TextView title = view.findViewById(R.id.title);
        TextView desc = view.findViewById(R.id.address);
        // Navigation position 2 pins the title to exactly two lines and the address to one; other
        // positions keep whatever the layout sets.
        if (activity.navigationPosition == 2) {
            title.setMinLines(2);
            title.setMaxLines(2);
            desc.setMinLines(1);
            desc.setMaxLines(1);
        }

        String txtTitle = item.getTitle();
        String txtDesc = item.getSnippet();

        title.setText(txtTitle);
        desc.setText(txtDesc);
        // The same activity-wide placeholder drawable appears for every item; when it is null, the
        // image view is set to GONE so it takes no space.
        Drawable placeholderImage = activity.placeholderImage;
        if (placeholderImage != null) {
            image.setImageDrawable(placeholderImage);
        } else {
            image.setVisibility(View.GONE);
        }
        return view;
    }
}
