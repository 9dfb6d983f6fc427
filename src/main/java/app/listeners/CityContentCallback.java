/*
 * Turns the JSON answer to one network request into Forecast objects and stores them in lists on a
 * CityActivity; the mode chooses which list is filled and which follow-up runs. Mode 0 fills
 * cat0101Items through parseTourResponse, mode 1 fills festivalItems through parseTabTwoResponse,
 * and any other mode fills lodgingItems inline in onResponse. Each parse walks response, body,
 * items and then item, which may hold an array or a single object. It writes every level into
 * activity fields or setters, so the activity keeps the last parsed state afterwards. Each parse
 * path ends in a finally block that does its mode's loading cleanup and calls refreshTabContent,
 * while onError skips parsing and hands control to a mode-specific activity method.
 */
package app.listeners;

import android.widget.Toast;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;

import org.json.JSONException;
import org.json.JSONObject;

import errors.ErrorInfo;
import network.ResponseListener;
import app.timeago.Forecast;
import app.util.AppUtils;

/**
 * Both callbacks branch on the same mode value, so a listener built with a given mode sends its
 * success and its failure to the matching pair of activity methods.
 */
public final class CityContentCallback implements ResponseListener {
    /**
     * 0 selects the tour parse and 1 the second-tab parse. Any other value, negatives included,
     * takes the lodging branch in onResponse and the loadCat0401Items branch in onError.
     */
    public final int mode;
    /**
     * Receives every parsed value and list entry, and also serves as the Context for the error
     * toasts.
     */
    public final CityActivity activity;

    public CityContentCallback(CityActivity activityRef, int tabMode) {
        this.mode = tabMode;
        this.activity = activityRef;
    }

