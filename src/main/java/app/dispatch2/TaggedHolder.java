/*
 * A general-purpose holder whose meaning is set by the integer kind and by what each constructor
 * puts into two untyped slots, first and second. Methods cast those slots to the types they
 * expect, so a method works only on an instance built by the matching constructor. For example,
 * findViewInRange and isPartiallyVisible need a LayoutAccessor in first and a BoundsCheck in
 * second. The dialog methods read a Context from first and keep the Dialog in second. The class
 * implements several callback interfaces, so the callback that fires decides which slot pair is
 * read. Some methods replace second at runtime (showLoadingDialog, findBackend), so those
 * instances carry state across calls.
 */
package app.dispatch2;

import app.network.DbTransaction;
import app.support.ResponseSink;
import app.timeago.Forecast;
import app.ui.recycler.BoundsCheck;
import app.ui.recycler.LayoutAccessor;
import app.util.AppUtils;

import measurement.LogSink;
import measurement.ServiceHub;
import measurement.TaskListener;

import sql.SqlStatement;
import network.ResponseListener;
import errors.ErrorInfo;

import connectivity.ActivityCallbacks;
import connectivity.ComponentCallbacks;
import connectivity.ConnectivityReceiver;
import connectivity.NetworkCallback;
import connectivity.ReachabilityState;

import codec.ReachabilityListener;

import checks.ViewFinder;

import common.FileUtils;

import app.util2.ApiClient;

import logging.AdsLogger;

import stacktrace.BoundedStack;

import crashfiles.CrashlyticsFileSource;

import config.ConfigContainer;
import config.ConfigSource;

import configerrors.ConfigException;

import trimming.StackTrimmer;

import rollouts.RolloutBuilder;
import rollouts.RolloutKeys;
import rollouts.RolloutsState;

import insets.PaddingBounds;

import text.TextBuffer;
import text.TextFormatter;

import connection.Connection;

