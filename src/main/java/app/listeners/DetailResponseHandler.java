/*
 * Parses the JSON responses for a DetailActivity and writes the results straight into that
 * activity's public fields and lists. The kind given at construction picks the path: 0 sends
 * onResponse to sortListItems, which turns each returned item into a Forecast and files the
 * accepted ones into getToursAroundList plus one per-code list. Any other kind goes to
 * parseDetailInfo, which copies type-specific keys of the first item onto activity.tourInfo. The
 * two paths meet through activity flags: sortListItems sets locationEnabled and checks
 * hasNavigationApp, and parseDetailInfo does the reverse, so showMapAndHideProgress is reached
 * from whichever of them finishes second, when the other checks also hold. onError logs the
 * failure; for a parse error it sets the same flag a success would, and otherwise it calls the
 * activity's load method for that kind.
 */
package app.listeners;

import app.util2.ApiClient;
import errors.ErrorInfo;
import network.ResponseListener;
import app.timeago.Forecast;
import app.util.AppUtils;
import com.cyletia.android.jalmetra.Ui.DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps nothing of its own beyond the two final fields; every parsed value goes into the activity,
 * so the results outlive the handler.
 */
public final class DetailResponseHandler implements ResponseListener {
    /**
     * Read by both onResponse and onError: 0 routes to sortListItems and loadNearbyTours, and
     * every other value routes to parseDetailInfo and loadDetailIntro.
     */
    public final int kind;
    /**
     * When a kind-0 handler and a detail handler are built for one activity, both overwrite the
     * same blogJson, introJson, locationJsonA and locationJsonB fields on it.
     */
    public final DetailActivity activity;