    /** Parses the response and keeps only items whose cat2 code is in the accepted list. */
    private final void parseTourResponse(JSONObject jsonObject) {
        // Every read and write below goes through the activity's static accessors, so the parsed
        // JSON levels and the last Forecast stay visible on the activity after the method returns.
        CityActivity activityRef = this.activity;
        try {
            // Each getJSONObject throws JSONException when its key is missing or is not an object.
            // A response without response, body or items therefore goes straight to the catch
            // block and adds nothing.
            CityActivity.setTourResponseJson(activityRef, jsonObject.getJSONObject("response"));
            CityActivity.setTourBodyJson(activityRef, CityActivity.getTourResponseJson(activityRef).getJSONObject("body"));
            CityActivity.setTourItemsJson(activityRef, CityActivity.getTourBodyJson(activityRef).getJSONObject("items"));
            // "item" is either an array or a single object
            if (CityActivity.getTourItemsJson(activityRef).toString().charAt(8) == '[') {
                // The array path depends on the test above; if the item value is not an array,
                // getJSONArray throws JSONException and the catch path runs.
                CityActivity.setTourItemArray(activityRef, CityActivity.getTourItemsJson(activityRef).getJSONArray("item"));
                // The count is stored on the activity and reread as the loop bound on each pass.
                // An empty array gives 0, so the loop adds nothing and the finally block still
                // refreshes the views.
                CityActivity.setTourItemCount(activityRef, CityActivity.getTourItemArray(activityRef).length());
                for (int i = 0; i < CityActivity.getTourItemCount(activityRef); i++) {
                    // The current item and the Forecast built from it are overwritten in activity
                    // state on every pass, so after the loop both refer to the last array element.
                    CityActivity.setTourItemJson(activityRef, CityActivity.getTourItemArray(activityRef).getJSONObject(i));
                    // contentid and contenttypeid are read without a has check, so an item missing
                    // either one throws and ends the whole parse, while every other field falls
                    // back to 0 or an empty string. Entries added before the failing item stay in
                    // the list.
                    CityActivity.setCurrentTour(activityRef, new Forecast(
                            CityActivity.getTourItemJson(activityRef).getInt("contentid"),
                            CityActivity.getTourItemJson(activityRef).getInt("contenttypeid"),
                            CityActivity.getTourItemJson(activityRef).has("areacode") ? CityActivity.getTourItemJson(activityRef).getInt("areacode") : 0,
                            CityActivity.getTourItemJson(activityRef).has("sigungucode") ? CityActivity.getTourItemJson(activityRef).getInt("sigungucode") : 0,
                            CityActivity.getTourItemJson(activityRef).has("dist") ? CityActivity.getTourItemJson(activityRef).getInt("dist") : 0,
                            CityActivity.getTourItemJson(activityRef).has("readcount") ? CityActivity.getTourItemJson(activityRef).getInt("readcount") : 0,
                            CityActivity.getTourItemJson(activityRef).has("mapy") ? CityActivity.getTourItemJson(activityRef).getDouble("mapy") : 0,
                            CityActivity.getTourItemJson(activityRef).has("mapx") ? CityActivity.getTourItemJson(activityRef).getDouble("mapx") : 0,
                            CityActivity.getTourItemJson(activityRef).has("cat2") ? CityActivity.getTourItemJson(activityRef).getString("cat2") : "",
                            CityActivity.getTourItemJson(activityRef).has("cat3") ? CityActivity.getTourItemJson(activityRef).getString("cat3") : "",
                            CityActivity.getTourItemJson(activityRef).has("title") ? CityActivity.getTourItemJson(activityRef).getString("title") : "",
                            CityActivity.getTourItemJson(activityRef).has("addr1") ? CityActivity.getTourItemJson(activityRef).getString("addr1") : "",
                            CityActivity.getTourItemJson(activityRef).has("modifiedtime") ? CityActivity.getTourItemJson(activityRef).getString("modifiedtime") : "",
                            CityActivity.getTourItemJson(activityRef).has("tel") ? CityActivity.getTourItemJson(activityRef).getString("tel") : "",
                            CityActivity.getTourItemJson(activityRef).has("firstimage") ? CityActivity.getTourItemJson(activityRef).getString("firstimage") : "",
                            CityActivity.getTourItemJson(activityRef).has("firstimage2") ? CityActivity.getTourItemJson(activityRef).getString("firstimage2") : ""));
                    // An item is kept only if it has a cat3 key and its cat2 is in the case list.
                    // For example, cat2 A0203 with cat3 present is added, A0203 without cat3 is
                    // skipped, and a missing cat2 becomes an empty string that falls to default.
                    if (CityActivity.getTourItemJson(activityRef).has("cat3")) {
                        // The String switch matches exactly and is case-sensitive. The fifteen
                        // listed codes share one add, and every other value, including the empty
                        // default, does nothing.
                        switch (CityActivity.getCurrentTour(activityRef).getCat2()) {
                            case "A0101":
                            case "A0102":
                            case "A0201":
                            case "A0202":
                            case "A0203":
                            case "A0205":
                            case "A0206":
                            case "A0301":
                            case "A0302":
                            case "A0303":
                            case "A0304":
                            case "A0305":
                            case "A0401":
                            case "A0502":
                            case "B0201":
                                // Entries are appended without any duplicate check and without
                                // clearing the list first. The same content appearing twice in a
                                // response is added twice, on top of whatever the list already
                                // held.
                                activityRef.cat0101Items.add(CityActivity.getCurrentTour(activityRef));
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                // The single-object branch applies the same construction and filter as one loop
                // pass, so at most one entry is added.
                CityActivity.setTourItemJson(activityRef, CityActivity.getTourItemsJson(activityRef).getJSONObject("item"));
                CityActivity.setCurrentTour(activityRef, new Forecast(
                        CityActivity.getTourItemJson(activityRef).getInt("contentid"),
                        CityActivity.getTourItemJson(activityRef).getInt("contenttypeid"),
                        CityActivity.getTourItemJson(activityRef).has("areacode") ? CityActivity.getTourItemJson(activityRef).getInt("areacode") : 0,
                        CityActivity.getTourItemJson(activityRef).has("sigungucode") ? CityActivity.getTourItemJson(activityRef).getInt("sigungucode") : 0,
                        CityActivity.getTourItemJson(activityRef).has("dist") ? CityActivity.getTourItemJson(activityRef).getInt("dist") : 0,
                        CityActivity.getTourItemJson(activityRef).has("readcount") ? CityActivity.getTourItemJson(activityRef).getInt("readcount") : 0,
                        CityActivity.getTourItemJson(activityRef).has("mapy") ? CityActivity.getTourItemJson(activityRef).getDouble("mapy") : 0,
                        CityActivity.getTourItemJson(activityRef).has("mapx") ? CityActivity.getTourItemJson(activityRef).getDouble("mapx") : 0,
                        CityActivity.getTourItemJson(activityRef).has("cat2") ? CityActivity.getTourItemJson(activityRef).getString("cat2") : "",
                        CityActivity.getTourItemJson(activityRef).has("cat3") ? CityActivity.getTourItemJson(activityRef).getString("cat3") : "",
                        CityActivity.getTourItemJson(activityRef).has("title") ? CityActivity.getTourItemJson(activityRef).getString("title") : "",
                        CityActivity.getTourItemJson(activityRef).has("addr1") ? CityActivity.getTourItemJson(activityRef).getString("addr1") : "",
                        CityActivity.getTourItemJson(activityRef).has("modifiedtime") ? CityActivity.getTourItemJson(activityRef).getString("modifiedtime") : "",
                        CityActivity.getTourItemJson(activityRef).has("tel") ? CityActivity.getTourItemJson(activityRef).getString("tel") : "",
                        CityActivity.getTourItemJson(activityRef).has("firstimage") ? CityActivity.getTourItemJson(activityRef).getString("firstimage") : "",
                        CityActivity.getTourItemJson(activityRef).has("firstimage2") ? CityActivity.getTourItemJson(activityRef).getString("firstimage2") : ""));
                // This is a separate copy of the loop's cat3 and cat2 test, so its case list has
                // to be kept in step with the array branch.
                if (CityActivity.getTourItemJson(activityRef).has("cat3")) {
                    switch (CityActivity.getCurrentTour(activityRef).getCat2()) {
                        case "A0101":
                        case "A0102":
                        case "A0201":
                        case "A0202":
                        case "A0203":
                        case "A0205":
                        case "A0206":
                        case "A0301":
                        case "A0302":
                        case "A0303":
                        case "A0304":
                        case "A0305":
                        case "A0401":
                        case "A0502":
                        case "B0201":
                            activityRef.cat0101Items.add(CityActivity.getCurrentTour(activityRef));
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException ex) {
            // The tour mode reports failure through markTourLoadError, whereas the other two modes
            // set mapLoaded instead.
            ex.printStackTrace();
            Toast.makeText(activityRef, activityRef.getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
            CityActivity.markTourLoadError(activityRef);
        } catch (Exception ex) {
            // Any other exception is handled the same way.
            ex.printStackTrace();
            Toast.makeText(activityRef, activityRef.getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
            CityActivity.markTourLoadError(activityRef);
        } finally {
            // The finally block runs after success and after either catch, so the loading cleanup
            // and both refreshes happen even when parsing stopped partway. Only this mode calls
            // refreshCategoryViews.
            CityActivity.finishTourLoading(activityRef);
            CityActivity.refreshCategoryViews(activityRef);
            CityActivity.refreshTabContent(activityRef);
        }
    }

    /**
     * Fills festivalItems from a mode 1 response. Unlike the tour parse, it writes public activity
     * fields directly and keeps every item that has a cat3 key, whatever its cat2.
     */
    private final void parseTabTwoResponse(JSONObject jsonObject) {
        CityActivity activityRef = this.activity;
        try {
            // The default branch of onResponse writes these same fields, so whichever of the two
            // parses ran last decides their contents.
            activityRef.searchResultJson = jsonObject.getJSONObject("response");
            activityRef.areaListJson = activityRef.searchResultJson.getJSONObject("body");
            activityRef.detailJson = activityRef.areaListJson.getJSONObject("items");
            // "item" is either an array or a single object
            if (activityRef.detailJson.toString().charAt(8) == '[') {
                activityRef.areaJsonArray = activityRef.detailJson.getJSONArray("item");
                // detailIndex holds the item count and is the loop bound; an array with zero items
                // leaves festivalItems unchanged.
                activityRef.detailIndex = activityRef.areaJsonArray.length();
                for (int i = 0; i < activityRef.detailIndex; i++) {
                    activityRef.festivalJson = activityRef.areaJsonArray.getJSONObject(i);
                    // A missing contentid or contenttypeid throws here and jumps to the catch,
                    // leaving festivalItems with the entries added before that item.
                    activityRef.selectedTour = new Forecast(
                            activityRef.festivalJson.getInt("contentid"),
                            activityRef.festivalJson.getInt("contenttypeid"),
                            activityRef.festivalJson.has("areacode") ? activityRef.festivalJson.getInt("areacode") : 0,
                            activityRef.festivalJson.has("sigungucode") ? activityRef.festivalJson.getInt("sigungucode") : 0,
                            activityRef.festivalJson.has("dist") ? activityRef.festivalJson.getInt("dist") : 0,
                            activityRef.festivalJson.has("readcount") ? activityRef.festivalJson.getInt("readcount") : 0,
                            activityRef.festivalJson.has("mapy") ? activityRef.festivalJson.getDouble("mapy") : 0,
                            activityRef.festivalJson.has("mapx") ? activityRef.festivalJson.getDouble("mapx") : 0,
                            activityRef.festivalJson.has("cat2") ? activityRef.festivalJson.getString("cat2") : "",
                            activityRef.festivalJson.has("cat3") ? activityRef.festivalJson.getString("cat3") : "",
                            activityRef.festivalJson.has("title") ? activityRef.festivalJson.getString("title") : "",
                            activityRef.festivalJson.has("addr1") ? activityRef.festivalJson.getString("addr1") : "",
                            activityRef.festivalJson.has("modifiedtime") ? activityRef.festivalJson.getString("modifiedtime") : "",
                            activityRef.festivalJson.has("tel") ? activityRef.festivalJson.getString("tel") : "",
                            activityRef.festivalJson.has("firstimage") ? activityRef.festivalJson.getString("firstimage") : "",
                            activityRef.festivalJson.has("firstimage2") ? activityRef.festivalJson.getString("firstimage2") : "");
                    // Presence of cat3 is the only filter in this mode. An item with cat3 but an
                    // unlisted or empty cat2 is still added, and duplicates are appended as they
                    // come.
                    if (activityRef.festivalJson.has("cat3")) {
                        activityRef.festivalItems.add(activityRef.selectedTour);
                    }
                }
            } else {
                // Single item: it is built and filtered exactly like one loop pass, adding at most
                // one entry.
                activityRef.festivalJson = activityRef.detailJson.getJSONObject("item");
                activityRef.selectedTour = new Forecast(
                        activityRef.festivalJson.getInt("contentid"),
                        activityRef.festivalJson.getInt("contenttypeid"),
                        activityRef.festivalJson.has("areacode") ? activityRef.festivalJson.getInt("areacode") : 0,
                        activityRef.festivalJson.has("sigungucode") ? activityRef.festivalJson.getInt("sigungucode") : 0,
                        activityRef.festivalJson.has("dist") ? activityRef.festivalJson.getInt("dist") : 0,
                        activityRef.festivalJson.has("readcount") ? activityRef.festivalJson.getInt("readcount") : 0,
                        activityRef.festivalJson.has("mapy") ? activityRef.festivalJson.getDouble("mapy") : 0,
                        activityRef.festivalJson.has("mapx") ? activityRef.festivalJson.getDouble("mapx") : 0,
                        activityRef.festivalJson.has("cat2") ? activityRef.festivalJson.getString("cat2") : "",
                        activityRef.festivalJson.has("cat3") ? activityRef.festivalJson.getString("cat3") : "",
                        activityRef.festivalJson.has("title") ? activityRef.festivalJson.getString("title") : "",
                        activityRef.festivalJson.has("addr1") ? activityRef.festivalJson.getString("addr1") : "",
                        activityRef.festivalJson.has("modifiedtime") ? activityRef.festivalJson.getString("modifiedtime") : "",
                        activityRef.festivalJson.has("tel") ? activityRef.festivalJson.getString("tel") : "",
                        activityRef.festivalJson.has("firstimage") ? activityRef.festivalJson.getString("firstimage") : "",
                        activityRef.festivalJson.has("firstimage2") ? activityRef.festivalJson.getString("firstimage2") : "");
                if (activityRef.festivalJson.has("cat3")) {
                    activityRef.festivalItems.add(activityRef.selectedTour);
                }
            }
        } catch (JSONException ex) {
            // The toast uses the activity as its Context and the msg_data_error string. It appears
            // once per failed parse rather than once per bad item, because the first exception
            // ends the loop.
            ex.printStackTrace();
            Toast.makeText(activityRef, activityRef.getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
            // On malformed data mapLoaded is set to true after the toast, as for other exceptions.
            activityRef.mapLoaded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(activityRef, activityRef.getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
            activityRef.mapLoaded = true;
        } finally {
            // Because this runs in finally, success and both failure paths all leave isLoading
            // false and call setLoading(false) before the tab content is refreshed.
            activityRef.isLoading = false;
            activityRef.setLoading(false);
            CityActivity.refreshTabContent(activityRef);
        }
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        // Dispatch follows the constructor's mode, and each branch returns right after its work,
        // so exactly one parse runs per response.
        switch (this.mode) {
            case 0:
                parseTourResponse(jsonObject);
                return;
            case 1:
                parseTabTwoResponse(jsonObject);
                return;
            // Any mode other than 0 or 1 lands here and parses inline with the same steps as
            // parseTabTwoResponse, except that results go to lodgingItems.
            default:
                CityActivity activityRef = this.activity;
                try {
                    // Each getJSONObject in this chain throws when its key is missing, which skips
                    // the items entirely and goes to the catch.
                    activityRef.searchResultJson = jsonObject.getJSONObject("response");
                    activityRef.areaListJson = activityRef.searchResultJson.getJSONObject("body");
                    activityRef.detailJson = activityRef.areaListJson.getJSONObject("items");
                    // "item" is either an array or a single object
                    if (activityRef.detailJson.toString().charAt(8) == '[') {
                        activityRef.areaJsonArray = activityRef.detailJson.getJSONArray("item");
                        // An empty item array gives a bound of 0 and adds nothing to lodgingItems.
                        activityRef.detailIndex = activityRef.areaJsonArray.length();
                        for (int i = 0; i < activityRef.detailIndex; i++) {
                            activityRef.festivalJson = activityRef.areaJsonArray.getJSONObject(i);
                            activityRef.selectedTour = new Forecast(
                                    activityRef.festivalJson.getInt("contentid"),
                                    activityRef.festivalJson.getInt("contenttypeid"),
                                    activityRef.festivalJson.has("areacode") ? activityRef.festivalJson.getInt("areacode") : 0,
                                    activityRef.festivalJson.has("sigungucode") ? activityRef.festivalJson.getInt("sigungucode") : 0,
                                    activityRef.festivalJson.has("dist") ? activityRef.festivalJson.getInt("dist") : 0,
                                    activityRef.festivalJson.has("readcount") ? activityRef.festivalJson.getInt("readcount") : 0,
                                    activityRef.festivalJson.has("mapy") ? activityRef.festivalJson.getDouble("mapy") : 0,
                                    activityRef.festivalJson.has("mapx") ? activityRef.festivalJson.getDouble("mapx") : 0,
                                    activityRef.festivalJson.has("cat2") ? activityRef.festivalJson.getString("cat2") : "",
                                    activityRef.festivalJson.has("cat3") ? activityRef.festivalJson.getString("cat3") : "",
                                    activityRef.festivalJson.has("title") ? activityRef.festivalJson.getString("title") : "",
                                    activityRef.festivalJson.has("addr1") ? activityRef.festivalJson.getString("addr1") : "",
                                    activityRef.festivalJson.has("modifiedtime") ? activityRef.festivalJson.getString("modifiedtime") : "",
                                    activityRef.festivalJson.has("tel") ? activityRef.festivalJson.getString("tel") : "",
                                    activityRef.festivalJson.has("firstimage") ? activityRef.festivalJson.getString("firstimage") : "",
                                    activityRef.festivalJson.has("firstimage2") ? activityRef.festivalJson.getString("firstimage2") : "");
                            // As in mode 1, only the presence of cat3 decides whether an item is
                            // kept; cat2 is not checked.
                            if (activityRef.festivalJson.has("cat3")) {
                                activityRef.lodgingItems.add(activityRef.selectedTour);
                            }
                        }
                    } else {
                        // Single-object case: the same construction and cat3 test as one loop
                        // pass, so at most one lodging entry is added.
                        activityRef.festivalJson = activityRef.detailJson.getJSONObject("item");
                        activityRef.selectedTour = new Forecast(
                                activityRef.festivalJson.getInt("contentid"),
                                activityRef.festivalJson.getInt("contenttypeid"),
                                activityRef.festivalJson.has("areacode") ? activityRef.festivalJson.getInt("areacode") : 0,
                                activityRef.festivalJson.has("sigungucode") ? activityRef.festivalJson.getInt("sigungucode") : 0,
                                activityRef.festivalJson.has("dist") ? activityRef.festivalJson.getInt("dist") : 0,
                                activityRef.festivalJson.has("readcount") ? activityRef.festivalJson.getInt("readcount") : 0,
                                activityRef.festivalJson.has("mapy") ? activityRef.festivalJson.getDouble("mapy") : 0,
                                activityRef.festivalJson.has("mapx") ? activityRef.festivalJson.getDouble("mapx") : 0,
                                activityRef.festivalJson.has("cat2") ? activityRef.festivalJson.getString("cat2") : "",
                                activityRef.festivalJson.has("cat3") ? activityRef.festivalJson.getString("cat3") : "",
                                activityRef.festivalJson.has("title") ? activityRef.festivalJson.getString("title") : "",
                                activityRef.festivalJson.has("addr1") ? activityRef.festivalJson.getString("addr1") : "",
                                activityRef.festivalJson.has("modifiedtime") ? activityRef.festivalJson.getString("modifiedtime") : "",
                                activityRef.festivalJson.has("tel") ? activityRef.festivalJson.getString("tel") : "",
                                activityRef.festivalJson.has("firstimage") ? activityRef.festivalJson.getString("firstimage") : "",
                                activityRef.festivalJson.has("firstimage2") ? activityRef.festivalJson.getString("firstimage2") : "");
                        if (activityRef.festivalJson.has("cat3")) {
                            activityRef.lodgingItems.add(activityRef.selectedTour);
                        }
                    }
                } catch (JSONException ex) {
                    // Both catches behave alike: print the stack trace, show the data-error toast
                    // once and set mapLoaded, after which finally still clears loading and
                    // refreshes.
                    ex.printStackTrace();
                    Toast.makeText(activityRef, activityRef.getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
                    // mapLoaded is set on any exception, the same as in the second-tab parser.
                    activityRef.mapLoaded = true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(activityRef, activityRef.getString(R.string.msg_data_error), Toast.LENGTH_SHORT).show();
                    activityRef.mapLoaded = true;
                } finally {
                    // This mirrors the mode 1 cleanup, so the loading flags are cleared and the
                    // tab is refreshed whether the parse finished or threw.
                    activityRef.isLoading = false;
                    activityRef.setLoading(false);
                    CityActivity.refreshTabContent(activityRef);
                }
                return;
        }
    }

    /**
     * Every mode logs the failure with the same "Error: " prefix and "Tag" argument, then makes
     * one mode-specific activity call in place of parsing: onTourRequestFailed for 0,
     * loadCat0205Items for 1 and loadCat0401Items otherwise.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) {
        CityActivity activityRef = this.activity;
        switch (this.mode) {
            case 0:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                // No branch of this method clears a loading flag or calls a refresh itself. That
                // differs from onResponse, whose finally blocks always do both.
                activityRef.onTourRequestFailed();
                return;
            case 1:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat0205Items(activityRef);
                return;
            default:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                CityActivity.loadCat0401Items(activityRef);
                return;
        }
    }
}