import messaging.MessengerCompat;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder
implements ResponseListener,
TaskListener,
zzaqu,
StackTrimmer {
    /**
     * kind is fixed at construction and is read only by toString, which formats specially for 21.
     * No other method checks it, so using an instance with the wrong method fails with a
     * ClassCastException at the slot cast.
     */
    public final int kind;
    /**
     * first and second are public and untyped. What they hold is set per constructor, and
     * showLoadingDialog and findBackend later replace second.
     */
    public Object first;
    public Object second;

    /**
     * Leaves both slots null; callers must fill first and second before calling any method that
     * casts them.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Expects the marker file name as a String in first and a CrashlyticsFileSource in second, and
     * creates an empty file in the source's directory. createNewFile returns false when the file
     * already exists, and that result is ignored, so a repeated call does not fail. An IOException
     * is only logged and never rethrown.
     */
    public void createMarkerFile() {
        String markerName = (String)this.first;
        try {
            CrashlyticsFileSource crashlyticsFileSource = (CrashlyticsFileSource)this.second;
            new File((File)crashlyticsFileSource.directory, markerName).createNewFile();
            return;
        }
        catch (IOException iOException) {
            Log.e((String)"FirebaseCrashlytics", (String)("Error creating marker: " + markerName), (Throwable)iOException);
            return;
        }
    }

    /**
     * Walks child indices from fromIndex toward toIndex, excluding toIndex, and reuses the single
     * BoundsCheck in second for every child by overwriting its coordinates and flags. A child that
     * passes the preferred flags is returned at once. A child that passes only the acceptable
     * flags is remembered, and each later match overwrites it, so the last one in scan order wins.
     * Passing 0 for a flag set skips that test. When fromIndex equals toIndex the loop never runs
     * and null is returned.
     */
    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        LayoutAccessor layoutAccessor = (LayoutAccessor)this.first;
        int parentStart = layoutAccessor.getParentStart();
        int parentEnd = layoutAccessor.getParentEnd();
        // Example: fromIndex 5 and toIndex 2 give step -1, so indices 5, 4 and 3 are visited and 2
        // is not.
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = layoutAccessor.getChildAt(fromIndex);
            int childStart = layoutAccessor.getDecoratedStart(child);
            int childEnd = layoutAccessor.getDecoratedEnd(child);
            BoundsCheck boundsCheck = (BoundsCheck)this.second;
            boundsCheck.parentStart = parentStart;
            boundsCheck.parentEnd = parentEnd;
            boundsCheck.childStart = childStart;
            boundsCheck.childEnd = childEnd;
            if (preferredFlags != 0) {
                boundsCheck.flags = preferredFlags;
                if (boundsCheck.evaluate()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundsCheck.flags = acceptableFlags;
                if (boundsCheck.evaluate()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    /**
     * Maps a backend name to a factory class name taken from the TransportBackendDiscovery service
     * metadata. The map is built once and cached in second; a null second means it is not loaded
     * yet. Any metadata failure caches an empty map, so the lookup is not retried and every name
     * then returns null.
     */
    public CctBackendFactory findBackend(String backendName) {
        if ((Map)this.second == null) {
            Bundle bundle;
            Context context = (Context)this.first;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w((String)"BackendRegistry", (String)"Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w((String)"BackendRegistry", (String)"TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.w((String)"BackendRegistry", (String)"Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w((String)"BackendRegistry", (String)"Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap<String, String> backendsByName = new HashMap<String, String>();
                // Each metadata key that starts with the prefix holds a comma-separated list of
                // names, and every non-blank name maps to the rest of the key. Example: key
                // backend:Foo with value "a, b," maps both a and b to Foo; split with -1 keeps the
                // trailing empty entry, and the isEmpty check drops it. A name listed under two
                // keys keeps whichever key is iterated last.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        for (String entry : ((String)value).split(",", -1)) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                // strip the "backend:" prefix
                                backendsByName.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendsByName;
            }
            this.second = backends;
        }
        // An unknown name returns null before any reflection happens.
        String className = (String)((Map)this.second).get(backendName);
        if (className == null) {
            return null;
        }
        // Instantiates the class through its no-argument constructor using reflection. asSubclass
        // throws ClassCastException if the class is not a CctBackendFactory; that exception is not
        // caught below and propagates. Each caught reflection failure is logged and yields null.
        try {
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor((Class[])null).newInstance((Object[])null);
        }
        catch (InvocationTargetException invocationTargetException) {
            Log.w((String)"BackendRegistry", (String)("Could not instantiate ".concat(className)), (Throwable)invocationTargetException);
            return null;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            Log.w((String)"BackendRegistry", (String)("Could not instantiate ".concat(className)), (Throwable)noSuchMethodException);
            return null;
        }
        catch (InstantiationException instantiationException) {
            Log.w((String)"BackendRegistry", (String)("Could not instantiate " + className + "."), (Throwable)instantiationException);
            return null;
        }
        catch (IllegalAccessException illegalAccessException) {
            Log.w((String)"BackendRegistry", (String)("Could not instantiate " + className + "."), (Throwable)illegalAccessException);
            return null;
        }
        catch (ClassNotFoundException classNotFoundException) {
            Log.w((String)"BackendRegistry", (String)("Class " + className + " is not found."), (Throwable)classNotFoundException);
            return null;
        }
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        // Traces of 1024 frames or fewer are returned unchanged. Otherwise the trimmers in first
        // are tried in order until a result fits, and the BoundedStack in second is the last
        // resort. Each trimmer receives the original stackTrace, not the previous trimmer's
        // output, so only the most recent result is kept.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        for (StackTrimmer stackTrimmer : (StackTrimmer[])this.first) {
            if (trimmed.length <= 1024) break;
            trimmed = stackTrimmer.trimStackTrace(stackTrace);
        }
        StackTraceElement[] result = trimmed;
        if (trimmed.length > 1024) {
            // Example: if every trimmer leaves a 3000-frame trace above 1024, the last trimmer's
            // output goes to the BoundedStack, whose limit the constructor sets to 1024.
            result = ((BoundedStack)this.second).trimStackTrace(trimmed);
        }
        return result;
    }

    /**
     * Builds one rollout entry per element of the container's rollouts array, stamping each with
     * the container's fetch time as its template version. The parameter value is looked up first
     * in the ConfigSource in first, then in the one in second. It falls back to the empty string
     * when neither has the key or a source has no container. A JSON error in any element aborts
     * the whole parse with a ConfigException. Entries are collected in a HashSet, so duplicates
     * collapse according to the built type's equality.
     */
    public RolloutsState parseRollouts(ConfigContainer configContainer) throws ConfigException {
        JSONArray rollouts = configContainer.rollouts;
        long fetchTime = configContainer.fetchTime;
        HashSet hashSet = new HashSet();
        int index = 0;
        while (index < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    Log.w((String)"FirebaseRemoteConfig", (String)String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedKeys));
                }
                // An empty affectedParameterKeys array gives the parameter key "" from optString's
                // default instead of throwing.
                String parameterKey = affectedKeys.optString(0, "");
                // Both sources are queried again for every element, so a container change during
                // the loop affects the later rollouts.
                ConfigContainer activeContainer = ((ConfigSource)this.first).getContainer();
                String parameterValue;
                if (activeContainer == null) {
                    parameterValue = null;
                } else {
                    try {
                        parameterValue = activeContainer.configsJson.getString(parameterKey);
                    }
                    catch (JSONException jSONException) {
                        parameterValue = null;
                    }
                }
                if (parameterValue == null) {
                    String defaultValue = null;
                    ConfigContainer defaultContainer = ((ConfigSource)this.second).getContainer();
                    if (defaultContainer != null) {
                        try {
                            defaultValue = defaultContainer.configsJson.getString(parameterKey);
                        }
                        catch (JSONException jSONException) {
                            // key missing in the defaults as well
                        }
                    }
                    parameterValue = defaultValue != null ? defaultValue : "";
                }
                int encodingId = RolloutKeys.ENCODING_ID;
                RolloutBuilder rolloutBuilder = new RolloutBuilder();
                // getString throws JSONException for a missing key and never returns null. A
                // missing rolloutId or variantId therefore ends in ConfigException, not in these
                // NullPointerExceptions.
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                rolloutBuilder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                rolloutBuilder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                rolloutBuilder.parameterKey = parameterKey;
                rolloutBuilder.parameterValue = parameterValue;
                rolloutBuilder.templateVersion = fetchTime;
                // marks the template version as set
                rolloutBuilder.setFlags |= 1;
                hashSet.add(rolloutBuilder.build());
                ++index;
            }
            catch (JSONException jSONException) {
                throw new ConfigException("Exception parsing rollouts metadata to create RolloutsState.", jSONException);
            }
        }
        return new RolloutsState(hashSet);
    }

    /**
     * Looks up a string resource by name in the package name held in second, which the kind-13
     * constructor fills. getIdentifier returns 0 when no such resource exists, and that case is
     * reported as null instead of throwing.
     */
    public String getStringResource(String name) {
        Resources resources = (Resources)this.first;
        int identifier = resources.getIdentifier(name, "string", (String)this.second);
        return identifier == 0 ? null : resources.getString(identifier);
    }

    /**
     * Runs a one-parameter query for the distinct tags of a work spec against the WorkDatabase in
     * first. A null id is bound as SQL NULL, and because = never matches NULL the result is then
     * empty. The cursor and the acquired statement are released in finally on both success and
     * failure.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        SqlStatement statement = SqlStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        WorkDatabase workDatabase = (WorkDatabase)this.first;
        workDatabase.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase.query(statement, null);
        try {
            // Presizes the list from the row count. NULL tag values are kept as null entries
            // rather than skipped.
            ArrayList<String> arrayList = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Writes key and value into the ValueHolder in first, overwriting the previous pair, and
     * returns second unchanged. With the kind-1 constructor, second is the Connection.
     */
    public Object store(Object key, Object value) {
        ValueHolder valueHolder = (ValueHolder)this.first;
        valueHolder.key = key;
        valueHolder.value = value;
        return this.second;
    }

    /**
     * The null check lets this run before any dialog exists. The Dialog stays in second after
     * dismissal, so isDialogShowing then reports that dialog's own state.
     */
    public void dismissDialog() {
        if ((Dialog)this.second != null) {
            ((Dialog)this.second).dismiss();
        }
    }

    // MultiDispatcher's name for dismissDialog.
    public void i() { dismissDialog(); }
    // The screens' names for dismissDialog, isDialogShowing and showLoadingDialog.
    public void dismiss() { dismissDialog(); }
    public void hide() { dismissDialog(); }
    public void cancel() { dismissDialog(); }
    public boolean isShowing() { return isDialogShowing(); }
    public void show() { showLoadingDialog(); }

    /**
     * Forwards the event to the object in first through zza. A RemoteException is swallowed: it is
     * logged through the service hub of the AppMeasurementDynamiteService in second when that hub
     * exists, and otherwise dropped, so callers never see the failure.
     */
    public void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((zzdi)this.first).zza(origin, name, bundle, timestamp);
            return;
        }
        catch (RemoteException remoteException) {
            ServiceHub serviceHub = ((AppMeasurementDynamiteService)this.second).a;
            if (serviceHub != null) {
                LogSink logSink = serviceHub.logSink;
                ServiceHub.ensureInitialized(logSink);
                logSink.channel.log("Event interceptor threw exception", remoteException);
            }
            return;
        }
    }

    /**
     * Asks the Context in first for the active network. Having no active network counts as
     * disconnected.
     */
    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)this.first).getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns false while second holds no dialog.
     */
    public boolean isDialogShowing() {
        return (Dialog)this.second != null && ((Dialog)this.second).isShowing();
    }

    /**
     * Fills the shared BoundsCheck the same way findViewInRange does, but with one fixed flag set,
     * overwriting whatever coordinates and flags a previous call left. Because the object is
     * shared, the two methods must not run concurrently on one instance.
     */
    public boolean isPartiallyVisible(View view) {
        LayoutAccessor layoutAccessor = (LayoutAccessor)this.first;
        int parentStart = layoutAccessor.getParentStart();
        int parentEnd = layoutAccessor.getParentEnd();
        int childStart = layoutAccessor.getDecoratedStart(view);
        int childEnd = layoutAccessor.getDecoratedEnd(view);
        BoundsCheck boundsCheck = (BoundsCheck)this.second;
        boundsCheck.parentStart = parentStart;
        boundsCheck.parentEnd = parentEnd;
        boundsCheck.childStart = childStart;
        boundsCheck.childEnd = childEnd;
        boundsCheck.flags = 24579;
        return boundsCheck.evaluate();
    }

    /**
     * Holds the lock on the listener list in second for the whole loop, so no code that locks the
     * same list can change it during iteration. Listeners run while the lock is held. true is sent
     * as REACHABLE and false as UNREACHABLE.
     */
    public void notifyReachability(boolean reachable) {
        ArrayList arrayList = (ArrayList)this.second;
        synchronized (arrayList) {
            for (ReachabilityListener reachabilityListener : (ArrayList<ReachabilityListener>)this.second) {
                ReachabilityState reachabilityState = reachable ? ReachabilityState.REACHABLE : ReachabilityState.UNREACHABLE;
                reachabilityListener.onReachabilityChanged(reachabilityState);
            }
            return;
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        ListActivity listActivity = (ListActivity)this.second;
        try {
            listActivity.responseJson = response.getJSONObject("response");
            listActivity.cachedJson = listActivity.responseJson.getJSONObject("body");
            listActivity.tempJson = listActivity.cachedJson.getJSONObject("items");
            listActivity.placesArray = app.jalmetra.api.ApiResponseHandler.items(response); // one festival comes as an object
            listActivity.reservedIndex = listActivity.placesArray.length();
            for (int index = 0; index < listActivity.reservedIndex; ++index) {
                // Both dates are parsed as int, so the ordering holds for digit strings of equal
                // length, for example 1200 against 1150 skips the item. A non-numeric value throws
                // NumberFormatException, which is caught below and ends the loop.
                listActivity.infoJson = listActivity.placesArray.getJSONObject(index);
                // only events that have not ended before the reference date
                if (listActivity.infoJson.has("eventenddate") && Integer.parseInt((String)this.first) <= Integer.parseInt(listActivity.infoJson.getString("eventenddate"))) {
                    // Missing optional fields default to 0, 0.0 or the empty string. contentid and
                    // contenttypeid are required, and getInt throws if either is absent.
                    Forecast forecast = new Forecast(listActivity.infoJson.getInt("contentid"), listActivity.infoJson.getInt("contenttypeid"),
                            listActivity.infoJson.has("areacode") ? listActivity.infoJson.getInt("areacode") : 0,
                            listActivity.infoJson.has("sigungucode") ? listActivity.infoJson.getInt("sigungucode") : 0,
                            listActivity.infoJson.has("dist") ? listActivity.infoJson.getInt("dist") : 0,
                            listActivity.infoJson.has("readcount") ? listActivity.infoJson.getInt("readcount") : 0,
                            listActivity.infoJson.has("mapy") ? listActivity.infoJson.getDouble("mapy") : 0.0,
                            listActivity.infoJson.has("mapx") ? listActivity.infoJson.getDouble("mapx") : 0.0,
                            listActivity.infoJson.has("cat2") ? listActivity.infoJson.getString("cat2") : "",
                            listActivity.infoJson.has("cat3") ? listActivity.infoJson.getString("cat3") : "",
                            listActivity.infoJson.has("title") ? listActivity.infoJson.getString("title") : "",
                            listActivity.infoJson.has("addr1") ? listActivity.infoJson.getString("addr1") : "",
                            listActivity.infoJson.has("eventstartdate") ? listActivity.infoJson.getString("eventstartdate") : "",
                            listActivity.infoJson.has("eventenddate") ? listActivity.infoJson.getString("eventenddate") : "",
                            listActivity.infoJson.has("modifiedtime") ? listActivity.infoJson.getString("modifiedtime") : "",
                            listActivity.infoJson.has("tel") ? listActivity.infoJson.getString("tel") : "",
                            listActivity.infoJson.has("firstimage") ? listActivity.infoJson.getString("firstimage") : "",
                            listActivity.infoJson.has("firstimage2") ? listActivity.infoJson.getString("firstimage2") : "");
                    // selectedPlace is overwritten for every kept item, so after the loop it holds
                    // the last one.
                    listActivity.selectedPlace = forecast;
                    if (listActivity.infoJson.has("cat3") && listActivity.contentTypeNames.contains(listActivity.infoJson.getString("cat3")) && listActivity.infoJson.has("mapy") && listActivity.infoJson.has("mapx")) {
                        Forecast selected = listActivity.selectedPlace;
                        // daysLeft is computed inside Forecast. The cutoff is inclusive, so
                        // exactly 90 is kept and 91 is not.
                        if (selected.daysLeft <= 90L) {
                            listActivity.sourceItemsI.add(selected);
                        }
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            int defaultValue = ListActivity.DEFAULT_VALUE;
            listActivity.filterByCityCode();
            listActivity.refreshList();
        }
    }

    /**
     * Only REACHABLE is ever sent from here; when no network is connected, listeners receive
     * nothing.
     */
    public void onEnterForeground() {
        ApiClient.logWithLevel(1, "AndroidConnectivityMonitor", "App has entered the foreground.");
        if (this.isNetworkConnected()) {
            this.notifyReachability(true);
        }
    }

    /**
     * Records the raw values in target, then passes them to apply with the stored insets added per
     * side. Example: left 10 with insets.left 4 passes 14 to apply, while target keeps 10.
     */
    public void applyInsets(int left, int top, int right, int bottom) {
        PaddingBounds paddingBounds = (PaddingBounds)this.second;
        Rect rect = paddingBounds.target;
        rect.set(left, top, right, bottom);
        rect = paddingBounds.insets;
        PaddingBounds.apply(paddingBounds, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Does nothing when the Context in first is one of the listed activities and that activity is
     * finishing, so no window is opened for an activity that is closing. Any other Context always
     * gets a dialog. Each call creates a new Dialog and replaces second without dismissing the one
     * held before.
     */
    public void showLoadingDialog() {
        Context context = (Context)this.first;
        if (context instanceof DetailActivity ? ((DetailActivity)context).isFinishing() : (context instanceof CityActivity ? ((CityActivity)context).isFinishing() : (context instanceof Search1Activity ? ((Search1Activity)context).isFinishing() : (context instanceof Search2Activity ? ((Search2Activity)context).isFinishing() : (context instanceof Map1Activity ? ((Map1Activity)context).isFinishing() : context instanceof MyPageActivity && ((MyPageActivity)context).isFinishing()))))) {
            return;
        }
        this.second = new Dialog(context);
        ((Dialog)this.second).requestWindowFeature(1);
        ((Dialog)this.second).setContentView(2131558496);
        ((Dialog)this.second).show();
    }

    @Override
    public String toString() {
        // Only kind 21 gets custom text; its empty case falls out of the switch to the code below,
        // and every other kind uses Object's default. The output is the first nine entries of the
        // TextBuffer in first between brackets, followed by the buffer itself. A null buffer skips
        // the loop.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 21: 
        }
        String text = "[ ";
        if ((TextBuffer)this.first != null) {
            // Assumes entries has at least nine elements; fewer throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 9; ++i) {
                text = TextFormatter.startBlock(text).append(((TextBuffer)this.first).entries[i]).append(" ").toString();
            }
        }
        return TextFormatter.endBlock(text, "] ").append((TextBuffer)this.first).toString();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        AppUtils.logError(errorInfo, new StringBuilder("Error: "), "Tag");
        int defaultValue = ListActivity.DEFAULT_VALUE;
        ((ListActivity)this.second).loadFestivals();
    }

    @Override
    public void zza(zzaqz error) {
        String description = error.toString();
        AdsLogger.debug("Failed to load URL: " + (String)this.first + "\n" + description);
        ((ResponseSink)this.second).sendResponse(null);
    }

    /**
     * Stores both slots exactly as given.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument form but with arguments in second-then-first order. reversed is
     * not read; it only selects this overload.
     */
    public TaggedHolder(int kind, Object second, Object first, boolean reversed) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets only second. first stays null, and flag is not read.
     */
    public TaggedHolder(int kind, Object second, boolean flag) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * Sets only first, with second explicitly null.
     */
    public TaggedHolder(Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    /**
     * Builds kind 19 around a binder, based on its interface descriptor. The platform messenger
     * interface puts a Messenger in first. The compat interface puts a MessengerCompat in second.
     * In both cases exactly one slot is non-null. Any other descriptor, including null, is logged
     * and rejected with RemoteException. getInterfaceDescriptor can also throw RemoteException
     * itself.
     */
    public TaggedHolder(IBinder iBinder) throws RemoteException {
        this.kind = 19;
        String descriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.first = new Messenger(iBinder);
            this.second = null;
            return;
        }
        if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new MessengerCompat(iBinder);
            this.first = null;
            return;
        }
        Log.w((String)"MessengerIpcClient", (String)("Invalid interface descriptor: ".concat(String.valueOf(descriptor))));
        throw new RemoteException();
    }

    /**
     * Kind 7 starts with two separate, empty HashMaps.
     */
    public TaggedHolder() {
        this.kind = 7;
        this.first = new HashMap();
        this.second = new HashMap();
    }

    /**
     * Kind 1 puts a new ValueHolder in first, which store writes into, and in second the
     * Connection that store returns.
     */
    public TaggedHolder(Connection connection) {
        this.kind = 1;
        this.first = new ValueHolder(1, false);
        this.second = connection;
    }

    /**
     * Kind 18 sets up what trimStackTrace reads: the trimmer array in first and a BoundedStack
     * capped at 1024 in second, the same threshold trimStackTrace checks.
     */
    public TaggedHolder(StackTrimmer[] stackTrimmers) {
        this.kind = 18;
        this.first = stackTrimmers;
        BoundedStack boundedStack = new BoundedStack();
        boundedStack.limit = 1024;
        this.second = boundedStack;
    }

    /**
     * Kind 0 keeps the database in first, which getTagsForWorkSpec queries, and a WorkRepository
     * built on the same database in second.
     */
    public TaggedHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new WorkRepository(workDatabase, 6);
        new WorkCleaner(workDatabase, 20);
    }

    /**
     * Kind 2 holds the ErrorInfo in second and leaves first null.
     */
    public TaggedHolder(ErrorInfo errorInfo) {
        this.kind = 2;
        this.first = null;
        this.second = errorInfo;
    }

    /**
     * The kind chooses the setup. Kind 9 stores the context with a fixed cache directory name.
     * Kind 12 stores only the context. Kind 13 stores the Resources and a package name for
     * getStringResource. Any other kind builds a connectivity monitor.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                this.first = context;
                this.second = "image_manager_disk_cache";
                return;
            }
            case 12: {
                this.first = context;
                return;
            }
            case 13: {
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.first = resources;
                this.second = resources.getResourcePackageName(2131951761);
                return;
            }
            default: {
                // The listener list is created before any callback is registered, because
                // registered callbacks can reach notifyReachability, which locks this list. One
                // AtomicBoolean is shared by both lifecycle callback objects below so they see the
                // same state.
                this.second = new ArrayList();
                ViewFinder.require(context != null, "Context must be non-null");
                this.first = context;
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                Application application = (Application)context.getApplicationContext();
                AtomicBoolean lifecycleFlag = new AtomicBoolean();
                application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, lifecycleFlag));
                application.registerComponentCallbacks(new ComponentCallbacks(lifecycleFlag));
                // Below API 24, or when there is no ConnectivityManager, this falls back to the
                // connectivity-change broadcast. Otherwise it registers a default network
                // callback.
                if (Build.VERSION.SDK_INT < 24 || connectivityManager == null) {
                    context.registerReceiver(new ConnectivityReceiver(this, 0), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    return;
                }
                connectivityManager.registerDefaultNetworkCallback(new NetworkCallback(this, 0));
                return;
            }
        }
    }

    /**
     * Kind 14 detects the development platform from the transaction's context. A matching string
     * resource sets first to a platform name and second to the version read from it. Otherwise, if
     * a specific asset file opens, first gets a different platform name and second stays null. If
     * neither is found, both slots end null.
     */
    public TaggedHolder(DbTransaction transaction) {
        this.kind = 14;
        int resourceId = FileUtils.findResourceId((Context)transaction.context, "com.google.firebase.crashlytics.unity_version", "string");
        Context context = (Context)transaction.context;
        if (resourceId != 0) {
            this.first = "Unity";
            String unityVersion = context.getResources().getString(resourceId);
            this.second = unityVersion;
            String message = AppUtils.concat2("Unity Editor version is: ", unityVersion);
            if (Log.isLoggable((String)"FirebaseCrashlytics", (int)2)) {
                Log.v((String)"FirebaseCrashlytics", (String)message, null);
            }
            return;
        }
        if (context.getAssets() != null) {
            try {
                InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                // Only whether the asset opens matters, so the stream is closed at once. An
                // IOException means the asset is absent and falls through to the null result.
                if (stream != null) {
                    stream.close();
                }
                this.first = "Flutter";
                this.second = null;
                if (Log.isLoggable((String)"FirebaseCrashlytics", (int)2)) {
                    Log.v((String)"FirebaseCrashlytics", (String)"Development platform is: Flutter", null);
                }
                return;
            }
            catch (IOException iOException) {
                // no Flutter assets, platform stays unknown
            }
        }
        this.first = null;
        this.second = null;
    }

    /**
     * Kind 4 pairs the layout accessor with one reusable BoundsCheck that findViewInRange and
     * isPartiallyVisible refill on every call. Its flags start at 0.
     */
    public TaggedHolder(LayoutAccessor layoutAccessor) {
        this.kind = 4;
        this.first = layoutAccessor;
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.flags = 0;
        this.second = boundsCheck;
    }
}