    /**
     * Only stores its arguments; nothing is parsed or requested until onResponse or onError is
     * called.
     */
    public DetailResponseHandler(DetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Builds a Forecast for each item in the response and adds the accepted ones to the activity's
     * lists; the finally block then refreshes the category view and sets the flag that
     * parseDetailInfo checks.
     */
    private final void sortListItems(JSONObject response) {
        DetailActivity detailActivity = activity;
        try {
            // The path response.body.items must exist at every level; a missing level throws
            // JSONException here, so no list is touched and only the finally block runs.
            detailActivity.blogJson = response.getJSONObject("response");
            detailActivity.introJson = detailActivity.blogJson.getJSONObject("body");
            detailActivity.locationJsonA = detailActivity.introJson.getJSONObject("items");

            // "item" is an array when several results were returned, otherwise a single object
            if (detailActivity.locationJsonA.toString().charAt(8) == '[') {
                // The test above reads index 8 of the serialized items object: {"item": fills
                // indices 0 to 7, so when item is the first key, index 8 holds the first character
                // of its value, '[' for an array and '{' for an object.
                detailActivity.jsonArrayResult = detailActivity.locationJsonA.getJSONArray("item");
                // pageIndex doubles as the loop bound; for example, an array of 3 items gives
                // pageIndex 3 and indices 0, 1 and 2.
                detailActivity.pageIndex = detailActivity.jsonArrayResult.length();

                for (int i = 0; i < detailActivity.pageIndex; i++) {
                    // locationJsonB and relatedTourInfo are reused on every pass, so once the loop
                    // ends they hold the last item, whether or not that item was accepted.
                    detailActivity.locationJsonB = detailActivity.jsonArrayResult.getJSONObject(i);

                    // The four id values arrive as strings and are parsed only when the key exists
                    // and the value is non-empty: contentid "125" gives 125, while "" or a missing
                    // key gives 0. A non-numeric value throws NumberFormatException, which the
                    // JSONException catch does not take. Missing numeric keys default to 0 or 0.0
                    // and missing text keys to "".
                    detailActivity.relatedTourInfo = new Forecast(
                            detailActivity.locationJsonB.has("contentid") && !detailActivity.locationJsonB.getString("contentid").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("contentid")) : 0,
                            detailActivity.locationJsonB.has("contenttypeid") && !detailActivity.locationJsonB.getString("contenttypeid").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("contenttypeid")) : 0,
                            detailActivity.locationJsonB.has("areacode") && !detailActivity.locationJsonB.getString("areacode").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("areacode")) : 0,
                            detailActivity.locationJsonB.has("sigungucode") && !detailActivity.locationJsonB.getString("sigungucode").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("sigungucode")) : 0,
                            detailActivity.locationJsonB.has("dist") ? detailActivity.locationJsonB.getInt("dist") : 0,
                            detailActivity.locationJsonB.has("readcount") ? detailActivity.locationJsonB.getInt("readcount") : 0,
                            detailActivity.locationJsonB.has("mapy") ? detailActivity.locationJsonB.getDouble("mapy") : 0.0,
                            detailActivity.locationJsonB.has("mapx") ? detailActivity.locationJsonB.getDouble("mapx") : 0.0,
                            detailActivity.locationJsonB.has("cat2") ? detailActivity.locationJsonB.getString("cat2") : "",
                            detailActivity.locationJsonB.has("cat3") ? detailActivity.locationJsonB.getString("cat3") : "",
                            detailActivity.locationJsonB.has("title") ? detailActivity.locationJsonB.getString("title") : "",
                            detailActivity.locationJsonB.has("addr1") ? detailActivity.locationJsonB.getString("addr1") : "",
                            detailActivity.locationJsonB.has("modifiedtime") ? detailActivity.locationJsonB.getString("modifiedtime") : "",
                            detailActivity.locationJsonB.has("tel") ? detailActivity.locationJsonB.getString("tel") : "",
                            detailActivity.locationJsonB.has("firstimage") ? detailActivity.locationJsonB.getString("firstimage") : "",
                            detailActivity.locationJsonB.has("firstimage2") ? detailActivity.locationJsonB.getString("firstimage2") : ""
                    );

                    // An item passes only when its getStationId differs from the activity's own
                    // tourInfo and is non-zero, so the item on screen never appears among its own
                    // related items.
                    if ((detailActivity.tourInfo.getStationId() != detailActivity.relatedTourInfo.getStationId()) && (detailActivity.relatedTourInfo.getStationId() != 0)) {
                        // Each accepted item goes into getToursAroundList and into exactly one
                        // category list chosen by getCity; a code that matches no case leaves the
                        // item out of every list, getToursAroundList included.
                        switch (detailActivity.relatedTourInfo.getCity()) {
                            // Both codes share touristSpotsList.
                            case "A0101":
                            case "A0102":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.touristSpotsList.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0201":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.cultureList.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0202":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.sportsItems.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0203":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.leisureList.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0205":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.accommodationItems.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0206":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.shoppingList.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0302":
                                // The province check is null-guarded because getProvince can
                                // return null; without the guard, equals would throw
                                // NullPointerException.
                                if ((detailActivity.tourInfo.getProvince() != null) && detailActivity.tourInfo.getProvince().equals("A03021700")) {
                                    // With that province, this case adds the activity's tourInfo,
                                    // not relatedTourInfo, to getToursAroundList and
                                    // shoppingItems, and break keeps it out of the festival lists
                                    // below.
                                    detailActivity.getToursAroundList().add(detailActivity.tourInfo);
                                    detailActivity.shoppingItems.add(detailActivity.tourInfo);
                                    break;
                                }
                                // falls through
                            case "A0301":
                            case "A0303":
                            case "A0304":
                            case "A0305":
                                // Reached by the four listed codes and by A0302 whenever the
                                // province test above fails; for example, A0302 with a province of
                                // null goes into festivalItems.
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.festivalItems.add(detailActivity.relatedTourInfo);
                                break;
                            // Every case from here to the end of the switch follows the same
                            // pattern: add to getToursAroundList, then to one list for that code.
                            case "B0201":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.lodgingList.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0401":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.foodItems.add(detailActivity.relatedTourInfo);
                                break;
                            case "A0502":
                                detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                                detailActivity.restaurantList.add(detailActivity.relatedTourInfo);
                                break;
                        }
                    }
                }
            }
            else {
                // Single-object branch: jsonArrayResult and pageIndex are not touched here, so
                // they keep whatever values an earlier array response left.
                detailActivity.locationJsonB = detailActivity.locationJsonA.getJSONObject("item");

                // Same field mapping and defaults as the constructor call in the array branch.
                detailActivity.relatedTourInfo = new Forecast(
                        detailActivity.locationJsonB.has("contentid") && !detailActivity.locationJsonB.getString("contentid").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("contentid")) : 0,
                        detailActivity.locationJsonB.has("contenttypeid") && !detailActivity.locationJsonB.getString("contenttypeid").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("contenttypeid")) : 0,
                        detailActivity.locationJsonB.has("areacode") && !detailActivity.locationJsonB.getString("areacode").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("areacode")) : 0,
                        detailActivity.locationJsonB.has("sigungucode") && !detailActivity.locationJsonB.getString("sigungucode").equals("") ? Integer.parseInt(detailActivity.locationJsonB.getString("sigungucode")) : 0,
                        detailActivity.locationJsonB.has("dist") ? detailActivity.locationJsonB.getInt("dist") : 0,
                        detailActivity.locationJsonB.has("readcount") ? detailActivity.locationJsonB.getInt("readcount") : 0,
                        detailActivity.locationJsonB.has("mapy") ? detailActivity.locationJsonB.getDouble("mapy") : 0.0,
                        detailActivity.locationJsonB.has("mapx") ? detailActivity.locationJsonB.getDouble("mapx") : 0.0,
                        detailActivity.locationJsonB.has("cat2") ? detailActivity.locationJsonB.getString("cat2") : "",
                        detailActivity.locationJsonB.has("cat3") ? detailActivity.locationJsonB.getString("cat3") : "",
                        detailActivity.locationJsonB.has("title") ? detailActivity.locationJsonB.getString("title") : "",
                        detailActivity.locationJsonB.has("addr1") ? detailActivity.locationJsonB.getString("addr1") : "",
                        detailActivity.locationJsonB.has("modifiedtime") ? detailActivity.locationJsonB.getString("modifiedtime") : "",
                        detailActivity.locationJsonB.has("tel") ? detailActivity.locationJsonB.getString("tel") : "",
                        detailActivity.locationJsonB.has("firstimage") ? detailActivity.locationJsonB.getString("firstimage") : "",
                        detailActivity.locationJsonB.has("firstimage2") ? detailActivity.locationJsonB.getString("firstimage2") : ""
                );

                // As in the array branch, the single related item is skipped when its id equals
                // tourInfo's or parsed to 0, i.e. was absent or empty.
                if ((detailActivity.tourInfo.getStationId() != detailActivity.relatedTourInfo.getStationId()) && (detailActivity.relatedTourInfo.getStationId() != 0)) {
                    // Mirrors the switch in the array branch line for line, so any change to the
                    // code-to-list mapping has to be made in both places.
                    switch (detailActivity.relatedTourInfo.getCity()) {
                        case "A0101":
                        case "A0102":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.touristSpotsList.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0201":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.cultureList.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0202":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.sportsItems.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0203":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.leisureList.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0205":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.accommodationItems.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0206":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.shoppingList.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0302":
                            // As in the array branch, a match adds the activity's own tourInfo
                            // rather than the parsed item.
                            if ((detailActivity.tourInfo.getProvince() != null) && detailActivity.tourInfo.getProvince().equals("A03021700")) {
                                detailActivity.getToursAroundList().add(detailActivity.tourInfo);
                                detailActivity.shoppingItems.add(detailActivity.tourInfo);
                                break;
                            }
                            // falls through
                        case "A0301":
                        case "A0303":
                        case "A0304":
                        case "A0305":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.festivalItems.add(detailActivity.relatedTourInfo);
                            break;
                        case "B0201":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.lodgingList.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0401":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.foodItems.add(detailActivity.relatedTourInfo);
                            break;
                        case "A0502":
                            detailActivity.getToursAroundList().add(detailActivity.relatedTourInfo);
                            detailActivity.restaurantList.add(detailActivity.relatedTourInfo);
                            break;
                    }
                }
            }
        }
        catch (JSONException e) {
            // Only JSONException is caught here; a NumberFormatException or
            // StringIndexOutOfBoundsException still runs the finally block and then leaves the
            // method.
            e.printStackTrace();
        }
        finally {
            // Show nearby tours and location
            detailActivity.filterByCategory(0);
            // Runs even when parsing failed, so a broken list response still counts as finished
            // for the map check in parseDetailInfo.
            detailActivity.locationEnabled = true;
            // hasNavigationApp is set only by parseDetailInfo and by onError for the detail kind,
            // so when this list arrives first, the map is shown later from that side instead.
            if (detailActivity.isLocationEnabled() && detailActivity.isNaverMapInstalled() && detailActivity.hasNavigationApp && detailActivity.isTmapInstalled()) {
                detailActivity.showMapAndHideProgress();
            }
        }
    }

    /**
     * Fills type-specific fields of activity.tourInfo from the first returned item, choosing the
     * key set by comparing tourInfo.getLevel with the entries of getContentTypeIds.
     */
    private final void parseDetailInfo(JSONObject response) {
        DetailActivity detailActivity = this.activity;
        try {
            detailActivity.blogJson = response.getJSONObject("response");
            detailActivity.introJson = detailActivity.blogJson.getJSONObject("body");
            detailActivity.locationJsonA = detailActivity.introJson.getJSONObject("items");

            // Same index-8 test as in sortListItems; when several items come back, only element 0
            // is used.
            if (detailActivity.locationJsonA.toString().charAt(8) == '[') {
                detailActivity.locationJsonB = detailActivity.locationJsonA.getJSONArray("item").getJSONObject(0);
            }
            else {
                detailActivity.locationJsonB = detailActivity.locationJsonA.getJSONObject("item");
            }

            // Entries 0 to 6 of getContentTypeIds are parsed and tried in order on each call. If
            // no entry equals getLevel, no branch runs and tourInfo keeps its previous values. A
            // non-numeric entry throws NumberFormatException.
            if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(0))) {
                // Tourist spot
                detailActivity.tourInfo.setSunrise(detailActivity.locationJsonB.has("opendate") ? detailActivity.locationJsonB.getString("opendate") : "-");
                // Each missing key stores "-" instead of leaving the field unset, so the display
                // always has a placeholder.
                detailActivity.tourInfo.setMinTemp(detailActivity.locationJsonB.has("chkbabycarriage") ? detailActivity.locationJsonB.getString("chkbabycarriage") : "-");
                detailActivity.tourInfo.setMaxTemp(detailActivity.locationJsonB.has("chkcreditcard") ? detailActivity.locationJsonB.getString("chkcreditcard") : "-");
                detailActivity.tourInfo.setIcon(detailActivity.locationJsonB.has("chkpet") ? detailActivity.locationJsonB.getString("chkpet") : "-");
                detailActivity.tourInfo.setSunset(detailActivity.locationJsonB.has("infocenter") ? detailActivity.locationJsonB.getString("infocenter") : "-");
                // cleanText also receives the "-" default whenever useseason is absent.
                detailActivity.tourInfo.setVisibility(ApiClient.cleanText(detailActivity.locationJsonB.has("useseason") ? detailActivity.locationJsonB.getString("useseason") : "-"));
                detailActivity.tourInfo.setCloudiness(detailActivity.locationJsonB.has("usetime") ? detailActivity.locationJsonB.getString("usetime") : "-");
                detailActivity.tourInfo.setPrecipitation(detailActivity.locationJsonB.has("parking") ? detailActivity.locationJsonB.getString("parking") : "-");
                detailActivity.tourInfo.setPressure(detailActivity.locationJsonB.has("restdate") ? detailActivity.locationJsonB.getString("restdate") : "-");
                // Heritage values are read but not stored
                if (detailActivity.locationJsonB.has("heritage1")) {
                    // getInt still throws JSONException for a non-numeric value, which skips
                    // setWind below and jumps to the catch.
                    detailActivity.locationJsonB.getInt("heritage1");
                }
                if (detailActivity.locationJsonB.has("heritage2")) {
                    detailActivity.locationJsonB.getInt("heritage2");
                }
                if (detailActivity.locationJsonB.has("heritage3")) {
                    detailActivity.locationJsonB.getInt("heritage3");
                }
                detailActivity.tourInfo.setWind(ApiClient.cleanText(detailActivity.locationJsonB.has("expguide") ? detailActivity.locationJsonB.getString("expguide") : "-"));
            }
            else if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(1))) {
                // Culture facility
                detailActivity.tourInfo.setMinTemp(detailActivity.locationJsonB.has("chkbabycarriageculture") ? detailActivity.locationJsonB.getString("chkbabycarriageculture") : "-");
                // The culture branch reads keys ending in "culture" and never calls setSunrise, so
                // that field keeps any earlier value.
                detailActivity.tourInfo.setMaxTemp(detailActivity.locationJsonB.has("chkcreditcardculture") ? detailActivity.locationJsonB.getString("chkcreditcardculture") : "-");
                detailActivity.tourInfo.setIcon(detailActivity.locationJsonB.has("chkpetculture") ? detailActivity.locationJsonB.getString("chkpetculture") : "-");
                detailActivity.tourInfo.setSunset(detailActivity.locationJsonB.has("infocenterculture") ? detailActivity.locationJsonB.getString("infocenterculture") : "-");
                // The plain "scale" key is used here while other branches use suffixed forms such
                // as scaleleports.
                detailActivity.tourInfo.setDewPoint(detailActivity.locationJsonB.has("scale") ? detailActivity.locationJsonB.getString("scale") : "-");
                detailActivity.tourInfo.setCloudiness(detailActivity.locationJsonB.has("usetimeculture") ? detailActivity.locationJsonB.getString("usetimeculture") : "-");
                detailActivity.tourInfo.setDescription(detailActivity.locationJsonB.has("usefee") ? detailActivity.locationJsonB.getString("usefee") : "-");
                detailActivity.tourInfo.setPrecipitation(detailActivity.locationJsonB.has("parkingculture") ? detailActivity.locationJsonB.getString("parkingculture") : "-");
                detailActivity.tourInfo.setUvIndex(ApiClient.cleanText(detailActivity.locationJsonB.has("parkingfee") ? detailActivity.locationJsonB.getString("parkingfee") : "-"));
                detailActivity.tourInfo.setPressure(detailActivity.locationJsonB.has("restdateculture") ? detailActivity.locationJsonB.getString("restdateculture") : "-");

            }
            else if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(2))) {
                // Festival
                detailActivity.tourInfo.setStartDate(ApiClient.cleanText(detailActivity.locationJsonB.has("eventstartdate") ? detailActivity.locationJsonB.getString("eventstartdate") : "-"));
                // In the festival branch every value passes through cleanText except
                // usetimefestival.
                detailActivity.tourInfo.setEndDate(ApiClient.cleanText(detailActivity.locationJsonB.has("eventenddate") ? detailActivity.locationJsonB.getString("eventenddate") : "-"));
                detailActivity.tourInfo.setMoonset(ApiClient.cleanText(detailActivity.locationJsonB.has("playtime") ? detailActivity.locationJsonB.getString("playtime") : "-"));
                detailActivity.tourInfo.setMoonPhase(ApiClient.cleanText(detailActivity.locationJsonB.has("eventplace") ? detailActivity.locationJsonB.getString("eventplace") : "-"));
                detailActivity.tourInfo.setTempDay(ApiClient.cleanText(detailActivity.locationJsonB.has("program") ? detailActivity.locationJsonB.getString("program") : "-"));
                detailActivity.tourInfo.setTempNight(ApiClient.cleanText(detailActivity.locationJsonB.has("subevent") ? detailActivity.locationJsonB.getString("subevent") : "-"));
                detailActivity.tourInfo.setDescription(detailActivity.locationJsonB.has("usetimefestival") ? detailActivity.locationJsonB.getString("usetimefestival") : "-");
                detailActivity.tourInfo.setFeelsLike(ApiClient.cleanText(detailActivity.locationJsonB.has("agelimit") ? detailActivity.locationJsonB.getString("agelimit") : "-"));
                detailActivity.tourInfo.setPop(ApiClient.cleanText(detailActivity.locationJsonB.has("bookingplace") ? detailActivity.locationJsonB.getString("bookingplace") : "-"));
                detailActivity.tourInfo.setMoonrise(ApiClient.cleanText(detailActivity.locationJsonB.has("placeinfo") ? detailActivity.locationJsonB.getString("placeinfo") : "-"));
            }
            else if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(3))) {
                // Leisure sports
                detailActivity.tourInfo.setMinTemp(detailActivity.locationJsonB.has("chkbabycarriageleports") ? detailActivity.locationJsonB.getString("chkbabycarriageleports") : "-");
                // The leisure branch uses the "leports" suffix, except that openperiod and
                // reservation are read without it.
                detailActivity.tourInfo.setMaxTemp(detailActivity.locationJsonB.has("chkcreditcardleports") ? detailActivity.locationJsonB.getString("chkcreditcardleports") : "-");
                detailActivity.tourInfo.setIcon(detailActivity.locationJsonB.has("chkpetleports") ? detailActivity.locationJsonB.getString("chkpetleports") : "-");
                detailActivity.tourInfo.setSunset(detailActivity.locationJsonB.has("infocenterleports") ? detailActivity.locationJsonB.getString("infocenterleports") : "-");
                detailActivity.tourInfo.setDewPoint(detailActivity.locationJsonB.has("scaleleports") ? detailActivity.locationJsonB.getString("scaleleports") : "-");
                detailActivity.tourInfo.setOpenPeriod(ApiClient.cleanText(detailActivity.locationJsonB.has("openperiod") ? detailActivity.locationJsonB.getString("openperiod") : "-"));
                detailActivity.tourInfo.setCloudiness(detailActivity.locationJsonB.has("usetimeleports") ? detailActivity.locationJsonB.getString("usetimeleports") : "-");
                detailActivity.tourInfo.setDescription(detailActivity.locationJsonB.has("usefeeleports") ? detailActivity.locationJsonB.getString("usefeeleports") : "-");
                detailActivity.tourInfo.setPrecipitation(detailActivity.locationJsonB.has("parkingleports") ? detailActivity.locationJsonB.getString("parkingleports") : "-");
                detailActivity.tourInfo.setUvIndex(ApiClient.cleanText(detailActivity.locationJsonB.has("parkingfeeleports") ? detailActivity.locationJsonB.getString("parkingfeeleports") : "-"));
                // reservation is stored through setTempMorn, the same setter the lodging and
                // restaurant branches use for their reservation keys.
                detailActivity.tourInfo.setTempMorn(detailActivity.locationJsonB.has("reservation") ? detailActivity.locationJsonB.getString("reservation") : "-");
                detailActivity.tourInfo.setPressure(detailActivity.locationJsonB.has("restdateleports") ? detailActivity.locationJsonB.getString("restdateleports") : "-");

            }
            else if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(4))) {
                // Lodging
                detailActivity.tourInfo.setIconCode(ApiClient.cleanText(detailActivity.locationJsonB.has("chkcooking") ? detailActivity.locationJsonB.getString("chkcooking") : "-"));
                // The lodging branch reads no baby-carriage, credit-card or pet keys, so
                // setMinTemp, setMaxTemp and setIcon keep earlier values.
                detailActivity.tourInfo.setSunset(detailActivity.locationJsonB.has("infocenterlodging") ? detailActivity.locationJsonB.getString("infocenterlodging") : "-");
                detailActivity.tourInfo.setDewPoint(detailActivity.locationJsonB.has("scalelodging") ? detailActivity.locationJsonB.getString("scalelodging") : "-");
                // Check-in and check-out times pass through cleanText before they go into
                // setWindDir and setWindGust.
                detailActivity.tourInfo.setWindDir(ApiClient.cleanText(detailActivity.locationJsonB.has("checkintime") ? detailActivity.locationJsonB.getString("checkintime") : "-"));
                detailActivity.tourInfo.setWindGust(ApiClient.cleanText(detailActivity.locationJsonB.has("checkouttime") ? detailActivity.locationJsonB.getString("checkouttime") : "-"));
                detailActivity.tourInfo.setSunriseTime(ApiClient.cleanText(detailActivity.locationJsonB.has("roomtype") ? detailActivity.locationJsonB.getString("roomtype") : "-"));
                detailActivity.tourInfo.setSunsetTime(ApiClient.cleanText(detailActivity.locationJsonB.has("roomcount") ? detailActivity.locationJsonB.getString("roomcount") : "-"));
                detailActivity.tourInfo.setCountryCode(ApiClient.cleanText(detailActivity.locationJsonB.has("subfacility") ? detailActivity.locationJsonB.getString("subfacility") : "-"));
                detailActivity.tourInfo.setPrecipitation(detailActivity.locationJsonB.has("parkinglodging") ? detailActivity.locationJsonB.getString("parkinglodging") : "-");
                detailActivity.tourInfo.setTempMorn(detailActivity.locationJsonB.has("reservationlodging") ? detailActivity.locationJsonB.getString("reservationlodging") : "-");
                detailActivity.tourInfo.setAirQuality(ApiClient.cleanText(detailActivity.locationJsonB.has("refundregulation") ? detailActivity.locationJsonB.getString("refundregulation") : "-"));
            }
            else if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(5))) {
                // Shopping
                detailActivity.tourInfo.setSunrise(detailActivity.locationJsonB.has("opendateshopping") ? detailActivity.locationJsonB.getString("opendateshopping") : "-");
                // The shopping branch follows the tourist-spot layout with a "shopping" suffix,
                // and adds opentime, saleitem and shopguide through cleanText.
                detailActivity.tourInfo.setMinTemp(detailActivity.locationJsonB.has("chkbabycarriageshopping") ? detailActivity.locationJsonB.getString("chkbabycarriageshopping") : "-");
                detailActivity.tourInfo.setMaxTemp(detailActivity.locationJsonB.has("chkcreditcardshopping") ? detailActivity.locationJsonB.getString("chkcreditcardshopping") : "-");
                detailActivity.tourInfo.setIcon(detailActivity.locationJsonB.has("chkpetshopping") ? detailActivity.locationJsonB.getString("chkpetshopping") : "-");
                detailActivity.tourInfo.setSunset(detailActivity.locationJsonB.has("infocentershopping") ? detailActivity.locationJsonB.getString("infocentershopping") : "-");
                detailActivity.tourInfo.setDewPoint(detailActivity.locationJsonB.has("scaleshopping") ? detailActivity.locationJsonB.getString("scaleshopping") : "-");
                detailActivity.tourInfo.setAlertTitle(ApiClient.cleanText(detailActivity.locationJsonB.has("opentime") ? detailActivity.locationJsonB.getString("opentime") : "-"));
                detailActivity.tourInfo.setTimezone(ApiClient.cleanText(detailActivity.locationJsonB.has("saleitem") ? detailActivity.locationJsonB.getString("saleitem") : "-"));
                detailActivity.tourInfo.setRegion(ApiClient.cleanText(detailActivity.locationJsonB.has("shopguide") ? detailActivity.locationJsonB.getString("shopguide") : "-"));
                detailActivity.tourInfo.setPrecipitation(detailActivity.locationJsonB.has("parkingshopping") ? detailActivity.locationJsonB.getString("parkingshopping") : "-");
                detailActivity.tourInfo.setPressure(detailActivity.locationJsonB.has("restdateshopping") ? detailActivity.locationJsonB.getString("restdateshopping") : "-");
            }
            else if (detailActivity.tourInfo.getLevel() == Integer.parseInt(detailActivity.getContentTypeIds().get(6))) {
                // Restaurant
                detailActivity.tourInfo.setSunrise(detailActivity.locationJsonB.has("opendatefood") ? detailActivity.locationJsonB.getString("opendatefood") : "-");
                // The restaurant branch skips the baby-carriage and pet keys, so setMinTemp and
                // setIcon keep earlier values.
                detailActivity.tourInfo.setMaxTemp(detailActivity.locationJsonB.has("chkcreditcardfood") ? detailActivity.locationJsonB.getString("chkcreditcardfood") : "-");
                detailActivity.tourInfo.setSunset(detailActivity.locationJsonB.has("infocenterfood") ? detailActivity.locationJsonB.getString("infocenterfood") : "-");
                detailActivity.tourInfo.setDewPoint(detailActivity.locationJsonB.has("scalefood") ? detailActivity.locationJsonB.getString("scalefood") : "-");
                detailActivity.tourInfo.setAlertTitle(ApiClient.cleanText(detailActivity.locationJsonB.has("opentimefood") ? detailActivity.locationJsonB.getString("opentimefood") : "-"));
                // Menu text passes through cleanText before it is stored with setLocalName and
                // setDisplayName.
                detailActivity.tourInfo.setLocalName(ApiClient.cleanText(detailActivity.locationJsonB.has("firstmenu") ? detailActivity.locationJsonB.getString("firstmenu") : "-"));
                detailActivity.tourInfo.setDisplayName(ApiClient.cleanText(detailActivity.locationJsonB.has("treatmenu") ? detailActivity.locationJsonB.getString("treatmenu") : "-"));
                detailActivity.tourInfo.setPrecipitation(detailActivity.locationJsonB.has("parkingfood") ? detailActivity.locationJsonB.getString("parkingfood") : "-");
                detailActivity.tourInfo.setTempMorn(detailActivity.locationJsonB.has("reservationfood") ? detailActivity.locationJsonB.getString("reservationfood") : "-");
                detailActivity.tourInfo.setPressure(detailActivity.locationJsonB.has("restdatefood") ? detailActivity.locationJsonB.getString("restdatefood") : "-");
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        finally {
            // Set in finally, so a failed detail parse still counts as finished for the map check
            // in sortListItems.
            detailActivity.hasNavigationApp = true;
            // Binding happens only when isLocationEnabled is true; otherwise the parsed values
            // stay in tourInfo until some other code binds them.
            if (detailActivity.isLocationEnabled()) {
                detailActivity.bindTourDetails();
            }
            // locationEnabled is set by sortListItems, so when details arrive first, the map waits
            // for the list response.
            if (detailActivity.isLocationEnabled() && detailActivity.isNaverMapInstalled() && detailActivity.isTmapInstalled() && detailActivity.locationEnabled) {
                detailActivity.showMapAndHideProgress();
            }
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        // Only 0 is special; any other kind, negative values included, is treated as a detail
        // response.
        switch (kind) {
            case 0:
                sortListItems(response);
                break;
            default:
                parseDetailInfo(response);
                break;
        }
    }

    @Override
    public final void onError(ErrorInfo error) {
        // Local alias for the activity, used by both error paths below.
        DetailActivity detailActivity = this.activity;
        switch (kind) {
            case 0:
                // Both kinds log with the same prefix and tag, so the log line alone does not show
                // which request failed.
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");

                // A parse error is treated as final and counts as finished; any other error starts
                // a new request instead.
                if (error.errorDetail.equals("parseError")) {
                    // Sets the same flag a successful list parse sets in its finally block, so
                    // parseDetailInfo can still show the map.
                    detailActivity.locationEnabled = true;
                    // Unlike sortListItems, this checks the fields mapReadyFlag, hasNaverMap and
                    // hasTmapApp rather than the isLocationEnabled, isNaverMapInstalled and
                    // isTmapInstalled methods.
                    if (detailActivity.mapReadyFlag && detailActivity.hasNaverMap && detailActivity.hasNavigationApp && detailActivity.hasTmapApp) {
                        detailActivity.showMapAndHideProgress();
                    }
                }
                else {
                    // A non-parse failure calls loadNearbyTours with no attempt count, so repeated
                    // failures keep calling it for as long as errors come back.
                    detailActivity.loadNearbyTours();
                }
                break;
            default:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");

                // Same split for the detail kind: a parse error finishes, and any other error
                // calls loadDetailIntro.
                if (error.errorDetail.equals("parseError")) {
                    // Matches the flag parseDetailInfo sets in finally, so the list side can still
                    // show the map.
                    detailActivity.hasNavigationApp = true;
                    if (detailActivity.mapReadyFlag) {
                        // Binds whatever tourInfo already holds, since nothing was parsed on this
                        // path.
                        detailActivity.bindTourDetails();
                    }
                    // Shows the map only when the list side has already set locationEnabled,
                    // mirroring the check in parseDetailInfo.
                    if (detailActivity.mapReadyFlag && detailActivity.hasNaverMap && detailActivity.hasTmapApp && detailActivity.locationEnabled) {
                        detailActivity.showMapAndHideProgress();
                    }
                }
                else {
                    // As with loadNearbyTours, there is no attempt count, so repeated failures
                    // keep calling loadDetailIntro.
                    detailActivity.loadDetailIntro();
                }
                break;
        }
    }
}
