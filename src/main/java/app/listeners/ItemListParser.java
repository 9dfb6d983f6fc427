/*
 * Turns a tour API JSON response into Forecast objects and appends them to one of three lists on
 * the owning PlaceListFragment, chosen by mode. Each parse walks response, body and items, and
 * keeps every step, the current item and the last built place in shared fields of the owner
 * instead of local variables. A successful parse clears the owner's failure flag; a failed one
 * sets it and shows a message. In both cases the owner's finishLoading and refreshList run
 * afterwards. On a request error the listener logs it and asks the owner to start another load.
 */
package app.listeners;

import android.content.Context;

import app.timeago.Forecast;
import app.util.AppUtils;

import errors.ErrorInfo;

import base.BaseFragment;

import network.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared {@link ResponseListener} implementation used by {@link PlaceListFragment}.
 * Mode {@code 0} stores the parsed items in the culture facility list, mode
 * {@code 1} in the historic place list and any other mode in the leisure place
 * list, skipping items whose code is {@code A03021700}.
 */
public class ItemListParser implements ResponseListener {
    /** Selects which result list this instance fills */
    public final int mode;

    /** Owner fragment holding the parsed state and the result lists */
    public final PlaceListFragment owner;

    /**
     * Creates a parser bound to the given {@link PlaceListFragment}.
     *
     * @param owner The hosting fragment carrying the shared callback state.
     * @param mode  0 for culture facilities, 1 for historic places, other for leisure places.
     */
    public ItemListParser(PlaceListFragment owner, int mode) {
        // Mode only picks a branch in onResponse and onError; it is final, so one instance always
        // fills the same list.
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Handles the JSON array or single-object response for category one.
     *
     * @param response Raw tour API response.
     */
    private void parseAndStoreFirst(JSONObject response) {
        // Everything below writes into owner fields, so after a partial failure those fields hold
        // whatever step was reached last.
        try {
            // getJSONObject throws JSONException when the key is missing or is not an object,
            // which skips straight to the first catch.
            owner.primaryJson = response.getJSONObject("response");
            owner.secondaryJson = owner.primaryJson.getJSONObject("body");
            owner.tertiaryJson = owner.secondaryJson.getJSONObject("items");
            // A list response has '[' right after {"item":
            char c = owner.tertiaryJson.toString().charAt(8);
            // If items serializes to fewer than nine characters, charAt throws
            // StringIndexOutOfBoundsException. Only the generic catch handles it, which shows the
            // message and sets the failure flag.
            if (c == '[') {
                // Array branch: every element of the "item" array becomes one Forecast.
                owner.jsonItems = owner.tertiaryJson.getJSONArray("item");
                // The item count is kept in the owner's pendingIndex, and the loop bound reads
                // that field on each pass.
                owner.pendingIndex = owner.jsonItems.length();
                for (int i = 0; i < owner.pendingIndex; i++) {
                    // extraJson is overwritten for each element, so after the loop it refers to
                    // the last element.
                    owner.extraJson = owner.jsonItems.getJSONObject(i);
                    // contentid and contenttypeid are required: getInt throws when either is
                    // absent, which ends the whole parse, while places already added stay in the
                    // list.
                    int serviceKey = owner.extraJson.getInt("contentid");
                    int provinceISOCode = owner.extraJson.getInt("contenttypeid");
                    // An area code read as "31" gives 31, and an empty string or a missing key
                    // gives 0. A non-numeric string makes parseInt throw NumberFormatException,
                    // handled by the generic catch.
                    int n = owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("") ? Integer.parseInt(owner.extraJson.getString("areacode")) : 0;
                    int shopCode = owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(owner.extraJson.getString("sigungucode")) : 0;
                    // Optional numeric fields default to 0 when the key is absent.
                    int dist = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
                    int readCnt = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
                    // mapy supplies the latitude and mapx the longitude; either one missing gives
                    // 0.0.
                    double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0.0;
                    double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0.0;
                    // Optional text fields default to an empty string, so the Forecast never
                    // receives null for them from this parser.
                    String cat2 = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
                    String cat3 = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
                    String placeName = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
                    String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
                    String modifiedtime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
                    String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
                    String firstImage = owner.extraJson.has("firstimage") ? owner.extraJson.getString("firstimage") : "";
                    String firstImage2 = owner.extraJson.has("firstimage2") ? owner.extraJson.getString("firstimage2") : "";
                    // selectedPlace is replaced for each element; after the loop it holds the last
                    // parsed place, added or not.
                    owner.selectedPlace = new Forecast(serviceKey, provinceISOCode, n, shopCode, dist, readCnt, latitude, longitude, cat2, cat3, placeName, address, modifiedtime, tel, firstImage, firstImage2);
                    // Only the presence of the cat3 key is tested, so an item with "cat3":"" is
                    // still added, while one without the key is built and dropped.
                    if (owner.extraJson.has("cat3")) {
                        // Appends to the list; nothing in this class clears it, so a second
                        // response adds its places after the first.
                        owner.cultureFacilities.add(owner.selectedPlace);
                    }
                }

            } else {
                // Single-object branch: "item" is one object rather than an array, so exactly one
                // place is parsed.
                owner.extraJson = owner.tertiaryJson.getJSONObject("item");
                int serviceKey = owner.extraJson.getInt("contentid");
                int provinceISOCode = owner.extraJson.getInt("contenttypeid");
                int n = owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("") ? Integer.parseInt(owner.extraJson.getString("areacode")) : 0;
                int shopCode = owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(owner.extraJson.getString("sigungucode")) : 0;
                int dist = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
                int readCnt = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
                double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0.0;
                double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0.0;
                String cat2 = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
                String cat3 = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
                String placeName = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
                String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
                String modifiedtime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
                String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
                // From here the current item and the built place are read and written through
                // PlaceListFragment's static accessors instead of the fields directly.
                String firstImage = owner.extraJson.has("firstimage") ? PlaceListFragment.getExtraJson(owner).getString("firstimage") : "";
                String firstImage2 = PlaceListFragment.getExtraJson(owner).has("firstimage2") ? PlaceListFragment.getExtraJson(owner).getString("firstimage2") : "";
                PlaceListFragment.setSelectedPlace(owner, new Forecast(serviceKey, provinceISOCode, n, shopCode, dist, readCnt, latitude, longitude, cat2, cat3, placeName, address, modifiedtime, tel, firstImage, firstImage2));
                if (PlaceListFragment.getExtraJson(owner).has("cat3")) {
                    owner.cultureFacilities.add(PlaceListFragment.getSelectedPlace(owner));
                }
            }
            // Reached only when every item parsed without an exception.
            PlaceListFragment.setLoadFailed(owner, false);
        } catch (JSONException e) {
            // JSON errors show the message and set the failure flag. Other exceptions are
            // handled the same way in the generic catch below.
            e.printStackTrace();
            Context context = owner.getContext();
            String message = owner.getString(2131952048);
            BaseFragment.showMessage(context, 0, message);
            PlaceListFragment.setLoadFailed(owner, true);
        } catch (Exception e) {
            e.printStackTrace();
            BaseFragment.showMessage(owner.getContext(), 0, owner.getString(2131952048));
            PlaceListFragment.setLoadFailed(owner, true);
        } finally {
            // The finally block runs after success and after either catch, so the list is
            // refreshed even when parsing stopped part way.
            PlaceListFragment.finishLoading(owner);
            PlaceListFragment.refreshList(owner);
        }
    }

    /**
     * Handles the JSON array or single-object response for category two.
     *
     * @param response Raw tour API response.
     */
    private void parseAndStoreSecond(JSONObject response) {
        try {
            owner.primaryJson = response.getJSONObject("response");
            owner.secondaryJson = owner.primaryJson.getJSONObject("body");
            owner.tertiaryJson = owner.secondaryJson.getJSONObject("items");
            // For items serialized as {"item":[...]}, index 8 is the character after the colon: {
            // is 0, the quote 1, i to m 2 to 5, the quote 6, the colon 7.
            char c = owner.tertiaryJson.toString().charAt(8);
            if (c == '[') {
                owner.jsonItems = owner.tertiaryJson.getJSONArray("item");
                owner.pendingIndex = owner.jsonItems.length();
                // Same per-item extraction as for category one, but the places go to
                // historicPlaces.
                for (int i = 0; i < owner.pendingIndex; i++) {
                    owner.extraJson = owner.jsonItems.getJSONObject(i);
                    int serviceKey = owner.extraJson.getInt("contentid");
                    int provinceISOCode = owner.extraJson.getInt("contenttypeid");
                    int n = owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("") ? Integer.parseInt(owner.extraJson.getString("areacode")) : 0;
                    int shopCode = owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(owner.extraJson.getString("sigungucode")) : 0;
                    int dist = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
                    int readCnt = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
                    double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0.0;
                    double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0.0;
                    String cat2 = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
                    String cat3 = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
                    String placeName = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
                    String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
                    String modifiedtime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
                    String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
                    String firstImage = owner.extraJson.has("firstimage") ? owner.extraJson.getString("firstimage") : "";
                    String firstImage2 = owner.extraJson.has("firstimage2") ? owner.extraJson.getString("firstimage2") : "";
                    owner.selectedPlace = new Forecast(serviceKey, provinceISOCode, n, shopCode, dist, readCnt, latitude, longitude, cat2, cat3, placeName, address, modifiedtime, tel, firstImage, firstImage2);
                    if (owner.extraJson.has("cat3")) {
                        // Added only when the cat3 key exists, as in the first category.
                        owner.historicPlaces.add(owner.selectedPlace);
                    }
                }

            } else {
                // One object under "item" yields one historic place.
                owner.extraJson = owner.tertiaryJson.getJSONObject("item");
                int serviceKey = owner.extraJson.getInt("contentid");
                int provinceISOCode = owner.extraJson.getInt("contenttypeid");
                int n = owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("") ? Integer.parseInt(owner.extraJson.getString("areacode")) : 0;
                int shopCode = owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(owner.extraJson.getString("sigungucode")) : 0;
                int dist = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
                int readCnt = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
                double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0.0;
                double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0.0;
                String cat2 = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
                String cat3 = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
                String placeName = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
                String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
                String modifiedtime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
                String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
                String firstImage = owner.extraJson.has("firstimage") ? PlaceListFragment.getExtraJson(owner).getString("firstimage") : "";
                String firstImage2 = PlaceListFragment.getExtraJson(owner).has("firstimage2") ? PlaceListFragment.getExtraJson(owner).getString("firstimage2") : "";
                PlaceListFragment.setSelectedPlace(owner, new Forecast(serviceKey, provinceISOCode, n, shopCode, dist, readCnt, latitude, longitude, cat2, cat3, placeName, address, modifiedtime, tel, firstImage, firstImage2));
                if (PlaceListFragment.getExtraJson(owner).has("cat3")) {
                    owner.historicPlaces.add(PlaceListFragment.getSelectedPlace(owner));
                }
            }
            // Cleared only after the whole response parsed.
            PlaceListFragment.setLoadFailed(owner, false);
        } catch (JSONException e) {
            e.printStackTrace();
            Context context = owner.getContext();
            String message = owner.getString(2131952048);
            BaseFragment.showMessage(context, 0, message);
            // The generic catch below handles other exceptions the same way.
            PlaceListFragment.setLoadFailed(owner, true);
        } catch (Exception e) {
            e.printStackTrace();
            Context context = owner.getContext();
            String message = owner.getString(2131952048);
            BaseFragment.showMessage(context, 0, message);
            PlaceListFragment.setLoadFailed(owner, true);
        } finally {
            // Runs on success and on failure, so the loading state always ends and the list
            // redraws.
            PlaceListFragment.finishLoading(owner);
            PlaceListFragment.refreshList(owner);
        }
    }

    /**
     * @param response Raw tour API response.
     */
    @Override
    public final void onResponse(JSONObject response) {
        // Mode 0 fills cultureFacilities and mode 1 fills historicPlaces; every other value falls
        // through to the inline leisure parsing.
        switch (mode) {
            case 0 -> parseAndStoreFirst(response);
            case 1 -> parseAndStoreSecond(response);
            // Leisure branch: the same extraction as the helpers, with one extra condition before
            // a place is added.
            default -> {
                try {
                    owner.primaryJson = response.getJSONObject("response");
                    owner.secondaryJson = owner.primaryJson.getJSONObject("body");
                    owner.tertiaryJson = owner.secondaryJson.getJSONObject("items");
                    // Same array-or-object test on the ninth character of the serialized items
                    // object.
                    char c = owner.tertiaryJson.toString().charAt(8);
                    if (c == '[') {
                        owner.jsonItems = owner.tertiaryJson.getJSONArray("item");
                        owner.pendingIndex = owner.jsonItems.length();
                        for (int i = 0; i < owner.pendingIndex; i++) {
                            owner.extraJson = owner.jsonItems.getJSONObject(i);
                            int serviceKey = owner.extraJson.getInt("contentid");
                            int provinceISOCode = owner.extraJson.getInt("contenttypeid");
                            int n = owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("") ? Integer.parseInt(owner.extraJson.getString("areacode")) : 0;
                            int shopCode = owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("") ? Integer.parseInt(owner.extraJson.getString("sigungucode")) : 0;
                            int dist = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
                            int readCnt = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
                            double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0.0;
                            double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0.0;
                            String cat2 = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
                            String cat3 = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
                            String placeName = PlaceListFragment.getExtraJson(owner).has("title") ? PlaceListFragment.getExtraJson(owner).getString("title") : "";
                            String address = PlaceListFragment.getExtraJson(owner).has("addr1") ? PlaceListFragment.getExtraJson(owner).getString("addr1") : "";
                            String modifiedtime = PlaceListFragment.getExtraJson(owner).has("modifiedtime") ? PlaceListFragment.getExtraJson(owner).getString("modifiedtime") : "";
                            String tel = PlaceListFragment.getExtraJson(owner).has("tel") ? PlaceListFragment.getExtraJson(owner).getString("tel") : "";
                            String firstImage = PlaceListFragment.getExtraJson(owner).has("firstimage") ? PlaceListFragment.getExtraJson(owner).getString("firstimage") : "";
                            String firstImage2 = PlaceListFragment.getExtraJson(owner).has("firstimage2") ? PlaceListFragment.getExtraJson(owner).getString("firstimage2") : "";
                            PlaceListFragment.setSelectedPlace(owner, new Forecast(serviceKey, provinceISOCode, n, shopCode, dist, readCnt, latitude, longitude, cat2, cat3, placeName, address, modifiedtime, tel, firstImage, firstImage2));
                            // Besides the cat3 key, the place's getProvince() value must differ
                            // from the literal "A03021700"; otherwise it is built but left out of
                            // leisurePlaces.
                            if (PlaceListFragment.getExtraJson(owner).has("cat3") && !PlaceListFragment.getSelectedPlace(owner).getProvince().equals("A03021700")) {
                                owner.leisurePlaces.add(PlaceListFragment.getSelectedPlace(owner));
                            }
                        }

                    } else {
                        // Single-object case: the one item is stored through the static setter
                        // before its fields are read.
                        PlaceListFragment.setExtraJson(owner, PlaceListFragment.getTertiaryJson(owner).getJSONObject("item"));
                        int serviceKey = PlaceListFragment.getExtraJson(owner).getInt("contentid");
                        int provinceISOCode = PlaceListFragment.getExtraJson(owner).getInt("contenttypeid");
                        int n = PlaceListFragment.getExtraJson(owner).has("areacode") && !PlaceListFragment.getExtraJson(owner).getString("areacode").equals("") ? Integer.parseInt(PlaceListFragment.getExtraJson(owner).getString("areacode")) : 0;
                        int shopCode = PlaceListFragment.getExtraJson(owner).has("sigungucode") && !PlaceListFragment.getExtraJson(owner).getString("sigungucode").equals("") ? Integer.parseInt(PlaceListFragment.getExtraJson(owner).getString("sigungucode")) : 0;
                        int dist = PlaceListFragment.getExtraJson(owner).has("dist") ? PlaceListFragment.getExtraJson(owner).getInt("dist") : 0;
                        int readCnt = PlaceListFragment.getExtraJson(owner).has("readcount") ? PlaceListFragment.getExtraJson(owner).getInt("readcount") : 0;
                        double latitude = PlaceListFragment.getExtraJson(owner).has("mapy") ? PlaceListFragment.getExtraJson(owner).getDouble("mapy") : 0.0;
                        double longitude = PlaceListFragment.getExtraJson(owner).has("mapx") ? PlaceListFragment.getExtraJson(owner).getDouble("mapx") : 0.0;
                        String cat2 = PlaceListFragment.getExtraJson(owner).has("cat2") ? PlaceListFragment.getExtraJson(owner).getString("cat2") : "";
                        String cat3 = PlaceListFragment.getExtraJson(owner).has("cat3") ? PlaceListFragment.getExtraJson(owner).getString("cat3") : "";
                        String placeName = PlaceListFragment.getExtraJson(owner).has("title") ? PlaceListFragment.getExtraJson(owner).getString("title") : "";
                        String address = PlaceListFragment.getExtraJson(owner).has("addr1") ? PlaceListFragment.getExtraJson(owner).getString("addr1") : "";
                        String modifiedtime = PlaceListFragment.getExtraJson(owner).has("modifiedtime") ? PlaceListFragment.getExtraJson(owner).getString("modifiedtime") : "";
                        String tel = PlaceListFragment.getExtraJson(owner).has("tel") ? PlaceListFragment.getExtraJson(owner).getString("tel") : "";
                        String firstImage = PlaceListFragment.getExtraJson(owner).has("firstimage") ? PlaceListFragment.getExtraJson(owner).getString("firstimage") : "";
                        String firstImage2 = PlaceListFragment.getExtraJson(owner).has("firstimage2") ? PlaceListFragment.getExtraJson(owner).getString("firstimage2") : "";
                        PlaceListFragment.setSelectedPlace(owner, new Forecast(serviceKey, provinceISOCode, n, shopCode, dist, readCnt, latitude, longitude, cat2, cat3, placeName, address, modifiedtime, tel, firstImage, firstImage2));
                        // Same two conditions as in the array branch.
                        if (PlaceListFragment.getExtraJson(owner).has("cat3") && !PlaceListFragment.getSelectedPlace(owner).getProvince().equals("A03021700")) {
                            owner.leisurePlaces.add(PlaceListFragment.getSelectedPlace(owner));

                        }
                    }
                    // Set only after the full response parsed successfully.
                    PlaceListFragment.setLoadFailed(owner, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Context context = owner.getContext();
                    String message = owner.getString(2131952048);
                    BaseFragment.showMessage(context, 0, message);
                    // As in the other categories, JSON errors and other exceptions set the failure
                    // flag and show the message.
                    PlaceListFragment.setLoadFailed(owner, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    Context context = owner.getContext();
                    String message = owner.getString(2131952048);
                    BaseFragment.showMessage(context, 0, message);
                    PlaceListFragment.setLoadFailed(owner, true);
                } finally {
                    // Runs for both outcomes, mirroring the other two categories.
                    PlaceListFragment.finishLoading(owner);
                    PlaceListFragment.refreshList(owner);
                }

            }
        }
    }

    /**
     * @param error Error information of the failed request.
     */
    @Override
    public final void onError(ErrorInfo error) {
        // Each mode logs the error with the same prefix and tag, then starts another load on the
        // owner.
        switch (mode) {
            case 0 -> {
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // A failed culture-facility request moves on to loading leisure places.
                owner.loadLeisurePlaces();
            }
            case 1 -> {
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // A failed historic-place request calls loadHistoricPlaces.
                owner.loadHistoricPlaces();
            }
            default -> {
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // Any other mode calls loadLeisurePlaces after a failure.
                owner.loadLeisurePlaces();
            }
        }

    }
}
