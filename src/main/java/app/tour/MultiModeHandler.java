/*
 * Bundles many unrelated callbacks and helpers into one class. Each instance wraps a single target
 * object, and every method casts target to the type it needs, so a method works only on an
 * instance built around that type and otherwise throws ClassCastException. The mode set at
 * construction changes behaviour only in then() and toString(); everywhere else the method being
 * called decides. The larger paths parse a page of tour JSON into TourFragment's item list and
 * handle its request errors, read bytes through a gzip input buffer while updating its CRC, turn a
 * performance trace into a record recursively, resolve a picked image URI to a file path, and
 * build storage metadata from JSON. State lives in the wrapped objects, whose fields these methods
 * read and write directly.
 */
package app.tour;

import actions.ActionCallback;

import ads.AppOpenAdCallback;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import appcheck.TokenResult;

import appquality.SessionEvent;

import callbacks.ResultCallback;

import checks.Checks;

import client.ChannelTransport;

import com.apm.insight.k.n_2;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.internal.C_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import sheet.BottomSheetBehavior;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.storage.e_2;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;

import base.BaseFragment;

import counters.TraceCounter;

import errors.AppCheckError;

import androidx.fragment.app.FragmentActivity;
import fragment.PendingAction;

import functions.ResultFunction;

import futures.Completer;
import futures.CompleterAttacher;

import holders.InstanceHolder;

import services.ServiceRef;

import insets.FragmentContextHolder;
import viewcompat.WindowInsetsValue;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.CRC32;

import listing.SessionEncoder;


import media.MediaQuery;

import mediation.AppOpenAdAdapter;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import metadata.MetadataBuilder;

import metrics.SessionRecord;
import metrics.TraceRecord;
import metrics.TraceRecordBuilder;

import app.timeago.Forecast;

import nav.FragmentEntry;
import nav.NavCallback;

import errors.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

import photo.ZoomController;

import picker.ImagePickerFragment;

import pool.PooledEntry;

import providers.InstanceProvider;

import recaptcha.RecaptchaTracker;

import network.ResponseListener;

import errors.ErrorListener;

import runtime.DefaultTransportFactory;

import sessions.SessionInfo;

import settings.SettingsStore;

import sheet.EdgeToEdgeCallback;
import sheet.SheetDialog;

import sources.DataSource;

import stream.EnumNames;
import stream.GzipInputBuffer;
import stream.StreamProducer;

import text.TextFormatter;

import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.TransportFactory;

import util.CharTables;

import values.OptionalValue;

import widget.ToolbarMenuPresenter;
import widget.WidgetCallback;

public final class MultiModeHandler implements ResponseListener, ErrorListener, Continuation, ActionCallback, NavCallback, FragmentContextHolder, C_2, CompleterAttacher, WidgetCallback, DataSource, MenuPresenterCallback, StreamProducer, PAGAppOpenAdInteractionListener, InstanceProvider, K3.b_2 {
    /**
     * Fixed at construction. Only then() and toString() branch on it: 6 builds a URI carrying an
     * App Check token, and 9 adds the fragment entry to the text.
     */
    public final int mode;
    /**
     * The object every method casts to its own expected type. next() sets it to null after handing
     * it out, and the JSON constructor installs its metadata builder here.
     */
    public Object target;

    public MultiModeHandler(int i) {
        this.mode = i;
    }

