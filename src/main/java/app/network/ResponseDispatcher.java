/*
 * Routes many unrelated callbacks through one object that holds only an integer kind and a target,
 * and each method casts target to the one type it needs, so a method works only on an instance
 * built around a matching target. JSON responses and request errors are switched on kind to
 * per-screen parsers; these fill fields on the owning activity or fragment, then refresh its views
 * from a finally block. Other methods read notification parameters from a copied Bundle, convert
 * stored documents, mutation batches and query targets to and from protocol objects through a
 * Serializer, write cache files, and forward content-info, overlay and watcher calls to the
 * target.
 */
package app.network;

import app.ui.adapter.JalmetraListAdapter;
import app.admob.ShowListener;
import app.ads.AdController;
import app.cache.DigestUpdater;
import app.cache.EncodeOptions;
import app.cache.FileEncoder;
import app.collection.SortedKeySet;
import app.tour.dispatch.MultiDispatcher;
import app.credential.RequestOptions;
import app.detail.DetailInfoFragment;
import app.fido.FidoClient;
import app.fido.TaskCallback;
import app.format.TextFormatter;
import app.index.IndexFieldProto;
import app.index.IndexOrder;
import app.index.IndexProto;
import app.lifecycle.DeferredLifecycleHelper;
import app.lifecycle.LifecycleDelegate;
import app.lifecycle.PendingAction;
import app.listeners.SearchFragment;
import app.listeners.TourListFragment2;
import app.loader.AssetLoader;
import app.loader.FetcherFactory;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.localstore.QueryPurpose;
import app.localstore.TargetData;
import app.log.ErrorLogger;
import app.model.DocumentKey;
import app.model.FieldPath;
import app.model.IndexSegment;
import app.model.MutableDocument;
import app.model.ObjectValue;
import app.model.ResourcePath;
import app.model.SnapshotVersion;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.mutation.RemoteUpdate;
import app.near.DistanceKey;
import app.netcache.CacheDirProvider;
import errors.ErrorInfo;
import app.pool.ArrayPool;
import app.proto.MaybeDocumentProto;
import app.proto.NoDocumentProto;
import app.proto.TargetProto;
import app.proto.UnknownDocumentProto;
import app.proto.WriteBatchProto;
import app.provider.ProviderQuery;
import app.remote.AppEventListener;
import app.request.ResponseListener;
import app.rpc.ShutdownEvent;
import app.serializer.Bound;
import app.serializer.CompositeFilter;
import app.serializer.Filter;
import app.serializer.ListenerHolder;
import app.serializer.OrderBy;
import app.serializer.Query;
import app.serializer.QueryTarget;
import app.serializer.Serializer;
import app.support.Checks;
import app.support.ErrorListener;
import app.text.TextCleaner;
import app.time.TimePoint;
import app.timeago.Forecast;
import app.timeago.Notice;
import app.tour.FestivalListFragment;
import app.util.ToastHelper;
import app.viewcompat.ContentBuilder;
import app.viewcompat.ContentInfoHelper;
import app.viewcompat.ContentPayload;
import app.viewcompat.FragmentContextHolder;
import app.viewcompat.ViewCompat;
import app.viewcompat.WindowInsetsValue;
import app.viewcompat.InsetsToolbarLayout;
import app.detail.overview.DetailOverviewFragment;
import app.wire.CollectionSelector;
import app.wire.DocumentProto;
import app.wire.DocumentsTargetProto;
import app.wire.FieldTransformProto;
import app.wire.OrderProto;
import app.wire.QueryTargetProto;
import app.wire.StructuredQueryProto;
import app.wire.WriteProto;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.N;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.internal.ads.zzcia;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.protobuf.A0_2;
import com.google.protobuf.B_2;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each implemented interface is served by a different target type, chosen by the constructor used.
 * Calling a method whose cast does not match the stored target throws ClassCastException at that
 * call, not at construction. onResponse, onError and getInfoContents are the only methods that
 * branch on kind. Each ends in a default branch that assumes a SearchActivity or Map2Activity
 * target.
 */
