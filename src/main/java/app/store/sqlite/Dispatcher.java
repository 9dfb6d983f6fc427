/*
 * Bundles many unrelated roles into one final class; each constructor picks a role by setting the
 * `type` tag and filling the untyped `primary` and `secondary` slots. Each method then casts those
 * slots to the types its role needs. The roles are: Binder calls to a map delegate or an embedded
 * player, SQLite schema migration with table and column probes, connection-frame logging gated on
 * a Logger and Level, a cross-process file lock, a festival JSON response handler, a loader dump,
 * and several callback forwarders. Calling a method on an instance built for another role fails
 * with ClassCastException, or acts on a null slot. Only toString branches on `type`.
 */
package app.store.sqlite;

import playerimpl.EmbeddedPlayerProxy;
import F5.C_2;
import F5.D_2;
import F5.z_2;

import G5.e_2;
import G5.n_2;

import K3.f_2;

import M1.k_2;

import app.listeners.FestivalListFragment;

import app.timeago.Forecast;

import P3.p1_2;

import S.G_2;
import S.V_2;
import S.d0_2;

import a1.u_2;
import a1.w_2;
import a1.x_2;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.lifecycle.M_2;

import com.google.android.gms.common.internal.N;
import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.material.chip.ChipGroup;

import com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener;

import i.p_2;
import i.y_2;

import i2.j;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import m8.B_2;

import org.json.JSONArray;
import org.json.JSONObject;

import p0.Q_2;

import p7.L_2;

import app.dispatch3.i_2;

import q8.d_2;
import q8.g_2;
import q8.s_2;

import r7.c1_2;

import s7.o_2;

import y6.A_2;

import y7.m_2;

public final class Dispatcher implements network.ResponseListener, k_2, x_2, OnCheckedStateChangeListener, m.a_2, O.a_2, L_2 {

    /**
     * Lazily created shared instance, built by getInstance with type 0, which takes the
     * constructor's default branch (a concurrent set plus an AtomicInteger). It is volatile so
     * that the double-checked read in getInstance never sees a partly built object.
     */
    public static volatile Dispatcher sInstance;
    /**
     * Role tag, set once by every constructor. Values set here include 6 for a map delegate, 8 for
     * a file lock, 9, 20 for the frame logger and 21 for the loader dump; other values arrive
     * through the generic constructors. Only toString reads it.
     */
    public final int type;
    /**
     * Untyped first slot. Its content depends on the role, for example the map delegate, the
     * SQLiteDatabase, the Logger, the FileChannel or the wrapped callback. Methods cast it without
     * checking `type`.
     */
    public Object primary;
    /**
     * Untyped second slot, paired with primary. Examples are the Level, the FileLock, the player
     * proxy, the fragment, or a lazily cached UI-settings wrapper.
     */
    public Object secondary;

