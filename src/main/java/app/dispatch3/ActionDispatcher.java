/*
 * Routes many unrelated callbacks through one object: a fixed `kind` code picks a branch, and each
 * method casts the shared `target` to the type that branch expects. Network responses and errors
 * are unwrapped from a response, body, items, item JSON envelope into Forecast records or image
 * URL lists, which are stored on the calling screen before its views are refreshed. Other methods
 * measure decorated recycler children, start item animations, fold change events into a TreeMap,
 * send small parcels to a map delegate, build resource providers, log analytics events and clear
 * preferences. Each constructor decides what `target` is, so a caller must pair a kind with a
 * matching target or the first cast throws ClassCastException.
 */
package app.dispatch3;

import app.ui.recycler.LayoutAccessor;
import app.ui.recycler.LayoutPoint;
import app.ui.recycler.PendingItemAnimator;
import app.ui.recycler.RecyclerHolder;
import app.ui.recycler.RecyclerLayoutManager;
import app.ui.recycler.RecyclerLayoutParams;

import app.ui.recycler.RecyclerViewInternals;
import app.listeners.TourPagerAdapter;
import app.listeners.TourListFragment;
import app.listeners.TourListFragment2;

import app.ui.adapter.ContentAdapter;

import app.dispatch.ChangeEvent;
import app.dispatch.ChangeType;
import app.dispatch.ItemKey;
import app.dispatch.ItemRef;

import app.timeago.Forecast;
import app.timeago.RelativeTimeFormatter;

import camp.fragment.CampNewsFragment;

import app.transform.Projection;
import app.transform.Transform;
import app.transform.TransformSet;
import app.transform.ViewMatrix;

import app.search.SearchFragment;

import codec.MapController;

import app.services.AnalyticsCore;
import app.services.ServiceCallback;
import app.services.ServiceHub;

import ads.manager.AdExtrasHolder;

import app.resource.ProviderFactory;
import app.resource.RateLimiter;
import app.resource.ResourceAdapter;
import app.resource.ResourceMode;
import app.resource.ResourceProvider;
import app.resource.ResourceSource;
import app.resource.ResourceSpec;

import app.compat.InsetsCompat;

import app.pm.PackageManagerCompat;
import app.pm.PackageManagerWrapper;

import app.errors.ServiceException;

import app.maps.MapDelegate;

import errors.ErrorListener;
import app.map.ViewFinder;

import network.ResponseListener;

import errors.ErrorInfo;


import app.supply.ResultSupplier;

import app.dispatch2.ProxyDispatcher;
import app.dispatch2.TaggedHolder;

import app.jalmetra.api.ApiResponseHandler;

import app.util.AppUtils;

import showcase.PromptBuilder;
import showcase.SequenceConfig;
import app.tutorial.TapTargetSequence;

import app.tasks.LogEventTask;

import base.BaseFragment;

import com.google.android.material.tabs.TabLayout.Tab;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.material.tabs.TabLayout;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements several callback interfaces at once, but any one instance only serves the methods
 * whose cast matches its `target`; calling any other method throws ClassCastException at that
 * cast.
 */
public class ActionDispatcher implements LayoutAccessor, ResponseListener, ErrorListener, ResultSupplier, ProviderFactory, K3.b_2 {
    /**
     * Lazily created shared instance, written only inside the class-synchronized getInstance, so
     * two threads cannot both create one; once set it is returned unchanged.
     */
    public static ActionDispatcher instance;
    /**
     * Chooses the branch in onResponse, onError, getInfoContents, createProvider, logEvent and the
     * constructors; it is final, so an instance never changes role after construction.
     */
    public final int kind;
    /**
     * Object that every role-specific method casts before use; its runtime type must agree with
     * `kind`, since no method checks it beforehand.
     */
    public final Object target;