public final class ResponseDispatcher
        implements
        K3.b_2,
        AppEventListener,
        RemoteCall,
        ResponseListener,
        ErrorListener,
        ProviderQuery,
        ContentBuilder,
        LoaderFactory,
        FetcherFactory,
        DigestUpdater,
        zzcia,
        FileEncoder,
        FragmentContextHolder {

    /**
     * Fixed at construction and read only by the three switching callbacks. The single-purpose
     * constructors set 5, 15, 16, 18, 21, 24 and 25, and none of those switches names these
     * values, so such an instance would fall to the default branches if one of those callbacks
     * were called on it. Screen kinds such as 6, 8 or 28 come only from the two-argument
     * constructor.
     */
    public final int kind;
    /**
     * Shared by every method and never reassigned, so one instance serves one owner for its whole
     * life. The JSON parsers write their results straight into public fields of this owner rather
     * than returning them, and that is how the owning screen later sees the data.
     */
    public final Object target;

    /**
     * The client argument is not stored. Only the options are kept, and accept later hands them to
     * the remote service call together with a TaskCallback.
     */
    public ResponseDispatcher(FidoClient client, RequestOptions options) {
        kind = 5;
        target = options;
    }


    /**
     * Accepts the flag under either spelling of the key. A bundle holding "gcm.notification.e" =
     * "1" and no "gcm.n.e" returns true, while a value of "true" returns false because only the
     * exact string "1" is compared. Both lookups tolerate a missing key, since the literal is the
     * receiver of equals.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) ||
                "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }


    /**
     * Builds a non-hierarchical collection description (the false argument) and stores it as
     * target with kind 21. No method here reads a CollectionInfo back, so callers take it from
     * target.
     */
    public static ResponseDispatcher fromCollectionInfo(
            int rowCount, int columnCount, int selectionMode) {
        AccessibilityNodeInfo.CollectionInfo collectionInfo =
                AccessibilityNodeInfo.CollectionInfo.obtain(
                        rowCount, columnCount, false, selectionMode);
        return new ResponseDispatcher(collectionInfo, 21);
    }

    /**
     * Fills the activity's blog list from a response whose top level has an "items" array. Each
     * entry must carry every string field read below; a missing one throws JSONException, ends the
     * loop and keeps the entries added so far. The finally block always runs, so the list views
     * and the readiness flag are updated whether or not parsing finished. A response without
     * "items" adds nothing and shows the empty view.
     */
    private void applyCampItems(JSONObject response) {
        CampActivity a = (CampActivity) target;

        try {
            a.imageArray = response.getJSONArray("items");

            for(int i=0; i<a.imageArray.length(); i++) {
                // blogJson is overwritten for each entry, so after the loop it holds the last
                // entry parsed, or the one that failed.
                a.blogJson = a.imageArray.getJSONObject(i);

                String title = a.blogJson.getString("title");
                String url = a.blogJson.getString("link");
                String description = a.blogJson.getString("description");
                String bloggername = a.blogJson.getString("bloggername");
                String postdate = a.blogJson.getString("postdate");

                Notice blogItem = new Notice(
                        url,
                        description,
                        bloggername,
                        postdate
                );
                a.blogList.add(blogItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        } finally {
            // Placed in finally so a partial parse still shows what was read. With at least one
            // entry the adapter is rebuilt and the page indicator is attached to the recycler;
            // with none, the list and indicator are hidden and the empty view is shown. blogList
            // is appended to and never cleared here, so a second response adds to the entries from
            // the first.
            if(a.blogList.size() > 0) {
                JalmetraListAdapter jalmetraListAdapter = new JalmetraListAdapter(a, a.blogList, 0);
                a.binding.blogRecycler.setAdapter(jalmetraListAdapter);
                a.binding.pageIndicator.attachToRecyclerView(a.binding.blogRecycler);
                a.binding.emptyView.setVisibility(View.GONE);
                a.binding.blogRecycler.setVisibility(View.VISIBLE);
                a.binding.pageIndicator.setVisibility(View.VISIBLE);
            } else {
                a.binding.blogRecycler.setVisibility(View.GONE);
                a.binding.pageIndicator.setVisibility(View.GONE);
                a.binding.emptyView.setVisibility(View.VISIBLE);
            }

            // The flag is set before showPanelIfReady is called, so that check counts this source
            // as finished, even when parsing failed.
            a.imageReady = true;
            CampActivity.showPanelIfReady(a);
        }
    }

    /**
     * Reads response.body.items.item, which must be an array here; a single object under "item"
     * throws JSONException and nothing is shown. Each element becomes a Forecast from
     * subcontentid, subname and subdetailoverview, and subdetailimg defaults to an empty string.
     * There is no finally block, so a failure part way through skips both showRoute and the detail
     * requests, while the stops added before it stay in routeStops.
     */
    private void applyCourseItems(JSONObject response) {
        Course2Activity b = (Course2Activity) target;

        try {
            b.commonJson = response.getJSONObject("response");
            b.introJson = b.commonJson.getJSONObject("body");
            b.infoJson = b.introJson.getJSONObject("items");
            b.jsonArray = b.infoJson.getJSONArray("item");

            for (int i = 0; i < b.jsonArray.length(); i++) {
                b.overviewJson = b.jsonArray.getJSONObject(i);

                b.previousTour = new Forecast(
                        b.overviewJson.getInt("subcontentid"),
                        b.overviewJson.getString("subname"),
                        b.overviewJson.getString("subdetailoverview"),
                        b.overviewJson.has("subdetailimg") ? b.overviewJson.getString("subdetailimg") : ""
                );
                b.routeStops.add(b.previousTour);
            }
            // The route is shown only once every stop has parsed. Then one fetchDetailCommon
            // request is issued per stop in list order, so four stops start four requests. The
            // loop walks the whole of routeStops, including anything it held before this response.
            Course2Activity.showRoute(b);
            for(Forecast item : (ArrayList<Forecast>) b.routeStops) {
                Course2Activity.fetchDetailCommon(b, item.stationId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the home feed and sorts each place into one of twelve rawItems buckets plus the
     * shared all-items list. The handler catches every Exception, so a short items string, a
     * missing required key or a bad value ends parsing at that point, and earlier items are kept.
     * The finally block clears isSortPending, hides the progress and refresh indicators and calls
     * showItems, so the screen always leaves its loading state.
     */
    private void applyHomeItems(JSONObject response) {
        HomeActivity c0 = (HomeActivity) target;
        try {
            c0.responseJson = response.getJSONObject("response");
            c0.bodyJson = c0.responseJson.getJSONObject("body");
            c0.itemsJson = c0.bodyJson.getJSONObject("items");
            String tmpString = c0.itemsJson.toString();
            // Tells an array from a single object by the character after the key. For
            // {"item":[...]} the string starts with {"item":[ and index 8 is '[' (indexes 0 to 7
            // hold {, ", i, t, e, m, ", :). For {"item":{...}} that character is '{'. The test
            // depends on "item" being the first key in the serialized object.
            char charAt = tmpString.charAt(8);

            if (charAt == '[') {
                c0.itemArray = c0.itemsJson.getJSONArray("item");
                c0.itemCount = c0.itemArray.length();

                for (int i = 0; i < c0.itemCount; i++) {
                    c0.itemJson = c0.itemArray.getJSONObject(i);

                    // contentid and contenttypeid are required; the other fields fall back to 0,
                    // 0f or an empty string when absent. A missing required key throws, and
                    // because the catch sits outside the loop, every later item in the response is
                    // dropped as well.
                    c0.selectedItem = new Forecast(
                            HomeActivity.getItemJson(c0).getInt("contentid"),
                            HomeActivity.getItemJson(c0).getInt("contenttypeid"),
                            HomeActivity.getItemJson(c0).has("areacode") ? HomeActivity.getItemJson(c0).getInt("areacode") : 0,
                            HomeActivity.getItemJson(c0).has("sigungucode") ? HomeActivity.getItemJson(c0).getInt("sigungucode") : 0,
                            HomeActivity.getItemJson(c0).has("dist") ? HomeActivity.getItemJson(c0).getInt("dist") : 0,
                            HomeActivity.getItemJson(c0).has("readcount") ? HomeActivity.getItemJson(c0).getInt("readcount") : 0,
                            HomeActivity.getItemJson(c0).has("mapy") ? HomeActivity.getItemJson(c0).getDouble("mapy") : 0f,
                            HomeActivity.getItemJson(c0).has("mapx") ? HomeActivity.getItemJson(c0).getDouble("mapx") : 0f,
                            HomeActivity.getItemJson(c0).has("cat2") ? HomeActivity.getItemJson(c0).getString("cat2") : "",
                            HomeActivity.getItemJson(c0).has("cat3") ? HomeActivity.getItemJson(c0).getString("cat3") : "",
                            HomeActivity.getItemJson(c0).has("title") ? HomeActivity.getItemJson(c0).getString("title") : "",
                            HomeActivity.getItemJson(c0).has("addr1") ? HomeActivity.getItemJson(c0).getString("addr1") : "",
                            HomeActivity.getItemJson(c0).has("modifiedtime") ? HomeActivity.getItemJson(c0).getString("modifiedtime") : "",
                            HomeActivity.getItemJson(c0).has("tel") ? HomeActivity.getItemJson(c0).getString("tel") : "",
                            HomeActivity.getItemJson(c0).has("firstimage") ? HomeActivity.getItemJson(c0).getString("firstimage") : "",
                            HomeActivity.getItemJson(c0).has("firstimage2") ? HomeActivity.getItemJson(c0).getString("firstimage2") : ""
                    );

                    // cat1 is read without a presence check, so an entry lacking it throws here.
                    // C01 entries are only logged with their title and still go through the
                    // classification below.
                    if (HomeActivity.getItemJson(c0).getString("cat1").equals("C01"))
                        Log.e("Tag", HomeActivity.getCurrentItem(c0).getTitle());
                    // Entries without cat3 are parsed but never added to any list.
                    if (HomeActivity.getItemJson(c0).has("cat3")) {
                        // Tests the upper-cased title for either marker, so "Unesco Site" matches
                        // through "UNESCO SITE". A match counts only when the content type also
                        // equals unescoTypeId. The item then goes to rawItems1, and continue skips
                        // the cat2 switch, so it is never placed in a second bucket.
                        if (HomeActivity.getCurrentItem(c0).getTitle().toUpperCase().contains("유네스코") || HomeActivity.getCurrentItem(c0).getTitle().toUpperCase().contains("UNESCO")) {
                            if (HomeActivity.getCurrentItem(c0).getContentTypeId() == c0.unescoTypeId) {
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems1.add(HomeActivity.getSelectedItem(c0));
                                continue;
                            }
                        }
                        // Maps cat2 to a bucket. A0101 and A0102 share rawItems2; A0301, A0303,
                        // A0304 and A0305 share rawItems8; A0302 goes to rawItems9 only when cat3
                        // is A03021700 and to rawItems8 otherwise. A0207 and any code not listed,
                        // including an empty cat2, are left out of both the bucket and the
                        // all-items list. Every accepted case adds to getAllItems and to exactly
                        // one bucket.
                        switch (HomeActivity.getCurrentItem(c0).getCat2()) {
                            case "A0101":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems2.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0102":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems2.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0201":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems3.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0202":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems4.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0203":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems5.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0205":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems6.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0206":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems7.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0207":
                                break;
                            case "A0301":
                            case "A0303":
                            case "A0304":
                            case "A0305":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems8.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0302":
                                if (HomeActivity.getCurrentItem(c0).getCat3().equals("A03021700")) {
                                    HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                    c0.rawItems9.add(HomeActivity.getSelectedItem(c0));
                                } else {
                                    HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                    c0.rawItems8.add(HomeActivity.getSelectedItem(c0));
                                }
                                break;
                            case "B0201":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems10.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0401":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems11.add(HomeActivity.getSelectedItem(c0));
                                break;
                            case "A0502":
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems12.add(HomeActivity.getSelectedItem(c0));
                                break;
                        }
                    }
                }
            } else {
                // Handles a response with a single object under "item" by the same rules as the
                // loop. The UNESCO case uses return instead of continue. The return sits inside
                // the try, so the finally block still runs and the views are refreshed.
                c0.itemJson = c0.itemsJson.getJSONObject("item");

                c0.selectedItem = new Forecast(
                        HomeActivity.getItemJson(c0).getInt("contentid"),
                        HomeActivity.getItemJson(c0).getInt("contenttypeid"),
                        HomeActivity.getItemJson(c0).has("areacode") ? HomeActivity.getItemJson(c0).getInt("areacode") : 0,
                        HomeActivity.getItemJson(c0).has("sigungucode") ? HomeActivity.getItemJson(c0).getInt("sigungucode") : 0,
                        HomeActivity.getItemJson(c0).has("dist") ? HomeActivity.getItemJson(c0).getInt("dist") : 0,
                        HomeActivity.getItemJson(c0).has("readcount") ? HomeActivity.getItemJson(c0).getInt("readcount") : 0,
                        HomeActivity.getItemJson(c0).has("mapy") ? HomeActivity.getItemJson(c0).getDouble("mapy") : 0f,
                        HomeActivity.getItemJson(c0).has("mapx") ? HomeActivity.getItemJson(c0).getDouble("mapx") : 0f,
                        HomeActivity.getItemJson(c0).has("cat2") ? HomeActivity.getItemJson(c0).getString("cat2") : "",
                        HomeActivity.getItemJson(c0).has("cat3") ? HomeActivity.getItemJson(c0).getString("cat3") : "",
                        HomeActivity.getItemJson(c0).has("title") ? HomeActivity.getItemJson(c0).getString("title") : "",
                        HomeActivity.getItemJson(c0).has("addr1") ? HomeActivity.getItemJson(c0).getString("addr1") : "",
                        HomeActivity.getItemJson(c0).has("modifiedtime") ? HomeActivity.getItemJson(c0).getString("modifiedtime") : "",
                        HomeActivity.getItemJson(c0).has("tel") ? HomeActivity.getItemJson(c0).getString("tel") : "",
                        HomeActivity.getItemJson(c0).has("firstimage") ? HomeActivity.getItemJson(c0).getString("firstimage") : "",
                        HomeActivity.getItemJson(c0).has("firstimage2") ? HomeActivity.getItemJson(c0).getString("firstimage2") : ""
                );

                if (HomeActivity.getItemJson(c0).has("cat3")) {
                    if (HomeActivity.getCurrentItem(c0).getTitle().toUpperCase().contains("유네스코") || HomeActivity.getCurrentItem(c0).getTitle().toUpperCase().contains("UNESCO")) {
                        if (HomeActivity.getCurrentItem(c0).getContentTypeId() == c0.unescoTypeId) {
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems1.add(HomeActivity.getSelectedItem(c0));
                            return;
                        }
                    }
                    switch (HomeActivity.getCurrentItem(c0).getCat2()) {
                        case "A0101":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems2.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0102":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems2.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0201":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems3.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0202":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems4.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0203":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems5.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0205":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems6.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0206":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems7.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0207":
                            break;
                        case "A0301":
                        case "A0303":
                        case "A0304":
                        case "A0305":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems8.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0302":
                            if (HomeActivity.getCurrentItem(c0).getCat3().equals("A03021700")) {
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems9.add(HomeActivity.getSelectedItem(c0));
                            } else {
                                HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                                c0.rawItems8.add(HomeActivity.getSelectedItem(c0));
                            }
                            break;
                        case "B0201":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems10.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0401":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems11.add(HomeActivity.getSelectedItem(c0));
                            break;
                        case "A0502":
                            HomeActivity.getAllItems(c0).add(HomeActivity.getCurrentItem(c0));
                            c0.rawItems12.add(HomeActivity.getSelectedItem(c0));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success, after failure and after the early return. isSortPending is
            // cleared before showItems is called, so showItems sees the cleared flag.
            c0.isSortPending = false;
            HomeActivity.hideProgress(c0);
            HomeActivity.hideRefresh(c0);
            c0.showItems();
        }
    }

    /**
     * Expects exactly one object under "item". An array there makes getJSONObject throw
     * JSONException, and tourInfo keeps its previous value. Optional fields fall back to 0, 0f or
     * an empty string. The map view's a method is called with the activity only after tourInfo is
     * fully built.
     */
    private void applyReviewItem(JSONObject response) {
        Review2Activity c2 = (Review2Activity) target;
        try {
            c2.responseJson = response.getJSONObject("response");
            c2.bodyJson = c2.responseJson.getJSONObject("body");
            c2.itemsJson = c2.bodyJson.getJSONObject("items");
            c2.itemJson = c2.itemsJson.getJSONObject("item");

            c2.tourInfo = new Forecast(
                    c2.itemJson.getInt("contentid"),
                    c2.itemJson.getInt("contenttypeid"),
                    c2.itemJson.has("areacode") ? c2.itemJson.getInt("areacode") : 0,
                    c2.itemJson.has("sigungucode") ? c2.itemJson.getInt("sigungucode") : 0,
                    c2.itemJson.has("dist") ? c2.itemJson.getInt("dist") : 0,
                    c2.itemJson.has("readcount") ? c2.itemJson.getInt("readcount") : 0,
                    c2.itemJson.has("mapy") ? c2.itemJson.getDouble("mapy") : 0f,
                    c2.itemJson.has("mapx") ? c2.itemJson.getDouble("mapx") : 0f,
                    c2.itemJson.has("cat2") ? c2.itemJson.getString("cat2") : "",
                    c2.itemJson.has("cat3") ? c2.itemJson.getString("cat3") : "",
                    c2.itemJson.has("title") ? c2.itemJson.getString("title") : "",
                    c2.itemJson.has("addr1") ? c2.itemJson.getString("addr1") : "",
                    c2.itemJson.has("modifiedtime") ? c2.itemJson.getString("modifiedtime") : "",
                    c2.itemJson.has("tel") ? c2.itemJson.getString("tel") : "",
                    c2.itemJson.has("firstimage") ? c2.itemJson.getString("firstimage") : "",
                    c2.itemJson.has("firstimage2") ? c2.itemJson.getString("firstimage2") : ""
            );

            c2.mapView.a(c2);

        } catch (JSONException e) {
            e.printStackTrace();

        } finally {
            // mapReady is set even when parsing failed, so showIfReady sees this source as done
            // whether or not tourInfo was filled.
            c2.mapReady = true;
            c2.showIfReady();
        }
    }

    /**
     * Collects search results into tourItems and skips content type 25. areacode and sigungucode
     * are read as strings and then parsed, so "" becomes 0. Only JSONException is caught. A
     * NumberFormatException from a non-numeric code, or a StringIndexOutOfBoundsException from an
     * items string shorter than nine characters, leaves the method after the finally block has
     * shown results and dismissed the dialog.
     */
    private void applySearchItems(JSONObject response) {
        Search2Activity a = (Search2Activity) target;

        try {
            JSONObject responseJson = response.getJSONObject("response");
            JSONObject bodyJson = responseJson.getJSONObject("body");
            a.itemsJson = bodyJson.getJSONObject("items");
            String tmpString = a.itemsJson.toString();
            char charAt = tmpString.charAt(8);

            if (charAt == '[') {
                a.itemArray = a.itemsJson.getJSONArray("item");
                a.itemCount = a.itemArray.length();

                for (int i = 0; i < a.itemCount; i++) {
                    a.itemJson = a.itemArray.getJSONObject(i);

                    int contentId = a.itemJson.getInt("contentid");
                    int contentTypeId = a.itemJson.getInt("contenttypeid");
                    // getString turns a numeric JSON value into text, so both "areacode": 11 and
                    // "areacode": "11" give 11. "areacode": "" gives 0 without calling parseInt.
                    int tmpInt = a.itemJson.has("areacode") &&
                            !a.itemJson.getString("areacode").equals("") ?
                            Integer.parseInt(a.itemJson.getString("areacode")) : 0;
                    int tmpInt2 = a.itemJson.has("sigungucode") &&
                            !a.itemJson.getString("sigungucode").equals("") ?
                            Integer.parseInt(a.itemJson.getString("sigungucode")) : 0;

                    a.selectedTour = new Forecast(
                            contentId,
                            contentTypeId,
                            tmpInt,
                            tmpInt2,
                            a.itemJson.has("dist") ? a.itemJson.getInt("dist") : 0,
                            a.itemJson.has("readcount") ? a.itemJson.getInt("readcount") : 0,
                            a.itemJson.has("mapy") ? a.itemJson.getDouble("mapy") : 0f,
                            a.itemJson.has("mapx") ? a.itemJson.getDouble("mapx") : 0f,
                            a.itemJson.has("cat2") ? a.itemJson.getString("cat2") : "",
                            a.itemJson.has("cat3") ? a.itemJson.getString("cat3") : "",
                            a.itemJson.has("title") ? a.itemJson.getString("title") : "",
                            a.itemJson.has("addr1") ? a.itemJson.getString("addr1") : "",
                            a.itemJson.has("modifiedtime") ? a.itemJson.getString("modifiedtime") : "",
                            a.itemJson.has("tel") ? a.itemJson.getString("tel") : "",
                            a.itemJson.has("firstimage") ? a.itemJson.getString("firstimage") : "",
                            a.itemJson.has("firstimage2") ? a.itemJson.getString("firstimage2") : ""
                    );

                    // Type 25 items are built but not listed. Every other type is appended, in
                    // response order, to whatever tourItems already holds.
                    if (contentTypeId != 25)
                        a.tourItems.add(a.selectedTour);
                }
            } else {
                a.itemJson = a.itemsJson.getJSONObject("item");

                int contentId = a.itemJson.getInt("contentid");
                int contentTypeId = a.itemJson.getInt("contenttypeid");
                int tmpInt = a.itemJson.has("areacode") &&
                        !a.itemJson.getString("areacode").equals("") ?
                        Integer.parseInt(a.itemJson.getString("areacode")) : 0;
                int tmpInt2 = a.itemJson.has("sigungucode") &&
                        !a.itemJson.getString("sigungucode").equals("") ?
                        Integer.parseInt(a.itemJson.getString("sigungucode")) : 0;

                a.selectedTour = new Forecast(
                        contentId,
                        contentTypeId,
                        tmpInt,
                        tmpInt2,
                        a.itemJson.has("dist") ? a.itemJson.getInt("dist") : 0,
                        a.itemJson.has("readcount") ? a.itemJson.getInt("readcount") : 0,
                        a.itemJson.has("mapy") ? a.itemJson.getDouble("mapy") : 0f,
                        a.itemJson.has("mapx") ? a.itemJson.getDouble("mapx") : 0f,
                        a.itemJson.has("cat2") ? a.itemJson.getString("cat2") : "",
                        a.itemJson.has("cat3") ? a.itemJson.getString("cat3") : "",
                        a.itemJson.has("title") ? a.itemJson.getString("title") : "",
                        a.itemJson.has("addr1") ? a.itemJson.getString("addr1") : "",
                        a.itemJson.has("modifiedtime") ? a.itemJson.getString("modifiedtime") : "",
                        a.itemJson.has("tel") ? a.itemJson.getString("tel") : "",
                        a.itemJson.has("firstimage") ? a.itemJson.getString("firstimage") : "",
                        a.itemJson.has("firstimage2") ? a.itemJson.getString("firstimage2") : ""
                );

                if (contentTypeId != 25)
                    a.tourItems.add(a.selectedTour);
            }

        } catch (JSONException e) {
            e.printStackTrace();

        } finally {
            // Shows results before dismissing the location dialog, and does both on every path,
            // including a failed parse.
            Search2Activity.showResults(a);
            if(a.locationHelper.isDialogShowing()) {
                a.locationHelper.dismissDialog();
            }
        }
    }

    /**
     * Builds naturePlaces from a body.items.item response, whether array or single object, keeping
     * only entries that carry cat3. A JSON error shows a toast and the empty state. Any other
     * exception, such as a NumberFormatException from a non-numeric area code, is only logged. In
     * both cases the finally block refreshes the list and hides progress.
     */
    private void applyCultureItems(JSONObject response) {
        TourListFragment2 a3 = (TourListFragment2) target;

        try {
            a3.responseJson = response.getJSONObject("response");
            a3.bodyJson = a3.responseJson.getJSONObject("body");
            a3.itemsJson = a3.bodyJson.getJSONObject("items");

            if (a3.itemsJson.toString().charAt(8) == '[') {
                a3.itemArray = a3.itemsJson.getJSONArray("item");
                a3.itemCount = a3.itemArray.length();

                for (int l = 0; l < a3.itemCount; l++) {
                    a3.itemJson = a3.itemArray.getJSONObject(l);
                    a3.selectedPlace = new Forecast(
                            a3.itemJson.getInt("contentid"),
                            a3.itemJson.getInt("contenttypeid"),
                            a3.itemJson.has("areacode") &&
                                    !a3.itemJson.getString("areacode").equals("") ?
                                    Integer.parseInt(a3.itemJson.getString("areacode")) : 0,
                            a3.itemJson.has("sigungucode") &&
                                    !a3.itemJson.getString("sigungucode").equals("") ?
                                    Integer.parseInt(a3.itemJson.getString("sigungucode")) : 0,
                            a3.itemJson.has("dist") ? a3.itemJson.getInt("dist") : 0,
                            a3.itemJson.has("readcount") ? a3.itemJson.getInt("readcount") : 0,
                            a3.itemJson.has("mapy") ? a3.itemJson.getDouble("mapy") : 0f,
                            a3.itemJson.has("mapx") ? a3.itemJson.getDouble("mapx") : 0f,
                            a3.itemJson.has("cat2") ? a3.itemJson.getString("cat2") : "",
                            a3.itemJson.has("cat3") ? a3.itemJson.getString("cat3") : "",
                            a3.itemJson.has("title") ? a3.itemJson.getString("title") : "",
                            a3.itemJson.has("addr1") ? a3.itemJson.getString("addr1") : "",
                            a3.itemJson.has("modifiedtime") ? a3.itemJson.getString("modifiedtime") : "",
                            a3.itemJson.has("tel") ? a3.itemJson.getString("tel") : "",
                            a3.itemJson.has("firstimage") ? a3.itemJson.getString("firstimage") : "",
                            a3.itemJson.has("firstimage2") ? a3.itemJson.getString("firstimage2") : ""
                    );

                    // An entry without cat3 is still built into selectedPlace but not kept, so
                    // selectedPlace can hold an item that is not in naturePlaces.
                    if (a3.itemJson.has("cat3")) {
                        a3.naturePlaces.add(a3.selectedPlace);
                    }
                }
            } else {
                a3.itemJson = a3.itemsJson.getJSONObject("item");
                a3.selectedPlace = new Forecast(
                        a3.itemJson.getInt("contentid"),
                        a3.itemJson.getInt("contenttypeid"),
                        a3.itemJson.has("areacode") &&
                                !a3.itemJson.getString("areacode").equals("") ?
                                Integer.parseInt(a3.itemJson.getString("areacode")) : 0,
                        a3.itemJson.has("sigungucode") &&
                                !a3.itemJson.getString("sigungucode").equals("") ?
                                Integer.parseInt(a3.itemJson.getString("sigungucode")) : 0,
                        a3.itemJson.has("dist") ? a3.itemJson.getInt("dist") : 0,
                        a3.itemJson.has("readcount") ? a3.itemJson.getInt("readcount") : 0,
                        a3.itemJson.has("mapy") ? a3.itemJson.getDouble("mapy") : 0f,
                        a3.itemJson.has("mapx") ? a3.itemJson.getDouble("mapx") : 0f,
                        a3.itemJson.has("cat2") ? a3.itemJson.getString("cat2") : "",
                        a3.itemJson.has("cat3") ? a3.itemJson.getString("cat3") : "",
                        a3.itemJson.has("title") ? a3.itemJson.getString("title") : "",
                        a3.itemJson.has("addr1") ? a3.itemJson.getString("addr1") : "",
                        a3.itemJson.has("modifiedtime") ? a3.itemJson.getString("modifiedtime") : "",
                        a3.itemJson.has("tel") ? a3.itemJson.getString("tel") : "",
                        a3.itemJson.has("firstimage") ? a3.itemJson.getString("firstimage") : "",
                        a3.itemJson.has("firstimage2") ? a3.itemJson.getString("firstimage2") : ""
                );

                if (a3.itemJson.has("cat3")) {
                    a3.naturePlaces.add(a3.selectedPlace);
                }

            }

        } catch (JSONException e) {
            // The error path runs before the finally block, so on the same failure showEmpty is
            // called first and updateList afterward.
            e.printStackTrace();
            Context context = a3.getHostContext();
            String message = a3.getStringRes(2131952048);
            ToastHelper.show(context, 0, message);
            TourListFragment2.showEmpty(a3);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            TourListFragment2.updateList(a3);
            TourListFragment2.hideProgress(a3);
        }
    }

    /**
     * Fills the sigungu spinner from body.items.item entries holding name and code. Names go to
     * tourItems and codes to placeList in the same order. A header label is then inserted at
     * position 0 of tourItems only, so tourItems position n+1 matches placeList position n. For
     * example, names [A, B] with codes [1, 2] give tourItems [header, A, B] and placeList [1, 2].
     */
    private void applySpinnerItems(JSONObject response) {
        TempActivity tempActivity = (TempActivity) target;

        try {
            tempActivity.responseJson = response.getJSONObject("response");
            tempActivity.bodyJson = tempActivity.responseJson.getJSONObject("body");
            tempActivity.itemsJson = tempActivity.bodyJson.getJSONObject("items");
            String tmpString = tempActivity.itemsJson.toString();
            char charAt = tmpString.charAt(8);

            if (charAt == '[') {
                tempActivity.itemArray = tempActivity.itemsJson.getJSONArray("item");
                tempActivity.itemCount = tempActivity.itemArray.length();


                for (int i = 0; i < tempActivity.itemCount; i++) {
                    tempActivity.itemJson = tempActivity.itemArray.getJSONObject(i);
                    tempActivity.tourItems.add(tempActivity.itemJson.getString("name"));
                    tempActivity.placeList.add(tempActivity.itemJson.getInt("code"));
                }
            } else {
                tempActivity.itemJson = tempActivity.itemsJson.getJSONObject("item");
                tempActivity.tourItems.add(tempActivity.itemJson.getString("name"));
                tempActivity.placeList.add(tempActivity.itemJson.getInt("code"));
            }

            tempActivity.tourItems.add(0, tempActivity.getString(2131952027));

            // The item and drop-down layouts are passed as plain resource ids. The activity itself
            // is registered as the selection listener, so choosing an entry calls back into it.
            tempActivity.areaAdapter = new ArrayAdapter<>(tempActivity.getApplicationContext(),
                    2131558641, tempActivity.tourItems);
            // set drop down style.
            tempActivity.areaAdapter.setDropDownViewResource(2131558639);
            ((DynamicSpinner)tempActivity.binding.sigunguSpinner).setAdapter(tempActivity.areaAdapter);
            ((DynamicSpinner)tempActivity.binding.sigunguSpinner).setOnItemSelectedListener(tempActivity);

            ((DynamicSpinner)tempActivity.binding.categorySpinner).setEnabled(true);
            // The category spinner is enabled on every page, but the sigungu spinner only when the
            // pager is not on page 3.
            if (((ViewPager2) tempActivity.binding.pager).getCurrentItem() != 3)
                ((DynamicSpinner)tempActivity.binding.sigunguSpinner).setEnabled(true);

            if (!((DynamicSpinner)tempActivity.binding.sigunguSpinner).isShown())
                ((DynamicSpinner)tempActivity.binding.sigunguSpinner).setVisibility(View.VISIBLE);

            // Reloads the current page's list for the new area. Pages 0 and 2 reset their page
            // number to 1 before loadPage, so loading starts from the first page. Pages 1 and 3
            // use their own refresh methods, and any other page index reloads nothing.
            switch (((ViewPager2) tempActivity.binding.pager).getCurrentItem()) {
                case 0:
                    SearchFragment attractionFragment = tempActivity.placeListFragment;
                    attractionFragment.pageNumber = 1;
                    attractionFragment.loadPage();
                    break;
                case 1:
                    tempActivity.festivalFragment.onSpinnerChanged();
                    break;
                case 2:
                    TourListFragment2 listFragment = tempActivity.tourListFragment;
                    listFragment.pageNo = 1;
                    listFragment.loadPage();
                    break;
                case 3:
                    tempActivity.campListFragment.refreshIfSpinnerChanged();
                    break;
            }

        } catch (Exception e) {
            // Any failure, including one during spinner setup, is only logged. No error view is
            // shown, and the spinners keep whatever state they had reached.
            e.printStackTrace();
        }
    }

    /**
     * Copies type-specific detail fields into the host DetailActivity's tourInfo. The content type
     * is compared, in order, with the strings that getTypeIds returns at indices 0 to 6, each
     * parsed with Integer.parseInt, and the first match picks the field set. Absent fields become
     * "-"; some are stored through setters and others through TextCleaner.clean into public
     * fields. Only JSONException is caught, so a NumberFormatException or a type-id list that is
     * too short propagates after finishLoading has run.
     */
    private void applyDetailFields(JSONObject response) {
        DetailOverviewFragment c2 = (DetailOverviewFragment) target;

        try {
            JSONObject responseJson = response.getJSONObject("response");
            JSONObject bodyJson = responseJson.getJSONObject("body");
            c2.detailJson = bodyJson.getJSONObject("items");

            // Only the first element of an array is used, so {"item":[x, y]} reads x and ignores
            // y. The index-8 test works as it does in the list parsers.
            if (c2.detailJson.toString().charAt(8) == '[')
                c2.introJson = c2.detailJson.getJSONArray("item").getJSONObject(0);
            else
                c2.introJson = c2.detailJson.getJSONObject("item");

            int contentTypeId = ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId();
            int firstTypeId = Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(0));
            // If the type matches none of the seven entries, tourInfo is left as it was, but
            // showDetail still runs. Each branch reads its own key family, such as "usetime" at
            // index 0 and "usetimeleports" at index 3. A field missing under the chosen branch's
            // key therefore shows "-" even when another family's key is present.
            if (contentTypeId == firstTypeId) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunrise(DetailOverviewFragment.introJsonOf(c2).has("opendate") ?
                        DetailInfoFragment.getItemJson(c2).getString("opendate") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMinTemp(DetailOverviewFragment.introJsonOf(c2).has("chkbabycarriage") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkbabycarriage") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMaxTemp(DetailOverviewFragment.introJsonOf(c2).has("chkcreditcard") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkcreditcard") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setIcon(DetailOverviewFragment.introJsonOf(c2).has("chkpet") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkpet") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunset(DetailOverviewFragment.introJsonOf(c2).has("infocenter") ?
                        DetailInfoFragment.getItemJson(c2).getString("infocenter") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.visibility = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("useseason") ?
                        DetailInfoFragment.getItemJson(c2).getString("useseason") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setUseTime(DetailOverviewFragment.introJsonOf(c2).has("usetime") ?
                        DetailInfoFragment.getItemJson(c2).getString("usetime") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setPrecipitation(DetailOverviewFragment.introJsonOf(c2).has("parking") ?
                        DetailInfoFragment.getItemJson(c2).getString("parking") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setRestDate(DetailOverviewFragment.introJsonOf(c2).has("restdate") ?
                        DetailInfoFragment.getItemJson(c2).getString("restdate") : "-");
                // The heritage values are read but not stored.
                if (DetailInfoFragment.getItemJson(c2).has("heritage1")) {
                    DetailInfoFragment.getItemJson(c2).getInt("heritage1");
                }
                if (DetailInfoFragment.getItemJson(c2).has("heritage2")) {
                    DetailInfoFragment.getItemJson(c2).getInt("heritage2");
                }
                if (DetailInfoFragment.getItemJson(c2).has("heritage3")) {
                    DetailInfoFragment.getItemJson(c2).getInt("heritage3");
                }
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.wind = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("expguide") ?
                        DetailInfoFragment.getItemJson(c2).getString("expguide") : "-");
            } else if (((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId() ==
                    Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(1))) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMinTemp(DetailOverviewFragment.introJsonOf(c2).has("chkbabycarriageculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkbabycarriageculture") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMaxTemp(DetailOverviewFragment.introJsonOf(c2).has("chkcreditcardculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkcreditcardculture") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setIcon(DetailOverviewFragment.introJsonOf(c2).has("chkpetculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkpetculture") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunset(DetailOverviewFragment.introJsonOf(c2).has("infocenterculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("infocenterculture") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setScale(DetailOverviewFragment.introJsonOf(c2).has("scale") ?
                        DetailInfoFragment.getItemJson(c2).getString("scale") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setUseTime(DetailOverviewFragment.introJsonOf(c2).has("usetimeculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("usetimeculture") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setUseFee(DetailOverviewFragment.introJsonOf(c2).has("usefee") ?
                        DetailInfoFragment.getItemJson(c2).getString("usefee") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setPrecipitation(DetailOverviewFragment.introJsonOf(c2).has("parkingculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkingculture") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.uvIndex = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("parkingfee") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkingfee") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setRestDate(DetailOverviewFragment.introJsonOf(c2).has("restdateculture") ?
                        DetailInfoFragment.getItemJson(c2).getString("restdateculture") : "-");
            } else if (((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId() ==
                    Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(2))) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.startDate = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("eventstartdate") ?
                        DetailInfoFragment.getItemJson(c2).getString("eventstartdate") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.endDate = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("eventenddate") ?
                        DetailInfoFragment.getItemJson(c2).getString("eventenddate") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.moonset = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("playtime") ?
                        DetailInfoFragment.getItemJson(c2).getString("playtime") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.moonPhase = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("eventplace") ?
                        DetailInfoFragment.getItemJson(c2).getString("eventplace") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.tempDay = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("program") ?
                        DetailInfoFragment.getItemJson(c2).getString("program") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.tempNight = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("subevent") ?
                        DetailInfoFragment.getItemJson(c2).getString("subevent") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setUseFee(DetailOverviewFragment.introJsonOf(c2).has("usetimefestival") ?
                        DetailInfoFragment.getItemJson(c2).getString("usetimefestival") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.feelsLike = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("agelimit") ?
                        DetailInfoFragment.getItemJson(c2).getString("agelimit") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.pop = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("bookingplace") ?
                        DetailInfoFragment.getItemJson(c2).getString("bookingplace") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.moonrise = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("placeinfo") ?
                        DetailInfoFragment.getItemJson(c2).getString("placeinfo") : "-");
            } else if (((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId() ==
                    Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(3))) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMinTemp(DetailOverviewFragment.introJsonOf(c2).has("chkbabycarriageleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkbabycarriageleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMaxTemp(DetailOverviewFragment.introJsonOf(c2).has("chkcreditcardleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkcreditcardleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setIcon(DetailOverviewFragment.introJsonOf(c2).has("chkpetleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkpetleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunset(DetailOverviewFragment.introJsonOf(c2).has("infocenterleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("infocenterleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setScale(DetailOverviewFragment.introJsonOf(c2).has("scaleleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("scaleleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.openPeriod = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("openperiod") ?
                        DetailInfoFragment.getItemJson(c2).getString("openperiod") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setUseTime(DetailOverviewFragment.introJsonOf(c2).has("usetimeleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("usetimeleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setUseFee(DetailOverviewFragment.introJsonOf(c2).has("usefeeleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("usefeeleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setPrecipitation(DetailOverviewFragment.introJsonOf(c2).has("parkingleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkingleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.uvIndex = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("parkingfeeleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkingfeeleports") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setReservation(DetailOverviewFragment.introJsonOf(c2).has("reservation") ?
                        DetailInfoFragment.getItemJson(c2).getString("reservation") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setRestDate(DetailOverviewFragment.introJsonOf(c2).has("restdateleports") ?
                        DetailInfoFragment.getItemJson(c2).getString("restdateleports") : "-");
            } else if (((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId() ==
                    Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(4))) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.iconCode = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("chkcooking") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkcooking") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunset(DetailOverviewFragment.introJsonOf(c2).has("infocenterlodging") ?
                        DetailInfoFragment.getItemJson(c2).getString("infocenterlodging") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setScale(DetailOverviewFragment.introJsonOf(c2).has("scalelodging") ?
                        DetailInfoFragment.getItemJson(c2).getString("scalelodging") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.windDir = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("checkintime") ?
                        DetailInfoFragment.getItemJson(c2).getString("checkintime") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.windGust = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("checkouttime") ?
                        DetailInfoFragment.getItemJson(c2).getString("checkouttime") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.sunriseTime = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("roomtype") ?
                        DetailInfoFragment.getItemJson(c2).getString("roomtype") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.sunsetTime = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("roomcount") ?
                        DetailInfoFragment.getItemJson(c2).getString("roomcount") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.countryCode = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("subfacility") ?
                        DetailInfoFragment.getItemJson(c2).getString("subfacility") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setPrecipitation(DetailOverviewFragment.introJsonOf(c2).has("parkinglodging") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkinglodging") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setReservation(DetailOverviewFragment.introJsonOf(c2).has("reservationlodging") ?
                        DetailInfoFragment.getItemJson(c2).getString("reservationlodging") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.airQuality = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("refundregulation") ?
                        DetailInfoFragment.getItemJson(c2).getString("refundregulation") : "-");
            } else if (((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId() ==
                    Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(5))) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunrise(DetailOverviewFragment.introJsonOf(c2).has("opendateshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("opendateshopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMinTemp(DetailOverviewFragment.introJsonOf(c2).has("chkbabycarriageshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkbabycarriageshopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMaxTemp(DetailOverviewFragment.introJsonOf(c2).has("chkcreditcardshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkcreditcardshopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setIcon(DetailOverviewFragment.introJsonOf(c2).has("chkpetshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkpetshopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunset(DetailOverviewFragment.introJsonOf(c2).has("infocentershopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("infocentershopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setScale(DetailOverviewFragment.introJsonOf(c2).has("scaleshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("scaleshopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.alertTitle = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("opentime") ?
                        DetailInfoFragment.getItemJson(c2).getString("opentime") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.timezone = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("saleitem") ?
                        DetailInfoFragment.getItemJson(c2).getString("saleitem") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.shopGuide = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("shopguide") ?
                        DetailInfoFragment.getItemJson(c2).getString("shopguide") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setPrecipitation(DetailOverviewFragment.introJsonOf(c2).has("parkingshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkingshopping") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setRestDate(DetailOverviewFragment.introJsonOf(c2).has("restdateshopping") ?
                        DetailInfoFragment.getItemJson(c2).getString("restdateshopping") : "-");
            } else if (((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.getContentTypeId() ==
                    Integer.parseInt((String) DetailInfoFragment.getTypeIds(c2).get(6))) {
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunrise(DetailOverviewFragment.introJsonOf(c2).has("opendatefood") ?
                        DetailInfoFragment.getItemJson(c2).getString("opendatefood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setMaxTemp(DetailOverviewFragment.introJsonOf(c2).has("chkcreditcardfood") ?
                        DetailInfoFragment.getItemJson(c2).getString("chkcreditcardfood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setSunset(DetailOverviewFragment.introJsonOf(c2).has("infocenterfood") ?
                        DetailInfoFragment.getItemJson(c2).getString("infocenterfood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setScale(DetailOverviewFragment.introJsonOf(c2).has("scalefood") ?
                        DetailInfoFragment.getItemJson(c2).getString("scalefood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.alertTitle = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("opentimefood") ?
                        DetailInfoFragment.getItemJson(c2).getString("opentimefood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.localName = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("firstmenu") ?
                        DetailInfoFragment.getItemJson(c2).getString("firstmenu") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.displayName = TextCleaner.clean(DetailOverviewFragment.introJsonOf(c2).has("treatmenu") ?
                        DetailInfoFragment.getItemJson(c2).getString("treatmenu") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setPrecipitation(DetailOverviewFragment.introJsonOf(c2).has("parkingfood") ?
                        DetailInfoFragment.getItemJson(c2).getString("parkingfood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setReservation(DetailOverviewFragment.introJsonOf(c2).has("reservationfood") ?
                        DetailInfoFragment.getItemJson(c2).getString("reservationfood") : "-");
                ((DetailActivity) DetailOverviewFragment.contextOf(c2)).tourInfo.setRestDate(DetailOverviewFragment.introJsonOf(c2).has("restdatefood") ?
                        DetailInfoFragment.getItemJson(c2).getString("restdatefood") : "-");
            }

            // Reached only when every read in the chosen branch succeeded. A JSON failure skips it
            // and leaves tourInfo partly updated.
            DetailInfoFragment.showDetail(c2);

        } catch (JSONException e) {
            e.printStackTrace();

        } finally {
            // finishLoading runs after success and after failure, and onError for kind 23 calls it
            // too, so every request outcome reaches it.
            c2.finishLoading();
        }
    }

    /**
     * Builds the festival list from an "item" array; a single object there throws, is caught, and
     * leaves festivals unchanged. An entry is kept only if it has an eventenddate not earlier than
     * startDate, a cat3 listed in festivalCategories, both coordinates, a nonzero stationId and at
     * most 90 daysLeft. Every Exception is caught outside the loop, so one bad entry, such as one
     * with a non-numeric eventenddate, drops that entry and all later ones.
     */
    private void applyEventItems(JSONObject response) {
        FestivalListFragment a = (FestivalListFragment) target;
        try {
            JSONObject responseJson = response.getJSONObject("response");
            JSONObject bodyJson = responseJson.getJSONObject("body");
            JSONObject itemsJson = bodyJson.getJSONObject("items");
            a.itemArray = itemsJson.getJSONArray("item");
            a.itemCount = a.itemArray.length();

            for (int i = 0; i < a.itemCount; i++) {
                a.itemJson = a.itemArray.getJSONObject(i);

                if (!a.itemJson.has("eventenddate"))
                    continue;
                // Both values are compared as integers. With startDate "500", an eventenddate of
                // "499" is skipped and "500" is kept. A non-numeric value on either side throws
                // NumberFormatException, which the outer catch turns into the end of parsing.
                if (Integer.parseInt(a.startDate) >
                        Integer.parseInt(a.itemJson.getString("eventenddate")))
                    continue;

                // The numeric ids are read as text and parsed, so an empty string and a missing
                // key both give 0 instead of throwing.
                int contentId = a.itemJson.has("contentid") &&
                        !a.itemJson.getString("contentid").equals("") ?
                        Integer.parseInt(a.itemJson.getString("contentid")) : 0;
                int contentTypeId = a.itemJson.has("contenttypeid") &&
                        !a.itemJson.getString("contenttypeid").equals("") ?
                        Integer.parseInt(a.itemJson.getString("contenttypeid")) : 0;
                int areaCode = a.itemJson.has("areacode") &&
                        !a.itemJson.getString("areacode").equals("") ?
                        Integer.parseInt(a.itemJson.getString("areacode")) : 0;
                int sigunguCode = a.itemJson.has("sigungucode") &&
                        !a.itemJson.getString("sigungucode").equals("") ?
                        Integer.parseInt(a.itemJson.getString("sigungucode")) : 0;
                int dist = a.itemJson.has("dist") ? a.itemJson.getInt("dist") : 0;
                int readCount = a.itemJson.has("readcount") ? a.itemJson.getInt("readcount") : 0;
                double mapY = a.itemJson.has("mapy") ? a.itemJson.getDouble("mapy") : 0.0;
                double mapX = 0.0;
                if (a.itemJson.has("mapx")) {
                    mapX = a.itemJson.getDouble("mapx");
                }

                a.selectedFestival = new Forecast(
                        contentId,
                        contentTypeId,
                        areaCode,
                        sigunguCode,
                        dist,
                        readCount,
                        mapY,
                        mapX,
                        a.itemJson.has("cat2") ? a.itemJson.getString("cat2") : "",
                        a.itemJson.has("cat3") ? a.itemJson.getString("cat3") : "",
                        a.itemJson.has("title") ? a.itemJson.getString("title") : "",
                        a.itemJson.has("addr1") ? a.itemJson.getString("addr1") : "",
                        a.itemJson.has("eventstartdate") ? a.itemJson.getString("eventstartdate") : "",
                        a.itemJson.has("eventenddate") ? a.itemJson.getString("eventenddate") : "",
                        a.itemJson.has("modifiedtime") ? a.itemJson.getString("modifiedtime") : "",
                        a.itemJson.has("tel") ? a.itemJson.getString("tel") : "",
                        a.itemJson.has("firstimage") ? a.itemJson.getString("firstimage") : "",
                        a.itemJson.has("firstimage2") ? a.itemJson.getString("firstimage2") : ""
                );

                // The Forecast is built before these checks, so a failing read aborts parsing even
                // for an entry the filters would have dropped.
                if (!a.itemJson.has("cat3"))
                    continue;
                if (!a.festivalCategories.contains(a.itemJson.getString("cat3")))
                    continue;
                if (!a.itemJson.has("mapy") || !a.itemJson.has("mapx"))
                    continue;
                Forecast currentItem = a.selectedFestival;
                // stationId and daysLeft are read from the built Forecast. Entries with a zero
                // stationId or more than 90 days left are dropped; exactly 90 is kept.
                if (currentItem.stationId == 0)
                    continue;
                if (currentItem.daysLeft > 90L)
                    continue;

                a.festivals.add(currentItem);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // loading is cleared before showFestivals, on every path, so the view sees the
            // finished state.
            a.loading = false;
            a.showFestivals();
        }
    }

    /**
     * Replaces serviceItems with nearby places from an array or single-object response. It keeps
     * entries that have cat3, a nonzero stationId and an accepted region code. The list is cleared
     * only after the items object has been found, so a response that fails before that point keeps
     * the old list. On any Exception a message is shown and pageNo is decremented by one.
     * onLoadFinished runs on every path.
     */
    private void applyNearItems(JSONObject response) {
        NearActivity a = (NearActivity) target;

        try {
            JSONObject itemsJson = response.getJSONObject("response").getJSONObject("body").getJSONObject("items");
            String tmpString = itemsJson.toString();
            char charAt = tmpString.charAt(8);

            if (charAt == '[') {
                // Cleared before the loop, so a failure inside it leaves only the entries parsed
                // before the bad one.
                a.serviceItems.clear();
                JSONArray itemArray = itemsJson.getJSONArray("item");
                int tmpInt = itemArray.length();

                for (int i = 0; i < tmpInt; i++) {
                    JSONObject nearObj = itemArray.getJSONObject(i);

                    a.selectedService = new Forecast(
                            nearObj.has("contentid") &&
                                    !nearObj.getString("contentid").equals("") ?
                                    Integer.parseInt(nearObj.getString("contentid")) : 0,
                            nearObj.has("contenttypeid") &&
                                    !nearObj.getString("contenttypeid").equals("") ?
                                    Integer.parseInt(nearObj.getString("contenttypeid")) : 0,
                            nearObj.has("areacode") &&
                                    !nearObj.getString("areacode").equals("") ?
                                    Integer.parseInt(nearObj.getString("areacode")) : 0,
                            nearObj.has("sigungucode") &&
                                    !nearObj.getString("sigungucode").equals("") ?
                                    Integer.parseInt(nearObj.getString("sigungucode")) : 0,
                            nearObj.has("dist") ? nearObj.getInt("dist") : 0,
                            nearObj.has("readcount") ? nearObj.getInt("readcount") : 0,
                            nearObj.has("mapy") ? nearObj.getDouble("mapy") : 0f,
                            nearObj.has("mapx") ? nearObj.getDouble("mapx") : 0f,
                            nearObj.has("cat2") ? nearObj.getString("cat2") : "",
                            nearObj.has("cat3") ? nearObj.getString("cat3") : "",
                            nearObj.has("title") ? nearObj.getString("title") : "",
                            nearObj.has("addr1") ? nearObj.getString("addr1") : "",
                            nearObj.has("modifiedtime") ? nearObj.getString("modifiedtime") : "",
                            nearObj.has("tel") ? nearObj.getString("tel") : "",
                            nearObj.has("firstimage") ? nearObj.getString("firstimage") : "",
                            nearObj.has("firstimage2") ? nearObj.getString("firstimage2") : ""
                    );

                    if (nearObj.has("cat3")) {
                        Forecast item = a.selectedService;
                        if (item.stationId == 0)
                            continue;

                        // The accepted codes are the ones the home parser files into buckets,
                        // minus A0302, which has no case here. Any other region, including an
                        // empty one, falls to default and is skipped.
                        switch (item.region) {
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
                                a.serviceItems.add(a.selectedService);
                                break;
                            default:
                                break;
                        }
                    }
                }

            } else {
                JSONObject nearObj = itemsJson.getJSONObject("item");
                a.serviceItems.clear();

                a.selectedService = new Forecast(
                        nearObj.has("contentid") &&
                                !nearObj.getString("contentid").equals("") ?
                                Integer.parseInt(nearObj.getString("contentid")) : 0,
                        nearObj.has("contenttypeid") &&
                                !nearObj.getString("contenttypeid").equals("") ?
                                Integer.parseInt(nearObj.getString("contenttypeid")) : 0,
                        nearObj.has("areacode") &&
                                !nearObj.getString("areacode").equals("") ?
                                Integer.parseInt(nearObj.getString("areacode")) : 0,
                        nearObj.has("sigungucode") &&
                                !nearObj.getString("sigungucode").equals("") ?
                                Integer.parseInt(nearObj.getString("sigungucode")) : 0,
                        nearObj.has("dist") ? nearObj.getInt("dist") : 0,
                        nearObj.has("readcount") ? nearObj.getInt("readcount") : 0,
                        nearObj.has("mapy") ? nearObj.getDouble("mapy") : 0f,
                        nearObj.has("mapx") ? nearObj.getDouble("mapx") : 0f,
                        nearObj.has("cat2") ? nearObj.getString("cat2") : "",
                        nearObj.has("cat3") ? nearObj.getString("cat3") : "",
                        nearObj.has("title") ? nearObj.getString("title") : "",
                        nearObj.has("addr1") ? nearObj.getString("addr1") : "",
                        nearObj.has("modifiedtime") ? nearObj.getString("modifiedtime") : "",
                        nearObj.has("tel") ? nearObj.getString("tel") : "",
                        nearObj.has("firstimage") ? nearObj.getString("firstimage") : "",
                        nearObj.has("firstimage2") ? nearObj.getString("firstimage2") : ""
                );

                if (nearObj.has("cat3")) {
                    Forecast item = a.selectedService;
                    // Applies the same filter as the loop, written as nested ifs because there is
                    // no iteration to continue.
                    if (item.stationId != 0) {
                        switch (item.region) {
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
                                a.serviceItems.add(a.selectedService);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // Sorts ascending by the int key DistanceKey extracts. This runs only on API 24 and
            // above, where Comparator.comparingInt is available; older devices keep the server's
            // order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Collections.sort(a.serviceItems, Comparator.comparingInt(new DistanceKey()));

        } catch (Exception e) {
            e.printStackTrace();
            // serviceItems is not cleared on failure. After a mid-loop error it keeps the entries
            // parsed before the bad one, unsorted, because the sort is skipped.
            a.showMessage(0, a.getString(2131952054));
            a.pageNo--;

        } finally {
            a.onLoadFinished();
        }
    }

    /**
     * Shortens keys only for log messages. "gcm.n.title" becomes "title" because "gcm.n." is six
     * characters long; "gcm.notification.title" is returned unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Converts each index field into an IndexSegment, in list order. A field whose value mode case
     * matches 2 gets direction 3 whatever its order. Otherwise ASCENDING gives 1 and any other
     * order gives 2. For example, fields [a ascending, b descending] give segments (1, a) and (2,
     * b). An empty field list returns an empty list.
     */
    public static ArrayList toSortFields(IndexProto sortOrder) {
        FieldPath key;
        int direction;
        ArrayList nativeSortFields = new ArrayList<>();
        for (IndexFieldProto orderBy : (Iterable<IndexFieldProto>) sortOrder.getFieldsList()) {
            key = FieldPath.fromServerFormat(orderBy.getFieldPath());
            if (TextFormatter.matches(orderBy.getValueModeCase(), 2)) {
                direction = 3;
            } else {
                direction = orderBy.getOrder().equals(IndexOrder.ASCENDING) ? 1 : 2;
            }
            nativeSortFields.add(new IndexSegment(direction, key));
        }
        return nativeSortFields;
    }

    public static String cacheFileName(String key, ClickListener a_, boolean isTemp) {
        StringBuilder s = new StringBuilder();
        s.append("lottie_cache_");
        s.append(key.replaceAll("\\W+", ""));
        String suffix = a_.suffix;
        s.append(isTemp ? ".temp" + suffix : suffix);
        return s.toString();
    }

    /**
     * True for "1" and for "true" in any letter case. A missing key gives null, which
     * Boolean.parseBoolean treats as false.
     */
    public boolean getBoolean(String key) {
        String param = getParam(key);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    /**
     * Returns null for a missing or empty value and for text that is not an int; the second case
     * is logged with the short key name. "42" gives 42, while "4.2" and "99999999999" both give
     * null.
     */
    public Integer getInteger(String key) {
        String param = getParam(key);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + param + ") into an int");
            return null;
        }
    }

    /**
     * Parses the stored string as a JSON array. "[1,2]" gives a two-element array. A missing value
     * gives null with no log, and "oops" gives null after a warning. The callers in this class
     * pass that null straight on as their own result.
     */
    public JSONArray getJsonArray(String key) {
        String param = getParam(key);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JSONArray(param);
        } catch (JSONException e) {
            Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(key) + ": " + param + ", falling back to default"
            );

        }
        return null;
    }

    /**
     * Returns three ints, or null. ["#FF0000", 100, 200] gives {-65536, 100, 200}. A wrong length
     * is thrown as JSONException, and an unknown color name comes from Color.parseColor as
     * IllegalArgumentException; both are caught, logged with the array, and turned into null.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            String optString = jsonArray.optString(0);
            iArr[0] = Color.parseColor(optString);
            // The value -16777216 is rejected through the same IllegalArgumentException handler
            // that catches unparseable colors.
            if (iArr[0] == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            // optInt yields 0 for an entry that is not a number, so ["#FF0000", "x", 5] gives
            // {-65536, 0, 5} instead of failing.
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (JSONException e) {
            Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings"
            );
        } catch (IllegalArgumentException e2) {
            Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + jsonArray + ". " + e2.getMessage() + ". Skipping setting LightSettings"
            );

        }
        return null;
    }

    /**
     * Reads key + "_loc_args", so "gcm.n.body" uses "gcm.n.body_loc_args", or its long form
     * through getParam. Every element is turned into a string, so [3, "x"] gives {"3", "x"}. An
     * empty array gives an empty array, not null.
     */
    public Object[] getLocalizationArgs(String key) {
        JSONArray jsonArray = getJsonArray(key + "_loc_args");
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    /**
     * Uses the same suffix scheme as getLocalizationArgs, with "_loc_key", and so also gets
     * getParam's long-form fallback.
     */
    public String getLocalizationKey(String key) {
        return getParam(key + "_loc_key");
    }

    /**
     * Follows the same pattern as getInteger but parses a long. A missing or empty value gives
     * null, and text that is not a long is logged and gives null.
     */
    public Long getEventTime() {
        String param = getParam("gcm.n.event_time");
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return Long.parseLong(param);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + param + ") into a long");
            return null;
        }
    }

    /**
     * Resolves in this order: a literal value under key wins. Otherwise the "_loc_key" resource
     * name is looked up as a string resource in packageName and, if "_loc_args" exists, formatted
     * with those arguments. Every failure returns null, so the caller falls back to its default.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String localizationKey = getLocalizationKey(key);
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }
        // getIdentifier returns 0 when no resource of that name and type exists, and that is the
        // only not-found signal checked.
        int identifier = resources.getIdentifier(localizationKey, "string", packageName);
        if (identifier == 0) {
            Log.w(
                    "NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
            );
            return null;
        }
        Object[] localizationArgs = getLocalizationArgs(key);
        if (localizationArgs != null) {
            try {
                // Too few arguments for the resource's placeholders throws
                // MissingFormatArgumentException, which is caught below; extra arguments are
                // ignored by the formatter.
                return resources.getString(identifier, localizationArgs);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(localizationArgs) + " Default value will be used.", e);
                return null;
            }
        }
        // Without arguments the raw resource string is returned, with any placeholders left
        // unformatted.
        return resources.getString(identifier);
    }

    /**
     * Looks up key first. Only when that is absent and the key starts with "gcm.n." does it try
     * the long spelling. With only "gcm.notification.title" present, getParam("gcm.n.title")
     * returns that value; if both exist, the short one wins. Keys without the short prefix are
     * never rewritten.
     */
    public String getParam(String key) {
        Bundle bundle = (Bundle) target;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String str = key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(str)) {
                key = str;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Returns each entry as a long and requires at least two entries. [0, 200, 100] gives {0, 200,
     * 100}, while [500] is rejected and logged. optLong yields 0 for entries that are not numbers.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
        } catch (NumberFormatException | JSONException e) {
            Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings."
            );
        }
        return null;
    }



    /**
     * Installs the delegate first, so it is already in place while the queued actions run. Each
     * action runs in the queue's iteration order. The queue is then cleared, so none of them runs
     * again on a later release, and the saved state is dropped.
     */
    public void releaseCallbacks(LifecycleDelegate c3) {
        DeferredLifecycleHelper lifecycleHelper = (DeferredLifecycleHelper) target;
        lifecycleHelper.delegate = c3;
        Iterator pendingActionsIt = lifecycleHelper.pendingActions.iterator();
        while (pendingActionsIt.hasNext()) {
            ((PendingAction) pendingActionsIt.next()).run();
        }
        lifecycleHelper.pendingActions.clear();
        lifecycleHelper.savedState = null;
    }

    /**
     * Returns a copy holding only "from" and keys that begin with "google.c.a."; the original
     * bundle is untouched. The loop walks the original's keys and removes from the copy, so the
     * key set being iterated is never modified. For example, {from, google.c.a.e, gcm.n.title}
     * gives {from, google.c.a.e}.
     */
    public Bundle removeNonFcmKeys() {
        Bundle o = (Bundle) target;
        Bundle bundle = new Bundle(o);
        for (String next : o.keySet()) {
            if (!next.startsWith("google.c.a.") && !next.equals("from")) {
                bundle.remove(next);
            }
        }
        return bundle;
    }

    /**
     * Ensures lottie_network_cache under the app cache directory is a directory: a plain file with
     * that name is deleted first, then any missing directories are created. The results of delete
     * and mkdirs are not checked, so the returned File can still be absent.
     */
    public File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) target;
        File cacheDir = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if(!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Tells the recycler the child is leaving the window and clears its animation before removing
     * it. If no child exists at position, the notification is skipped, but removeViewAt still runs
     * with that index.
     */
    public void removeItemView(int position) {
        RecyclerView targetView = (RecyclerView) target;
        View childAt = targetView.getChildAt(position);
        if (childAt != null) {
            targetView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        targetView.removeViewAt(position);
    }


    /**
     * Forwards to the listener the ListenerHolder returns at call time. Nothing is recorded here,
     * so the overlay reaches whichever listener is set at that moment.
     */
    @Override
    public void addOverlay(int index, ShutdownEvent overlay) {
        ListenerHolder viewer = (ListenerHolder) target;

        viewer.getListener().addOverlay(index, overlay);
    }

    /**
     * Wraps the TaskCompletionSource in a TaskCallback and passes it, together with the stored
     * RequestOptions, to zzc on the object getService returns for the zzp argument. The result
     * arrives through the callback, not as a return value.
     */
    @Override
    public void accept(Object o1, Object o2) {
        g_2 req = (zzp) o1;
        TaskCompletionSource completionSource2 = (TaskCompletionSource) o2;
        TaskCallback callback = new TaskCallback(completionSource2);
        ((zzs) req.getService()).zzc(
                callback,
                (RequestOptions) target
        );
    }

    /**
     * Feeds bytes into the digest, then the iteration count as eight bytes. The shared eight-byte
     * buffer is rewound and rewritten under its own lock, because concurrent callers would
     * otherwise overwrite each other's count. The cast to Buffer keeps position bound to the
     * Buffer method, which older runtimes also have. A count of 1 adds 00 00 00 00 00 00 00 01,
     * since ByteBuffer is big-endian by default.
     */
    @Override
    public void updateDigest(byte[] bytes, Object o1, MessageDigest messageDigest) {
        Long lForNumberOfIterations = (Long) o1;
        messageDigest.update(bytes);
        synchronized (target) {
            ((Buffer) (ByteBuffer) target).position(0);
            messageDigest.update(
                    ((ByteBuffer) target)
                            .putLong(lForNumberOfIterations.longValue())
                            .array()
            );
        }

    }




    /**
     * Copies the stream into the temporary-name file in the cache directory in 1 KB chunks and
     * returns that file. The output is closed in an inner finally and the input in an outer one,
     * so both are closed even when the copy fails, after which the exception reaches the caller.
     * An existing file with the same name is overwritten.
     */
    public File writeCacheFile(String key, InputStream inputStream, ClickListener a_)
            throws IOException {
        String fileName = cacheFileName(key, a_, true);
        // Writes to a temporary cache file.
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Builds the platform ContentInfo from the builder target and wraps it twice, first in
     * MultiDispatcher and then in ContentPayload.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new MultiDispatcher(
                ((ContentInfo.Builder) target).build()));
    }

    /**
     * Passes the URI through ContentInfoHelper to the builder made by the ClipData constructor.
     * Like setFlags and setExtras, it must run before build for the value to be included.
     */
    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    /**
     * Releases the provider client obtained by the Context/Uri constructor. The null check covers
     * the case where no provider was acquired.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if(contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Copies the stream into file using a 64 KB array borrowed from the pool, and returns true
     * only after both the copy and the close succeed. An IOException, including failure to open
     * the file, gives false and is logged only when debug logging is enabled for the tag. The
     * array goes back to the pool on every path.
     */
    @Override
    public boolean encodeStreamToFile(Object o1, File file, EncodeOptions options) {
        InputStream is = (InputStream) o1;
        ArrayPool pool = (ArrayPool) target;
        byte[] data = (byte[]) pool.get(65536, byte[].class);

        boolean success = false;
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            int read;
            while ((read = is.read(data)) != -1) {
                fos.write(data, 0, read);
            }
            // Closing inside the try makes a failed close count as a failure. The second close in
            // finally then has no effect; it matters only on the error path.
            fos.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            pool.put(data);
        }
        return success;
    }

    @Override
    public void removeOverlay(int index, ShutdownEvent overlay) {
        ListenerHolder viewer = (ListenerHolder) target;

        viewer.getListener().removeOverlay(index, overlay);
    }

    /**
     * Keeps the insets only when the view fits system windows; otherwise it records null. A layout
     * pass is requested only when that value changes, so repeated identical insets cause no
     * relayout. The system window insets are consumed in the returned value whether or not they
     * were kept.
     */
    @Override
    public WindowInsetsValue onApplyWindowInsets(View v, WindowInsetsValue insets) {
        InsetsToolbarLayout view = (InsetsToolbarLayout) target;
        WeakHashMap viewTags = ViewCompat.viewTags;
        WindowInsetsValue newInsets = view.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(view.lastInsets, newInsets)) {
            view.lastInsets = newInsets;
            view.requestLayout();
        }
        return insets.impl.consumeSystemWindowInsets();
    }

    /**
     * Same pass-through to the ClipData builder as setContentUri, for the flags.
     */
    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    /**
     * Both watcher methods forward to the holder's listener at call time. This class keeps no
     * record of registered watchers.
     */
    @Override
    public void registerWatcher(RemoteUpdate watcher) {
        ((ListenerHolder) target).getListener().registerWatcher(watcher);
    }

    @Override
    public void unregisterWatcher(RemoteUpdate watcher) {
        ((ListenerHolder) target).getListener().unregisterWatcher(watcher);
    }

    /**
     * Queries the provider with the selection "query = ?". The second parameter is sent as the
     * projection and the third as the selection arguments. A null client gives null, and so does a
     * RemoteException, which is also logged as a warning. The caller owns any returned cursor and
     * must close it.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] selectionArgs, String[] likeSelectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(
                    uri,
                    selectionArgs,
                    "query = ?",
                    likeSelectionArgs,
                    null,
                    null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Uses the same forwarding as the overlay methods: the section comes from the holder's current
     * listener.
     */
    @Override
    public SortedKeySet getSectionAt(int section) {
        ListenerHolder adapter = (ListenerHolder) target;

        return adapter.getListener().getSectionAt(section);
    }

    /**
     * Creates a new fetcher on each call from model and width, with 0 as the third argument. It
     * reads no field of this instance, so it works whatever the kind.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 createDataFetcher(AssetManager model, String width) {
        return new com.bumptech.glide.load.data.j(model, width, 0);
    }

    /**
     * Builds the view for a marker's info window. Kind 9 inflates the MainActivity layout, fills
     * title and snippet, and shows the activity's drawable, hiding the icon view when there is
     * none. Every other kind assumes a Map2Activity target and shows only the title. Inflating
     * with a null root means the layout's own root parameters are not applied.
     */
    @Override
    public View getInfoContents(M3.c_2 marker) {
        switch (kind) {
            case 9: {
                MainActivity activity = (MainActivity) target;
                View view = activity.getLayoutInflater().inflate(2131558654, null);
                ImageView iconView = (ImageView) view.findViewById(2131362206);
                TextView titleView = (TextView) view.findViewById(2131362599);
                TextView snippetView = (TextView) view.findViewById(2131362600);
                String title = marker.getTitle();
                String snippet = marker.getSnippet();
                titleView.setText(title);
                snippetView.setText(snippet);
                Drawable markerIcon = activity.drawable;
                if (markerIcon != null) {
                    iconView.setImageDrawable(markerIcon);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                return view;
            }
            default: {
                View view = ((Map2Activity) target).getLayoutInflater().inflate(2131558656, null);
                ((TextView) view.findViewById(2131362599)).setText(marker.getTitle());
                return view;
            }
        }
    }

    /**
     * Sends a JSON response to the parser that matches kind; each case returns, so only one runs.
     * Kinds without a case, including every single-purpose kind, fall through to the search
     * handling below, which casts target to SearchActivity.
     */
    @Override
    public void onResponse(JSONObject response) {
        switch (kind) {
            case 6:
                applyCampItems(response);
                return;
            case 7:
                applyCourseItems(response);
                return;
            case 8:
                applyHomeItems(response);
                return;
            case 11:
                applyReviewItem(response);
                return;
            case 12:
                applySearchItems(response);
                return;
            case 13:
                applyCultureItems(response);
                return;
            case 14:
                applySpinnerItems(response);
                return;
            case 23:
                applyDetailFields(response);
                return;
            case 26:
                applyEventItems(response);
                return;
            case 28:
                applyNearItems(response);
                return;
            default:
                break;
        }
        // Builds allResults and the list of category names found, from an array or single-object
        // response. An entry needs cat3, a content type other than 25 and a nonzero content id.
        // onLoadFinished runs in finally on every path, including the early returns in the
        // single-item branch.
        SearchActivity a = (SearchActivity) target;
        try {
            JSONObject responseJson = response.getJSONObject("response");
            JSONObject bodyJson = responseJson.getJSONObject("body");
            a.itemsJson = bodyJson.getJSONObject("items");
            String tmpString = a.itemsJson.toString();
            char charAt = tmpString.charAt(8);

            if (charAt == '[') {
                a.itemArray = a.itemsJson.getJSONArray("item");
                a.itemCount = a.itemArray.length();

                for (int i = 0; i < a.itemCount; i++) {
                    a.itemJson = a.itemArray.getJSONObject(i);

                    if(a.itemJson.has("cat3")) {
                        int contentId = a.itemJson.has("contentid") &&
                                !a.itemJson.getString("contentid").equals("") ?
                                Integer.parseInt(a.itemJson.getString("contentid")) : 0;
                        int contentTypeId = a.itemJson.has("contenttypeid") &&
                                !a.itemJson.getString("contenttypeid").equals("") ?
                                Integer.parseInt(a.itemJson.getString("contenttypeid")) : 0;

                        a.selectedTour = new Forecast(
                                contentId,
                                contentTypeId,
                                a.itemJson.has("areacode") &&
                                        !a.itemJson.getString("areacode").equals("") ?
                                        Integer.parseInt(a.itemJson.getString("areacode")) : 0,
                                a.itemJson.has("sigungucode") &&
                                        !a.itemJson.getString("sigungucode").equals("") ?
                                        Integer.parseInt(a.itemJson.getString("sigungucode")) : 0,
                                a.itemJson.has("dist") ? a.itemJson.getInt("dist") : 0,
                                a.itemJson.has("readcount") ?
                                        a.itemJson.getInt("readcount") : 0,
                                a.itemJson.has("mapy") ? a.itemJson.getDouble("mapy") : 0f,
                                a.itemJson.has("mapx") ? a.itemJson.getDouble("mapx") : 0f,
                                a.itemJson.has("cat2") ? a.itemJson.getString("cat2") : "",
                                a.itemJson.has("cat3") ? a.itemJson.getString("cat3") : "",
                                a.itemJson.has("title") ? a.itemJson.getString("title") : "",
                                a.itemJson.has("addr1") ? a.itemJson.getString("addr1") : "",
                                a.itemJson.has("modifiedtime") ? a.itemJson.getString("modifiedtime") : "",
                                a.itemJson.has("tel") ? a.itemJson.getString("tel") : "",
                                a.itemJson.has("firstimage") ? a.itemJson.getString("firstimage") : "",
                                a.itemJson.has("firstimage2") ? a.itemJson.getString("firstimage2") : ""
                        );

                        if (contentTypeId == 25)
                            continue;
                        if (contentId == 0)
                            continue;

                        // Maps cat3 to a label through two parallel lists: the index of cat3 in
                        // categoryCodes picks the entry in categoryLabels. Each label is added to
                        // categoryNames only once. An unknown cat3 gives index -1, so get throws
                        // and the catch skips the entry before it reaches allResults. For example,
                        // with codes [X, Y] and labels [L1, L2], cat3 Y adds L2.
                        try {
                            if (!a.categoryNames.contains(a.categoryLabels.get(a.categoryCodes.indexOf(SearchActivity.getCurrentItem(a).getCat3())))) {
                                a.categoryNames.add((String) a.categoryLabels.get(a.categoryCodes.indexOf(SearchActivity.getCurrentItem(a).getCat3())));
                            }
                            a.allResults.add(SearchActivity.getCurrentItem(a));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            else {
                a.itemJson = a.itemsJson.getJSONObject("item");

                // This return sits inside the try, so the finally block still runs and loading
                // always finishes.
                if (!SearchActivity.getItemJson(a).has("cat3"))
                    return;

                a.selectedTour = new Forecast(
                        SearchActivity.getItemJson(a).has("contentid") &&
                                !SearchActivity.getItemJson(a).getString("contentid").equals("") ?
                                Integer.parseInt(SearchActivity.getItemJson(a).getString("contentid")) : 0,
                        SearchActivity.getItemJson(a).has("contenttypeid") &&
                                !SearchActivity.getItemJson(a).getString("contenttypeid").equals("") ?
                                Integer.parseInt(SearchActivity.getItemJson(a).getString("contenttypeid")) : 0,
                        SearchActivity.getItemJson(a).has("areacode") &&
                                !SearchActivity.getItemJson(a).getString("areacode").equals("") ?
                                Integer.parseInt(SearchActivity.getItemJson(a).getString("areacode")) : 0,
                        SearchActivity.getItemJson(a).has("sigungucode") &&
                                !SearchActivity.getItemJson(a).getString("sigungucode").equals("") ?
                                Integer.parseInt(SearchActivity.getItemJson(a).getString("sigungucode")) : 0,
                        SearchActivity.getItemJson(a).has("dist") ? SearchActivity.getItemJson(a).getInt("dist") : 0,
                        SearchActivity.getItemJson(a).has("readcount") ? SearchActivity.getItemJson(a).getInt("readcount") : 0,
                        SearchActivity.getItemJson(a).has("mapy") ? SearchActivity.getItemJson(a).getDouble("mapy") : 0f,
                        SearchActivity.getItemJson(a).has("mapx") ? SearchActivity.getItemJson(a).getDouble("mapx") : 0f,
                        SearchActivity.getItemJson(a).has("cat2") ? SearchActivity.getItemJson(a).getString("cat2") : "",
                        SearchActivity.getItemJson(a).has("cat3") ? SearchActivity.getItemJson(a).getString("cat3") : "",
                        SearchActivity.getItemJson(a).has("title") ? SearchActivity.getItemJson(a).getString("title") : "",
                        SearchActivity.getItemJson(a).has("addr1") ? SearchActivity.getItemJson(a).getString("addr1") : "",
                        SearchActivity.getItemJson(a).has("modifiedtime") ? SearchActivity.getItemJson(a).getString("modifiedtime") : "",
                        SearchActivity.getItemJson(a).has("tel") ? SearchActivity.getItemJson(a).getString("tel") : "",
                        SearchActivity.getItemJson(a).has("firstimage") ? SearchActivity.getItemJson(a).getString("firstimage") : "",
                        SearchActivity.getItemJson(a).has("firstimage2") ? SearchActivity.getItemJson(a).getString("firstimage2") : ""
                );

                if (SearchActivity.getCurrentItem(a).getContentTypeId() == 25)
                    return;
                if (SearchActivity.getCurrentItem(a).getContentId() == 0)
                    return;

                try {
                    if (!a.categoryNames.contains(a.categoryLabels.get(a.categoryCodes.indexOf(SearchActivity.getCurrentItem(a).getCat3())))) {
                        a.categoryNames.add((String) a.categoryLabels.get(a.categoryCodes.indexOf(SearchActivity.getCurrentItem(a).getCat3())));
                    }
                    a.allResults.add(SearchActivity.getCurrentItem(a));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();

        } finally {
            SearchActivity.onLoadFinished(a);
        }
    }

    @Override
    public void updateState(int index) {
        ListenerHolder viewer = (ListenerHolder) target;

        viewer.getListener().updateState(index);
    }

    /**
     * Builds the loader over the asset manager held in target, and passes this instance, which
     * implements FetcherFactory, as the third argument.
     */
    @Override
    public ModelLoader createRequestHandler(LoaderRegistry engine) {
        return new AssetLoader(0, (AssetManager) target, this);
    }

    /**
     * Turns a stored MaybeDocument into a MutableDocument according to its type case. Case 0 is a
     * deleted document with its read time, 1 a found document with its fields and update time, and
     * 2 an unknown document. For the first two, the committed flag sets documentState 2. An
     * unknown document always gets state 2, type 4 and empty fields. Any other case fails.
     */
    public MutableDocument decodeDocument(MaybeDocumentProto proto) {
        int i = TextFormatter.toIndex(proto.getDocumentTypeCase());
        Serializer serializer = (Serializer) target;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Checks.fail("Unknown MaybeDocument %s", proto);
                    // If Checks.fail returns instead of throwing, throw null raises
                    // NullPointerException, so the method never returns without a document.
                    throw null;
                }
                UnknownDocumentProto unknownProto = proto.getUnknownDocument();
                DocumentKey key = serializer.decodeKey(unknownProto.getName());
                SnapshotVersion version = Serializer.decodeVersion(unknownProto.getVersion());
                MutableDocument document = new MutableDocument(key);
                document.version = version;
                document.documentType = 4;
                document.value = new ObjectValue();
                document.documentState = 2;
                return document;
            }
            DocumentProto doc = proto.getDocument();
            boolean committed = proto.getHasCommittedMutations();
            DocumentKey key = serializer.decodeKey(doc.getName());
            SnapshotVersion version = Serializer.decodeVersion(doc.getUpdateTime());
            ObjectValue value = ObjectValue.fromMap(doc.getFields());
            MutableDocument document = new MutableDocument(key);
            document.convertToFoundDocument(version, value);
            if (committed) {
                document.documentState = 2;
            }
            return document;
        }
        NoDocumentProto deletedProto = proto.getNoDocument();
        boolean committed = proto.getHasCommittedMutations();
        MutableDocument document = MutableDocument.newNoDocument(
                serializer.decodeKey(deletedProto.getName()),
                Serializer.decodeVersion(deletedProto.getReadTime()));
        if (committed) {
            document.documentState = 2;
        }
        return document;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Rebuilds a batch. Base writes are decoded one for one, while a write followed by a
     * transform-only write is merged with it. For writes [set A, transform A, patch B] the result
     * has two mutations: A carrying A's field transforms, and B unchanged. The local write time is
     * copied into a TimePoint.
     */
    public MutationBatch decodeMutationBatch(WriteBatchProto batchProto) {
        int batchId = batchProto.getBatchId();
        A0_2 localWriteTime = batchProto.getLocalWriteTime();
        Serializer serializer = (Serializer) target;
        TimePoint writeTime = new TimePoint(localWriteTime.G(), localWriteTime.F());
        int baseCount = batchProto.getBaseWritesCount();
        ArrayList baseMutations = new ArrayList<>(baseCount);
        for (int i = 0; i < baseCount; i++) {
            baseMutations.add(serializer.decodeMutation(batchProto.getBaseWrites(i)));
        }
        ArrayList mutations = new ArrayList<>(batchProto.getWritesCount());
        for (int i = 0; i < batchProto.getWritesCount(); i++) {
            WriteProto write = batchProto.getWrites(i);
            int next = i + 1;
            // A transform write following a write is merged into it.
            if (next < batchProto.getWritesCount() && batchProto.getWrites(next).hasTransform()) {
                // The write before a transform must itself carry an update; otherwise Checks.check
                // fails.
                Checks.check(batchProto.getWrites(i).hasUpdate(), "TransformMutation should be preceded by a patch or set mutation");
                B_2 builder = WriteProto.newBuilder(write);
                for (FieldTransformProto transform : (Iterable<FieldTransformProto>) batchProto.getWrites(next).getTransform().getFieldTransformsList()) {
                    builder.j();
                    WriteProto.addUpdateTransforms((WriteProto) builder.b, transform);
                }
                mutations.add(serializer.decodeMutation((WriteProto) builder.h()));
                // Moves past the transform write just merged, so the loop's increment lands on the
                // write after it. Without this the transform would be decoded a second time as its
                // own mutation.
                i = next;
            } else {
                mutations.add(serializer.decodeMutation(write));
            }
        }
        return new MutationBatch(batchId, writeTime, baseMutations, mutations);
    }

    /**
     * Handles a failed request by kind, mirroring onResponse. Kinds 7, 8, 11, 12, 13 and 14 log
     * the error and call the owner's onLoadFailed. Kinds 6, 23, 26, 28 and the default branch
     * restore their views themselves. Kinds with no case fall to the default branch, which casts
     * target to SearchActivity.
     */
    @Override
    public void onError(ErrorInfo error) {
        Object owner = target;
        switch (kind) {
            case 6: {
                Log.e("Tag", "Error: " + error.getMessage());
                // A parse error marks the image source ready, so the panel can show without it.
                // Any other error calls requestBlogSearch again.
                boolean isParseError = error.errorDetail.equals("parseError");
                CampActivity a = (CampActivity) owner;

                if (isParseError) {
                    a.imageReady = true;
                    CampActivity.showPanelIfReady(a);
                } else {
                    int requestTag = CampActivity.requestTag;
                    a.requestBlogSearch();
                }
                return;
            }
            case 7:
                ErrorLogger.logError(error, new StringBuilder("Error: "), "Tag");
                ((Course2Activity) owner).onLoadFailed();
                return;
            case 8: {
                ErrorLogger.logError(error, new StringBuilder("Error: "), "Tag");
                int requestTag = HomeActivity.requestTag;
                ((HomeActivity) owner).onLoadFailed();
                return;
            }
            case 11: {
                ErrorLogger.logError(error, new StringBuilder("Error: "), "Tag");
                int requestTag = Review2Activity.requestTag;
                ((Review2Activity) owner).onLoadFailed();
                return;
            }
            case 12: {
                ErrorLogger.logError(error, new StringBuilder("Error: "), "Tag");
                int requestTag = Search2Activity.requestTag;
                ((Search2Activity) owner).onLoadFailed();
                return;
            }
            case 13:
                ErrorLogger.logError(error, new StringBuilder("Error: "), "Tag");
                ((TourListFragment2) owner).onLoadFailed();
                return;
            case 14: {
                ErrorLogger.logError(error, new StringBuilder("Error: "), "Tag");
                int requestTag = TempActivity.requestTag;
                ((TempActivity) owner).onLoadFailed();
                return;
            }
            case 23: {
                DetailOverviewFragment c2 = (DetailOverviewFragment) owner;

                // The toast appears only while the fragment is visible. The loading layout is
                // hidden, the button shown and finishLoading called in every case.
                if (c2.isVisibleToUser()) {
                    Context hostContext = c2.context;
                    ToastHelper.show(hostContext, 0, hostContext.getString(2131952058));
                }
                c2.binding.loadingLayout.setVisibility(View.GONE);
                c2.binding.button.setVisibility(View.VISIBLE);
                c2.finishLoading();
                return;
            }
            case 26: {
                FestivalListFragment a = (FestivalListFragment) owner;

                a.loading = false;
                // The toast appears only when the host pager is on page 1. loading is cleared
                // first; the loading and list views are hidden, the error view is shown and
                // refresh is finished regardless of the page.
                if (((com.cyletia.android.jalmetra.Ui.main.MainActivity) a.context).binding.viewPager.getCurrentItem() == 1) {
                    Context hostContext = a.context;
                    ToastHelper.show(hostContext, 0, hostContext.getString(2131952058));
                }
                a.binding.loadingView.setVisibility(View.GONE);
                a.binding.listView.setVisibility(View.GONE);
                a.binding.errorView.setVisibility(View.VISIBLE);
                a.finishRefresh();
                return;
            }
            case 28: {
                NearActivity a2 = (NearActivity) owner;

                // Unlike the response failure path, pageNo is not changed here; the message is
                // shown and loading is hidden.
                String message = a2.getString(2131952058);
                int requestTag = NearActivity.requestTag;
                a2.showMessage(0, message);
                a2.hideLoading();
                return;
            }
            default: {
                SearchActivity a3 = (SearchActivity) owner;
                // searching is cleared before the message, so the flag is already off when
                // finishLoading runs.
                a3.searching = false;
                a3.showMessage(0, a3.getString(2131952058));
                a3.finishLoading();
                return;
            }
        }
    }

    /**
     * Rebuilds stored target data. Type ordinal 0 is a structured query and 1 a documents target
     * with exactly one document; any other value fails. Both paths map a decoded path of four
     * segments to ResourcePath.EMPTY and trim longer ones with trimToLocalPath. The result always
     * has purpose LISTEN, the only purpose encodeQueryTarget accepts, and a null final argument.
     */
    public TargetData decodeQueryTarget(TargetProto queryTargetProto) {
        int targetId = queryTargetProto.getTargetId();
        A0_2 snapshotTime = queryTargetProto.getSnapshotVersion();
        SnapshotVersion snapshotVersion = Serializer.decodeVersion(snapshotTime);
        SnapshotVersion limboFreeVersion = Serializer.decodeVersion(queryTargetProto.getLastLimboFreeSnapshotVersion());
        com.google.protobuf.l_2 resumeToken = queryTargetProto.getResumeToken();
        long sequenceNumber = queryTargetProto.getLastListenSequenceNumber();
        int ordinal = queryTargetProto.getTargetTypeCase().ordinal();
        QueryTarget queryTarget;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Checks.fail("Unknown targetType %d", queryTargetProto.getTargetTypeCase());
                throw null;
            }
            DocumentsTargetProto documentsProto = queryTargetProto.getDocuments();
            int count = documentsProto.getDocumentsCount();
            // encodeQueryTarget writes exactly one name into a documents target, so this check
            // holds for anything it produced.
            Checks.check(count == 1, "DocumentsTarget contained other than 1 document %d", count);
            ResourcePath documentPath = Serializer.decodePath(documentsProto.getFirstDocument());
            queryTarget = Query.atPath(documentPath.segments.size() == 4
                    ? ResourcePath.EMPTY : Serializer.trimToLocalPath(documentPath)).toTarget();
        } else {
            QueryTargetProto queryProto = queryTargetProto.getQuery();
            String parent = queryProto.getParent();
            StructuredQueryProto structuredQuery = queryProto.getStructuredQuery();
            ResourcePath parentPath = Serializer.decodePath(parent);
            ResourcePath path;
            if (parentPath.segments.size() == 4) {
                path = ResourcePath.EMPTY;
            } else {
                path = Serializer.trimToLocalPath(parentPath);
            }

            int fromCount = structuredQuery.getFromCount();
            String collectionGroup;
            if (fromCount > 0) {
                // Only one collection selector is allowed. With allDescendants set, the collection
                // id becomes a collection group and the path stays at the parent. Otherwise the id
                // is appended to the path, so parent p and collection c give path p/c with no
                // group.
                Checks.check(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.");
                CollectionSelector selector = structuredQuery.getFrom();
                if (selector.getAllDescendants()) {
                    collectionGroup = selector.getCollectionId();
                } else {
                    path = (ResourcePath) path.append(selector.getCollectionId());
                    collectionGroup = null;
                }
            } else {
                collectionGroup = null;
            }

            List filters;
            if (structuredQuery.hasWhere()) {
                Filter filter = Serializer.decodeFilter(structuredQuery.getWhere());
                filters = Collections.singletonList(filter);
                // A where clause becomes one filter. If it is a conjunction composite with no
                // composite among its children, the children are stored directly as an
                // unmodifiable list. A conjunction that contains a composite, or a composite that
                // is not a conjunction, stays wrapped as a single filter.
                if (filter instanceof CompositeFilter) {
                    CompositeFilter compositeFilter = (CompositeFilter) filter;
                    ArrayList subFilters = compositeFilter.filters;
                    boolean hasNested = false;
                    Iterator iterator = subFilters.iterator();
                    while (iterator.hasNext()) {
                        if ((Filter) iterator.next() instanceof CompositeFilter) {
                            hasNested = true;
                            break;
                        }
                    }
                    // A flat conjunction is stored as its list of sub-filters.
                    if (!hasNested && compositeFilter.isConjunction()) {
                        filters = Collections.unmodifiableList(subFilters);
                    }
                }
            } else {
                filters = Collections.emptyList();
            }

            int orderByCount = structuredQuery.getOrderByCount();
            List orderBys;
            if (orderByCount > 0) {
                ArrayList decodedOrderBys = new ArrayList<>(orderByCount);
                for (int i = 0; i < orderByCount; i++) {
                    OrderProto orderProto = structuredQuery.getOrderBy(i);
                    FieldPath fieldPath = FieldPath.fromServerFormat(orderProto.getField().getFieldPath());
                    int directionOrdinal = orderProto.getDirection().ordinal();
                    int direction;
                    // Direction ordinal 1 maps to 1 and ordinal 2 maps to 2. Ordinal 0, or any
                    // other value, fails instead of taking a default.
                    if (directionOrdinal != 1) {
                        if (directionOrdinal != 2) {
                            Checks.fail("Unrecognized direction %d", orderProto.getDirection());
                            throw null;
                        }
                        direction = 2;
                    } else {
                        direction = 1;
                    }
                    decodedOrderBys.add(new OrderBy(direction, fieldPath));
                }
                orderBys = decodedOrderBys;
            } else {
                orderBys = Collections.emptyList();
            }

            // -1 stands for "no limit".
            long limit = structuredQuery.hasLimit() ? structuredQuery.getLimit().getValue() : -1L;
            Bound startAt = structuredQuery.hasStartAt()
                    ? new Bound(structuredQuery.getStartAt().getValuesList(), structuredQuery.getStartAt().getBefore()) : null;
            // startAt keeps the stored before flag, while endAt stores its negation: an end bound
            // stored with before true is built with false.
            Bound endAt = structuredQuery.hasEndAt()
                    ? new Bound(structuredQuery.getEndAt().getValuesList(), !structuredQuery.getEndAt().getBefore()) : null;
            queryTarget = new QueryTarget(path, collectionGroup, filters, orderBys, limit, startAt, endAt);
        }
        return new TargetData(queryTarget, targetId, sequenceNumber, QueryPurpose.LISTEN,
                snapshotVersion, limboFreeVersion, resumeToken, null);
    }

    /**
     * Chooses the proto branch from the document's state. A no-document stores its read time, a
     * found document its fields and update time, and an unknown document (type 4) its version;
     * anything else fails. hasCommittedMutations is true when documentState is 2, the same state
     * decodeDocument sets.
     */
    public MaybeDocumentProto encodeDocument(MutableDocument document) {
        B_2 builder = MaybeDocumentProto.newBuilder();
        boolean isNoDocument = document.isNoDocument();
        Serializer serializer = (Serializer) target;
        DocumentKey key = document.key;
        if (isNoDocument) {
            B_2 noDocBuilder = NoDocumentProto.newBuilder();
            String name = serializer.encodeKey(key);
            noDocBuilder.j();
            NoDocumentProto.setName((NoDocumentProto) noDocBuilder.b, name);
            A0_2 readTime = Serializer.encodeTimestamp(document.version.timestamp);
            noDocBuilder.j();
            NoDocumentProto.setReadTime((NoDocumentProto) noDocBuilder.b, readTime);
            NoDocumentProto noDocument = (NoDocumentProto) noDocBuilder.h();
            builder.j();
            MaybeDocumentProto.setNoDocument((MaybeDocumentProto) builder.b, noDocument);
        } else if (document.isFoundDocument()) {
            B_2 docBuilder = DocumentProto.newBuilder();
            String name = serializer.encodeKey(key);
            docBuilder.j();
            DocumentProto.setName((DocumentProto) docBuilder.b, name);
            Map fields = document.value.getProto().getMapValue().getFields();
            docBuilder.j();
            DocumentProto.mutableFieldsMap((DocumentProto) docBuilder.b).putAll(fields);
            A0_2 updateTime = Serializer.encodeTimestamp(document.version.timestamp);
            docBuilder.j();
            DocumentProto.setUpdateTime((DocumentProto) docBuilder.b, updateTime);
            DocumentProto doc = (DocumentProto) docBuilder.h();
            builder.j();
            MaybeDocumentProto.setDocument((MaybeDocumentProto) builder.b, doc);
        } else {
            if (!TextFormatter.matches(document.documentType, 4)) {
                Checks.fail("Cannot encode invalid document %s", document);
                throw null;
            }
            B_2 unknownBuilder = UnknownDocumentProto.newBuilder();
            String name = serializer.encodeKey(key);
            unknownBuilder.j();
            UnknownDocumentProto.setName((UnknownDocumentProto) unknownBuilder.b, name);
            A0_2 version = Serializer.encodeTimestamp(document.version.timestamp);
            unknownBuilder.j();
            UnknownDocumentProto.setVersion((UnknownDocumentProto) unknownBuilder.b, version);
            UnknownDocumentProto unknownDocument = (UnknownDocumentProto) unknownBuilder.h();
            builder.j();
            MaybeDocumentProto.setUnknownDocument((MaybeDocumentProto) builder.b, unknownDocument);
        }
        boolean committed = TextFormatter.matches(document.documentState, 2);
        builder.j();
        MaybeDocumentProto.setHasCommittedMutations((MaybeDocumentProto) builder.b, committed);
        return (MaybeDocumentProto) builder.h();
    }

    /**
     * Writes the id and local write time, then the base mutations and the mutations, each list in
     * its stored order. When decodeMutationBatch reads the writes back, it merges any
     * transform-only write that follows another write.
     */
    public WriteBatchProto encodeMutationBatch(MutationBatch batch) {
        B_2 builder = WriteBatchProto.newBuilder();
        int batchId = batch.batchId;
        builder.j();
        WriteBatchProto.setBatchId((WriteBatchProto) builder.b, batchId);
        Serializer serializer = (Serializer) target;
        A0_2 writeTime = Serializer.encodeTimestamp(batch.localWriteTime);
        builder.j();
        WriteBatchProto.setLocalWriteTime((WriteBatchProto) builder.b, writeTime);
        for (Mutation mutation : (List<Mutation>) batch.baseMutations) {
            WriteProto write = serializer.encodeMutation(mutation);
            builder.j();
            WriteBatchProto.addBaseWrites((WriteBatchProto) builder.b, write);
        }
        for (Mutation mutation : (List<Mutation>) batch.mutations) {
            WriteProto write = serializer.encodeMutation(mutation);
            builder.j();
            WriteBatchProto.addWrites((WriteBatchProto) builder.b, write);
        }
        return (WriteBatchProto) builder.h();
    }

    /**
     * Only LISTEN targets may be stored; any other purpose fails the check. The sequence number,
     * both snapshot versions and the resume token are copied. A document query becomes a documents
     * target holding one name, and any other query is encoded by the serializer.
     */
    public TargetProto encodeQueryTarget(TargetData queryData) {
        QueryPurpose purpose = QueryPurpose.LISTEN;
        Checks.check(purpose.equals(queryData.purpose), "Only queries with purpose %s may be stored, got %s", purpose, queryData.purpose);
        B_2 builder = TargetProto.newBuilder();
        builder.j();
        TargetProto.setTargetId((TargetProto) builder.b, queryData.targetId);
        builder.j();
        TargetProto.setLastListenSequenceNumber((TargetProto) builder.b, queryData.sequenceNumber);
        Serializer serializer = (Serializer) target;
        A0_2 limboFreeTime = Serializer.encodeTimestamp(queryData.lastLimboFreeSnapshotVersion.timestamp);
        builder.j();
        TargetProto.setLastLimboFreeSnapshotVersion((TargetProto) builder.b, limboFreeTime);
        A0_2 snapshotTime = Serializer.encodeTimestamp(queryData.snapshotVersion.timestamp);
        builder.j();
        TargetProto.setSnapshotVersion((TargetProto) builder.b, snapshotTime);
        builder.j();
        TargetProto.setResumeToken((TargetProto) builder.b, queryData.resumeToken);
        QueryTarget queryTarget = queryData.target;
        if (queryTarget.isDocumentQuery()) {
            B_2 documentsBuilder = DocumentsTargetProto.newBuilder();
            String name = Serializer.encodeDocumentName(serializer.databaseId, queryTarget.path);
            documentsBuilder.j();
            DocumentsTargetProto.addDocuments((DocumentsTargetProto) documentsBuilder.b, name);
            DocumentsTargetProto documents = (DocumentsTargetProto) documentsBuilder.h();
            builder.j();
            TargetProto.setDocuments((TargetProto) builder.b, documents);
        } else {
            QueryTargetProto query = serializer.encodeQuery(queryTarget);
            builder.j();
            TargetProto.setQuery((TargetProto) builder.b, query);
        }
        return (TargetProto) builder.h();
    }

    /**
     * Ignores all four arguments and calls zzY on the controller's web view, but only when one
     * exists.
     */
    @Override
    public void zza(boolean z, int i, String str, String str2) {
        zzcgm adWebView = ((AdController) target).adWebView;
        if (adWebView != null) {
            adWebView.zzY();
        }
    }

    /**
     * General constructor for the screen kinds. target must match the type that the chosen kind's
     * branches cast to; kind 8, for example, needs a HomeActivity.
     */
    public ResponseDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the listener to N.j, then stores it with kind 16.
     */
    public ResponseDispatcher(ShowListener showListener) {
        kind = 16;
        N.j(showListener);
        target = showListener;
    }

    /**
     * Copies data, so later changes to the caller's bundle do not show through getParam. A null
     * bundle throws NullPointerException naming the parameter.
     */
    public ResponseDispatcher(Bundle data) {
        kind = 25;
        if (data != null) {
            target = new Bundle(data);
        } else {
            throw new NullPointerException("data");
        }
    }

    /**
     * Allocates exactly eight bytes, room for the single long that updateDigest writes on each
     * call.
     */
    public ResponseDispatcher() {
        kind = 24;
        target = ByteBuffer.allocate(8);
    }

    /**
     * Acquires an unstable client, so the death of the provider's process does not take this
     * process down. The result is null when no provider matches the authority, and both close and
     * queryProvider check for that.
     */
    public ResponseDispatcher(Context context, Uri authority) {
        kind = 15;
        target = context.getContentResolver().acquireUnstableContentProviderClient(authority);
    }

    /**
     * Stores a content-info builder made from the clip and flags; the three setters and build all
     * operate on it.
     */
    public ResponseDispatcher(ClipData clip, int flags) {
        kind = 18;
        target = ContentInfoHelper.createBuilder(clip, flags);
    }
}
