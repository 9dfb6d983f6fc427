/*
 * Turns a place-search JSON response into Forecast objects for a PlaceListFragment, writing both
 * the parsed items and the intermediate JSON into that fragment's public fields. The constructor's
 * kind selects the target: 0 fills naturePlaces, any other value fills architecturePlaces, and
 * errors call the matching loader. Parsing walks response, body, items and then item, which may be
 * an array or a single object, and keeps only items that have a cat3 key. Every parse ends, on
 * success or exception, by calling resetLoading and then refreshList on the fragment.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import app.timeago.Forecast;
import base.BaseFragment;
import app.util.AppUtils;
import com.cyletia.android.jalmetra.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FestivalResponseHandler implements network.ResponseListener {
    public final PlaceListFragment fragment;
    /**
     * 0 selects the nature path; every other value, not only 1, takes the architecture path.
     */
    public final int kind;

    /**
     * Both fields are final, so one handler always serves the same fragment and the same list.
     */
    public FestivalResponseHandler(PlaceListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind-0 parse with the same field reads as onResponse's default branch, writing into
     * naturePlaces.
     */
    private final void parseItems(JSONObject response) {
        PlaceListFragment fragment = this.fragment;
        try {
            // Each level must be present; a missing response, body or items throws JSONException
            // before any place is added.
            fragment.primaryJson = response.getJSONObject("response");
            fragment.secondaryJson = fragment.primaryJson.getJSONObject("body");
            fragment.tertiaryJson = fragment.secondaryJson.getJSONObject("items");
            // "item" is an array when there are several results and a single object otherwise
            Boolean isArray = fragment.tertiaryJson.toString().charAt(8) == '[';
            if (isArray) {
                fragment.jsonItems = fragment.tertiaryJson.getJSONArray("item");
                // pendingIndex stores the item count and bounds the loop; an empty array adds
                // nothing yet still takes the success path.
                fragment.pendingIndex = fragment.jsonItems.length();
                // i counts items, not places added; items without cat3 still advance it.
                for (int i = 0; i < fragment.pendingIndex; i++) {
                    fragment.extraJson = fragment.jsonItems.getJSONObject(i);
                    // Both ids are required: getInt throws JSONException when either is missing,
                    // which stops the loop and leaves places added so far in the list.
                    int contentId = fragment.extraJson.getInt("contentid");
                    int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                    // Codes arrive as strings: absent or empty gives 0, "31" gives 31, and a
                    // non-numeric value throws NumberFormatException.
                    int areaCode = (fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("")) ?
                            Integer.parseInt(fragment.extraJson.getString("areacode")) : 0;
                    int sigunguCode = (fragment.extraJson.has("sigungucode")
                            && !fragment.extraJson.getString("sigungucode").equals(""))
                            ? Integer.parseInt(fragment.extraJson.getString("sigungucode")) : 0;
                    // The remaining fields are optional: missing numbers become 0 or 0.0 and
                    // missing strings become empty.
                    int dist = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                    int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                    double mapy = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0d;
                    double mapx = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0d;
                    String cat2 = fragment.extraJson.has("cat2") ? fragment.extraJson.getString("cat2") : "";
                    String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                    String title = fragment.extraJson.has("title") ? fragment.extraJson.getString("title") : "";
                    String rawAddress = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                    // modifiedtime, tel and the image fields are kept as raw strings without any
                    // parsing.
                    String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                    String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                    String firstImage = fragment.extraJson.has("firstimage") ? fragment.extraJson.getString("firstimage") : "";
                    String firstImage2 = fragment.extraJson.has("firstimage2") ? fragment.extraJson.getString("firstimage2") : "";
                    // Arguments are positional, with mapy before mapx, and must keep the
                    // constructor's order; selectedPlace is replaced each pass and ends as the
                    // last item parsed.
                    fragment.selectedPlace = new Forecast(
                            contentId,
                            contentTypeId,
                            areaCode,
                            sigunguCode,
                            dist,
                            readCount,
                            mapy,
                            mapx,
                            cat2,
                            cat3,
                            title,
                            rawAddress,
                            modifiedTime,
                            tel,
                            firstImage,
                            firstImage2
                    );
                    // Only has is checked, so an item whose cat3 is empty is kept, while one
                    // without the key is built and then discarded.
                    if (fragment.extraJson.has("cat3")) {
                        fragment.naturePlaces.add(fragment.selectedPlace);
                    }
                }
            } else {
                // A lone result takes the same field rules; jsonItems and pendingIndex are not
                // updated and keep whatever earlier value they had.
                fragment.extraJson = fragment.tertiaryJson.getJSONObject("item");
                int contentId = fragment.extraJson.getInt("contentid");
                int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                int areaCode = (fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("")) ?
                        Integer.parseInt(fragment.extraJson.getString("areacode")) : 0;
                int sigunguCode = (fragment.extraJson.has("sigungucode")
                        && !fragment.extraJson.getString("sigungucode").equals(""))
                        ? Integer.parseInt(fragment.extraJson.getString("sigungucode")) : 0;
                int dist = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                double mapy = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0d;
                double mapx = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0d;
                String cat2 = fragment.extraJson.has("cat2") ? fragment.extraJson.getString("cat2") : "";
                String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                String title = fragment.extraJson.has("title") ? fragment.extraJson.getString("title") : "";
                String rawAddress = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                String firstImage = fragment.extraJson.has("firstimage") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage") : "";
                String firstImage2 = PlaceListFragment.getExtraJson(fragment).has("firstimage2") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage2") : "";
                PlaceListFragment.setSelectedPlace(fragment, new Forecast(
                        contentId,
                        contentTypeId,
                        areaCode,
                        sigunguCode,
                        dist,
                        readCount,
                        mapy,
                        mapx,
                        cat2,
                        cat3,
                        title,
                        rawAddress,
                        modifiedTime,
                        tel,
                        firstImage,
                        firstImage2
                ));
                // Same cat3 rule as the array branch: the presence of the key, not its value,
                // decides.
                if (PlaceListFragment.getExtraJson(fragment).has("cat3")) {
                    fragment.naturePlaces.add(PlaceListFragment.getSelectedPlace(fragment));
                }
            }
            // Success sets skipAutoSelect to false; both catch blocks set it to true, and the
            // finally block runs after either.
            PlaceListFragment.setSkipAutoSelect(fragment, false);
        } catch (JSONException e) {
            // Missing keys or wrongly typed values land here: the trace is printed and a short
            // toast shows the API error message.
            e.printStackTrace();
            Context context = fragment.getContext();
            String message = fragment.getString(R.string.text_api_call_exception_message);
            // The toast uses the fragment's context, and every failure path uses the same message
            // resource.
            BaseFragment.showToast(context, Toast.LENGTH_SHORT, message);
            PlaceListFragment.setSkipAutoSelect(fragment, true);
        } catch (Exception e) {
            // Other failures, such as a non-numeric code, are handled the same way.
            e.printStackTrace();
            BaseFragment.showToast(fragment.getContext(), Toast.LENGTH_SHORT, fragment.getString(R.string.text_api_call_exception_message));
            PlaceListFragment.setSkipAutoSelect(fragment, true);
        } finally {
            // Runs on every path, so refreshList sees naturePlaces as parsed so far, which after a
            // failure can be a partial set.
            PlaceListFragment.resetLoading(fragment);
            PlaceListFragment.refreshList(fragment);
        }
    }

    /**
     * Both branches log with the prefix "Error: " and the tag Tag. kind 0 then calls
     * loadNaturePlaces and other kinds call loadArchitecturePlaces, leaving the place lists and
     * skipAutoSelect untouched.
     */
    @Override
    public final void onError(errors.ErrorInfo error) {
        switch (kind) {
            case 0:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                fragment.loadNaturePlaces();
                break;

            default:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                fragment.loadArchitecturePlaces();
                break;

        }
    }

    /**
     * kind 0 delegates to parseItems; other kinds run an inline copy of the same parse that fills
     * architecturePlaces instead.
     */
    @Override
    public final void onResponse(JSONObject response) {
        switch (kind) {
            case 0:
                parseItems(response);
                break;

            default:
                PlaceListFragment fragment = this.fragment;
                try {
                    // The intermediate objects are kept on the fragment, so after this call they
                    // hold this response's levels as far as parsing got.
                    fragment.primaryJson = response.getJSONObject("response");
                    fragment.secondaryJson = fragment.primaryJson.getJSONObject("body");
                    fragment.tertiaryJson = fragment.secondaryJson.getJSONObject("items");
                    // "item" is an array when there are several results and a single object otherwise
                    Boolean isArray = fragment.tertiaryJson.toString().charAt(8) == '[';
                    if (isArray) {
                        fragment.jsonItems = fragment.tertiaryJson.getJSONArray("item");
                        fragment.pendingIndex = fragment.jsonItems.length();
                        // The loop bound is read from pendingIndex on each pass, and extraJson is
                        // overwritten with each item in turn.
                        for (int i = 0; i < fragment.pendingIndex; i++) {
                            fragment.extraJson = fragment.jsonItems.getJSONObject(i);
                            // A missing id here throws JSONException and ends the loop;
                            // architecturePlaces keeps the items added before it.
                            int contentId = fragment.extraJson.getInt("contentid");
                            int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                            // Empty and absent area or district codes both become 0, so a 0 cannot
                            // tell the two apart.
                            int areaCode = (fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("")) ?
                                    Integer.parseInt(fragment.extraJson.getString("areacode")) : 0;
                            int sigunguCode = (fragment.extraJson.has("sigungucode")
                                    && !fragment.extraJson.getString("sigungucode").equals(""))
                                    ? Integer.parseInt(fragment.extraJson.getString("sigungucode")) : 0;
                            int dist = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                            int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                            // Coordinates default to 0.0 when absent, so such a place gets mapy
                            // and mapx of 0.0.
                            double mapy = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0d;
                            double mapx = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0d;
                            String cat2 = fragment.extraJson.has("cat2") ? fragment.extraJson.getString("cat2") : "";
                            String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                            String title = fragment.extraJson.has("title") ? fragment.extraJson.getString("title") : "";
                            String rawAddress = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                            String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                            String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                            String firstImage = fragment.extraJson.has("firstimage") ? fragment.extraJson.getString("firstimage") : "";
                            String firstImage2 = fragment.extraJson.has("firstimage2") ? fragment.extraJson.getString("firstimage2") : "";
                            fragment.selectedPlace = new Forecast(
                                    contentId,
                                    contentTypeId,
                                    areaCode,
                                    sigunguCode,
                                    dist,
                                    readCount,
                                    mapy,
                                    mapx,
                                    cat2,
                                    cat3,
                                    title,
                                    rawAddress,
                                    modifiedTime,
                                    tel,
                                    firstImage,
                                    firstImage2
                            );
                            // Items lacking a cat3 key are dropped, though selectedPlace still
                            // points at the last item built.
                            if (fragment.extraJson.has("cat3")) {
                                fragment.architecturePlaces.add(fragment.selectedPlace);
                            }
                        }
                    } else {
                        // In the single-object case at most one Forecast is added, and jsonItems
                        // and pendingIndex keep their previous values.
                        fragment.extraJson = fragment.tertiaryJson.getJSONObject("item");
                        int contentId = fragment.extraJson.getInt("contentid");
                        int contentTypeId = fragment.extraJson.getInt("contenttypeid");
                        int areaCode = (fragment.extraJson.has("areacode") && !fragment.extraJson.getString("areacode").equals("")) ?
                                Integer.parseInt(fragment.extraJson.getString("areacode")) : 0;
                        int sigunguCode = (fragment.extraJson.has("sigungucode")
                                && !fragment.extraJson.getString("sigungucode").equals(""))
                                ? Integer.parseInt(fragment.extraJson.getString("sigungucode")) : 0;
                        int dist = fragment.extraJson.has("dist") ? fragment.extraJson.getInt("dist") : 0;
                        int readCount = fragment.extraJson.has("readcount") ? fragment.extraJson.getInt("readcount") : 0;
                        double mapy = fragment.extraJson.has("mapy") ? fragment.extraJson.getDouble("mapy") : 0.0d;
                        double mapx = fragment.extraJson.has("mapx") ? fragment.extraJson.getDouble("mapx") : 0.0d;
                        String cat2 = fragment.extraJson.has("cat2") ? fragment.extraJson.getString("cat2") : "";
                        String cat3 = fragment.extraJson.has("cat3") ? fragment.extraJson.getString("cat3") : "";
                        String title = fragment.extraJson.has("title") ? fragment.extraJson.getString("title") : "";
                        String rawAddress = fragment.extraJson.has("addr1") ? fragment.extraJson.getString("addr1") : "";
                        String modifiedTime = fragment.extraJson.has("modifiedtime") ? fragment.extraJson.getString("modifiedtime") : "";
                        String tel = fragment.extraJson.has("tel") ? fragment.extraJson.getString("tel") : "";
                        String firstImage = fragment.extraJson.has("firstimage") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage") : "";
                        String firstImage2 = PlaceListFragment.getExtraJson(fragment).has("firstimage2") ? PlaceListFragment.getExtraJson(fragment).getString("firstimage2") : "";
                        PlaceListFragment.setSelectedPlace(fragment, new Forecast(
                                contentId,
                                contentTypeId,
                                areaCode,
                                sigunguCode,
                                dist,
                                readCount,
                                mapy,
                                mapx,
                                cat2,
                                cat3,
                                title,
                                rawAddress,
                                modifiedTime,
                                tel,
                                firstImage,
                                firstImage2
                        ));
                        if (PlaceListFragment.getExtraJson(fragment).has("cat3")) {
                            fragment.architecturePlaces.add(PlaceListFragment.getSelectedPlace(fragment));
                        }
                    }
                    // false here marks a complete parse; the catches below set true.
                    PlaceListFragment.setSkipAutoSelect(fragment, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Context context = fragment.getContext();
                    String message = fragment.getString(R.string.text_api_call_exception_message);
                    BaseFragment.showToast(context, Toast.LENGTH_SHORT, message);
                    PlaceListFragment.setSkipAutoSelect(fragment, true);
                } catch (Exception e) {
                    // Same handling as the JSON catch: the trace is printed, a short toast is
                    // shown and skipAutoSelect is set to true.
                    e.printStackTrace();
                    Context context = fragment.getContext();
                    String message = fragment.getString(R.string.text_api_call_exception_message);
                    BaseFragment.showToast(context, Toast.LENGTH_SHORT, message);
                    PlaceListFragment.setSkipAutoSelect(fragment, true);
                } finally {
                    // Reached after success or after either catch; refreshList then shows
                    // architecturePlaces as they stand, possibly partial.
                    PlaceListFragment.resetLoading(fragment);
                    PlaceListFragment.refreshList(fragment);
                }
                break;

        }
    }
}
