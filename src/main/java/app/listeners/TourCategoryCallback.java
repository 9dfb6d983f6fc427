/*
 * Turns a JSON reply of nested response, body and items objects into Forecast records and adds
 * some of them to lists on a PlaceListFragment. The constructor's kind picks the path: 0 runs
 * parseItems, which fills allItems, and any other value runs the inline branch of onResponse,
 * which fills industrialPlaces. Both paths store each parsing step in the fragment's JSON fields
 * and selectedPlace, set skipAutoSelect by outcome, and finish with resetLoading then refreshList.
 * onError logs a failed request and calls a load method on the fragment, chosen by the same kind.
 */
package app.listeners;

import app.timeago.Forecast;
import app.util.AppUtils;
import base.BaseFragment;
import network.ResponseListener;
import errors.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TourCategoryCallback implements ResponseListener {

    /**
     * This fragment receives every intermediate JSON value, the current record and the target
     * lists, so the callback keeps no parse state of its own.
     */
    public final PlaceListFragment fragment;

    /**
     * Zero selects parseItems and loadAllPlaces; every other value selects the industrialPlaces
     * parse and loadIndustrialPlaces.
     */
    public final int kind;

    public TourCategoryCallback(final PlaceListFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Parses a reply for kind 0 through PlaceListFragment's static setters and getters. A record
     * reaches allItems only when it has a cat3 key and its getCity value is one of the fifteen
     * codes in the switch; every other record is built, left in selectedPlace and dropped. A
     * missing response, body or items object throws JSONException before anything is added.
     */
    private final void parseItems(final JSONObject obj) {
        try {
            PlaceListFragment.setPrimaryJson(fragment, obj.getJSONObject("response"));
            PlaceListFragment.setSecondaryJson(fragment, PlaceListFragment.getPrimaryJson(fragment).getJSONObject("body"));
            // The array test that follows reads the character at index 8 of this object's text. In
            // {"item":[...]} the characters {"item": fill indices 0 to 7, so index 8 is the first
            // character of the value: '[' for an array, '{' for one object. The test holds only
            // when "item" is the first key written and no space follows the colon. A text shorter
            // than nine characters, such as {}, throws StringIndexOutOfBoundsException, which the
            // generic catch handles.
            PlaceListFragment.setTertiaryJson(fragment, PlaceListFragment.getSecondaryJson(fragment).getJSONObject("items"));
            // "item" holds an array rather than a single object
            if (PlaceListFragment.getTertiaryJson(fragment).toString().charAt(8) == '[') {
                PlaceListFragment.setJsonItems(fragment, PlaceListFragment.getTertiaryJson(fragment).getJSONArray("item"));
                // pendingIndex is set to the array length and serves as the loop bound, so an
                // empty array adds nothing and still counts as success.
                PlaceListFragment.setPendingIndex(fragment, PlaceListFragment.getJsonItems(fragment).length());
                for (int i = 0; i < PlaceListFragment.getPendingIndex(fragment); ++i) {
                    // Each element must be a JSON object; an element of another type throws and
                    // ends the loop, and earlier additions stay in allItems.
                    PlaceListFragment.setExtraJson(fragment, PlaceListFragment.getJsonItems(fragment).getJSONObject(i));
                    // contentid and contenttypeid have no default and throw JSONException when
                    // absent. areacode and sigungucode are read as text and parsed: "31" gives 31,
                    // an absent or empty value gives 0, and text such as "3a" throws
                    // NumberFormatException. dist and readcount default to 0, mapy and mapx to
                    // 0.0, and the eight text fields to the empty string.
                    PlaceListFragment.setSelectedPlace(fragment, new Forecast(PlaceListFragment.getExtraJson(fragment).getInt("contentid"), PlaceListFragment.getExtraJson(fragment).getInt("contenttypeid"), PlaceListFragment.getExtraJson(fragment).has("areacode") && !PlaceListFragment.getExtraJson(fragment).getString("areacode").equals("") ? Integer.parseInt(PlaceListFragment.getExtraJson(fragment).getString("areacode")) : 0, PlaceListFragment.getExtraJson(fragment).has("sigungucode") && !PlaceListFragment.getExtraJson(fragment).getString("sigungucode").equals("") ? Integer.parseInt(PlaceListFragment.getExtraJson(fragment).getString("sigungucode")) : 0, PlaceListFragment.getExtraJson(fragment).has("dist") ? PlaceListFragment.getExtraJson(fragment).getInt("dist") : 0, PlaceListFragment.getExtraJson(fragment).has("readcount") ? PlaceListFragment.getExtraJson(fragment).getInt("readcount") : 0, PlaceListFragment.getExtraJson(fragment).has("mapy") ? PlaceListFragment.getExtraJson(fragment).getDouble("mapy") : 0.0, PlaceListFragment.getExtraJson(fragment).has("mapx") ? PlaceListFragment.getExtraJson(fragment).getDouble("mapx") : 0.0, PlaceListFragment.getExtraJson(fragment).has("cat2") ? PlaceListFragment.getExtraJson(fragment).getString("cat2") : "", PlaceListFragment.getExtraJson(fragment).has("cat3") ? PlaceListFragment.getExtraJson(fragment).getString("cat3") : "", PlaceListFragment.getExtraJson(fragment).has("title") ? PlaceListFragment.getExtraJson(fragment).getString("title") : "", PlaceListFragment.getExtraJson(fragment).has("addr1") ? PlaceListFragment.getExtraJson(fragment).getString("addr1") : "", PlaceListFragment.getExtraJson(fragment).has("modifiedtime") ? PlaceListFragment.getExtraJson(fragment).getString("modifiedtime") : "", PlaceListFragment.getExtraJson(fragment).has("tel") ? PlaceListFragment.getExtraJson(fragment).getString("tel") : "", PlaceListFragment.getExtraJson(fragment).has("firstimage") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage") : "", PlaceListFragment.getExtraJson(fragment).has("firstimage2") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage2") : ""));
                    // Only records with a cat3 key are considered. The filter then switches on
                    // getCity of the record just stored, not on the raw cat3 text.
                    if (PlaceListFragment.getExtraJson(fragment).has("cat3")) {
                        switch (PlaceListFragment.getSelectedPlace(fragment).getCity()) {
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
                            case "B0201": {
                                // Codes outside the fifteen listed fall to default, and the record
                                // is not added.
                                fragment.allItems.add(PlaceListFragment.getSelectedPlace(fragment));
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                }
            }
            else {
                // In the single-object form, the same field rules and code filter apply to the one
                // record under "item". If "item" is missing or not an object, getJSONObject throws
                // JSONException.
                PlaceListFragment.setExtraJson(fragment, PlaceListFragment.getTertiaryJson(fragment).getJSONObject("item"));
                PlaceListFragment.setSelectedPlace(fragment, new Forecast(PlaceListFragment.getExtraJson(fragment).getInt("contentid"), PlaceListFragment.getExtraJson(fragment).getInt("contenttypeid"), PlaceListFragment.getExtraJson(fragment).has("areacode") && !PlaceListFragment.getExtraJson(fragment).getString("areacode").equals("") ? Integer.parseInt(PlaceListFragment.getExtraJson(fragment).getString("areacode")) : 0, PlaceListFragment.getExtraJson(fragment).has("sigungucode") && !PlaceListFragment.getExtraJson(fragment).getString("sigungucode").equals("") ? Integer.parseInt(PlaceListFragment.getExtraJson(fragment).getString("sigungucode")) : 0, PlaceListFragment.getExtraJson(fragment).has("dist") ? PlaceListFragment.getExtraJson(fragment).getInt("dist") : 0, PlaceListFragment.getExtraJson(fragment).has("readcount") ? PlaceListFragment.getExtraJson(fragment).getInt("readcount") : 0, PlaceListFragment.getExtraJson(fragment).has("mapy") ? PlaceListFragment.getExtraJson(fragment).getDouble("mapy") : 0.0, PlaceListFragment.getExtraJson(fragment).has("mapx") ? PlaceListFragment.getExtraJson(fragment).getDouble("mapx") : 0.0, PlaceListFragment.getExtraJson(fragment).has("cat2") ? PlaceListFragment.getExtraJson(fragment).getString("cat2") : "", PlaceListFragment.getExtraJson(fragment).has("cat3") ? PlaceListFragment.getExtraJson(fragment).getString("cat3") : "", PlaceListFragment.getExtraJson(fragment).has("title") ? PlaceListFragment.getExtraJson(fragment).getString("title") : "", PlaceListFragment.getExtraJson(fragment).has("addr1") ? PlaceListFragment.getExtraJson(fragment).getString("addr1") : "", PlaceListFragment.getExtraJson(fragment).has("modifiedtime") ? PlaceListFragment.getExtraJson(fragment).getString("modifiedtime") : "", PlaceListFragment.getExtraJson(fragment).has("tel") ? PlaceListFragment.getExtraJson(fragment).getString("tel") : "", PlaceListFragment.getExtraJson(fragment).has("firstimage") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage") : "", PlaceListFragment.getExtraJson(fragment).has("firstimage2") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage2") : ""));
                // This is the same fifteen-code filter as in the array branch, applied to the
                // single record.
                if (PlaceListFragment.getExtraJson(fragment).has("cat3")) {
                    switch (PlaceListFragment.getSelectedPlace(fragment).getCity()) {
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
                        case "B0201": {
                            fragment.allItems.add(PlaceListFragment.getSelectedPlace(fragment));
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
            // This line is reached only when every record parsed. Clearing the flag here and
            // setting it in both catches ties skipAutoSelect to whether the whole reply parsed.
            PlaceListFragment.setSkipAutoSelect(fragment, false);
        }
        catch (JSONException e) {
            // Records added before the failure stay in allItems, and the finally block still
            // refreshes the list with them.
            e.printStackTrace();
            // Passes the string resource with this id to SearchFragment.showToast; the generic
            // catch below uses the same id.
            SearchFragment.showToast(fragment, fragment.getContext(), fragment.getString(2131952048));
            PlaceListFragment.setSkipAutoSelect(fragment, true);
        }
        catch (Exception e2) {
            // Non-JSON failures, including the null switch and bad numeric codes, are handled the
            // same way.
            e2.printStackTrace();
            SearchFragment.showToast(fragment, fragment.getContext(), fragment.getString(2131952048));
            PlaceListFragment.setSkipAutoSelect(fragment, true);
        }
        finally {
            // These calls run after success and after both kinds of failure, so the loading state
            // is reset and then the list is refreshed in that order whatever the outcome.
            PlaceListFragment.resetLoading(fragment);
            PlaceListFragment.refreshList(fragment);
        }
    }

    /**
     * Dispatches on kind: 0 goes to parseItems, and any other value goes to the inline parse
     * below. The inline parse follows the same steps with direct field access but applies no
     * getCity filter.
     */
    @Override
    public final void onResponse(final JSONObject jsonObject) {
        switch (kind) {
            case 0: {
                parseItems(jsonObject);
                break;
            }
            default: {
                // These locals alias the reply and the fragment. From here the fragment's fields
                // are written directly rather than through the static setters.
                final JSONObject response = jsonObject;
                final PlaceListFragment fragment = this.fragment;
                try {
                    // The nesting is the same as in parseItems: a missing response, body or items
                    // object throws JSONException, and nothing is added.
                    fragment.primaryJson = response.getJSONObject("response");
                    fragment.secondaryJson = fragment.primaryJson.getJSONObject("body");
                    fragment.tertiaryJson = fragment.secondaryJson.getJSONObject("items");
                    // "item" holds an array rather than a single object
                    if (fragment.tertiaryJson.toString().charAt(8) == '[') {
                        fragment.jsonItems = fragment.tertiaryJson.getJSONArray("item");
                        // pendingIndex again bounds the loop and is left holding the item count
                        // after parsing.
                        fragment.pendingIndex = fragment.jsonItems.length();
                        for (int index = 0; index < fragment.pendingIndex; ++index) {
                            fragment.extraJson = fragment.jsonItems.getJSONObject(index);
                            final int contentId = fragment.extraJson.getInt("contentid");
                            final int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                            int parsedAreaCode;
                            // getString also returns the text of a numeric JSON value, so both
                            // "31" and 31 parse to 31. Empty or absent gives 0, and non-numeric
                            // text ends in the generic catch.
                            if (fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("")) {
                                parsedAreaCode = Integer.parseInt(fragment.extraJson.getString("areacode"));
                            }
                            else {
                                parsedAreaCode = 0;
                            }
                            final int areaCode = parsedAreaCode;
                            int parsedSigunguCode;
                            if (fragment.extraJson.has("sigungucode") && !fragment.extraJson.getString("sigungucode").equals("")) {
                                parsedSigunguCode = Integer.parseInt(fragment.extraJson.getString("sigungucode"));
                            }
                            else {
                                parsedSigunguCode = 0;
                            }
                            final int sigunguCode = parsedSigunguCode;
                            // dist and readcount use getInt, which throws JSONException on a
                            // present but non-numeric value instead of falling back to 0.
                            final int distance = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                            final int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                            // Coordinates default to 0.0 when absent, so a record with cat3 but no
                            // mapy or mapx still enters the list at 0.0, 0.0.
                            final double mapY = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0;
                            final double mapX = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0;
                            String cat2Value;
                            if (fragment.extraJson.has("cat2")) {
                                cat2Value = fragment.extraJson.getString("cat2");
                            }
                            else {
                                cat2Value = "";
                            }
                            final String cat2 = cat2Value;
                            final String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                            String titleValue;
                            if (fragment.extraJson.has("title")) {
                                titleValue = fragment.extraJson.getString("title");
                            }
                            else {
                                titleValue = "";
                            }
                            final String title = titleValue;
                            final String addr1 = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                            final String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                            final String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                            String firstImageValue;
                            if (fragment.extraJson.has("firstimage")) {
                                firstImageValue = fragment.extraJson.getString("firstimage");
                            }
                            else {
                                firstImageValue = "";
                            }
                            final String firstImage = firstImageValue;
                            String firstImage2;
                            if (fragment.extraJson.has("firstimage2")) {
                                firstImage2 = fragment.extraJson.getString("firstimage2");
                            }
                            else {
                                firstImage2 = "";
                            }
                            // selectedPlace is overwritten on each pass, so after the loop it
                            // holds the last record, whether or not that record was added.
                            fragment.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, distance, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                            // Unlike parseItems, every record with a cat3 key is added to
                            // industrialPlaces, whatever its getCity value. An empty cat3 string
                            // still qualifies, because only the key's presence is checked.
                            if (fragment.extraJson.has("cat3")) {
                                fragment.industrialPlaces.add(fragment.selectedPlace);
                            }
                        }
                    }
                    else {
                        // In the single-object form the same defaults apply, and a missing or
                        // non-object "item" throws JSONException before anything is added.
                        fragment.extraJson = fragment.tertiaryJson.getJSONObject("item");
                        final int contentId = fragment.extraJson.getInt("contentid");
                        final int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                        int parsedAreaCode;
                        if (fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("")) {
                            parsedAreaCode = Integer.parseInt(fragment.extraJson.getString("areacode"));
                        }
                        else {
                            parsedAreaCode = 0;
                        }
                        final int areaCode = parsedAreaCode;
                        int parsedSigunguCode;
                        if (fragment.extraJson.has("sigungucode") && !fragment.extraJson.getString("sigungucode").equals("")) {
                            parsedSigunguCode = Integer.parseInt(fragment.extraJson.getString("sigungucode"));
                        }
                        else {
                            parsedSigunguCode = 0;
                        }
                        final int sigunguCode = parsedSigunguCode;
                        final int distance = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                        final int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                        final double mapY = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0;
                        final double mapX = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0;
                        String cat2Value;
                        if (fragment.extraJson.has("cat2")) {
                            cat2Value = fragment.extraJson.getString("cat2");
                        }
                        else {
                            cat2Value = "";
                        }
                        final String cat2 = cat2Value;
                        final String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                        String titleValue;
                        if (fragment.extraJson.has("title")) {
                            titleValue = fragment.extraJson.getString("title");
                        }
                        else {
                            titleValue = "";
                        }
                        final String title = titleValue;
                        final String addr1 = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                        final String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                        final String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                        String firstImageValue;
                        if (PlaceListFragment.getExtraJson(fragment).has("firstimage")) {
                            firstImageValue = PlaceListFragment.getExtraJson(fragment).getString("firstimage");
                        }
                        else {
                            firstImageValue = "";
                        }
                        final String firstImage = firstImageValue;
                        String firstImage2;
                        if (PlaceListFragment.getExtraJson(fragment).has("firstimage2")) {
                            firstImage2 = PlaceListFragment.getExtraJson(fragment).getString("firstimage2");
                        }
                        else {
                            firstImage2 = "";
                        }
                        PlaceListFragment.setSelectedPlace(fragment, new Forecast(contentId, contentTypeId, areaCode, sigunguCode, distance, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2));
                        if (PlaceListFragment.getExtraJson(fragment).has("cat3")) {
                            fragment.industrialPlaces.add(PlaceListFragment.getSelectedPlace(fragment));
                        }
                    }
                    // The flag is cleared only after a full parse; both catches set it to true
                    // instead.
                    PlaceListFragment.setSkipAutoSelect(fragment, false);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                    // This path reports through BaseFragment.showMessage with 0 as its second
                    // argument, not through the toast used by parseItems. The string resource id
                    // is the same.
                    BaseFragment.showMessage(fragment.getContext(), 0, fragment.getString(2131952048));
                    PlaceListFragment.setSkipAutoSelect(fragment, true);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    BaseFragment.showMessage(fragment.getContext(), 0, fragment.getString(2131952048));
                    PlaceListFragment.setSkipAutoSelect(fragment, true);
                }
                finally {
                    // As in parseItems, reset and refresh run whatever the outcome, so records
                    // added before a failure are still in industrialPlaces when refreshList runs.
                    PlaceListFragment.resetLoading(fragment);
                    PlaceListFragment.refreshList(fragment);
                }
            }
        }
    }

    /**
     * Logs the error through AppUtils.logError with an "Error: " prefix builder and a "Tag" tag.
     * Kind 0 then calls loadAllPlaces, and any other kind calls loadIndustrialPlaces.
     * skipAutoSelect, resetLoading and refreshList are not touched on this path.
     */
    @Override
    public final void onError(final ErrorInfo errorInfo) {
        switch (kind) {
            case 0: {
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                fragment.loadAllPlaces();
                break;
            }
            default: {
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                fragment.loadIndustrialPlaces();
            }
        }
    }
}