    /**
     * Writes the update's wrapped object (field a) into a parcel from the delegate's zza and sends
     * transaction 5. A RemoteException is rethrown wrapped in B7.d_2; since the method declares no
     * checked exception, callers see an unchecked failure.
     */
    public void animateCamera(K3.a_2 update) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            C3.b_2 wrapper = update.a;
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(5, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Wraps the listener in K3.j so it can cross Binder, then sends it with transaction 33.
     */
    public void setInfoWindowAdapter(K3.b_2 listener) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            K3.j wrapper = new K3.j(listener);
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(33, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Uses the three classes as one composite key in the map held in secondary, which is the u.b_2
     * created by the type-14 constructor. The put is synchronized on that map, so concurrent
     * callers from different threads are serialized.
     */
    public void putMultiClassCache(Class firstClass, Class secondClass, Class thirdClass, List list) {
        synchronized (((u.b_2) this.secondary)) {
            ((u.b_2) this.secondary).put(new j(firstClass, secondClass, thirdClass), list);
        }
    }

    /**
     * Returns a UI-settings wrapper that is fetched only once. It relies on secondary being null
     * at first, as the map constructor leaves it. After the first call the cached wrapper is
     * returned without another transaction.
     */
    public i_2 getUiSettings() {
        try {
            if (((i_2) this.secondary) == null) {
                L3.g_2 mapDelegate = (L3.g_2) this.primary;
                // Transaction 25 takes an empty request parcel and replies with a binder.
                Parcel reply = mapDelegate.zzJ(25, mapDelegate.zza());
                IBinder strongBinder = reply.readStrongBinder();
                L3.d_2 uiSettingsDelegate = null;
                if (strongBinder != null) {
                    // queryLocalInterface returns the implementation directly when it lives in
                    // this process. Otherwise a proxy is built around the raw binder with the same
                    // descriptor.
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettingsDelegate = localInterface instanceof L3.d_2 ? (L3.d_2) localInterface : new L3.d_2(strongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
                }
                // The reply is recycled only after its binder has been read, because recycling
                // first would discard the data.
                reply.recycle();
                // The wrapper is cached even when the binder was null, so later calls return a
                // wrapper around a null delegate and never retry.
                this.secondary = new i_2(uiSettingsDelegate, 6);
            }
            return (i_2) this.secondary;
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    public boolean columnExists(String table, String column) {
        ArrayList columns = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = ((SQLiteDatabase) this.primary).rawQuery("PRAGMA table_info(" + table + ")", null);
            int columnIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(columnIndex));
            }
            cursor.close();
            return columns.indexOf(column) != -1;
        } catch (Throwable e) {
            // The cursor is closed on the failure path too before the original error is rethrown.
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    @Override
    public void f(p7.n_2 state) {
        // The state is always stored in holder.d, even when it is not forwarded. This lets the
        // holder read the latest value later.
        m_2 holder = (m_2) this.secondary;
        holder.d = state;
        // While holder.c is set, the state is only recorded and not passed on to the wrapped
        // listener.
        if (holder.c) return;
        ((L_2) this.primary).f(state);
    }

    /**
     * Writes an int 1 and sends transaction 22 to the map delegate.
     */
    public void clearMarkers() {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            Parcel parcel = mapDelegate.zza();
            int writeFlag = zzc.zza;
            parcel.writeInt(1);
            mapDelegate.zzc(22, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Makes a raw Binder call to the embedded player. The interface token must match the remote
     * descriptor or the remote side rejects the call. The int argument follows, and transaction 17
     * is sent.
     */
    public void setEmbeddedPosition(int value) {
        try {
            EmbeddedPlayerProxy player = (EmbeddedPlayerProxy) this.secondary;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                data.writeInt(value);
                player.remote.transact(17, data, reply, 0);
                // readException rethrows any exception that the remote side wrote into the reply,
                // so remote failures surface here rather than being lost.
                reply.readException();
            } finally {
                // The finally block recycles both parcels on every path, including failures.
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    @Override
    public int g(M1.h_2 options) {
        // Delegates to the encoder held in secondary unchanged.
        return ((k_2) this.secondary).g(options);
    }

    /**
     * Passes every row of targets (target_id, target_proto) to a D_2 handler built with this
     * instance. An empty table makes no calls.
     */
    public void dropLegacyTargets() {
        K5.j rowHandler = new D_2(this, 0);
        SQLiteDatabase database = (SQLiteDatabase) this.primary;
        Cursor cursor = database.rawQuery("SELECT target_id, target_proto FROM targets", null);
        try {
            while (cursor.moveToNext()) {
                rowHandler.a(cursor);
            }
            cursor.close();
        } catch (Throwable e) {
            // On failure the cursor is still closed. Any error from close is attached as
            // suppressed, so the original exception is the one rethrown.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
    }

    /**
     * The isLoggable check comes first so that the message string is never built when the level is
     * disabled. All log methods in this class share this pattern, each with its own frame name.
     */
    public void logPing(int direction, long bytes) {
        if (isLoggable()) {
            String message = c1_2.k(direction) + " PING: ack=false bytes=" + bytes;
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    @Override
    public void c() {
        // Ends the animator so it jumps to its final state rather than stopping partway.
        Animator animator = (Animator) this.primary;
        animator.end();
        // The value 2 is Log.VERBOSE, so the cancel message appears only when verbose logging is
        // enabled for that tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + ((Q_2) this.secondary) + " has been canceled.");
        }
    }

    @Override
    public void a(m.b_2 mode) {
        ((m.a_2) this.primary).a(mode);
        y_2 delegate = (y_2) this.secondary;
        // When L is set, the pending runnable M is removed from the decor view so it cannot fire
        // after the mode ends.
        if (delegate.L != null) {
            delegate.l.getDecorView().removeCallbacks(delegate.M);
        }
        if (delegate.K != null) {
            // Any earlier animation held in N is handled before the new one is built for K and
            // stored in N. This keeps two animations on the same view from overlapping.
            d0_2 previousAnimator = delegate.N;
            if (previousAnimator != null) {
                previousAnimator.b();
            }
            d0_2 fadeAnimator = V_2.a(delegate.K);
            fadeAnimator.a(0.0f);
            delegate.N = fadeAnimator;
            fadeAnimator.d(new p_2(this, 2));
        }
        // Clears the delegate's reference to the mode, then calls G_2.c on Q and the delegate's J.
        delegate.J = null;
        ViewGroup viewGroup = delegate.Q;
        WeakHashMap weakHashMap = V_2.a;
        G_2.c(viewGroup);
        delegate.J();
    }

    @Override
    public boolean e(m.b_2 mode, Menu menu) {
        // G_2.c runs on the delegate's Q before the wrapped callback prepares the menu. Its result
        // is returned unchanged.
        ViewGroup viewGroup = ((y_2) this.secondary).Q;
        WeakHashMap weakHashMap = V_2.a;
        G_2.c(viewGroup);
        return ((m.a_2) this.primary).e(mode, menu);
    }

    /**
     * Logs only the settings that are present. Each enum value is checked with b(id), and its
     * value is read from array c at the same id.
     */
    public void logSettings(int direction, B_2 settings) {
        if (isLoggable()) {
            StringBuilder sb = new StringBuilder();
            sb.append(c1_2.k(direction));
            sb.append(" SETTINGS: ack=false settings=");
            // An EnumMap keeps its keys in enum declaration order, so the logged list always comes
            // out in the same order, whatever order the settings arrived in.
            EnumMap enumMap = new EnumMap(o_2.class);
            for (o_2 setting : o_2.values()) {
                if (settings.b(setting.a)) {
                    enumMap.put(setting, Integer.valueOf(settings.c[setting.a]));
                }
            }
            sb.append(enumMap.toString());
            ((Logger) this.primary).log((Level) this.secondary, sb.toString());
        }
    }

    /**
     * Every log method checks this first. It asks the Logger in primary whether the Level in
     * secondary is enabled.
     */
    public boolean isLoggable() {
        return ((Logger) this.primary).isLoggable((Level) this.secondary);
    }

    /**
     * Logs the stream id and the window increment as given, with the direction name from c1_2.k.
     */
    public void logWindowUpdate(int direction, int streamId, long windowSizeIncrement) {
        if (isLoggable()) {
            String message = c1_2.k(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement;
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    public CameraPosition getCameraPosition() {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            // Transaction 1 returns a parcelable camera position. It is read through its CREATOR
            // before the reply is recycled.
            Parcel reply = mapDelegate.zzJ(1, mapDelegate.zza());
            CameraPosition cameraPosition = (CameraPosition) zzc.zza(reply, CameraPosition.CREATOR);
            reply.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Uses the same raw Binder pattern as setEmbeddedPosition, with transaction 15 and no
     * arguments. The int result is read only after readException succeeds.
     */
    public int getPlayerState() {
        try {
            EmbeddedPlayerProxy player = (EmbeddedPlayerProxy) this.secondary;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                player.remote.transact(15, data, reply, 0);
                reply.readException();
                // Returning inside the try still runs the finally block, so both parcels are
                // recycled after the int is read.
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, java.util.List<Integer> list) {
        ChipGroup group = (ChipGroup) this.secondary;
        // Multi-select groups are dropped here, because a single checked id cannot describe them.
        if (!group.isSingleSelection()) {
            return;
        }
        ((ChipGroup.OnCheckedChangeListener) this.primary).onCheckedChanged(group, group.getCheckedChipId());
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        // Parses the list response into the fragment's fields. The finally block always resets the
        // loading flags and refreshes the UI, whatever happened during parsing.
        FestivalListFragment festivalListFragment = (FestivalListFragment) this.secondary;
        try {
            JSONObject responseObject = jSONObject.getJSONObject("response");
            JSONObject bodyObject = responseObject.getJSONObject("body");
            JSONObject itemsObject = bodyObject.getJSONObject("items");
            // "item" is an array when several festivals came back, a single object for one
            festivalListFragment.itemArray = itemsObject.opt("item") instanceof JSONArray ? itemsObject.getJSONArray("item") : new JSONArray().put(itemsObject.getJSONObject("item"));
            // pageNumber is set to the item count and bounds the loop that follows.
            festivalListFragment.pageNumber = festivalListFragment.itemArray.length();
            for (int index = 0; index < festivalListFragment.pageNumber; index++) {
                // rootObject and selectedFestival are overwritten on each pass, so after the loop
                // they hold the last item looked at.
                festivalListFragment.rootObject = festivalListFragment.itemArray.getJSONObject(index);
                // An item is kept only if the int value of the string in primary is no greater
                // than its eventenddate parsed as an int. Items without eventenddate are skipped.
                // A non-numeric value throws NumberFormatException, and the outer catch then ends
                // parsing early.
                if (festivalListFragment.rootObject.has("eventenddate") && Integer.parseInt((String) this.primary) <= Integer.parseInt(festivalListFragment.rootObject.getString("eventenddate"))) {
                    int contentId = festivalListFragment.rootObject.getInt("contentid");
                    int contentTypeId = festivalListFragment.rootObject.getInt("contenttypeid");
                    // A missing or empty areacode becomes 0 instead of reaching parseInt, which
                    // would throw on an empty string. sigungucode is handled the same way below.
                    int areaCode = (!festivalListFragment.rootObject.has("areacode") || festivalListFragment.rootObject.getString("areacode").equals("")) ? 0 : Integer.parseInt(festivalListFragment.rootObject.getString("areacode"));
                    int sigunguCode = (!festivalListFragment.rootObject.has("sigungucode") || festivalListFragment.rootObject.getString("sigungucode").equals("")) ? 0 : Integer.parseInt(festivalListFragment.rootObject.getString("sigungucode"));
                    // Missing numeric fields default to 0 and missing coordinates to 0.0, so a
                    // Forecast can always be built.
                    int distance = festivalListFragment.rootObject.has("dist") ? festivalListFragment.rootObject.getInt("dist") : 0;
                    int readCount = festivalListFragment.rootObject.has("readcount") ? festivalListFragment.rootObject.getInt("readcount") : 0;
                    double mapY = festivalListFragment.rootObject.has("mapy") ? festivalListFragment.rootObject.getDouble("mapy") : 0.0d;
                    double mapX = festivalListFragment.rootObject.has("mapx") ? festivalListFragment.rootObject.getDouble("mapx") : 0.0d;
                    // Missing text fields default to the empty string.
                    String cat2 = festivalListFragment.rootObject.has("cat2") ? festivalListFragment.rootObject.getString("cat2") : "";
                    String cat3 = festivalListFragment.rootObject.has("cat3") ? festivalListFragment.rootObject.getString("cat3") : "";
                    String title = festivalListFragment.rootObject.has("title") ? festivalListFragment.rootObject.getString("title") : "";
                    String address = festivalListFragment.rootObject.has("addr1") ? festivalListFragment.rootObject.getString("addr1") : "";
                    String eventStartDate = festivalListFragment.rootObject.has("eventstartdate") ? festivalListFragment.rootObject.getString("eventstartdate") : "";
                    String eventEndDate = festivalListFragment.rootObject.has("eventenddate") ? festivalListFragment.rootObject.getString("eventenddate") : "";
                    String modifiedTime = festivalListFragment.rootObject.has("modifiedtime") ? festivalListFragment.rootObject.getString("modifiedtime") : "";
                    String tel = festivalListFragment.rootObject.has("tel") ? festivalListFragment.rootObject.getString("tel") : "";
                    String firstImage = festivalListFragment.rootObject.has("firstimage") ? festivalListFragment.rootObject.getString("firstimage") : "";
                    String secondImage = festivalListFragment.rootObject.has("firstimage2") ? festivalListFragment.rootObject.getString("firstimage2") : "";
                    Forecast forecast = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, distance, readCount, mapY, mapX, cat2, cat3, title, address, eventStartDate, eventEndDate, modifiedTime, tel, firstImage, secondImage);
                    festivalListFragment.selectedFestival = forecast;
                    // Only items whose cat3 is in areaNames, that have both mapy and mapx, and
                    // whose daysLeft is 90 or less go into allFestivals. Other kept items build a
                    // Forecast but are then dropped.
                    if (festivalListFragment.rootObject.has("cat3") && festivalListFragment.areaNames.contains(festivalListFragment.rootObject.getString("cat3")) && festivalListFragment.rootObject.has("mapy") && festivalListFragment.rootObject.has("mapx") && festivalListFragment.selectedFestival.daysLeft <= 90L) {
                        // A marker label is looked up by the province's index in contentTypeNames,
                        // and each distinct label is added once. If the province is absent,
                        // indexOf gives -1 and get throws, which ends parsing through the catch.
                        if (!festivalListFragment.markerIcons.contains(festivalListFragment.sortNames.get(festivalListFragment.contentTypeNames.indexOf(festivalListFragment.selectedFestival.province)))) {
                            festivalListFragment.markerIcons.add((String) festivalListFragment.sortNames.get(festivalListFragment.contentTypeNames.indexOf(festivalListFragment.selectedFestival.province)));
                            festivalListFragment.markers.add(festivalListFragment.selectedFestival.province);
                        }
                        festivalListFragment.allFestivals.add(festivalListFragment.selectedFestival);
                    }
                }
            }
        } catch (Exception e) {
            // On any parse error, the items added so far stay in the lists; the rest of the
            // response is skipped.
            e.printStackTrace();
        } finally {
            // Runs on success and on failure. A string resource is inserted at the front of
            // markerIcons each time a response is handled.
            festivalListFragment.markerIcons.add(0, festivalListFragment.getString(2131952239));
            festivalListFragment.loading = false;
            festivalListFragment.refreshing = false;
            festivalListFragment.filterByRegion();
            festivalListFragment.refreshList(true);
            // A reload that was requested while this request was loading is started only now,
            // after the flags have been cleared.
            if (festivalListFragment.reloadPending) {
                festivalListFragment.fetchFestivals();
            }
        }
    }

    public void dumpLoaders(String prefix, PrintWriter printWriter) {
        // Prints the loader dump only when the view model's loader collection in b has a count c
        // greater than zero. Otherwise nothing is written.
        v0.b_2 loaderViewModel = (v0.b_2) this.secondary;
        if (loaderViewModel.b.c > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            String innerPrefix = prefix + "    ";
            int index = 0;
            // Walks the collection's parallel arrays: keys come from a and loader records from b,
            // both at the same index, until the count c is reached.
            while (true) {
                u.m_2 loaders = loaderViewModel.b;
                if (index < loaders.c) {
                    v0.a_2 loaderInfo = (v0.a_2) loaders.b[index];
                    printWriter.print(prefix);
                    printWriter.print("  #");
                    printWriter.print(loaderViewModel.b.a[index]);
                    printWriter.print(": ");
                    printWriter.println(loaderInfo.toString());
                    printWriter.print(innerPrefix);
                    printWriter.print("mId=");
                    printWriter.print(loaderInfo.l);
                    printWriter.print(" mArgs=");
                    printWriter.println(loaderInfo.m);
                    printWriter.print(innerPrefix);
                    printWriter.print("mLoader=");
                    printWriter.println(loaderInfo.n);
                    q3.d_2 loader = loaderInfo.n;
                    // Nested details use a deeper prefix, so each level is indented two spaces
                    // more than its parent.
                    String loaderPrefix = c1_2.b(innerPrefix, "  ");
                    printWriter.print(loaderPrefix);
                    printWriter.print("mId=");
                    printWriter.print(loader.a);
                    printWriter.print(" mListener=");
                    printWriter.println(loader.b);
                    // The flag lines are printed only when at least one flag in the pair is set.
                    // The processing and waiting values are always printed as false.
                    if (loader.d || loader.g) {
                        printWriter.print(loaderPrefix);
                        printWriter.print("mStarted=");
                        printWriter.print(loader.d);
                        printWriter.print(" mContentChanged=");
                        printWriter.print(loader.g);
                        printWriter.print(" mProcessingChange=");
                        printWriter.println(false);
                    }
                    if (loader.e || loader.f) {
                        printWriter.print(loaderPrefix);
                        printWriter.print("mAbandoned=");
                        printWriter.print(loader.e);
                        printWriter.print(" mReset=");
                        printWriter.println(loader.f);
                    }
                    if (loader.i != null) {
                        printWriter.print(loaderPrefix);
                        printWriter.print("mTask=");
                        printWriter.print(loader.i);
                        printWriter.print(" waiting=");
                        printWriter.println(false);
                    }
                    if (loader.j != null) {
                        printWriter.print(loaderPrefix);
                        printWriter.print("mCancellingTask=");
                        printWriter.print(loader.j);
                        printWriter.print(" waiting=");
                        printWriter.println(false);
                    }
                    if (loaderInfo.p != null) {
                        printWriter.print(innerPrefix);
                        printWriter.print("mCallbacks=");
                        printWriter.println(loaderInfo.p);
                        O1.C_2 callbacks = loaderInfo.p;
                        String callbacksPrefix = innerPrefix + "  ";
                        printWriter.print(callbacksPrefix);
                        printWriter.print("mDeliveredData=");
                        printWriter.println(callbacks.b);
                    }
                    printWriter.print(innerPrefix);
                    printWriter.print("mData=");
                    // The current data is described by its class's simple name and the identity
                    // hash of that class, not of the data object. Null prints as "null".
                    Object data = loaderInfo.d();
                    StringBuilder dataDescription = new StringBuilder(64);
                    if (data == null) {
                        dataDescription.append("null");
                    } else {
                        Class dataClass = data.getClass();
                        dataDescription.append(dataClass.getSimpleName());
                        dataDescription.append("{");
                        dataDescription.append(Integer.toHexString(System.identityHashCode(dataClass)));
                        dataDescription.append("}");
                    }
                    printWriter.println(dataDescription.toString());
                    printWriter.print(innerPrefix);
                    printWriter.print("mStarted=");
                    // The record's counter c greater than zero is reported as started.
                    printWriter.println(loaderInfo.c > 0);
                    index++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Copies the debug data into a new buffer through p, then passes it to describeBuffer. The
     * length comes from the source's k, not from the copy.
     */
    public void logGoAway(int direction, int lastStreamId, u7.a_2 errorCode, g_2 debugData) {
        if (isLoggable()) {
            String directionName = c1_2.k(direction);
            String errorCodeName = String.valueOf(errorCode);
            int length = debugData.k();
            d_2 buffer = new d_2();
            debugData.p(buffer);
            String message = directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorCodeName + " length=" + length + " bytes=" + describeBuffer(buffer);
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * Uses double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads from both creating one.
     */
    public static Dispatcher getInstance() {
        if (sInstance == null) {
            synchronized (Dispatcher.class) {
                if (sInstance == null) {
                    sInstance = new Dispatcher(0);
                }
            }
        }
        return sInstance;
    }

    /**
     * Logs the stream id, the end-of-stream flag, the given length and a short preview of the
     * buffer bytes.
     */
    public void logData(int direction, int streamId, d_2 buffer, int length, boolean endStream) {
        if (isLoggable()) {
            String message = c1_2.k(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + describeBuffer(buffer);
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * Previews at most 64 bytes of a buffer. A buffer of 64 bytes or fewer is rendered whole. A
     * larger one renders its first 64 bytes followed by "...", so a 100-byte buffer shows 64 bytes
     * and the ellipsis.
     */
    public static String describeBuffer(d_2 buffer) {
        long size = buffer.b;
        if (size <= 64) {
            return buffer.W().g();
        }
        int byteCount = (int) Math.min(size, 64L);
        return new StringBuilder().append((byteCount == 0 ? g_2.e : new s_2(buffer, byteCount)).g()).append("...").toString();
    }

    @Override
    public boolean d(Object resource, File file, M1.h_2 options) {
        // Takes the Bitmap out of the drawable held by the resource. It is rewrapped with the pool
        // in primary as a bitmap resource, and encoding is delegated to the encoder in secondary.
        Bitmap bitmap = ((BitmapDrawable) ((O1.y_2) resource).get()).getBitmap();
        V1.c_2 bitmapResource = new V1.c_2((P1.a_2) this.primary, bitmap);
        return ((k_2) this.secondary).d(bitmapResource, file, options);
    }

    /**
     * On a request error, starts one new fetch unless one is already running. fetchFestivals
     * ignores calls while `loading` is set, so it is cleared first. Setting `refreshing` before
     * fetching keeps a second error from starting a parallel request. The flag is cleared in the
     * success handler's finally block, or here when the retry fails as well.
     */
    @Override
    public void onError(errors.ErrorInfo error) {
        // Logs the error before the retry decision below.
        z0.a_2.j(error, new StringBuilder("Error: "), "Tag");
        FestivalListFragment festivalListFragment = (FestivalListFragment) this.secondary;
        festivalListFragment.loading = false;
        if (festivalListFragment.refreshing) {
            festivalListFragment.refreshing = false;
            return;
        }
        festivalListFragment.refreshing = true;
        festivalListFragment.fetchFestivals();
    }

    /**
     * Sends the boolean as 1 or 0 with transaction 19, using the same raw Binder pattern as the
     * other player calls.
     */
    public void setEmbeddedFlag(boolean enabled) {
        try {
            EmbeddedPlayerProxy player = (EmbeddedPlayerProxy) this.secondary;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                data.writeInt(enabled ? 1 : 0);
                player.remote.transact(19, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    @Override
    public boolean j(m.b_2 mode, n.k_2 menu) {
        // Forwards to the wrapped callback in primary and returns its answer.
        return ((m.a_2) this.primary).j(mode, menu);
    }

    /**
     * Upgrades the SQLite schema step by step from fromVersion to 16. Each block runs only for
     * versions below its threshold, and the blocks run in ascending order, so later steps can use
     * tables and columns added by earlier ones. A fresh database (version 0) runs every block.
     */
    public void migrateSchema(int fromVersion) {
        long startTime = System.currentTimeMillis();
        // For a fresh database, the three table groups are created through runIfTablesAbsent. A
        // group that already exists in full is skipped; a partial group throws.
        if (fromVersion < 1) {
            runIfTablesAbsent(new String[]{"mutation_queues", "mutations", "document_mutations"}, new C_2(this, 7));
            runIfTablesAbsent(new String[]{"targets", "target_globals", "target_documents"}, new C_2(this, 2));
            runIfTablesAbsent(new String[]{"remote_documents"}, new C_2(this, 4));
        }
        SQLiteDatabase database = (SQLiteDatabase) this.primary;
        // Versions 1 and 2 rebuild the target tables from scratch. Version 0 is excluded because
        // it has just created them.
        if (fromVersion < 3 && fromVersion != 0) {
            if (tableExists("targets")) {
                database.execSQL("DROP TABLE targets");
            }
            if (tableExists("target_globals")) {
                database.execSQL("DROP TABLE target_globals");
            }
            if (tableExists("target_documents")) {
                database.execSQL("DROP TABLE target_documents");
            }
            runIfTablesAbsent(new String[]{"targets", "target_globals", "target_documents"}, new C_2(this, 2));
        }
        if (fromVersion < 4) {
            // target_globals must hold exactly one row. When the count is anything other than one,
            // for example 0 right after creation, a row of zeros is inserted.
            if (DatabaseUtils.queryNumEntries(database, "target_globals") != 1) {
                database.execSQL("INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)", new String[]{"0", "0", "0", "0"});
            }
            // The column check lets this step run again, because SQLite rejects ADD COLUMN for a
            // column that already exists.
            if (!columnExists("target_globals", "target_count")) {
                database.execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER");
            }
            // target_count is backfilled from the actual number of targets. The null where clause
            // updates every row.
            long targetCount = DatabaseUtils.queryNumEntries(database, "targets");
            ContentValues contentValues = new ContentValues();
            contentValues.put("target_count", Long.valueOf(targetCount));
            database.update("target_globals", contentValues, null, null);
        }
        // Adds sequence_number only if it is missing, for the same rerun reason as target_count.
        if (fromVersion < 5 && !columnExists("target_documents", "sequence_number")) {
            database.execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER");
        }
        if (fromVersion < 6) {
            // Each mutation_queues row (uid, last acknowledged batch id) is handed to a D_2
            // handler built with this instance.
            K5.j mutationQueueHandler = new D_2(this, 2);
            Cursor mutationQueueCursor = database.rawQuery("SELECT uid, last_acknowledged_batch_id FROM mutation_queues", null);
            try {
                while (mutationQueueCursor.moveToNext()) {
                    mutationQueueHandler.a(mutationQueueCursor);
                }
                mutationQueueCursor.close();
            } catch (Throwable e) {
                if (mutationQueueCursor != null) {
                    try {
                        mutationQueueCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        }
        if (fromVersion < 7) {
            // Reads the highest listen sequence number from the first target_globals row. It is
            // null when the table has no row, and K3.g_2.h checks for that before the value is
            // unboxed.
            Cursor sequenceCursor = database.rawQuery("SELECT highest_listen_sequence_number FROM target_globals LIMIT 1", null);
            Long highestSequenceNumber;
            try {
                highestSequenceNumber = !sequenceCursor.moveToFirst() ? null : Long.valueOf(sequenceCursor.getLong(0));
            } catch (Throwable e) {
                if (sequenceCursor != null) {
                    try {
                        sequenceCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            sequenceCursor.close();
            K3.g_2.h(highestSequenceNumber != null, "Missing highest sequence number");
            long sequenceNumber = highestSequenceNumber.longValue();
            // A compiled statement is reused for every insert, with its bindings cleared before
            // each row.
            SQLiteStatement insertStatement = database.compileStatement("INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)");
            // queryArgs goes to the cursor factory; the query below passes no selectionArgs of its
            // own.
            Object[] queryArgs = {100};
            z_2 cursorFactory = new z_2(queryArgs, 0);
            // Repeats in passes. Each pass reads remote_documents paths that still lack a target 0
            // row, up to the LIMIT, and inserts one. Inserted rows no longer match, so the first
            // pass that finds none ends the loop.
            while (true) {
                boolean[] hasMore = {false};
                Cursor documentCursor = database.rawQueryWithFactory(cursorFactory, "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?", null, null);
                try {
                    while (documentCursor.moveToNext()) {
                        hasMore[0] = true;
                        insertStatement.clearBindings();
                        insertStatement.bindString(1, documentCursor.getString(0));
                        insertStatement.bindLong(2, sequenceNumber);
                        // executeInsert returns -1 when the insert fails, and that result is
                        // checked here.
                        K3.g_2.h(insertStatement.executeInsert() != -1, "Failed to insert a sentinel row");
                    }
                    documentCursor.close();
                    if (!hasMore[0]) {
                        break;
                    }
                } catch (Throwable e) {
                    if (documentCursor != null) {
                        try {
                            documentCursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            }
        }
        if (fromVersion < 8) {
            // Creates collection_parents if absent, then feeds every path from remote_documents
            // and document_mutations through the parent handler.
            runIfTablesAbsent(new String[]{"collection_parents"}, new C_2(this, 0));
            E1.c_2 resolver = new E1.c_2(3);
            // INSERT OR REPLACE lets the same collection and parent pair, reached from many
            // documents, overwrite the existing row rather than fail.
            SQLiteStatement parentStatement = database.compileStatement("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)");
            K5.j parentHandler = new F5.s_2(1, resolver, parentStatement);
            Cursor remoteDocumentsCursor = database.rawQuery("SELECT path FROM remote_documents", null);
            try {
                while (remoteDocumentsCursor.moveToNext()) {
                    // Each stored path is parsed by D3.g_2.f, and the result of k on it is passed
                    // as an n_2.
                    parentHandler.a((n_2) D3.g_2.f(remoteDocumentsCursor.getString(0)).k());
                }
                remoteDocumentsCursor.close();
            } catch (Throwable e) {
                if (remoteDocumentsCursor != null) {
                    try {
                        remoteDocumentsCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            Cursor mutationsCursor = database.rawQuery("SELECT path FROM document_mutations", null);
            try {
                while (mutationsCursor.moveToNext()) {
                    parentHandler.a((n_2) D3.g_2.f(mutationsCursor.getString(0)).k());
                }
                mutationsCursor.close();
            } catch (Throwable e) {
                if (mutationsCursor != null) {
                    try {
                        mutationsCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        }
        if (fromVersion < 9) {
            boolean hasSeconds = columnExists("remote_documents", "read_time_seconds");
            boolean hasNanos = columnExists("remote_documents", "read_time_nanos");
            // The two read-time columns must exist together or not at all. Having only one of them
            // is rejected here.
            K3.g_2.h(hasSeconds == hasNanos, "Table contained just one of read_time_seconds or read_time_nanos");
            // If both columns already exist, the legacy targets are dropped. Otherwise both
            // columns are added.
            if (hasSeconds && hasNanos) {
                dropLegacyTargets();
            } else {
                database.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER");
                database.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER");
            }
        }
        // Version 9 has both columns already, so it takes the same dropLegacyTargets step without
        // the column check.
        if (fromVersion == 9) {
            dropLegacyTargets();
        }
        if (fromVersion < 11) {
            // Every target row is passed to a D_2 handler built with this instance.
            K5.j targetHandler = new D_2(this, 1);
            Cursor targetsCursor = database.rawQuery("SELECT target_id, target_proto FROM targets", null);
            try {
                while (targetsCursor.moveToNext()) {
                    targetHandler.a(targetsCursor);
                }
                targetsCursor.close();
            } catch (Throwable e) {
                if (targetsCursor != null) {
                    try {
                        targetsCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        }
        if (fromVersion < 12) {
            // Creates bundles and named_queries together only if neither exists.
            runIfTablesAbsent(new String[]{"bundles", "named_queries"}, new C_2(this, 5));
        }
        if (fromVersion < 13) {
            // Adds path_length only if missing, then fills it in for rows where it is still NULL.
            if (!columnExists("remote_documents", "path_length")) {
                database.execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER");
            }
            Object[] queryArgs = {100};
            z_2 cursorFactory = new z_2(queryArgs, 0);
            SQLiteStatement updateStatement = database.compileStatement("UPDATE remote_documents SET path_length = ? WHERE path = ?");
            boolean[] hasMore;
            // Repeats passes over rows whose path_length IS NULL, up to the LIMIT. Updated rows
            // drop out of the query, so the loop stops after a pass that finds none.
            do {
                hasMore = new boolean[]{false};
                Cursor pathCursor = database.rawQueryWithFactory(cursorFactory, "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?", null, null);
                try {
                    while (pathCursor.moveToNext()) {
                        hasMore[0] = true;
                        String path = pathCursor.getString(0);
                        e_2 documentPath = D3.g_2.f(path);
                        updateStatement.clearBindings();
                        // path_length is set to the number of segments in the parsed path, taken
                        // from the size of its list a.
                        updateStatement.bindLong(1, documentPath.a.size());
                        updateStatement.bindString(2, path);
                        K3.g_2.h(updateStatement.executeUpdateDelete() != -1, "Failed to update document path");
                    }
                    pathCursor.close();
                } catch (Throwable e) {
                    if (pathCursor != null) {
                        try {
                            pathCursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            } while (hasMore[0]);
        }
        if (fromVersion < 14) {
            runIfTablesAbsent(new String[]{"document_overlays"}, new C_2(this, 6));
            runIfTablesAbsent(new String[]{"data_migrations"}, new C_2(this, 3));
            // INSERT OR IGNORE keeps a rerun from adding a second BUILD_OVERLAYS row.
            database.execSQL("INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)", new String[]{"BUILD_OVERLAYS"});
        }
        if (fromVersion < 15) {
            // Rows with no read time get 0 for both fields, so later reads never see NULL there.
            database.execSQL("UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL");
        }
        if (fromVersion < 16) {
            runIfTablesAbsent(new String[]{"index_configuration", "index_state", "index_entries"}, new C_2(this, 1));
        }
        // The elapsed wall-clock time is logged, together with the start version and the target
        // version 16.
        long elapsed = System.currentTimeMillis() - startTime;
        app.util2.ApiClient.logWithLevel(1, "SQLiteSchema", "Migration from version %s to %s took %s milliseconds", Integer.valueOf(fromVersion), 16, Long.valueOf(elapsed));
    }

    /**
     * Logs the stream id and the error code's string form.
     */
    public void logRstStream(int direction, int streamId, u7.a_2 errorCode) {
        if (isLoggable()) {
            String message = c1_2.k(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode;
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * Builds the frame logger (type 20). The Logger is named after s7.n_2, the Level is stored in
     * secondary and the Logger in primary, which is what every log method casts them back to.
     */
    public Dispatcher(Level level) {
        this.type = 20;
        Logger logger = Logger.getLogger(s7.n_2.class.getName());
        A_2.k(level, "level");
        this.secondary = level;
        A_2.k(logger, "logger");
        this.primary = logger;
    }

    /**
     * Generic constructor: the role tag and both slots are stored as given.
     */
    public Dispatcher(int type, Object first, Object second) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Type 9 keeps only the source in secondary; primary stays null.
     */
    public Dispatcher(p1_2 source) {
        this.type = 9;
        this.secondary = source;
    }

    /**
     * Builds the map-delegate role (type 6). The delegate goes into primary, and secondary stays
     * null so that getUiSettings fetches on its first call.
     */
    public Dispatcher(L3.g_2 mapDelegate) {
        this.type = 6;
        new HashMap();
        new HashMap();
        N.j(mapDelegate);
        this.primary = mapDelegate;
    }

    /**
     * Builds the loader role (type 21): the lifecycle owner goes into primary, and the v0.b_2 view
     * model obtained through store goes into secondary. dumpLoaders reads the view model, and
     * toString reads the owner.
     */
    public Dispatcher(androidx.lifecycle.p_2 owner, M_2 store) {
        this.type = 21;
        this.primary = owner;
        this.secondary = (v0.b_2) new U2.x_2(store, v0.b_2.d).f(v0.b_2.class);
    }

    /**
     * Same as the generic constructor, but it takes secondary before primary.
     */
    public Dispatcher(int type, Object second, Object first, boolean swapped) {
        this.type = type;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Fills the slots by role. Type 5 leaves both null; 12 creates a lifecycle registry and a
     * tracker; 14 creates the reference and the map that putMultiClassCache locks on. Every other
     * value, including the singleton's 0, gets a concurrent set and a counter.
     */
    public Dispatcher(int type) {
        this.type = type;
        switch (type) {
            case 5:
                break;
            case 12:
                this.primary = new androidx.lifecycle.x_2();
                this.secondary = new l1.k_2();
                // Runs after both slots are assigned, because onLoaderEvent casts both of them.
                onLoaderEvent(x_2.x);
                break;
            case 14:
                this.primary = new AtomicReference();
                this.secondary = new u.b_2();
                break;
            default:
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                this.primary = Collections.newSetFromMap(concurrentHashMap);
                this.secondary = new AtomicInteger();
                break;
        }
    }

    public M3.c_2 getProjection(M3.d_2 options) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            Parcel parcel = mapDelegate.zza();
            // The options object is written into the request parcel and sent with transaction 11;
            // the reply carries the new object's binder.
            zzc.zzd(parcel, options);
            Parcel reply = mapDelegate.zzJ(11, parcel);
            zzad markerDelegate = zzac.zzb(reply.readStrongBinder());
            reply.recycle();
            // A null binder yields null. Otherwise M3.a_2 is returned when the options' F is 1,
            // and M3.c_2 for any other value.
            if (markerDelegate != null) {
                return options.F == 1 ? new M3.a_2(markerDelegate) : new M3.c_2(markerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Reports whether sqlite_master has any row whose tbl_name equals the argument. The name goes
     * to the cursor factory, not into the SQL text.
     */
    public boolean tableExists(String table) {
        Object[] queryArgs = {table};
        z_2 cursorFactory = new z_2(queryArgs, 0);
        Cursor cursor = ((SQLiteDatabase) this.primary).rawQueryWithFactory(cursorFactory, "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?", null, null);
        try {
            boolean found = cursor.moveToFirst();
            cursor.close();
            // The double negation returns found unchanged.
            return !(!found);
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
    }

    @Override
    public boolean i(m.b_2 mode, MenuItem menuItem) {
        // Forwards the item click to the wrapped callback in primary.
        return ((m.a_2) this.primary).i(mode, menuItem);
    }

    /**
     * Same parcel layout as animateCamera, but with transaction code 4 instead of 5.
     */
    public void moveCamera(K3.a_2 update) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            C3.b_2 wrapper = update.a;
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(4, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Releases the lock before closing its channel. An IOException from either step is only
     * logged, so callers never see a release failure.
     */
    public void releaseFileLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Runs the runnable only when none of the tables exists. The first table sets the expected
     * state, and any later table that differs throws IllegalStateException. For example,
     * ["targets", "target_globals"] with only targets present gives "...targets exists and
     * target_globals does not". An empty array leaves allExist false, so the runnable runs.
     */
    public void runIfTablesAbsent(String[] tables, Runnable runnable) {
        String tableList = c1_2.e(new StringBuilder("["), TextUtils.join(", ", tables), "]");
        boolean allExist = false;
        for (int index = 0; index < tables.length; index++) {
            String table = tables[index];
            boolean exists = tableExists(table);
            if (index == 0) {
                allExist = exists;
            } else if (exists != allExist) {
                String prefix = z0.a_2.f("Expected all of ", tableList, " to either exist or not, but ");
                StringBuilder message = w.e_2.b(prefix);
                if (allExist) {
                    message.append(tables[0]);
                    message.append(" exists and ");
                    message.append(table);
                    message.append(" does not");
                } else {
                    message.append(tables[0]);
                    message.append(" does not exist and ");
                    message.append(table);
                    message.append(" does");
                }
                throw new IllegalStateException(message.toString());
            }
        }
        // When every table already exists, the skip is logged and the runnable is not called.
        if (allExist) {
            app.util2.ApiClient.logWithLevel(1, "SQLiteSchema", z0.a_2.f("Skipping migration because all of ", tableList, " already exist"));
        } else {
            runnable.run();
        }
    }

    public void setOnInfoWindowClickListener(K3.d_2 listener) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            // A null listener is sent as a null binder with code 32, so the remote side receives a
            // clear instead of a wrapper.
            if (listener == null) {
                Parcel parcel = mapDelegate.zza();
                zzc.zze(parcel, null);
                mapDelegate.zzc(32, parcel);
                return;
            }
            K3.j wrapper = new K3.j(listener);
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(32, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    public void setOnCameraIdleListener(K3.c_2 adapter) {
        try {
            // A null adapter sends a null binder with code 99; otherwise the adapter is wrapped in
            // K3.j and sent with the same code.
            if (adapter == null) {
                Parcel parcel = ((L3.g_2) this.primary).zza();
                zzc.zze(parcel, null);
                ((L3.g_2) this.primary).zzc(99, parcel);
                return;
            }
            K3.j wrapper = new K3.j(adapter);
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(99, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Fetches a projection delegate with transaction 26 on every call; unlike getUiSettings, the
     * result is not cached. A null binder still produces a k6.c_2 wrapping null.
     */
    public k6.c_2 getProjectionDelegate() {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            Parcel reply = mapDelegate.zzJ(26, mapDelegate.zza());
            IBinder strongBinder = reply.readStrongBinder();
            L3.c_2 projectionDelegate = null;
            if (strongBinder != null) {
                IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projectionDelegate = localInterface instanceof L3.c_2 ? (L3.c_2) localInterface : new L3.c_2(strongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
            }
            reply.recycle();
            return new k6.c_2(projectionDelegate, 7);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Uses code 37 with the same null-clears pattern as the other listener setters.
     */
    public void setOnMyLocationButtonClickListener(f_2 listener) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            if (listener == null) {
                Parcel parcel = mapDelegate.zza();
                zzc.zze(parcel, null);
                mapDelegate.zzc(37, parcel);
                return;
            }
            K3.j wrapper = new K3.j(listener);
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(37, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Takes an exclusive lock on a lock file in the app's files directory. channel.lock() blocks
     * until the lock is held, so processes that use the same file run the guarded work one at a
     * time. On success the result is type 8, with the channel in primary and the lock in
     * secondary, as releaseFileLock expects.
     */
    public static Dispatcher acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw");
            channel = randomAccessFile.getChannel();
            fileLock = channel.lock();
            return new Dispatcher(8, channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Partial acquisitions are undone in reverse order, lock first and then channel, and
            // errors during that cleanup are discarded.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void onLoaderEvent(r8.a_2 event) {
        ((androidx.lifecycle.x_2) this.primary).h(event);
        l1.k_2 tracker = (l1.k_2) this.secondary;
        if (event instanceof w_2) {
            tracker.i((w_2) event);
        } else if (event instanceof u_2) {
            tracker.j(((u_2) event).e);
        }
    }

    public void setOnMarkerClickListener(K3.e_2 listener) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            // Uses code 30; a null listener is sent as a null binder.
            if (listener == null) {
                Parcel parcel = mapDelegate.zza();
                zzc.zze(parcel, null);
                mapDelegate.zzc(30, parcel);
                return;
            }
            K3.j wrapper = new K3.j(listener);
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, wrapper);
            mapDelegate.zzc(30, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Code 97 is setOnCameraMoveListener; a null listener clears it.
     */
    public void setOnCameraMoveListener(maps.OnCameraMoveListener listener) {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            Parcel parcel = mapDelegate.zza();
            zzc.zze(parcel, listener == null ? null : new K3.j(listener));
            mapDelegate.zzc(97, parcel);
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    /**
     * Sends transaction 8 with only the interface token, then surfaces any remote exception
     * through readException.
     */
    public void play() {
        try {
            EmbeddedPlayerProxy player = (EmbeddedPlayerProxy) this.secondary;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                player.remote.transact(8, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    public void clearRemote() {
        try {
            L3.g_2 mapDelegate = (L3.g_2) this.primary;
            // Sends transaction 14 with the empty request parcel from zza.
            mapDelegate.zzc(14, mapDelegate.zza());
        } catch (RemoteException e) {
            throw new B7.d_2(e);
        }
    }

    @Override
    public String toString() {
        // Picks the text by role tag. Type 21, for example, prints the manager's identity hash,
        // then the owner's simple class name and the identity hash of that class. Tags without a
        // case fall back to Object's default form.
        switch (this.type) {
            case 1:
                return ((Map) this.primary).toString();
            case 2:
                return "Factory[type=" + ((Class) this.primary).getName() + ",adapter=" + (android.support.v4.media.session.a_2) this.secondary + "]";
            case 10:
                return "Bounds{lower=" + (J.c_2) this.primary + " upper=" + (J.c_2) this.secondary + "}";
            case 19:
                return (String) this.primary;
            case 21: {
                StringBuilder sb = new StringBuilder(128).append("LoaderManager{").append(Integer.toHexString(System.identityHashCode(this))).append(" in ");
                Class ownerClass = ((androidx.lifecycle.p_2) this.primary).getClass();
                return sb.append(ownerClass.getSimpleName()).append("{").append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString();
            }
            default:
                return super.toString();
        }
    }
}
