/*
 * Turns a JSON reply of nested response, body and items objects into Forecast records and adds
 * those with a cat3 key to a list on a PlaceListFragment. The constructor's kind picks the list: 0
 * runs parseItems and fills restaurants, and any other value runs the inline branch of onResponse
 * and fills experiencePlaces. Each path writes its parsing steps into the fragment's JSON fields
 * and selectedPlace, sets skipAutoSelect by outcome, and ends with resetLoading then refreshList.
 * onError logs a failed request and calls loadRestaurants or loadExperiencePlaces, chosen by the
 * same kind.
 */
package app.listeners;

import app.timeago.Forecast;
import app.util.AppUtils;
import base.BaseFragment;
import network.ResponseListener;
import errors.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TourItemCallback implements ResponseListener {

    /**
     * This fragment receives every intermediate JSON value, the current record and the target
     * lists, so the callback keeps no parse state of its own.
     */
    public final PlaceListFragment fragment;

    /**
     * Zero selects the restaurants parse and loadRestaurants; any other value selects the
     * experiencePlaces parse and loadExperiencePlaces.
     */
    public final int kind;

    public TourItemCallback(final PlaceListFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Parses a reply for kind 0 and adds each record with a cat3 key to restaurants, with no
     * filter on any code. It detects the array form by asking for the "item" value as an array, so
     * key order and spacing in the items object do not matter.
     */
    private final void parseItems(final JSONObject obj) {
        try {
            // A missing response or body object throws JSONException, which the catch below
            // reports, and nothing is added.
            fragment.primaryJson = obj.getJSONObject("response");
            fragment.secondaryJson = fragment.primaryJson.getJSONObject("body");
            // The array test below checks whether the "item" value of the "items" object is a
            // JSON array. If "items" is not a JSON object, getJSONObject throws JSONException and the
            // message branch runs.
            fragment.tertiaryJson = fragment.secondaryJson.getJSONObject("items");
            // "item" holds an array rather than a single object
            if (fragment.tertiaryJson.optJSONArray("item") != null) {
                // This branch runs only when optJSONArray found a real array under "item". An
                // absent key or a value of any other type returns null and sends control to the
                // single-object branch.
                fragment.jsonItems = fragment.tertiaryJson.getJSONArray("item");
                // pendingIndex holds the element count and bounds the loop. An empty array adds
                // nothing and still counts as success.
                fragment.pendingIndex = fragment.jsonItems.length();
                for (int i = 0; i < fragment.pendingIndex; ++i) {
                    // An element that is not a JSON object throws JSONException and ends the loop;
                    // records already added stay in restaurants.
                    fragment.extraJson = fragment.jsonItems.getJSONObject(i);
                    // contentid and contenttypeid have no default, so a record missing either one
                    // ends the parse with JSONException.
                    final int contentId = fragment.extraJson.getInt("contentid");
                    final int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                    // Worked case: "areacode":"1" gives 1, "" or no key gives 0, and "x1" throws
                    // NumberFormatException, which the generic catch reports. getString also
                    // returns the text of a numeric JSON value, so 1 and "1" both give 1.
                    final int areaCode = fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("") ? Integer.parseInt(fragment.extraJson.getString("areacode")) : 0;
                    final int sigunguCode = fragment.extraJson.has("sigungucode") && !fragment.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(fragment.extraJson.getString("sigungucode")) : 0;
                    // dist and readcount fall back to 0, and mapy and mapx to 0.0, when the key is
                    // absent. A present but non-numeric value throws JSONException instead.
                    final int distance = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                    final int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                    final double mapY = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0;
                    final double mapX = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0;
                    // Each of the eight text fields defaults to the empty string when its key is
                    // absent.
                    final String cat2 = fragment.extraJson.has("cat2") ? fragment.extraJson.getString("cat2") : "";
                    final String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                    final String title = fragment.extraJson.has("title") ? fragment.extraJson.getString("title") : "";
                    final String addr1 = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                    final String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                    final String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                    final String firstImage = fragment.extraJson.has("firstimage") ? fragment.extraJson.getString("firstimage") : "";
                    final String firstImage2 = fragment.extraJson.has("firstimage2") ? fragment.extraJson.getString("firstimage2") : "";
                    // selectedPlace is replaced on every pass and ends holding the last record,
                    // whether or not that record was added.
                    fragment.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, distance, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                    // Membership depends only on the cat3 key being present, so an empty cat3
                    // string still qualifies. Records without the key are built and then
                    // discarded.
                    if (fragment.extraJson.has("cat3")) {
                        fragment.restaurants.add(fragment.selectedPlace);
                    }
                }
            }
            else {
                // In the single-object form the same defaults apply, and a missing or non-object
                // "item" throws JSONException before anything is added.
                fragment.extraJson = fragment.tertiaryJson.getJSONObject("item");
                final int contentId = fragment.extraJson.getInt("contentid");
                final int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                final int areaCode = fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("") ? Integer.parseInt(fragment.extraJson.getString("areacode")) : 0;
                final int sigunguCode = fragment.extraJson.has("sigungucode") && !fragment.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(fragment.extraJson.getString("sigungucode")) : 0;
                final int distance = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                final int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                final double mapY = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0;
                final double mapX = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0;
                final String cat2 = fragment.extraJson.has("cat2") ? fragment.extraJson.getString("cat2") : "";
                final String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                final String title = fragment.extraJson.has("title") ? fragment.extraJson.getString("title") : "";
                final String addr1 = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                final String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                final String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                final String firstImage = PlaceListFragment.getExtraJson(fragment).has("firstimage") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage") : "";
                final String firstImage2 = PlaceListFragment.getExtraJson(fragment).has("firstimage2") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage2") : "";
                PlaceListFragment.setSelectedPlace(fragment, new Forecast(contentId, contentTypeId, areaCode, sigunguCode, distance, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2));
                if (PlaceListFragment.getExtraJson(fragment).has("cat3")) {
                    fragment.restaurants.add(PlaceListFragment.getSelectedPlace(fragment));
                }
            }
            // This line is reached only after every record parsed; both catches set the flag to
            // true instead.
            PlaceListFragment.setSkipAutoSelect(fragment, false);
        }
        catch (JSONException e) {
            e.printStackTrace();
            // Reports through BaseFragment.showMessage with 0 and the same string resource id that
            // the generic catch uses.
            BaseFragment.showMessage(fragment.getContext(), 0, fragment.getString(2131952048));
            PlaceListFragment.setSkipAutoSelect(fragment, true);
        }
        catch (Exception e2) {
            // Other exceptions, such as a non-numeric area code, are handled the same way.
            e2.printStackTrace();
            BaseFragment.showMessage(fragment.getContext(), 0, fragment.getString(2131952048));
            PlaceListFragment.setSkipAutoSelect(fragment, true);
        }
        finally {
            // These calls run after success and failure alike, so the reset and refresh happen in
            // that order. The list is refreshed with whatever was added to restaurants before any
            // exception.
            PlaceListFragment.resetLoading(fragment);
            PlaceListFragment.refreshList(fragment);
        }
    }

    /**
     * Dispatches on kind: 0 goes to parseItems, and any other value goes to the inline parse
     * below. The inline parse repeats the same steps but adds to experiencePlaces.
     */
    @Override
    public final void onResponse(final JSONObject jsonObject) {
        switch (kind) {
            case 0: {
                parseItems(jsonObject);
                break;
            }
            default: {
                final JSONObject response = jsonObject;
                final PlaceListFragment fragment = this.fragment;
                try {
                    // The locals alias the reply and the fragment. Fields are written directly,
                    // with the same nesting and the same JSONException when a level is missing.
                    fragment.primaryJson = response.getJSONObject("response");
                    fragment.secondaryJson = fragment.primaryJson.getJSONObject("body");
                    fragment.tertiaryJson = fragment.secondaryJson.getJSONObject("items");
                    // "item" holds an array rather than a single object
                    if (fragment.tertiaryJson.optJSONArray("item") != null) {
                        // This is the array form, chosen by the same optJSONArray test as in
                        // parseItems. The length goes into pendingIndex and bounds the loop.
                        fragment.jsonItems = fragment.tertiaryJson.getJSONArray("item");
                        fragment.pendingIndex = fragment.jsonItems.length();
                        for (int index = 0; index < fragment.pendingIndex; ++index) {
                            fragment.extraJson = fragment.jsonItems.getJSONObject(index);
                            final int contentId = fragment.extraJson.getInt("contentid");
                            final int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                            int parsedAreaCode;
                            // Area and district codes are parsed from text: absent or empty gives
                            // 0, "12" gives 12, and non-numeric text throws NumberFormatException
                            // into the generic catch.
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
                            // Numeric fields default to 0 or 0.0 only when the key is absent; a
                            // present value that is not a number throws JSONException.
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
                            // selectedPlace is overwritten each pass, so after the loop it holds
                            // the last record.
                            fragment.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, distance, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                            // Every record with a cat3 key is added, even one whose cat3 is empty.
                            // Records without the key are built and then dropped.
                            if (fragment.extraJson.has("cat3")) {
                                fragment.experiencePlaces.add(fragment.selectedPlace);
                            }
                        }
                    }
                    else {
                        // In the single-object form, an absent or non-object "item" throws
                        // JSONException before anything is added.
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
                            fragment.experiencePlaces.add(PlaceListFragment.getSelectedPlace(fragment));
                        }
                    }
                    // The flag is cleared only after full success; both catches set it to true.
                    PlaceListFragment.setSkipAutoSelect(fragment, false);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                    // The report is the same as in parseItems: BaseFragment.showMessage with 0 and
                    // the same string resource id.
                    BaseFragment.showMessage(fragment.getContext(), 0, fragment.getString(2131952048));
                    PlaceListFragment.setSkipAutoSelect(fragment, true);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    BaseFragment.showMessage(fragment.getContext(), 0, fragment.getString(2131952048));
                    PlaceListFragment.setSkipAutoSelect(fragment, true);
                }
                finally {
                    // Reset and refresh run whatever the outcome, so experiencePlaces keeps any
                    // records added before a failure when refreshList runs.
                    PlaceListFragment.resetLoading(fragment);
                    PlaceListFragment.refreshList(fragment);
                }
            }
        }
    }

    /**
     * Logs through AppUtils.logError with an "Error: " prefix builder and a "Tag" tag. Kind 0 then
     * calls loadRestaurants, and any other kind calls loadExperiencePlaces. skipAutoSelect and the
     * loading state are not changed on this path.
     */
    @Override
    public final void onError(final ErrorInfo errorInfo) {
        switch (kind) {
            case 0: {
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                fragment.loadRestaurants();
                break;
            }
            default: {
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                fragment.loadExperiencePlaces();
            }
        }
    }
}
