/*
 * Turns a JSON reply of the form response.body.items.item into Forecast places on a
 * TourListFragment2. The parsed levels and the current item are kept in the fragment's own fields,
 * not in locals. Mode 0 sends each item through getItems, which adds it to allPlaces only for six
 * listed category codes. Any other mode adds every item that has a cat3 key to shoppingPlaces.
 * Every reply, good or bad, ends by clearing the loading state and refreshing the place list. A
 * failed request logs the error and calls the fragment loader that matches the mode.
 */
package app.listeners;

import com.cyletia.android.jalmetra.R;

import errors.ErrorInfo;
import base.BaseFragment;
import app.timeago.Forecast;
import network.ResponseListener;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser implements ResponseListener {

    /**
     * Fragment that receives every parsed object and place; both parsing paths read and overwrite
     * its firstResponse through fourthResponse and selectedPlace fields.
     */
    public final TourListFragment2 owner;
    /**
     * 0 selects the all-places path in onResponse and loadAllPlaces in onError; every other value
     * selects the shopping-places path and loadShoppingPlaces.
     */
    public final int mode;

    public ResponseParser(TourListFragment2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;


    }

    /**
     * Mode 0 parse. It walks down the reply through the fragment's static setters and getters,
     * then calls getItems once per item. The fragment's fourthResponse must be set before each
     * call, because getItems reads the current item from there.
     */
    private void parseItems(JSONObject response) {
        TourListFragment2 dataHolder = owner;
        try {
            // A missing response, body or items key, or one that is not an object, throws
            // JSONException and goes to the error branch below.
            TourListFragment2.setFirstResponse(dataHolder, response.getJSONObject("response"));
            TourListFragment2.setSecondResponse(dataHolder, TourListFragment2.getFirstResponse(dataHolder).getJSONObject("body"));
            TourListFragment2.setThirdResponse(dataHolder, TourListFragment2.getSecondResponse(dataHolder).getJSONObject("items"));

            // "item" holds an array when several results came back, otherwise a single object
            char charAt = TourListFragment2.getThirdResponse(dataHolder).toString().charAt(8);
            // Worked example: items serialized as {"item":[... has '{' at index 0, the quoted key
            // at 1 to 6 and ':' at 7, so index 8 is '[' for an array and '{' for a single object;
            // this holds only while item is the first key written.
            if (charAt == '[') {
                TourListFragment2.setJsonItems(dataHolder, TourListFragment2.getThirdResponse(dataHolder).getJSONArray("item"));
                // savedPosition is reused as the item count that bounds the loop.
                TourListFragment2.setSavedPosition(dataHolder, TourListFragment2.getJsonItems(dataHolder).length());
                int i = 0;
                while (i < TourListFragment2.getSavedPosition(dataHolder)) {
                    TourListFragment2.setFourthResponse(dataHolder, TourListFragment2.getJsonItems(dataHolder).getJSONObject(i));
                    i = i + 1;
                    // The loop counter is incremented before getItems, but this is harmless: the
                    // item has already been copied into fourthResponse.
                    getItems(dataHolder);
                }
            } else {
                TourListFragment2.setFourthResponse(dataHolder, TourListFragment2.getThirdResponse(dataHolder).getJSONObject("item"));
                getItems(dataHolder);
            }
        } catch (JSONException e) {
            // Reached when a required key is missing, for example contentid or contenttypeid. The
            // user sees the network error text and the fragment is marked as loaded.
            e.printStackTrace();
            TourListFragment2.showError(dataHolder, dataHolder.getContext(),
                    dataHolder.getString(R.string.network_error));
            TourListFragment2.markFirstLoaded(dataHolder);

        } catch (Exception e) {
            // Catches any other failure and only prints it. Examples are a non-numeric areacode
            // (NumberFormatException) or an items object shorter than nine characters, such as {}
            // (StringIndexOutOfBoundsException). Places added before the failure stay in the list.
            e.printStackTrace();
        } finally {
            // Runs after success and after both catches, so the loading state is always cleared
            // and the list refreshed even when nothing was parsed.
            TourListFragment2.clearLoading(dataHolder);
            TourListFragment2.updatePlaceList(dataHolder);
        }
    }

    /**
     * Mode 0 delegates to parseItems. Any other mode repeats the same walk inline, writing the
     * fragment fields directly. It collects items into shoppingPlaces instead of allPlaces.
     */
    @Override
    public final void onResponse(JSONObject response) {
        TourListFragment2 holder = owner;
        switch (mode) {
            case 0:
                parseItems(response);
                break;

            default:
                try {
                    // Same three-level descent as parseItems; the intermediate objects stay on the
                    // fragment after this call returns.
                    holder.firstResponse = response.getJSONObject("response");
                    holder.secondResponse = holder.firstResponse.getJSONObject("body");
                    holder.thirdResponse = holder.secondResponse.getJSONObject("items");

                    // "item" holds an array when several results came back, otherwise a single object
                    char charAt = holder.thirdResponse.toString().charAt(8);
                    // Same first-key check as in parseItems: index 8 of {"item":[ is '['; anything
                    // else is read as one item object.
                    if (charAt == '[') {
                        holder.jsonItems = holder.thirdResponse.getJSONArray("item");
                        // The array length is stored in savedPosition and bounds the loop that
                        // follows.
                        holder.savedPosition = holder.jsonItems.length();
                        for (int i = 0; i < holder.savedPosition; i++) {
                            holder.fourthResponse = holder.jsonItems.getJSONObject(i);

                            int contentId = holder.fourthResponse.getInt("contentid");
                            int contentTypeId = holder.fourthResponse.getInt("contenttypeid");
                            // areacode is read as a string and parsed. A value like "31" gives 31.
                            // A missing key or "" gives 0. A non-numeric value throws
                            // NumberFormatException, which stops the loop in the generic catch.
                            int areaCode = holder.fourthResponse.has("areacode") && !holder.fourthResponse.getString("areacode").equals("") ?
                                    Integer.parseInt(holder.fourthResponse.getString("areacode"))
                                    : 0;
                            int siGunCode = holder.fourthResponse.has("sigungucode") && !holder.fourthResponse.getString("sigungucode").equals("") ?
                                    Integer.parseInt(holder.fourthResponse.getString("sigungucode"))
                                    : 0;
                            // Optional numeric fields are checked with has() first, because getInt
                            // or getDouble on a missing key would throw JSONException and abort
                            // the whole reply.
                            int dist = holder.fourthResponse.has("dist") ? holder.fourthResponse.getInt("dist") : 0;
                            int readCount = holder.fourthResponse.has("readcount") ? holder.fourthResponse.getInt("readcount") : 0;
                            double mapY = holder.fourthResponse.has("mapy") ? holder.fourthResponse.getDouble("mapy") : 0.0;
                            double mapX = holder.fourthResponse.has("mapx") ? holder.fourthResponse.getDouble("mapx") : 0.0;
                            // Missing text fields become "" so that the Forecast never receives
                            // null for them.
                            String cat2 = holder.fourthResponse.has("cat2") ? holder.fourthResponse.getString("cat2") : "";
                            String cat3 = holder.fourthResponse.has("cat3") ? holder.fourthResponse.getString("cat3") : "";
                            String title = holder.fourthResponse.has("title") ? holder.fourthResponse.getString("title") : "";
                            String addr1 = holder.fourthResponse.has("addr1") ? holder.fourthResponse.getString("addr1") : "";
                            String modifiedTime = holder.fourthResponse.has("modifiedtime") ? holder.fourthResponse.getString("modifiedtime") : "";
                            String tel = holder.fourthResponse.has("tel") ? holder.fourthResponse.getString("tel") : "";
                            String firstImage = holder.fourthResponse.has("firstimage") ? holder.fourthResponse.getString("firstimage") : "";
                            String firstImage2 = holder.fourthResponse.has("firstimage2") ? holder.fourthResponse.getString("firstimage2") : "";
                            holder.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, siGunCode, dist, readCount, mapY, mapX,
                                    cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);

                            // Only the presence of the cat3 key is tested, not its value, so an
                            // item with an empty cat3 is still added here, unlike the code filter
                            // in getItems.
                            if (holder.fourthResponse.has("cat3")) {
                                holder.shoppingPlaces.add(holder.selectedPlace);
                            }
                        }
                    } else {

                        // Single-item reply: the lone object goes through the same field
                        // extraction and is added at most once.
                        holder.fourthResponse = holder.thirdResponse.getJSONObject("item");
                        int contentId = holder.fourthResponse.getInt("contentid");
                        int contentTypeId = holder.fourthResponse.getInt("contenttypeid");
                        int areaCode = holder.fourthResponse.has("areacode") && !holder.fourthResponse.getString("areacode").equals("") ?
                                Integer.parseInt(holder.fourthResponse.getString("areacode"))
                                : 0;
                        int siGunCode = holder.fourthResponse.has("sigungucode") && !holder.fourthResponse.getString("sigungucode").equals("") ?
                                Integer.parseInt(holder.fourthResponse.getString("sigungucode"))
                                : 0;
                        int dist = holder.fourthResponse.has("dist") ? holder.fourthResponse.getInt("dist") : 0;
                        int readCount = holder.fourthResponse.has("readcount") ? holder.fourthResponse.getInt("readcount") : 0;
                        double mapY = holder.fourthResponse.has("mapy") ? holder.fourthResponse.getDouble("mapy") : 0.0;
                        double mapX = holder.fourthResponse.has("mapx") ? holder.fourthResponse.getDouble("mapx") : 0.0;
                        String cat2 = holder.fourthResponse.has("cat2") ? holder.fourthResponse.getString("cat2") : "";
                        String cat3 = holder.fourthResponse.has("cat3") ? holder.fourthResponse.getString("cat3") : "";
                        String title = holder.fourthResponse.has("title") ? holder.fourthResponse.getString("title") : "";
                        String addr1 = holder.fourthResponse.has("addr1") ? holder.fourthResponse.getString("addr1") : "";
                        String modifiedTime = holder.fourthResponse.has("modifiedtime") ? holder.fourthResponse.getString("modifiedtime") : "";
                        String tel = holder.fourthResponse.has("tel") ? holder.fourthResponse.getString("tel") : "";
                        String firstImage = holder.fourthResponse.has("firstimage") ? holder.fourthResponse.getString("firstimage") : "";
                        String firstImage2 = holder.fourthResponse.has("firstimage2") ? holder.fourthResponse.getString("firstimage2") : "";
                        holder.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, siGunCode, dist, readCount, mapY, mapX,
                                cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
                        if (holder.fourthResponse.has("cat3")) {
                            holder.shoppingPlaces.add(holder.selectedPlace);
                        }
                    }
                } catch (JSONException e) {
                    // The error is shown through BaseFragment.showMessage with 0 as its second
                    // argument, where mode 0 uses TourListFragment2.showError; both then mark the
                    // fragment as first loaded.
                    e.printStackTrace();
                    BaseFragment.showMessage(holder.getContext(), 0,
                            holder.getString(R.string.network_error));
                    TourListFragment2.markFirstLoaded(holder);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // As in parseItems, cleanup and refresh happen on every outcome of this path.
                    TourListFragment2.clearLoading(holder);
                    TourListFragment2.updatePlaceList(holder);
                }
        }
    }

    /**
     * A failed request is logged with the "Error: " prefix and tag "Tag". The fragment loader for
     * the same mode then runs: loadAllPlaces for 0, loadShoppingPlaces for anything else.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) {
        switch (mode) {
            case 0:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                owner.loadAllPlaces();
                break;
            case 1:
            default:
                AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
                owner.loadShoppingPlaces();
                break;
        }
    }

    /**
     * Builds a Forecast from the fragment's current fourthResponse and stores it in selectedPlace.
     * That object is kept in allPlaces only when it has a cat3 key and its city() value is one of
     * the six codes. A missing contentid or contenttypeid throws JSONException back to parseItems,
     * which ends the whole parse.
     */
    private void getItems(TourListFragment2 holder) throws JSONException {
        int contentId = holder.fourthResponse.getInt("contentid");
        int contentTypeId = holder.fourthResponse.getInt("contenttypeid");
        int areaCode = holder.fourthResponse.has("areacode") && !holder.fourthResponse.getString("areacode").equals("") ?
                Integer.parseInt(holder.fourthResponse.getString("areacode"))
                : 0;
        int siGunCode = holder.fourthResponse.has("sigungucode") && !holder.fourthResponse.getString("sigungucode").equals("") ?
                Integer.parseInt(holder.fourthResponse.getString("sigungucode"))
                : 0;
        int dist = holder.fourthResponse.has("dist") ? holder.fourthResponse.getInt("dist") : 0;
        int readCount = holder.fourthResponse.has("readcount") ? holder.fourthResponse.getInt("readcount") : 0;
        double mapY = holder.fourthResponse.has("mapy") ? holder.fourthResponse.getDouble("mapy") : 0.0;
        double mapX = holder.fourthResponse.has("mapx") ? holder.fourthResponse.getDouble("mapx") : 0.0;
        String cat2 = holder.fourthResponse.has("cat2") ? holder.fourthResponse.getString("cat2") : "";
        String cat3 = holder.fourthResponse.has("cat3") ? holder.fourthResponse.getString("cat3") : "";
        String title = holder.fourthResponse.has("title") ? holder.fourthResponse.getString("title") : "";
        String addr1 = holder.fourthResponse.has("addr1") ? holder.fourthResponse.getString("addr1") : "";
        String modifiedTime = holder.fourthResponse.has("modifiedtime") ? holder.fourthResponse.getString("modifiedtime") : "";
        String tel = holder.fourthResponse.has("tel") ? holder.fourthResponse.getString("tel") : "";
        String firstImage = holder.fourthResponse.has("firstimage") ? holder.fourthResponse.getString("firstimage") : "";
        String firstImage2 = holder.fourthResponse.has("firstimage2") ? holder.fourthResponse.getString("firstimage2") : "";
        holder.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, siGunCode, dist, readCount, mapY, mapX,
                cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
        // Items without a cat3 key are built into selectedPlace but never added to allPlaces.
        if (holder.fourthResponse.has("cat3")) {
            Forecast place = TourListFragment2.getSelectedPlace(holder);
            // only the category codes C0112 to C0117 are kept
            int n = -1;
            // The code is mapped to 0 to 5; anything else leaves n at -1, so the next switch does
            // nothing. For example, C0114 gives 2 and is added, while C0118 is skipped.
            switch (place.city()) {
                case "C0112":
                    n = 0;
                    break;

                case "C0113":
                    n = 1;
                    break;

                case "C0114":
                    n = 2;
                    break;

                case "C0115":
                    n = 3;
                    break;

                case "C0116":
                    n = 4;
                    break;

                case "C0117":
                    n = 5;
                    break;

            }
            // All six mapped values share one branch, so the position number itself is not used
            // beyond marking a match.
            switch (n) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    holder.allPlaces.add(TourListFragment2.getSelectedPlace(holder));
                    break;
            }
        }
    }

}