    /**
     * Stores the caller's object exactly as given with no type check, so a wrong target/kind
     * pairing only fails at the first method call.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rebuilds the map screen's tour list from one response: the list is cleared, refilled with
     * items whose category passes a fixed whitelist, and then redrawn. A failure anywhere shows an
     * error toast and moves currentPage back by one, and refreshTourList runs in every case, so
     * the screen is redrawn even after a partial or failed parse.
     */
    private void parseMapItems(JSONObject response) {
        Map1Activity activity = (Map1Activity) target;
        try {
            // Every later lookup starts from response.body; a response without these objects
            // throws JSONException and falls to the catch below.
            JSONObject response2 = response.getJSONObject("response").getJSONObject("body");
            // Scratch variables are reused for every item, so nothing from an earlier item
            // survives once its Forecast is built.
            int contentid, contenttypeid, areacode, sigungucode, dist, readcount;
            double mapy, mapx;
            String cat2, cat3, firstimage, firstimage2, title, addr1, modifiedtime, tel;
            JSONObject resultJson;
            // '[' at this position means "item" holds an array rather than a single object
            if (response2.getJSONObject("items").toString().charAt(8) == '[') {
                // Clearing before the loop means each response replaces the previous results
                // instead of appending to them; if a later item fails to parse, the list keeps
                // only the items read before that failure.
                activity.tours.clear();
                JSONArray resultArray = response2.getJSONObject("items").getJSONArray("item");
                for (int i = 0; i < resultArray.length(); i++) {
                    resultJson = resultArray.getJSONObject(i);
                    contentid = resultJson.getInt("contentid");
                    contenttypeid = resultJson.getInt("contenttypeid");
                    // A present but empty area code counts as 0, as does a missing one;
                    // non-numeric text makes parseInt throw NumberFormatException, which the broad
                    // catch turns into the error toast and ends the loop.
                    areacode = (resultJson.has("areacode") && !resultJson.getString("areacode").equals("")) ?
                            Integer.parseInt(resultJson.getString("areacode")) : 0;
                    sigungucode = (resultJson.has("sigungucode") && !resultJson.getString("sigungucode").equals("")) ?
                            Integer.parseInt(resultJson.getString("sigungucode")) : 0;
                    // Optional numeric fields default to 0 and optional strings to an empty
                    // string; a present field that is not a number still makes getInt or getDouble
                    // throw JSONException.
                    dist = resultJson.has("dist") ? resultJson.getInt("dist") : 0;
                    readcount = resultJson.has("readcount") ? resultJson.getInt("readcount") : 0;
                    mapy = resultJson.has("mapy") ? resultJson.getDouble("mapy") : 0;
                    mapx = resultJson.has("mapx") ? resultJson.getDouble("mapx") : 0;
                    cat2 = resultJson.has("cat2") ? resultJson.getString("cat2") : "";
                    cat3 = resultJson.has("cat3") ? resultJson.getString("cat3") : "";
                    title = resultJson.has("title") ? resultJson.getString("title") : "";
                    addr1 = resultJson.has("addr1") ? resultJson.getString("addr1") : "";
                    modifiedtime = resultJson.has("modifiedtime") ? resultJson.getString("modifiedtime") : "";
                    tel = resultJson.has("tel") ? resultJson.getString("tel") : "";
                    firstimage = resultJson.has("firstimage") ? resultJson.getString("firstimage") : "";
                    firstimage2 = resultJson.has("firstimage2") ? resultJson.getString("firstimage2") : "";
                    // selectedTour is overwritten for every item, so after the loop it holds the
                    // last parsed item even if the filter below rejected it.
                    activity.selectedTour = new Forecast(contentid, contenttypeid, areacode, sigungucode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modifiedtime, tel, firstimage, firstimage2);
                    // An item with no cat3 key is never added. With cat3 present, the listed cat2
                    // codes always pass, and A0302 passes only when cat3 equals A03021700; for
                    // example, cat2 A0302 with any other cat3 is dropped, and any unlisted cat2 is
                    // dropped.
                    if (resultJson.has("cat3")) {
                        switch (activity.selectedTour.getCat2()) {
                            case "A0101":
                            case "A0102":
                            case "A0201":
                            case "A0202":
                            case "A0203":
                            case "A0205":
                            case "A0206":
                            case "A0301":
                            case "A0303":
                            case "A0304":
                            case "A0305":
                            case "B0201":
                            case "A0401":
                            case "A0502":
                                activity.tours.add(activity.selectedTour);
                                break;
                            case "A0302":
                                if (activity.selectedTour.getCat3().equals("A03021700")) {
                                    activity.tours.add(activity.selectedTour);
                                }
                                break;
                        }
                    }
                }
            } else {
                // The single-object form is parsed and filtered the same way as one array element;
                // both copies must be changed together to keep them in step.
                JSONObject resultJson1 = response2.getJSONObject("items").getJSONObject("item");
                // Clearing happens after the item lookup here, so when "item" is missing the
                // exception fires first and the old tours stay in place, unlike the array branch.
                activity.tours.clear();
                contentid = resultJson1.getInt("contentid");
                contenttypeid = resultJson1.getInt("contenttypeid");
                areacode = (resultJson1.has("areacode") && !resultJson1.getString("areacode").equals("")) ?
                        Integer.parseInt(resultJson1.getString("areacode")) : 0;
                sigungucode = (resultJson1.has("sigungucode") && !resultJson1.getString("sigungucode").equals("")) ?
                        Integer.parseInt(resultJson1.getString("sigungucode")) : 0;
                dist = resultJson1.has("dist") ? resultJson1.getInt("dist") : 0;
                readcount = resultJson1.has("readcount") ? resultJson1.getInt("readcount") : 0;
                mapy = resultJson1.has("mapy") ? resultJson1.getDouble("mapy") : 0;
                mapx = resultJson1.has("mapx") ? resultJson1.getDouble("mapx") : 0;
                cat2 = resultJson1.has("cat2") ? resultJson1.getString("cat2") : "";
                cat3 = resultJson1.has("cat3") ? resultJson1.getString("cat3") : "";
                title = resultJson1.has("title") ? resultJson1.getString("title") : "";
                addr1 = resultJson1.has("addr1") ? resultJson1.getString("addr1") : "";
                modifiedtime = resultJson1.has("modifiedtime") ? resultJson1.getString("modifiedtime") : "";
                tel = resultJson1.has("tel") ? resultJson1.getString("tel") : "";
                firstimage = resultJson1.has("firstimage") ? resultJson1.getString("firstimage") : "";
                firstimage2 = resultJson1.has("firstimage2") ? resultJson1.getString("firstimage2") : "";
                activity.selectedTour = new Forecast(contentid, contenttypeid, areacode, sigungucode, dist, readcount, mapy, mapx, cat2, cat3, title, addr1, modifiedtime, tel, firstimage, firstimage2);
                // Same whitelist as the array branch: listed cat2 codes always pass, and A0302
                // passes only with cat3 A03021700.
                if (resultJson1.has("cat3")) {
                    switch (activity.selectedTour.getCat2()) {
                        case "A0101":
                        case "A0102":
                        case "A0201":
                        case "A0202":
                        case "A0203":
                        case "A0205":
                        case "A0206":
                        case "A0301":
                        case "A0303":
                        case "A0304":
                        case "A0305":
                        case "B0201":
                        case "A0401":
                        case "A0502":
                            activity.tours.add(activity.selectedTour);
                            break;
                        case "A0302":
                            if (activity.selectedTour.getCat3().equals("A03021700")) {
                                activity.tours.add(activity.selectedTour);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.error_invalid_request), Toast.LENGTH_SHORT).show();
            // Moves the page counter back by one after a failed parse.
            activity.currentPage--;
        } finally {
            // Runs after success and after failure alike, so the list view always reflects
            // whatever tours now holds.
            activity.refreshTourList();
        }
    }

    /**
     * Appends the places from one response to the fragment's culturePlaces, keeping each
     * intermediate JSON level in fragment fields. JSONException shows an empty-list toast and
     * calls onParseError, while any other exception is only printed. In all cases the loading
     * state is cleared and then the place list is updated.
     */
    private void parseTourItems(JSONObject response) {
        TourListFragment2 fragment = (TourListFragment2) target;
        try {
            // The intermediate objects are stored on the fragment rather than in locals, so they
            // remain readable after this call and are overwritten by the next response.
            fragment.firstResponse = response.getJSONObject("response");
            fragment.secondResponse = fragment.firstResponse.getJSONObject("body");
            fragment.thirdResponse = fragment.secondResponse.getJSONObject("items");
            if (fragment.thirdResponse.toString().charAt(8) == '[') {
                fragment.jsonItems = fragment.thirdResponse.getJSONArray("item");
                // savedPosition takes the item count of this page and serves as the loop bound.
                fragment.savedPosition = fragment.jsonItems.length();
                for (int i = 0; i < fragment.savedPosition; i++) {
                    fragment.fourthResponse = fragment.jsonItems.getJSONObject(i);
                    // Built with the same defaults as in parseMapItems: a missing or empty area or
                    // district code becomes 0, other missing numbers become 0, and missing strings
                    // become empty.
                    fragment.selectedPlace = new Forecast(
                            fragment.fourthResponse.getInt("contentid"),
                            fragment.fourthResponse.getInt("contenttypeid"),
                            (fragment.fourthResponse.has("areacode") && !fragment.fourthResponse.getString("areacode").equals("")) ?
                                    Integer.parseInt(fragment.fourthResponse.getString("areacode")) : 0,
                            (fragment.fourthResponse.has("sigungucode") && !fragment.fourthResponse.getString("sigungucode").equals("")) ?
                                    Integer.parseInt(fragment.fourthResponse.getString("sigungucode")) : 0,
                            fragment.fourthResponse.has("dist") ? fragment.fourthResponse.getInt("dist") : 0,
                            fragment.fourthResponse.has("readcount") ? fragment.fourthResponse.getInt("readcount") : 0,
                            fragment.fourthResponse.has("mapy") ? fragment.fourthResponse.getDouble("mapy") : 0,
                            fragment.fourthResponse.has("mapx") ? fragment.fourthResponse.getDouble("mapx") : 0,
                            fragment.fourthResponse.has("cat2") ? fragment.fourthResponse.getString("cat2") : "",
                            fragment.fourthResponse.has("cat3") ? fragment.fourthResponse.getString("cat3") : "",
                            fragment.fourthResponse.has("title") ? fragment.fourthResponse.getString("title") : "",
                            fragment.fourthResponse.has("addr1") ? fragment.fourthResponse.getString("addr1") : "",
                            fragment.fourthResponse.has("modifiedtime") ? fragment.fourthResponse.getString("modifiedtime") : "",
                            fragment.fourthResponse.has("tel") ? fragment.fourthResponse.getString("tel") : "",
                            fragment.fourthResponse.has("firstimage") ? fragment.fourthResponse.getString("firstimage") : "",
                            fragment.fourthResponse.has("firstimage2") ? fragment.fourthResponse.getString("firstimage2") : "");
                    // Only the presence of cat3 is checked here, with no cat2 whitelist; the list
                    // is never cleared in this method, so repeated responses accumulate places.
                    if (fragment.fourthResponse.has("cat3")) {
                        fragment.culturePlaces.add(fragment.selectedPlace);
                    }
                }
            } else {
                // Single-object form of the items envelope, handled like one array element.
                fragment.fourthResponse = fragment.thirdResponse.getJSONObject("item");
                fragment.selectedPlace = new Forecast(
                        fragment.fourthResponse.getInt("contentid"),
                        fragment.fourthResponse.getInt("contenttypeid"),
                        (fragment.fourthResponse.has("areacode") && !fragment.fourthResponse.getString("areacode").equals("")) ?
                                Integer.parseInt(fragment.fourthResponse.getString("areacode")) : 0,
                        (fragment.fourthResponse.has("sigungucode") && !fragment.fourthResponse.getString("sigungucode").equals("")) ?
                                Integer.parseInt(fragment.fourthResponse.getString("sigungucode")) : 0,
                        fragment.fourthResponse.has("dist") ? fragment.fourthResponse.getInt("dist") : 0,
                        fragment.fourthResponse.has("readcount") ? fragment.fourthResponse.getInt("readcount") : 0,
                        fragment.fourthResponse.has("mapy") ? fragment.fourthResponse.getDouble("mapy") : 0,
                        fragment.fourthResponse.has("mapx") ? fragment.fourthResponse.getDouble("mapx") : 0,
                        fragment.fourthResponse.has("cat2") ? fragment.fourthResponse.getString("cat2") : "",
                        fragment.fourthResponse.has("cat3") ? fragment.fourthResponse.getString("cat3") : "",
                        fragment.fourthResponse.has("title") ? fragment.fourthResponse.getString("title") : "",
                        fragment.fourthResponse.has("addr1") ? fragment.fourthResponse.getString("addr1") : "",
                        fragment.fourthResponse.has("modifiedtime") ? fragment.fourthResponse.getString("modifiedtime") : "",
                        fragment.fourthResponse.has("tel") ? fragment.fourthResponse.getString("tel") : "",
                        fragment.fourthResponse.has("firstimage") ? fragment.fourthResponse.getString("firstimage") : "",
                        fragment.fourthResponse.has("firstimage2") ? fragment.fourthResponse.getString("firstimage2") : "");
                if (fragment.fourthResponse.has("cat3")) {
                    fragment.culturePlaces.add(fragment.selectedPlace);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            BaseFragment.showToast(fragment.getContext(), Toast.LENGTH_SHORT, fragment.getString(R.string.error_empty_list));
            TourListFragment2.onParseError(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // clearLoading runs before updatePlaceList, so the list is refreshed only after the
            // loading state is cleared.
            TourListFragment2.clearLoading(fragment);
            TourListFragment2.updatePlaceList(fragment);
        }
    }

    /**
     * Turns a video search response into RelativeTimeFormatter rows appended to the fragment's
     * items, and then shows either the list or the empty view. Only JSONException is caught; its
     * loop stops early but keeps the rows already added, and the finally block still updates the
     * views.
     */
    private void parseVideoItems(JSONObject response) {
        CampNewsFragment fragment = (CampNewsFragment) target;
        try {
            // 응답에서 'items' 배열을 추출
            fragment.newsArray = response.getJSONArray("items");
            // items 배열의 각 항목을 순회하며 정보 추출
            for (int i = 0; i < fragment.newsArray.length(); i++) {
                // Entries without an "id" object are dropped; every kept entry must also carry
                // id.videoId and snippet.thumbnails.medium.url, or a JSONException ends the loop.
                if (fragment.newsArray.getJSONObject(i).has("id")) {
                    fragment.newsInfo = fragment.newsArray.getJSONObject(i);
                    fragment.feedInfo = fragment.newsInfo.getJSONObject("id");
                    fragment.sourceInfo = fragment.newsInfo.getJSONObject("snippet");
                    fragment.metaInfo = fragment.sourceInfo.getJSONObject("thumbnails").getJSONObject("medium");

                    String publishedAtStr = fragment.sourceInfo.getString("publishedAt");
                    String videoId = fragment.feedInfo.getString("videoId");
                    String channelTitle = fragment.sourceInfo.getString("channelTitle");
                    String titleStr = fragment.sourceInfo.getString("title");
                    fragment.sourceInfo.getString("description");
                    String thumbnailUrl = fragment.metaInfo.getString("url");
                    // Each row keeps the publish time, video id, channel title, title and
                    // thumbnail URL in that order.
                    RelativeTimeFormatter videoItem = new RelativeTimeFormatter(publishedAtStr, videoId, channelTitle, titleStr, thumbnailUrl);
                    fragment.items.add(videoItem);
                } else {
                    // Removing shifts the next entry down into index i, so the decrement makes the
                    // loop look at that index again; for example, with [x without id, y], x is
                    // removed, i goes from 0 to -1 and back to 0, and y is examined rather than
                    // skipped.
                    fragment.newsArray.remove(i);
                    i--;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The adapter is rebuilt from the full accumulated items list, including rows from
            // earlier responses, whenever at least one row exists.
            if (fragment.items.size() > 0) {
                ContentAdapter adapter = new ContentAdapter(fragment.context, fragment.items, 4);
                fragment.binding.list.setAdapter(adapter);
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.list.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.list.setVisibility(View.GONE);
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
            // Called in both branches, after the list and empty-view visibility are set.
            fragment.updateEmptyState();
        }
    }

    /**
     * Reads a course's sub-stops, appends one four-field Forecast per stop to routeStops, binds
     * the route, and then requests common info for every stop currently in routeStops. The item
     * must be a JSON array: a single object makes getJSONArray throw, and neither binding nor any
     * request happens.
     */
    private void parseSubItems(JSONObject response) {
        CourseActivity activity = (CourseActivity) target;
        try {
            activity.detailInfoJson = response.getJSONObject("response");
            activity.introJson = activity.detailInfoJson.getJSONObject("body");
            activity.commonJson = activity.introJson.getJSONObject("items");
            activity.routeJsonArray = activity.commonJson.getJSONArray("item");
            for (int i = 0; i < activity.routeJsonArray.length(); i++) {
                activity.extraJson = activity.routeJsonArray.getJSONObject(i);
                // A missing detail image becomes an empty string; subcontentid, subname and
                // subdetailoverview are required, and any of them missing ends the loop.
                activity.selectedTour = new Forecast(
                        activity.extraJson.getInt("subcontentid"),
                        activity.extraJson.getString("subname"),
                        activity.extraJson.getString("subdetailoverview"),
                        activity.extraJson.has("subdetailimg") ? activity.extraJson.getString("subdetailimg") : "");

                activity.routeStops.add(activity.selectedTour);
            }
            // Runs once after all stops are parsed and before any per-stop request is issued.
            CourseActivity.bindRoute(activity);

            // Loops over the whole list, so stops appended by earlier calls are requested again
            // alongside the new ones.
            for (Forecast selectedTour : activity.routeStops) {
                CourseActivity.requestCommonInfo(activity, selectedTour.stationId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the application context, so the shared instance is created around the application
     * context rather than whichever context the caller holds; re-entering the synchronized
     * getInstance on the same class lock is allowed.
     */
    public static synchronized ActionDispatcher obtain(Context context) {
        return getInstance(context.getApplicationContext());
    }

    /**
     * The first call builds the instance with kind 0; since Context is more specific than Object,
     * the Context constructor is chosen, and kind 0 falls into its default branch, making target a
     * loaded and refreshed PrefStore. Later calls ignore their argument and return that same
     * instance.
     */
    public static synchronized ActionDispatcher getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new ActionDispatcher(context, 0);
        return instance;
    }

    /**
     * Requires a ServiceHub target. Returns false when no package manager is available or when the
     * lookup fails for any reason, logging a warning or an error; otherwise it compares the
     * store's version code with a fixed minimum.
     */
    public boolean isPlayStoreVersionOk() {
        ServiceHub locationHub = (ServiceHub) target;
        int versionCode;
        try {
            PackageManagerCompat packageManager1 = PackageManagerWrapper.of(locationHub.context);
            if (packageManager1 == null) {
                // The logger is initialised before each use, on both failure paths.
                ServiceHub.ensureInitialized(locationHub.logger);
                locationHub.logger.warnLog.warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager1.getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            ServiceHub.ensureInitialized(locationHub.logger);
            locationHub.logger.warnLog.error("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        // Minimum Play Store version for Install Referrer
        return versionCode >= 80837300;
    }


    /**
     * Folds a new change into the pending change for the same key, so the map holds at most one
     * net change per key. A key with no pending change simply stores the new one. The target must
     * be the TreeMap created by the int constructor's default branch.
     */
    public void mergeChange(ChangeEvent change) {
        ItemRef ref = change.ref;
        ItemKey key = ref.key;
        TreeMap<ItemKey, ChangeEvent> map = (TreeMap<ItemKey, ChangeEvent>) target;
        ChangeEvent existingChange = map.get(key);
        if (existingChange == null) {
            map.put(key, change);
            return;
        }

        ChangeType oldType = existingChange.type;
        ChangeType newType = change.type;
        // Outcomes by pair, old then new: METADATA then anything but ADDED is replaced by the new
        // change; anything but REMOVED then METADATA keeps the old type with the new ref; MODIFIED
        // then MODIFIED stays MODIFIED; ADDED then MODIFIED stays ADDED; ADDED then REMOVED
        // cancels out and drops the key; MODIFIED then REMOVED becomes REMOVED with the old ref;
        // REMOVED then ADDED becomes MODIFIED.
        if (newType != ChangeType.ADDED && oldType == ChangeType.METADATA) {
            map.put(key, change);
        } else if (newType == ChangeType.METADATA && oldType != ChangeType.REMOVED) {
            map.put(key, new ChangeEvent(oldType, ref));
        } else if (newType == ChangeType.MODIFIED && oldType == ChangeType.MODIFIED) {
            map.put(key, new ChangeEvent(ChangeType.MODIFIED, ref));
        } else if (newType == ChangeType.MODIFIED && oldType == ChangeType.ADDED) {
            map.put(key, new ChangeEvent(ChangeType.ADDED, ref));
        } else if (newType == ChangeType.REMOVED && oldType == ChangeType.ADDED) {
            map.remove(key);
        } else if (newType == ChangeType.REMOVED && oldType == ChangeType.MODIFIED) {
            map.put(key, new ChangeEvent(ChangeType.REMOVED, existingChange.ref));
        } else if (newType == ChangeType.ADDED && oldType == ChangeType.REMOVED) {
            map.put(key, new ChangeEvent(ChangeType.MODIFIED, ref));
        } else {
            ViewFinder.error("Unsupported combination of changes %s after %s", newType, oldType);
            throw null;
        }
    }

    /**
     * Packs the search fragment's four transforms, two matrices and controller into one
     * TransformSet; each field is cast to its slot type, so a field of another type throws
     * ClassCastException.
     */
    @Override
    public Object buildResult() {
        SearchFragment fragment = (SearchFragment) target;
        return new TransformSet(((Transform) fragment.first), ((Transform) fragment.second), ((Transform) fragment.third), ((Transform) fragment.fourth), ((Projection) fragment.matrixA),
                ((ViewMatrix) fragment.matrixB), (MapController) fragment.controller);
    }

    /**
     * Gives the outer top edge of a child, above both its decoration inset and its margin; for
     * example, a view top of 100 with an 8 px inset and a 4 px margin gives 88.
     */
    @Override
    public int getDecoratedTop(View view) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        RecyclerLayoutParams params2 = (RecyclerLayoutParams) view.getLayoutParams();
        Rect rect = params2.decorInsets;
        return view.getTop() - rect.top - params.topMargin;
    }

    /**
     * Child count of the layout manager target, used here as the row count.
     */
    @Override
    public int getRowCount() {
        return ((RecyclerLayoutManager) target).getChildCount();
    }

    /**
     * End edge of the usable width; for example, a width of 1080 with 32 px right padding gives
     * 1048.
     */
    @Override
    public int getRemainingSpace() {
        RecyclerLayoutManager layoutManager = (RecyclerLayoutManager) target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerLayoutManager) target).getChildAt(index);
    }

    /**
     * Outer bottom edge below the inset and margin; for example, a bottom of 300 with an 8 px
     * inset and a 4 px margin gives 312.
     */
    @Override
    public int getDecoratedBottom(View view) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        RecyclerLayoutParams params2 = (RecyclerLayoutParams) view.getLayoutParams();
        Rect rect = params2.decorInsets;
        return view.getBottom() + rect.bottom + params.bottomMargin;
    }

    /**
     * Stores the ad extras bundle under the adapter class name, replacing any earlier bundle
     * stored under that key. When the bundle's "_emulatorLiveAds" flag is true, the test device id
     * added by the kind 5 constructor is taken out of testDeviceIds.
     */
    public void storeAdExtras(Bundle adExtras) {
        AdExtrasHolder holder = (AdExtrasHolder) target;
        holder.extras.putBundle(AdMobAdapter.class.getName(), adExtras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && adExtras.getBoolean("_emulatorLiveAds")) {
            holder.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Starts the appear animation for a holder. A known and different old position becomes a move
     * from old to new; otherwise the holder is queued as a pending add at alpha 0, so its fade
     * starts from transparent. newPoint must be non-null whenever oldPoint is, since both are read
     * in the move test.
     */
    public void animateAppear(RecyclerHolder holder, LayoutPoint oldPoint, LayoutPoint newPoint) {
        boolean animRunning;
        RecyclerViewInternals recyclerView = (RecyclerViewInternals) target;
        // Keeps the holder out of recycling while its animation is pending.
        holder.setIsRecyclable(false);
        PendingItemAnimator itemAnimator = (PendingItemAnimator) recyclerView.e0;
        if (oldPoint != null && (oldPoint.x != newPoint.x || oldPoint.y != newPoint.y)) {
            animRunning = itemAnimator.animateMove(holder, oldPoint.x, oldPoint.y, newPoint.x, newPoint.y);
        } else {
            itemAnimator.prepareForAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            itemAnimator.pendingAdds.add(holder);
            animRunning = true;
        }
        // W is called only when a move was started or an add was queued.
        if (animRunning) recyclerView.W();
    }

    /**
     * Builds the custom marker info window for the current screen: kind 14 and the default branch
     * use the layout with an icon, while kind 15 uses a second layout with only title and snippet.
     * The layout is inflated without a parent, and the icon is hidden whenever the screen has no
     * drawable to show.
     */
    @Override
    public View getInfoContents(M3.c_2 info) {
        View view;
        switch (this.kind) {
            case 14:
                Review2Activity review2 = (Review2Activity) target;
                view = review2.getLayoutInflater().inflate(R.layout.layout_map_marker, null);
                ImageView image = view.findViewById(R.id.marker_icon);
                TextView title = view.findViewById(R.id.marker_title);
                TextView subTitle = view.findViewById(R.id.marker_subtitle);
                String markerTitle = info.getTitle();
                String markerSnippet = info.getSnippet();
                title.setText(markerTitle);
                subTitle.setText(markerSnippet);
                if (review2.markerIcon != null) {
                    image.setImageDrawable(review2.markerIcon);
                } else {
                    image.setVisibility(View.GONE);
                }
                break;
            case 15:
                Search2Activity search2 = (Search2Activity) target;
                view = search2.getLayoutInflater().inflate(R.layout.layout_map_marker2, null);
                TextView title2 = view.findViewById(R.id.marker_title);
                TextView subtitle2 = view.findViewById(R.id.marker_subtitle);
                String txt = info.getTitle();
                String pile = info.getSnippet();
                title2.setText(txt);
                subtitle2.setText(pile);
                break;
            default:
                TempActivity temp = (TempActivity) target;
                view = temp.getLayoutInflater().inflate(R.layout.layout_map_marker, null);
                ImageView icon = view.findViewById(R.id.marker_icon);
                TextView markerTitle2 = view.findViewById(R.id.marker_title);
                TextView markerSnippet2 = view.findViewById(R.id.marker_subtitle);
                // On navigation position 2 the title is held at exactly two lines and the snippet
                // at one line, so every window on that tab has the same height.
                if (temp.navPosition == 2) {
                    markerTitle2.setMinLines(2);
                    markerTitle2.setMaxLines(2);
                    markerSnippet2.setMinLines(1);
                    markerSnippet2.setMaxLines(1);
                }
                String markerTitle3 = info.getTitle();
                String markerSnippet3 = info.getSnippet();
                markerTitle2.setText(markerTitle3);
                markerSnippet2.setText(markerSnippet3);
                if (temp.pendingDrawable != null) {
                    icon.setImageDrawable(temp.pendingDrawable);
                } else {
                    icon.setVisibility(View.GONE);
                }
                break;
        }
        return view;
    }

    /**
     * Parses a successful response for the screen that `kind` names. Most branches read the
     * response, body, items path, accept "item" as either an array or a single object, and fill
     * the screen's lists. Several branches update views in a finally block, so the screen leaves
     * its waiting state even when parsing fails.
     */
    @Override
    public void onResponse(JSONObject response) {
        switch (this.kind) {
            case 7:
                CampActivity camp = (CampActivity) target;
                try {
                    camp.blogJson = response.getJSONObject("response");
                    camp.imageJson = camp.blogJson.getJSONObject("body");
                    camp.locationJson = camp.imageJson.getJSONObject("items");
                    // Uses the same array-or-object test as parseMapItems; each image URL is
                    // appended to rawKeyList, which is not cleared here.
                    if (camp.locationJson.toString().charAt(8) == '[') {
                        camp.imageArray = camp.locationJson.getJSONArray("item");
                        camp.pendingCount = camp.imageArray.length();
                        for (int i = 0; i < camp.pendingCount; i++) {
                            camp.imageItemJson = camp.imageArray.getJSONObject(i);
                            camp.rawKeyList.add(camp.imageItemJson.getString("imageUrl"));
                        }
                    } else {
                        camp.imageItemJson = camp.locationJson.getJSONObject("item");
                        camp.rawKeyList.add(camp.imageItemJson.getString("imageUrl"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The pager is built only when at least one URL was collected; decodeRawKeys
                    // turns the collected list into the adapter's items.
                    if (camp.rawKeyList.size() > 0) {
                        ArrayList imageList = CampActivity.decodeRawKeys(camp);
                        camp.rawKeyList.size();
                        TourPagerAdapter campAdapter = new TourPagerAdapter(camp.getSupportFragmentManager(), imageList, 0);
                        camp.binding.imagePager.setAdapter(campAdapter);
                        camp.binding.indicator.attachToViewPager(camp.binding.imagePager);
                        camp.binding.imagePager.setCurrentItem(0, false);
                    } else {
                        camp.binding.emptyView.setVisibility(View.GONE);
                    }

                    // mapReady is set whatever the parse outcome, and showPanelIfReady then
                    // decides from the screen's other state whether to reveal the panel.
                    camp.mapReady = true;
                    CampActivity.showPanelIfReady(camp);
                }
                break;
            case 8:
                // Here "item" must be a single object; an array makes getJSONObject throw, so the
                // header is not updated and fetchDetailInfo is not called.
                Course2Activity course2 = (Course2Activity) target;
                try {
                    course2.commonJson = response.getJSONObject("response");
                    course2.introJson = course2.commonJson.getJSONObject("body");
                    course2.infoJson = course2.introJson.getJSONObject("items");
                    course2.overviewJson = course2.infoJson.getJSONObject("item");
                    // Missing distance or time values show as "-"; updateHeader runs before the
                    // next request, fetchDetailInfo, is started.
                    course2.selectedTour.distance = course2.overviewJson.has("distance") ? course2.overviewJson.getString("distance") : "-";
                    course2.selectedTour.takeTime = course2.overviewJson.has("taketime") ? course2.overviewJson.getString("taketime") : "-";
                    Course2Activity.updateHeader(course2);
                    course2.fetchDetailInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                // The parsed levels are stored on the activity, and the finally block opens
                // DetailActivity with request code 9001 whether or not parsing succeeded.
                com.cyletia.android.jalmetra.Ui.CourseActivity legacyActivity = (com.cyletia.android.jalmetra.Ui.CourseActivity) target;
                try {
                    legacyActivity.commonJson = response.getJSONObject("response");
                    legacyActivity.introJson = legacyActivity.commonJson.getJSONObject("body");
                    legacyActivity.infoJson = legacyActivity.introJson.getJSONObject("items");
                    legacyActivity.extraJson = legacyActivity.infoJson.getJSONObject("item");

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(legacyActivity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", (Serializable) null);
                    legacyActivity.startActivityForResult(intent, 9001);
                }
                break;
            case 10:
                // Collects original image URLs into imageUrls, which is appended to, with
                // pageIndex holding this page's item count.
                DetailActivity detail = (DetailActivity) target;
                try {
                    detail.blogJson = response.getJSONObject("response");
                    detail.introJson = detail.blogJson.getJSONObject("body");
                    detail.locationJsonA = detail.introJson.getJSONObject("items");
                    if (detail.locationJsonA.toString().charAt(8) == '[') {
                        detail.jsonArrayResult = detail.locationJsonA.getJSONArray("item");
                        detail.pageIndex = detail.jsonArrayResult.length();
                        for (int i = 0; i < detail.pageIndex; i++) {
                            detail.locationJsonB = detail.jsonArrayResult.getJSONObject(i);
                            detail.imageUrls.add(detail.locationJsonB.getString("originimgurl"));
                        }
                    } else {
                        detail.locationJsonB = detail.locationJsonA.getJSONObject("item");
                        detail.imageUrls.add(detail.locationJsonB.getString("originimgurl"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (detail.imageUrls.size() > 0) {
                        ArrayList imagesUrl = DetailActivity.buildImageList(detail);
                        detail.imageUrls.size();
                        TourPagerAdapter detailAdapter = new TourPagerAdapter(detail.getSupportFragmentManager(), imagesUrl, 1);
                        detail.binding.imagePager.setAdapter(detailAdapter);
                        detail.binding.indicator.attachToViewPager(detail.binding.imagePager);
                        detail.binding.imagePager.setCurrentItem(0, false);
                    } else {
                        detail.binding.emptyView.setVisibility(View.GONE);
                    }
                    // The flag is set after every response, and the map is shown only when it and
                    // the four other readiness flags checked here are all true.
                    detail.hasNaverMap = true;
                    if (detail.mapReadyFlag && detail.hasNavigationApp && detail.hasTmapApp && detail.locationEnabled) {
                        DetailActivity.showMapAndHideProgress(detail);
                    }
                }
                break;
            case 11:
                HomeActivity home = (HomeActivity) target;
                // Resetting the flag on a response lets the next error trigger one more reload.
                home.retriedAfterError = false;
                try {
                    home.overviewJson = response.getJSONObject("response");
                    home.introJson = home.overviewJson.getJSONObject("body");
                    home.infoJson = home.introJson.getJSONObject("items");
                    if (home.infoJson.toString().charAt(8) == '[') {
                        home.responseArray = home.infoJson.getJSONArray("item");
                        home.spareCounter3 = home.responseArray.length();
                        for (int i = 0; i < home.spareCounter3; i++) {
                            home.commonInfoJson = home.responseArray.getJSONObject(i);
                            // Names and codes are appended in parallel, one pair per item.
                            home.cityNames.add(home.commonInfoJson.getString("name"));
                            home.areaCodes.add(home.commonInfoJson.getInt("code"));
                        }
                    } else {
                        home.commonInfoJson = home.infoJson.getJSONObject("item");
                        home.cityNames.add(home.commonInfoJson.getString("name"));
                        home.areaCodes.add(home.commonInfoJson.getInt("code"));
                    }
                    // The default label is inserted only into cityNames, at index 0, so cityNames
                    // holds one more entry than the codes added by this response; for names A and
                    // B the tabs read "# " plus the label, then "# A", then "# B".
                    home.cityNames.add(0, home.getString(R.string.list_default_location));
                    for (String name : home.cityNames) {
                        TabLayout layout = home.subTabs;
                        Tab tab = layout.newTab();
                        tab.setText("# " + name);
                        layout.addTab(tab);
                    }
                    // Tabs are set up only after every tab is added, and content is refreshed
                    // last; any exception, JSON or otherwise, skips both.
                    home.setupTabs();
                    home.refreshContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                // parseAreaResponse handles the data; this branch then drives the main screen's
                // loading and first-run walkthrough.
                TourListFragment list = (TourListFragment) target;
                list.parseAreaResponse(response);
                // Clearing this flag lets the next error use its one retry again, as in onError's
                // kind 12 branch.
                list.mapLoaded = false;
                // Only the first response for this list opens a pending detail or starts the
                // walkthrough; afterwards listLoaded stays true and a response only ends the
                // loading state.
                if (!list.listLoaded) {
                    MainActivity activity = (MainActivity) list.context;
                    int contentid = activity.contentId;
                    if (contentid != 0) {
                        // A pending content id is opened once and then reset to 0, so the
                        // walkthrough is skipped on that run.
                        activity.loadDetail(contentid);
                        activity.contentId = 0;
                    } else {

                        activity.setLoading(false);

                        // The sequence is enabled and starts each step with no delay.
                        SequenceConfig config = new SequenceConfig();
                        config.enabled = Boolean.TRUE;
                        config.delay = 0L;
                        TapTargetSequence sequence = new TapTargetSequence(activity, "sequence1");
                        sequence.config = config;

                        // Each walkthrough step binds a view, sets its title, description and two
                        // colors, builds the prompt, and then appends the configured view to the
                        // sequence; targets are added in this order.
                        ProxyDispatcher task01 = new ProxyDispatcher(activity);
                        task01.setTargetView(activity.areaSpinner);
                        String title01 = activity.getString(R.string.spinner_area_title);
                        PromptBuilder prompt01 = (PromptBuilder) task01.primary;
                        PromptBuilder.setTitle(prompt01, title01);
                        PromptBuilder.setDescription(prompt01, activity.getString(2131951697));
                        PromptBuilder.setPrimaryColor(prompt01, activity.getResources().getColor(R.color.colorWhite));
                        PromptBuilder.setSecondaryColor(prompt01, activity.getResources().getColor(R.color.colorPrimary));
                        PromptBuilder.build(prompt01);

                        sequence.addTarget(task01.configureView());

                        ProxyDispatcher task02 = new ProxyDispatcher(activity);
                        task02.setTargetView(activity.contentTypeSpinner);
                        String title02 = activity.getString(R.string.spinner_content_title);
                        PromptBuilder prompt02 = (PromptBuilder) task02.primary;
                        PromptBuilder.setTitle(prompt02, title02);
                        PromptBuilder.setDescription(prompt02, activity.getString(2131951697));
                        PromptBuilder.setPrimaryColor(prompt02, activity.getResources().getColor(R.color.colorWhite));
                        PromptBuilder.setSecondaryColor(prompt02, activity.getResources().getColor(R.color.colorPrimary));
                        PromptBuilder.build(prompt02);

                        sequence.addTarget(task02.configureView());

                        ProxyDispatcher task03 = new ProxyDispatcher(activity);
                        task03.setTargetView(activity.viewPager);
                        String title03 = activity.getString(R.string.viewPager_area_title);
                        PromptBuilder prompt03 = (PromptBuilder) task03.primary;
                        PromptBuilder.setTitle(prompt03, title03);
                        PromptBuilder.setDescription(prompt03, activity.getString(2131951697));
                        PromptBuilder.setPrimaryColor(prompt03, activity.getResources().getColor(R.color.colorWhite));
                        PromptBuilder.setSecondaryColor(prompt03, activity.getResources().getColor(R.color.colorPrimary));
                        PromptBuilder.build(prompt03);

                        sequence.addTarget(task03.configureView());

                        // The area, content type and pager steps are always added; this step and
                        // the four below are added only when their view exists.
                        if (activity.contentView != null) {
                            ProxyDispatcher task04 = new ProxyDispatcher(activity);
                            task04.setTargetView(activity.contentView);
                            String title04 = activity.getString(R.string.viewPager_list_title);
                            PromptBuilder prompt04 = (PromptBuilder) task04.primary;
                            PromptBuilder.setTitle(prompt04, title04);
                            PromptBuilder.setDescription(prompt04, activity.getString(2131951697));
                            PromptBuilder.setPrimaryColor(prompt04, activity.getResources().getColor(R.color.colorWhite));
                            PromptBuilder.setSecondaryColor(prompt04, activity.getResources().getColor(R.color.colorPrimary));
                            PromptBuilder.build(prompt04);

                            sequence.addTarget(task04.configureView());
                        }

                        // Views missing from the current layout come back as null and their steps
                        // are left out.
                        View sortCategoryLayout = activity.findViewById(R.id.sort_category_layout);
                        View sortLetterLayout = activity.findViewById(R.id.sort_layout_letter);
                        View sortDistanceLayout = activity.findViewById(R.id.sort_layout_distance);
                        View filterLayout = activity.findViewById(R.id.filter_layout);
                        if (sortCategoryLayout != null) {
                            ProxyDispatcher task05 = new ProxyDispatcher(activity);
                            task05.setTargetView(sortCategoryLayout);
                            String title05 = activity.getString(R.string.filter_category_title);
                            PromptBuilder prompt05 = (PromptBuilder) task05.primary;
                            PromptBuilder.setTitle(prompt05, title05);
                            PromptBuilder.setDescription(prompt05, activity.getString(2131951697));
                            PromptBuilder.setPrimaryColor(prompt05, activity.getResources().getColor(R.color.colorWhite));
                            PromptBuilder.setSecondaryColor(prompt05, activity.getResources().getColor(R.color.colorPrimary));
                            PromptBuilder.build(prompt05);

                            sequence.addTarget(task05.configureView());
                        }
                        if (sortLetterLayout != null) {
                            ProxyDispatcher task06 = new ProxyDispatcher(activity);
                            task06.setTargetView(sortLetterLayout);
                            String title06 = activity.getString(R.string.filter_title_title);
                            PromptBuilder prompt06 = (PromptBuilder) task06.primary;
                            PromptBuilder.setTitle(prompt06, title06);
                            PromptBuilder.setDescription(prompt06, activity.getString(2131951697));
                            PromptBuilder.setPrimaryColor(prompt06, activity.getResources().getColor(R.color.colorWhite));
                            PromptBuilder.setSecondaryColor(prompt06, activity.getResources().getColor(R.color.colorPrimary));
                            PromptBuilder.build(prompt06);

                            sequence.addTarget(task06.configureView());
                        }
                        if (sortDistanceLayout != null) {
                            ProxyDispatcher task07 = new ProxyDispatcher(activity);
                            task07.setTargetView(sortDistanceLayout);
                            String title07 = activity.getString(R.string.filter_distance_title);
                            PromptBuilder prompt07 = (PromptBuilder) task07.primary;
                            PromptBuilder.setTitle(prompt07, title07);
                            PromptBuilder.setDescription(prompt07, activity.getString(2131951697));
                            PromptBuilder.setPrimaryColor(prompt07, activity.getResources().getColor(R.color.colorWhite));
                            PromptBuilder.setSecondaryColor(prompt07, activity.getResources().getColor(R.color.colorPrimary));
                            PromptBuilder.build(prompt07);

                            sequence.addTarget(task07.configureView());
                        }
                        if (filterLayout != null) {
                            ProxyDispatcher task08 = new ProxyDispatcher(activity);
                            task08.setTargetView(filterLayout);
                            String title08 = activity.getString(R.string.filter_setting_title);
                            PromptBuilder prompt08 = (PromptBuilder) task08.primary;
                            PromptBuilder.setTitle(prompt08, title08);
                            PromptBuilder.setDescription(prompt08, activity.getString(2131951697));
                            PromptBuilder.setPrimaryColor(prompt08, activity.getResources().getColor(R.color.colorWhite));
                            PromptBuilder.setSecondaryColor(prompt08, activity.getResources().getColor(R.color.colorPrimary));
                            PromptBuilder.build(prompt08);

                            sequence.addTarget(task08.configureView());
                        }
                        // Started only after every target has been added.
                        sequence.start();
                    }
                    // Set after the whole first-response path, including the pending-detail case.
                    list.listLoaded = true;
                } else {
                    MainActivity activity = (MainActivity) list.context;
                    activity.setLoading(false);
                }
                break;
            case 13:
                parseMapItems(response);
                break;
            case 16:
                parseTourItems(response);
                break;
            case 23:
                parseVideoItems(response);
                break;
            case 24:
                parseSubItems(response);
                break;
            default:
                // Every kind not listed above lands here, and the target must then be the detail
                // screen; image URLs are appended, tabIndex holds this page's item count, and the
                // pager is built in the finally block even after a parse failure.
                com.cyletia.android.jalmetra.Ui.detail.DetailActivity detailFragment = (com.cyletia.android.jalmetra.Ui.detail.DetailActivity) target;
                try {
                    JSONObject commonJson = response.getJSONObject("response");
                    JSONObject introJson = commonJson.getJSONObject("body");
                    detailFragment.jsonObject = introJson.getJSONObject("items");
                    if (detailFragment.jsonObject.toString().charAt(8) == '[') {
                        detailFragment.jsonArray = detailFragment.jsonObject.getJSONArray("item");
                        detailFragment.tabIndex = detailFragment.jsonArray.length();
                        for (int i = 0; i < detailFragment.tabIndex; i++) {
                            JSONObject itemJson = detailFragment.jsonArray.getJSONObject(i);
                            detailFragment.imageUrls.add(itemJson.getString("originimgurl"));
                        }
                    } else {
                        JSONObject itemJson = detailFragment.jsonObject.getJSONObject("item");
                        detailFragment.imageUrls.add(itemJson.getString("originimgurl"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (detailFragment.imageUrls.size() > 0) {
                        ArrayList<String> imagesUrl = com.cyletia.android.jalmetra.Ui.detail.DetailActivity.getImageUrls(detailFragment);
                        TourPagerAdapter adapter1 = new TourPagerAdapter(detailFragment.getSupportFragmentManager(), imagesUrl, 6);
                        detailFragment.binding.imagePager.setAdapter(adapter1);
                        detailFragment.binding.indicator.attachToViewPager(detailFragment.binding.imagePager);
                        detailFragment.binding.imagePager.setCurrentItem(0, false);
                    } else {
                        detailFragment.binding.emptyView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Starts the animation for a holder leaving its previous position, going from prevPoint to
     * newPoint, or to the view's current left and top when newPoint is null. The holder is marked
     * non-recyclable before any animation is queued.
     */
    public void animateMove(RecyclerHolder holder, LayoutPoint prevPoint, LayoutPoint newPoint) {
        int toX;
        int toY;
        RecyclerViewInternals recyclerView = (RecyclerViewInternals) target;
        recyclerView.c.l(holder);
        recyclerView.h(holder);
        holder.setIsRecyclable(false);
        PendingItemAnimator itemAnimator1 = (PendingItemAnimator) recyclerView.e0;
        int fromX = prevPoint.x;
        int fromY = prevPoint.y;
        View view = holder.itemView;
        // With no new position, the view's current placement is the destination; for example, prev
        // (0, 200) with the view still at left 0 and top 200 gives an unchanged position.
        if (newPoint == null) {
            toX = view.getLeft();
        } else {
            toX = newPoint.x;
        }
        if (newPoint == null) {
            toY = view.getTop();
        } else {
            toY = newPoint.y;
        }
        boolean animRunning = false;
        // A removed holder, or one whose position did not change, is queued as a pending remove
        // instead of being moved.
        if (holder.isRemoved() || (fromX == toX && fromY == toY)) {
            itemAnimator1.prepareForAnimation(holder);
            itemAnimator1.pendingRemoves.add(holder);
            animRunning = true;
        } else {
            // The view is placed at its destination with its current width and height before the
            // animator receives both the old and the new coordinates.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            animRunning = itemAnimator1.animateMove(holder, fromX, fromY, toX, toY);
        }
        // W is called only when the remove was queued or the move was started.
        if (animRunning) {
            recyclerView.W();
        }
    }

    /**
     * Sends code 2 with a single 0 int through the map delegate. A RemoteException is wrapped in
     * ServiceException, which must be unchecked because the method declares no throws clause.
     */
    public void notifyClosed() {
        try {
            zza delegate = (MapDelegate) target;
            Parcel parcel = delegate.zza();
            int parcelFlag = zzc.zza;
            parcel.writeInt(0);
            delegate.zzc(2, parcel);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Kind 27 wraps a Resources target in the default mode; any other kind wraps a Context target.
     * The target's type must match whichever branch is taken.
     */
    @Override
    public ResourceSource createProvider(ResourceSpec spec) {
        switch (this.kind) {
            case 27:
                return new ResourceAdapter((Resources) target, ResourceMode.DEFAULT);
            default:
                return new ResourceProvider((Context) target, 2);
        }
    }

    /**
     * Same parcel pattern as notifyClosed, with code 7 and a single 0 int.
     */
    public void notifyOpened() {
        try {
            zza delegate = (MapDelegate) target;
            Parcel parcel = delegate.zza();
            int parcelFlag = zzc.zza;
            parcel.writeInt(0);
            delegate.zzc(7, parcel);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Same parcel pattern, with code 6 and a single 0 int.
     */
    public void notifyLeftApplication() {
        try {
            zza delegate = (MapDelegate) target;
            Parcel parcel = delegate.zza();
            int parcelFlag = zzc.zza;
            parcel.writeInt(0);
            delegate.zzc(6, parcel);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Handles a failed request for the screen that `kind` names. Most branches log the error and
     * either retry the same load or finish the screen's waiting state, so the screen does not stay
     * in a loading state.
     */
    @Override
    public void onError(ErrorInfo error) {
        switch (this.kind) {
            case 7:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // A parse error ends the image step the same way a finished response does, so the
                // panel can still appear; any other error issues requestImageList again.
                if (error.errorDetail.equals("parseError")) {
                    CampActivity activity1 = (CampActivity) target;
                    activity1.binding.emptyView.setVisibility(View.GONE);
                    activity1.mapReady = true;
                    CampActivity.showPanelIfReady(activity1);
                } else {
                    CampActivity activity2 = (CampActivity) target;
                    activity2.requestImageList();
                }
                break;
            case 8:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // Any error leads straight to fetchDetailIntro.
                Course2Activity course2 = (Course2Activity) target;
                course2.fetchDetailIntro();
                break;
            case 9:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // Any error leads to loadDetailImages.
                com.cyletia.android.jalmetra.Ui.CourseActivity legacyActivity = (com.cyletia.android.jalmetra.Ui.CourseActivity) target;
                legacyActivity.loadDetailImages();
                break;
            case 10:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // A parse error marks the image step done and shows the map under the same flag
                // test as a response; any other error calls loadImages again.
                if (error.errorDetail.equals("parseError")) {
                    DetailActivity detail = (DetailActivity) target;
                    detail.binding.emptyView.setVisibility(View.GONE);
                    detail.hasNaverMap = true;
                    if (detail.mapReadyFlag && detail.hasNavigationApp && detail.hasTmapApp && detail.locationEnabled) {
                        DetailActivity.showMapAndHideProgress(detail);
                    }
                } else {
                    DetailActivity detail = (DetailActivity) target;
                    detail.loadImages();
                }
                break;
            case 11:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                HomeActivity home = (HomeActivity) target;
                // One new load follows consecutive errors; a response allows another one.
                if (!home.retriedAfterError) {
                    // The flag is set before reloading, so an error from that reload does not
                    // start another one.
                    home.retriedAfterError = true;
                    home.loadAreaCodes();
                }
                break;
            case 12:
                TourListFragment list = (TourListFragment) target;
                // After a response or a give-up, the first error retries with requestAreaItems; a
                // second consecutive error ends the loading and clears the flag. For example,
                // error, error, error gives a retry, then a give-up, then a retry again.
                if (!list.mapLoaded) {
                    list.mapLoaded = true;
                    list.requestAreaItems();
                } else {
                    MainActivity mainActivity = (MainActivity) list.context;
                    mainActivity.setLoading(false);
                    list.mapLoaded = false;
                }
                break;
            case 13:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
                // Each error calls fetchTours again after logging.
                Map1Activity mapActivity = (Map1Activity) target;
                mapActivity.fetchTours();
                break;
            case 16:
                AppUtils.logError(error, new StringBuilder("Error: "), "Tag");

                // Each error calls loadHistoricPlaces after logging.
                TourListFragment2 fragment1 = (TourListFragment2) target;
                fragment1.loadHistoricPlaces();
                break;
            case 23:
                // The fragment's context must be the camp activity; the network toast appears only
                // when its pager is on page index 2, while updateEmptyState runs in every case.
                CampNewsFragment fragment = (CampNewsFragment) target;
                com.cyletia.android.jalmetra.Ui.camp.CampActivity campActivity = (com.cyletia.android.jalmetra.Ui.camp.CampActivity) fragment.context;
                if (campActivity.binding.viewPager.getCurrentItem() == 2) {
                    Context context = fragment.context;
                    BaseFragment.showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.error_network));
                }
                fragment.updateEmptyState();
                break;
            case 24:
                // Shows the network error message and then dismisses the loading state.
                CourseActivity courseActivity = (CourseActivity) target;
                String courseMessage = courseActivity.getString(R.string.error_network);
                courseActivity.showErrorMessage(Toast.LENGTH_SHORT, courseMessage);
                courseActivity.dismissLoading();
                break;
            default:
                // Other kinds show the network message on the detail screen and hide its empty
                // view.
                com.cyletia.android.jalmetra.Ui.detail.DetailActivity detailFragment = (com.cyletia.android.jalmetra.Ui.detail.DetailActivity) target;
                String detailMessage = detailFragment.getString(R.string.error_network);
                detailFragment.showErrorMessage(Toast.LENGTH_SHORT, detailMessage);
                detailFragment.binding.emptyView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same parcel pattern as notifyClosed, with code 1 and an int of 1 for muted or 0 otherwise.
     */
    public void setMuted(boolean muted) {
        try {
            zza delegate = (MapDelegate) target;
            Parcel parcel = delegate.zza();
            int parcelFlag = zzc.zza;
            parcel.writeInt(muted ? 1 : 0);
            delegate.zzc(1, parcel);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Holds both this object's monitor and the store's own lock while clearing every stored
     * preference. The lock is released on the normal path and on any Throwable, which is then
     * rethrown unchanged.
     */
    public synchronized void clearPrefs() {
        PrefStore prefStore = (PrefStore) target;
        prefStore.lock.lock();
        try {
            prefStore.prefs.edit().clear().apply();
            prefStore.lock.unlock();
        } catch (Throwable th) {
            prefStore.lock.unlock();
            throw th;
        }
    }

    /**
     * Kind 20 accepts only an empty app id and records the params under the "_err" name, with
     * "auto" as the source and the current time; a non-empty id throws IllegalStateException. Any
     * other kind posts a LogEventTask to the scheduler when the app id is known; otherwise it logs
     * an error if a hub exists and drops the event silently if not.
     */
    public void logEvent(String appId, String event, Bundle params) {
        switch (this.kind) {
            case 20:
                ServiceCallback register = (ServiceCallback) target;
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                register.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
                break;
            default:
                AnalyticsCore core = (AnalyticsCore) target;
                if (!TextUtils.isEmpty(appId)) {
                    core.getScheduler().post(new LogEventTask(this, appId, event, params));
                } else {
                    ServiceHub hub = core.hub;
                    if (hub != null) {
                        ServiceHub.ensureInitialized(hub.logger);
                        hub.logger.errorLog.error("AppId not known when logging event", event);
                    }
                }
                break;
        }
    }

    /**
     * Kind 22 wraps the context in a TaggedHolder, and kinds 13 and 17 use the context itself.
     * Every other kind, including kind 0 from getInstance, uses the PrefStore for the context,
     * which is loaded and then refreshed before the constructor returns.
     */
    public ActionDispatcher(Context context, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 22:
                target = new TaggedHolder(context, 9);
                break;
            case 13: // the activity itself (Map1Activity's list answer, TempActivity's info windows)
            case 17:
                target = context;
                break;
            default:
                target = PrefStore.of(context);
                ((PrefStore) target).load();
                ((PrefStore) target).refresh();
                break;
        }
    }

    /**
     * Kind 19 targets the core's ServiceHub, the type that isPlayStoreVersionOk casts to.
     */
    public ActionDispatcher(AnalyticsCore core) {
        kind = 19;
        target = core.hub;
    }

    /**
     * Kind 5 creates an ad extras holder seeded with the test device id that storeAdExtras may
     * later remove, and kind 26 creates a rate limiter. Every other kind creates the TreeMap used
     * by mergeChange; the no-argument TreeMap sorts by natural ordering, so ItemKey must be
     * Comparable or the first put throws ClassCastException.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 5:
                target = new AdExtrasHolder();
                ((AdExtrasHolder) target).testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 26:
                target = new RateLimiter(500L);
                break;
            default:
                target = new TreeMap();
                break;
        }
    }

    /**
     * On API 30 and later the view is wrapped in InsetsCompat, with its view field set as well;
     * earlier versions use ApiResponseHandler. Both cases use kind 25.
     */
    public ActionDispatcher(View view) {
        kind = 25;
        if (Build.VERSION.SDK_INT >= 30) {
            target = new InsetsCompat(view, 26);
            ((InsetsCompat) target).view = view;
        } else {
            target = new ApiResponseHandler(view, 26);
        }
    }

    /**
     * Builds the insets wrapper with no view, driven only by the given controller;
     * WindowInsetsController exists only from API 30, so this path applies only from that level
     * onward.
     */
    public ActionDispatcher(WindowInsetsController windowInsetsController) {
        kind = 25;
        target = new InsetsCompat((View) null, 26);
        ((InsetsCompat) target).controller = windowInsetsController;
    }
}