    public MultiModeHandler(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    /**
     * Returns null both when the key is absent and when it holds JSON null, so callers can treat
     * the two cases alike and keep their defaults.
     */
    public static String optNullableString(JSONObject jsonObject, String str) throws JSONException {
        if (!jsonObject.has(str) || jsonObject.isNull(str)) {
            return null;
        }
        return jsonObject.getString(str);
    }

    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public void onAdClicked() {
        // The click is forwarded only when the adapter has a callback set; with none, the event is
        // dropped.
        AppOpenAdCallback callback = ((AppOpenAdAdapter) this.target).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public void onAdDismissed() {
        AppOpenAdCallback callback = ((AppOpenAdAdapter) this.target).adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public void onAdShowed() {
        AppOpenAdAdapter adapter = (AppOpenAdAdapter) this.target;
        AppOpenAdCallback callback = adapter.adCallback;
        if (callback != null) {
            // Showing the ad is reported twice, first as opened and then as an impression, both on
            // the same adapter callback.
            callback.onAdOpened();
            adapter.adCallback.reportAdImpression();
        }
    }

    public void applyZoom(float zoom, float x, float y) {
        ZoomController controller = (ZoomController) this.target;
        // Scales only when the step stays within bounds. At or above maxScale, only zoom below 1.0
        // passes; at or below minScale, only zoom above 1.0 passes. For example, with scale 3.0
        // and maxScale 3.0, zoom 1.2 is ignored, while zoom 0.8 is applied around (x, y).
        if ((controller.getScale() < controller.maxScale || zoom < 1.0f) && (controller.getScale() > controller.minScale || zoom > 1.0f)) {
            controller.matrix.postScale(zoom, zoom, x, y);
            controller.applyMatrix();
        }
    }

    /**
     * Hands the completer straight to the wrapped function; whatever it returns becomes the result
     * of handle.
     */
    @Override // futures.CompleterAttacher
    public Object handle(Completer completer) {
        return ((ResultFunction) this.target).invoke(completer);
    }

    /**
     * Called when a tour request fails. Clears loading, shows a toast, and on page 1 swaps the
     * list for the error layout, then calls fetchTourList.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        TourFragment tourFragment = (TourFragment) this.target;
        tourFragment.loading = false;
        // The toast appears only while the main view pager shows item 0, so a failure while
        // another page is visible stays silent.
        if (((MainActivity) tourFragment.context).binding.viewPager.getCurrentItem() == 0) {
            BaseFragment.showToast(tourFragment.context, 0, tourFragment.context.getString(2131952058));
        }
        // Only a failure on the first page hides the list and spinner and shows the error layout;
        // 8 and 0 are View.GONE and View.VISIBLE. Failures on later pages leave the items already
        // shown in place.
        if (tourFragment.pageNo == 1) {
            tourFragment.binding.contentList.setVisibility(8);
            tourFragment.binding.loadingView.setVisibility(8);
            tourFragment.binding.errorLayout.setVisibility(0);
        }
        tourFragment.fetchTourList();
    }

    /**
     * Converts the wrapped trace into a record holding its name, start time, duration, counters,
     * nested subtraces, attributes and sessions.
     */
    public TraceRecord toProto() {
        TraceRecordBuilder builder = TraceRecord.newBuilder();
        builder.setName(((Trace) this.target).d);
        builder.setStartTime(((Trace) this.target).k.a);
        builder.setDuration(((Trace) this.target).k.b(((Trace) this.target).l));
        // Each counter adds its current count under its own name.
        for (TraceCounter counter : ((Trace) this.target).e.values()) {
            builder.putCounter(counter.count.get(), counter.name);
        }
        // Subtraces are converted recursively, each wrapped in a new handler with mode 11, so the
        // nesting of records follows the trace tree.
        ArrayList subtraces = ((Trace) this.target).h;
        if (!subtraces.isEmpty()) {
            Iterator it = subtraces.iterator();
            while (it.hasNext()) {
                builder.addChild(new MultiModeHandler((Trace) it.next(), 11).toProto());
            }
        }
        // The builder's instance must be made mutable before the attribute map is written through
        // it; the same pairing comes before the session write below.
        Map<String, String> attributes = ((Trace) this.target).getAttributes();
        builder.ensureMutable();
        TraceRecord.getMutableAttributes((TraceRecord) builder.instance).putAll(attributes);
        Trace trace = (Trace) this.target;
        List sessions;
        // The session list is copied under trace.g's lock with null entries dropped, so the
        // snapshot cannot change while it is converted.
        synchronized (trace.g) {
            ArrayList validSessions = new ArrayList<>();
            for (SessionInfo session : (List<SessionInfo>) trace.g) {
                if (session != null) {
                    validSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(validSessions);
        }
        SessionRecord[] records = SessionInfo.toRecords(sessions);
        // Sessions are added only when toRecords returns an array; a null result leaves the record
        // without sessions.
        if (records != null) {
            List asList = Arrays.asList(records);
            builder.ensureMutable();
            TraceRecord.addAllSessions((TraceRecord) builder.instance, asList);
        }
        return (TraceRecord) builder.build();
    }

    /**
     * Mode 6 appends the App Check token to the wrapped URI as the fragment "fac=<token>". Every
     * other mode runs the wrapped Callable and returns its result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        switch (this.mode) {
            case 6:
                RecaptchaTracker tracker = RecaptchaActivity.O;
                Uri.Builder uriBuilder = ((Uri) this.target).buildUpon();
                if (task.isSuccessful()) {
                    TokenResult tokenResult = (TokenResult) task.getResult();
                    AppCheckError error = tokenResult.error;
                    // A result that carries an error still has its token used, and only a warning
                    // is logged.
                    if (error != null) {
                        Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: " + error);
                    }
                    uriBuilder.fragment("fac=" + tokenResult.token);
                } else {
                    // A failed task still yields a URI: the original one, with no fragment added.
                    Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return uriBuilder.build();
            default:
                return ((Callable) this.target).call();
        }
    }

    @Override // menu.MenuPresenterCallback
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ToolbarMenuPresenter presenter = (ToolbarMenuPresenter) this.target;
        // For the root menu itself, false is returned and nothing is recorded. For a submenu, its
        // item id is stored in openSubMenuId before the outer callback decides; with no callback,
        // the result is false.
        if (menuBuilder != presenter.menu) {
            presenter.openSubMenuId = ((SubMenuBuilder) menuBuilder).item.itemId;
            MenuPresenterCallback menuPresenterCallback = presenter.callback;
            if (menuPresenterCallback != null) {
                return menuPresenterCallback.onOpenSubMenu(menuBuilder);
            }
            return false;
        }
        return false;
    }

    @Override // menu.MenuPresenterCallback
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closing a submenu first closes its root menu, so the whole chain shuts before the outer
        // callback is told.
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback menuPresenterCallback = ((ToolbarMenuPresenter) this.target).callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    /**
     * Each change of insets replaces the edge-to-edge callback. The old one is removed from the
     * behavior's list, and a new one is built from the sheet view and the new insets, bound to the
     * dialog window and added. The insets are returned unchanged.
     */
    @Override // insets.FragmentContextHolder
    public WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue windowInsetsValue) {
        SheetDialog dialog = (SheetDialog) this.target;
        EdgeToEdgeCallback oldCallback = dialog.edgeToEdgeCallback;
        if (oldCallback != null) {
            dialog.behavior.l0.remove(oldCallback);
        }
        EdgeToEdgeCallback newCallback = new EdgeToEdgeCallback(dialog.sheetView, windowInsetsValue);
        dialog.edgeToEdgeCallback = newCallback;
        newCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
        EdgeToEdgeCallback currentCallback = dialog.edgeToEdgeCallback;
        ArrayList arrayList = bottomSheetBehavior.l0;
        // The contains check keeps the callback from being listed twice.
        if (!arrayList.contains(currentCallback)) {
            arrayList.add(currentCallback);
        }
        return windowInsetsValue;
    }

    /**
     * Each call resolves the transport factory afresh through target.get(), then schedules the
     * session event at default priority on a JSON-encoded transport. The cast requires the factory
     * to be a DefaultTransportFactory.
     */
    public void reportSession(SessionEvent sessionEvent) {
        TransportFactory factory = (TransportFactory) ((ServiceRef) this.target).get();
        Encoding encoding = new Encoding("json");
        SessionEncoder sessionEncoder = new SessionEncoder(this, 19);
        ((DefaultTransportFactory) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, sessionEncoder).schedule(new Event(sessionEvent, Priority.DEFAULT, null), new ResultCallback(25));
    }

    @Override
    public Object get() {
        SettingsStore store = (SettingsStore) ((InstanceHolder) this.target).instance;
        Checks.requireNonNull(store);
        return store;
    }

    /**
     * Inflates a new info view for each marker from a layout resource and sets only the marker
     * title in its text view.
     */
    @Override
    public View getInfoContents(M3.c_2 marker) {
        View view = ((MapActivity) this.target).getLayoutInflater().inflate(2131558656, null);
        ((TextView) view.findViewById(2131362599)).setText(marker.getTitle());
        return view;
    }

    /**
     * Only result code -1, which is Activity.RESULT_OK, is handled; any other result is ignored.
     * The picked URI is resolved to a file path according to its provider, then handed to the
     * fragment as a URI.
     */
    @Override
    public void onActivityResult(int i, Intent intent) {
        if (i == -1) {
            ImagePickerFragment fragment = (ImagePickerFragment) this.target;
            fragment.getClass();
            Uri data = intent.getData();
            // A result without data clears the picked image and stops here.
            if (data == null) {
                fragment.setPickedImage(null);
                return;
            }
            FragmentActivity activity = fragment.getHostActivity();
            String path = null;
            if (DocumentsContract.isDocumentUri(activity, data)) {
                if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                    // A document id such as "primary:DCIM/a.jpg" splits into "primary" and
                    // "DCIM/a.jpg", giving the path <external storage dir>/DCIM/a.jpg. A volume
                    // other than primary leaves path null.
                    String[] split = DocumentsContract.getDocumentId(data).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                    path = MediaQuery.queryDataColumn(activity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(data))), null, null);
                } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                    String[] idParts = DocumentsContract.getDocumentId(data).split(":");
                    String mediaType = idParts[0];
                    // An id such as "image:57" selects the images table and queries _id=57. Any
                    // type other than image, video or audio passes a null table URI.
                    path = MediaQuery.queryDataColumn(activity, "image".equals(mediaType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(mediaType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(mediaType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{idParts[1]});
                }
            } else if (!"content".equalsIgnoreCase(data.getScheme())) {
                // A URI that is neither a document nor content is used only when its scheme is
                // file; any other scheme leaves path null.
                if ("file".equalsIgnoreCase(data.getScheme())) {
                    path = data.getPath();
                }
            } else if ("com.google.android.apps.photos.content".equals(data.getAuthority())) {
                // For this photos authority, the last path segment is taken as the path.
                path = data.getLastPathSegment();
            } else {
                path = MediaQuery.queryDataColumn(activity, data, null, null);
            }
            // If building a file URI from the path throws, the path is parsed as a URI string
            // instead.
            Uri uri;
            try {
                uri = Uri.fromFile(new File(path));
            } catch (Exception unused) {
                uri = Uri.parse(path);
            }
            fragment.onImagePicked(uri);
        }
    }

    /**
     * Starts from a builder with every field defaulted, then overwrites all six fields with the
     * target's values. The result therefore holds the same OptionalValue objects as the target,
     * not copies of them.
     */
    public MetadataBuilder copyBuilder() {
        MetadataBuilder metadata = new MetadataBuilder();
        metadata.contentType = OptionalValue.withDefault("");
        metadata.cacheControl = OptionalValue.withDefault("");
        metadata.contentDisposition = OptionalValue.withDefault("");
        metadata.contentEncoding = OptionalValue.withDefault("");
        metadata.contentLanguage = OptionalValue.withDefault("");
        metadata.customMetadata = OptionalValue.withDefault(Collections.emptyMap());
        MetadataBuilder metadataDelta = (MetadataBuilder) this.target;
        Preconditions.checkNotNull(metadataDelta);
        metadata.contentType = (OptionalValue) metadataDelta.contentType;
        metadata.cacheControl = (OptionalValue) metadataDelta.cacheControl;
        metadata.contentDisposition = (OptionalValue) metadataDelta.contentDisposition;
        metadata.contentEncoding = (OptionalValue) metadataDelta.contentEncoding;
        metadata.contentLanguage = (OptionalValue) metadataDelta.contentLanguage;
        metadata.customMetadata = (OptionalValue) metadataDelta.customMetadata;
        return metadata;
    }

    @Override // com.google.android.gms.common.internal.C_2
    public boolean isConnected() {
        return ((P_2) this.target).l();
    }

    public void dispatchPending() {
        ((PendingAction) this.target).owner.dispatch();
    }

    /**
     * Mode 9 appends the wrapped fragment entry; every other mode uses Object's form.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 9:
                return super.toString() + "{fragment=" + ((FragmentEntry) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Gives the centre in window coordinates as location plus half the laid-out size. For example,
     * a 200×100 view at (40, 60) gives (140, 110); on odd sizes, integer division drops the half
     * pixel.
     */
    public Point getCenterPoint() {
        int[] location = new int[2];
        View view = (View) this.target;
        view.getLocationInWindow(location);
        return new Point((view.getWidth() / 2) + location[0], (view.getHeight() / 2) + location[1]);
    }

    /**
     * Uses the measured size rather than the laid-out size. Coordinates are window-relative, as
     * getLocationInWindow returns them; a 200×100 view at (40, 60) gives Rect(40, 60, 240, 160).
     */
    public Rect getBoundsOnScreen() {
        int[] location = new int[2];
        View view = (View) this.target;
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], view.getMeasuredWidth() + location[0], view.getMeasuredHeight() + location[1]);
    }

    /**
     * Negotiation type ordinal 0 gives port 443 and ordinal 1 gives port 80; any other ordinal
     * throws an AssertionError naming the type.
     */
    public int getPort() {
        ChannelTransport transport = (ChannelTransport) this.target;
        int ordinal = TextFormatter.ordinalOf(transport.negotiationType);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80;
            }
            throw new AssertionError(EnumNames.nameOf(transport.negotiationType).concat(" not handled"));
        }
        return 443;
    }

    /**
     * Parses one page from response.body.items, builds a Forecast per item and appends to items
     * those that pass the checked chip's filter.
     */
    @Override
    public void onResponse(JSONObject object) {
        TourFragment tourFragment = (TourFragment) this.target;
        try {
            TourFragment.setResponseJson(tourFragment, object.getJSONObject("response"));
            TourFragment.setDetailJson(tourFragment, TourFragment.getResponseJson(tourFragment).getJSONObject("body"));
            TourFragment.setPendingJson(tourFragment, TourFragment.getDetailJson(tourFragment).getJSONObject("items"));
            // Character 8 of {"item":... tells a list of results from a single result object
            char charAt = tourFragment.pendingJson.toString().charAt(8);
            double noCoordinate = 0.0;
            String noText = "";
            // For example, {"item":[{...}]} has '[' at index 8 and takes the list branch, while
            // {"item":{...}} has '{' there and takes the single-object branch. This works only
            // while "item" is the first key in the serialised text.
            if (charAt == '[') {
                TourFragment.setAreaList(tourFragment, tourFragment.pendingJson.getJSONArray("item"));
                TourFragment.setPendingPosition(tourFragment, tourFragment.areaList.length());
                for (int i = 0; i < TourFragment.getPendingPosition(tourFragment); i++) {
                    tourFragment.summaryJson = tourFragment.areaList.getJSONObject(i);
                    // Code fields sent as strings are parsed only when present and non-empty,
                    // otherwise they become 0; for example, "126508" gives 126508 and "" gives 0.
                    // A non-numeric string throws NumberFormatException, which the generic catch
                    // swallows, dropping the rest of the page. dist and readcount are read as
                    // ints, mapy and mapx as doubles, and the remaining fields as strings
                    // defaulting to empty.
                    Forecast item;
                    item = new Forecast(TourFragment.getItemObject(tourFragment).has("contentid") && !TourFragment.getItemObject(tourFragment).getString("contentid").equals("")
                            ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("contentid")) : 0,
                            TourFragment.getItemObject(tourFragment).has("contenttypeid") && !TourFragment.getItemObject(tourFragment).getString("contenttypeid").equals("")
                            ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("contenttypeid")) : 0,
                            TourFragment.getItemObject(tourFragment).has("areacode") && !TourFragment.getItemObject(tourFragment).getString("areacode").equals("")
                            ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("areacode")) : 0,
                            TourFragment.getItemObject(tourFragment).has("sigungucode") && !TourFragment.getItemObject(tourFragment).getString("sigungucode").equals("")
                            ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("sigungucode")) : 0,
                            TourFragment.getItemObject(tourFragment).has("dist") ? TourFragment.getItemObject(tourFragment).getInt("dist") : 0,
                            TourFragment.getItemObject(tourFragment).has("readcount") ? TourFragment.getItemObject(tourFragment).getInt("readcount") : 0,
                            TourFragment.getItemObject(tourFragment).has("mapy") ? TourFragment.getItemObject(tourFragment).getDouble("mapy") : 0.0,
                            TourFragment.getItemObject(tourFragment).has("mapx") ? TourFragment.getItemObject(tourFragment).getDouble("mapx") : 0.0,
                            TourFragment.getItemObject(tourFragment).has("cat2") ? TourFragment.getItemObject(tourFragment).getString("cat2") : "",
                            TourFragment.getItemObject(tourFragment).has("cat3") ? TourFragment.getItemObject(tourFragment).getString("cat3") : "",
                            TourFragment.getItemObject(tourFragment).has("title") ? TourFragment.getItemObject(tourFragment).getString("title") : "",
                            TourFragment.getItemObject(tourFragment).has("addr1") ? TourFragment.getItemObject(tourFragment).getString("addr1") : "",
                            TourFragment.getItemObject(tourFragment).has("modifiedtime") ? TourFragment.getItemObject(tourFragment).getString("modifiedtime") : "",
                            TourFragment.getItemObject(tourFragment).has("tel") ? TourFragment.getItemObject(tourFragment).getString("tel") : "",
                            TourFragment.getItemObject(tourFragment).has("firstimage") ? TourFragment.getItemObject(tourFragment).getString("firstimage") : "",
                            TourFragment.getItemObject(tourFragment).has("firstimage2") ? TourFragment.getItemObject(tourFragment).getString("firstimage2") : "");
                    tourFragment.areaAdapter = item;
                    // An item is kept only if it has cat3 and a non-zero content id. With chip
                    // 2131362016 checked, every such item except cat3 A03021700 is kept; with any
                    // other chip, only items whose cat2 is listed below are kept.
                    if (TourFragment.getItemObject(tourFragment).has("cat3") && TourFragment.getTourItem(tourFragment).getContentId() != 0) {
                        if (tourFragment.binding.chipGroup.getCheckedChipId() == 2131362016) {
                            if (!TourFragment.getTourItem(tourFragment).getCat3().equals("A03021700")) {
                                tourFragment.items.add(TourFragment.getTourItem(tourFragment));
                            }
                        } else {
                            switch (TourFragment.getTourItem(tourFragment).getCat2()) {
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
                                    {
                                        tourFragment.items.add(TourFragment.getTourItem(tourFragment));
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else {
                // A single-object page runs the same build-and-filter steps once, on items.item.
                tourFragment.summaryJson = tourFragment.pendingJson.getJSONObject("item");
                Forecast item;
                item = new Forecast(TourFragment.getItemObject(tourFragment).has("contentid") && !TourFragment.getItemObject(tourFragment).getString("contentid").equals("")
                        ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("contentid")) : 0,
                        TourFragment.getItemObject(tourFragment).has("contenttypeid") && !TourFragment.getItemObject(tourFragment).getString("contenttypeid").equals("")
                        ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("contenttypeid")) : 0,
                        TourFragment.getItemObject(tourFragment).has("areacode") && !TourFragment.getItemObject(tourFragment).getString("areacode").equals("")
                        ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("areacode")) : 0,
                        TourFragment.getItemObject(tourFragment).has("sigungucode") && !TourFragment.getItemObject(tourFragment).getString("sigungucode").equals("")
                        ? Integer.parseInt(TourFragment.getItemObject(tourFragment).getString("sigungucode")) : 0,
                        TourFragment.getItemObject(tourFragment).has("dist") ? TourFragment.getItemObject(tourFragment).getInt("dist") : 0,
                        TourFragment.getItemObject(tourFragment).has("readcount") ? TourFragment.getItemObject(tourFragment).getInt("readcount") : 0,
                        TourFragment.getItemObject(tourFragment).has("mapy") ? TourFragment.getItemObject(tourFragment).getDouble("mapy") : 0.0,
                        TourFragment.getItemObject(tourFragment).has("mapx") ? TourFragment.getItemObject(tourFragment).getDouble("mapx") : noCoordinate,
                        TourFragment.getItemObject(tourFragment).has("cat2") ? TourFragment.getItemObject(tourFragment).getString("cat2") : "",
                        TourFragment.getItemObject(tourFragment).has("cat3") ? TourFragment.getItemObject(tourFragment).getString("cat3") : "",
                        TourFragment.getItemObject(tourFragment).has("title") ? TourFragment.getItemObject(tourFragment).getString("title") : "",
                        TourFragment.getItemObject(tourFragment).has("addr1") ? TourFragment.getItemObject(tourFragment).getString("addr1") : "",
                        TourFragment.getItemObject(tourFragment).has("modifiedtime") ? TourFragment.getItemObject(tourFragment).getString("modifiedtime") : "",
                        TourFragment.getItemObject(tourFragment).has("tel") ? TourFragment.getItemObject(tourFragment).getString("tel") : "",
                        TourFragment.getItemObject(tourFragment).has("firstimage") ? TourFragment.getItemObject(tourFragment).getString("firstimage") : "",
                        TourFragment.getItemObject(tourFragment).has("firstimage2") ? TourFragment.getItemObject(tourFragment).getString("firstimage2") : noText);
                tourFragment.areaAdapter = item;
                if (TourFragment.getItemObject(tourFragment).has("cat3") && TourFragment.getTourItem(tourFragment).getContentId() != 0) {
                    if (tourFragment.binding.chipGroup.getCheckedChipId() == 2131362016) {
                        if (!TourFragment.getTourItem(tourFragment).getCat3().equals("A03021700")) {
                            tourFragment.items.add(TourFragment.getTourItem(tourFragment));
                        }
                    } else {
                        switch (TourFragment.getTourItem(tourFragment).getCat2()) {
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
                                {
                                    tourFragment.items.add(TourFragment.getTourItem(tourFragment));
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                }
            }
            // Set only after a whole page has parsed; a JSON error sets requesting to true instead
            // and shows a message.
            tourFragment.requesting = false;
        } catch (JSONException e) {
            e.printStackTrace();
            Context context = tourFragment.context;
            TourFragment.displayMessage(tourFragment, context, context.getString(2131952048));
            tourFragment.requesting = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success and after both kinds of failure, so loading is always cleared and
            // any items collected so far are shown.
            tourFragment.loading = false;
            TourFragment.showLoadedItems(tourFragment);
            // A chip or district changed while this page loaded: its list is requested now.
            if (tourFragment.reloadPending) {
                tourFragment.fetchTourList();
            }
        }
    }

    /**
     * Bytes left in the buffer plus the bytes the source reports as readable; for example, 10
     * buffered and 100 readable give 110.
     */
    public int available() {
        GzipInputBuffer buffer = (GzipInputBuffer) this.target;
        return (buffer.bufferLimit - buffer.bufferPos) + buffer.source.readableBytes;
    }

    /**
     * Takes a byte from the buffer while it holds any, otherwise reads one from the source. In
     * both cases the byte updates the CRC and bytesConsumed.
     */
    public int readByte() {
        GzipInputBuffer buffer = (GzipInputBuffer) this.target;
        int value;
        if (buffer.bufferLimit - buffer.bufferPos > 0) {
            // The mask makes the byte unsigned, so a stored -1 reads as 255.
            value = buffer.buffer[buffer.bufferPos] & 255;
            buffer.bufferPos++;
        } else {
            value = buffer.source.readUnsignedByte();
        }
        buffer.crc.update(value);
        buffer.bytesConsumed++;
        return value;
    }

    /**
     * Little-endian: the low byte is read first, so bytes 0x34 then 0x12 give 0x1234. Java
     * evaluates the left operand first, which fixes this order.
     */
    public int readShort() {
        return readByte() | (readByte() << 8);
    }

    /**
     * Skips length bytes while feeding every one of them to the CRC, taking them first from the
     * buffer and then from the source.
     */
    public static void skipAndChecksum(MultiModeHandler handler, int length) {
        GzipInputBuffer buffer = (GzipInputBuffer) handler.target;
        int buffered = buffer.bufferLimit - buffer.bufferPos;
        int consumed = 0;
        CRC32 crc32 = buffer.crc;
        if (buffered > 0) {
            int min = Math.min(buffered, length);
            crc32.update(buffer.buffer, buffer.bufferPos, min);
            buffer.bufferPos += min;
            consumed = 0 + min;
        }
        // The rest is read in chunks of at most 512 bytes. For example, with 300 bytes buffered
        // and length 1000, 300 come from the buffer, then 512 and 188 from the source.
        if (consumed < length) {
            byte[] chunk = new byte[512];
            int remaining = length - consumed;
            int done = 0;
            while (done < remaining) {
                int chunkSize = Math.min(remaining - done, 512);
                buffer.source.readBytes(0, chunkSize, chunk);
                crc32.update(chunk, 0, chunkSize);
                done += chunkSize;
            }
        }
        // bytesConsumed grows by the full length, whether the bytes came from the buffer or from
        // the source.
        buffer.bytesConsumed += length;
    }

    public static void failOnFirst(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            n_2.x(it.next());
            throw null;
        }
    }

    /**
     * Hands the stream out once: target is cleared, so a second call returns null.
     */
    @Override
    public InputStream next() {
        InputStream inputStream = (InputStream) this.target;
        this.target = null;
        return inputStream;
    }

    /**
     * Drops the entry's key and value before offering it back to the deque, so pooled entries hold
     * no references. The method is synchronized on this handler, so concurrent recycles cannot
     * interleave their offers.
     */
    public synchronized void recycle(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    /**
     * Pool constructor: mode 5, with an empty deque as target that recycle() fills.
     */
    public MultiModeHandler() {
        this.mode = 5;
        char[] table = CharTables.table;
        this.target = new ArrayDeque(0);
    }

    /**
     * Builds storage metadata from a JSON object. The target becomes a builder with every field
     * defaulted, custom metadata entries are copied, and five string fields are set from the JSON.
     */
    public MultiModeHandler(JSONObject jsonObject, e_2 storageReference) throws JSONException {
        this.mode = 13;
        MetadataBuilder builder = new MetadataBuilder();
        builder.contentType = OptionalValue.withDefault("");
        builder.cacheControl = OptionalValue.withDefault("");
        builder.contentDisposition = OptionalValue.withDefault("");
        builder.contentEncoding = OptionalValue.withDefault("");
        builder.contentLanguage = OptionalValue.withDefault("");
        builder.customMetadata = OptionalValue.withDefault(Collections.emptyMap());
        this.target = builder;
        jsonObject.optString("generation");
        jsonObject.optString("name");
        jsonObject.optString("bucket");
        jsonObject.optString("metageneration");
        jsonObject.optString("timeCreated");
        jsonObject.optString("updated");
        jsonObject.optLong("size");
        jsonObject.optString("md5Hash");
        if (jsonObject.has("metadata") && !jsonObject.isNull("metadata")) {
            JSONObject metadataObject = jsonObject.getJSONObject("metadata");
            Iterator<String> keys = metadataObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                String string = metadataObject.getString(next);
                MetadataBuilder metadata = (MetadataBuilder) this.target;
                // The first custom entry replaces the default empty map with a new user-provided
                // HashMap, and later entries go into that same map.
                if (!((OptionalValue) metadata.customMetadata).userProvided) {
                    metadata.customMetadata = OptionalValue.of(new HashMap());
                }
                ((Map) ((OptionalValue) metadata.customMetadata).value).put(next, string);
            }
        }
        // Each of these five fields is set only when present and not JSON null; otherwise it keeps
        // its default.
        String contentType = optNullableString(jsonObject, "contentType");
        if (contentType != null) {
            ((MetadataBuilder) this.target).contentType = OptionalValue.of(contentType);
        }
        String cacheControl = optNullableString(jsonObject, "cacheControl");
        if (cacheControl != null) {
            ((MetadataBuilder) this.target).cacheControl = OptionalValue.of(cacheControl);
        }
        String contentDisposition = optNullableString(jsonObject, "contentDisposition");
        if (contentDisposition != null) {
            ((MetadataBuilder) this.target).contentDisposition = OptionalValue.of(contentDisposition);
        }
        String contentEncoding = optNullableString(jsonObject, "contentEncoding");
        if (contentEncoding != null) {
            ((MetadataBuilder) this.target).contentEncoding = OptionalValue.of(contentEncoding);
        }
        String contentLanguage = optNullableString(jsonObject, "contentLanguage");
        if (contentLanguage != null) {
            ((MetadataBuilder) this.target).contentLanguage = OptionalValue.of(contentLanguage);
        }
        ((MetadataBuilder) this.target).getClass();
    }
}
