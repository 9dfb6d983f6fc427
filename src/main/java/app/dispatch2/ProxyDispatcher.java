/*
 * Gives one class many unrelated jobs by storing a final int type tag and two untyped Object
 * slots, primary and secondary. Each constructor fills the slots for one job, and each method
 * casts them to the types its job needs, so calling a method on an instance built for another job
 * fails with ClassCastException. The jobs include a lock-guarded work-key map, ordered lists of
 * qualifiers grouped by key, a JSON installation record on disk, festival responses parsed into
 * activity lists, constraint-set XML read into a SparseArray, header list updates, subchannel
 * state changes, dependency queries and setup of a prompt overlay view. Only toString, onResponse
 * and onError branch on the type tag; every other method relies on the caller having used the
 * matching constructor.
 */
package app.dispatch2;

import showcase.AnimationFactory;
import showcase.CircleShape;
import showcase.ViewTarget;
import showcase.LayoutListener;
import showcase.PromptBuilder;
import P3.s0_2;

import V1.v_2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.chip.Chip;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.timeago.Forecast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p7.K_2;
import p7.L_2;
import p7.m0_2;
import p7.u_2;

import y6.A_2;

import y7.t_2;

/**
 * Implements four callback interfaces so one instance can be handed to whichever API expects one
 * of them; the interface method that works is the one whose slot casts match the constructor used.
 */
public final class ProxyDispatcher implements network.ResponseListener, V1.n_2, SuccessContinuation, L_2 {

    /**
     * Read by toString (2 gives the factory format), onResponse and onError (6 selects the
     * CityActivity path, any other value the NewActivity path); other methods ignore it.
     */
    public final int type;
    /**
     * Not final: getInstallationFile assigns it lazily, so its content can change after
     * construction.
     */
    public Object primary;
    public Object secondary;

    /**
     * Stores the two objects in argument order, first into primary and second into secondary, with
     * no type checks; casts happen later in the methods.
     */
    public ProxyDispatcher(int dispatchType, Object first, Object second) {
        type = dispatchType;
        primary = first;
        secondary = second;
    }

    /**
     * Note the order is reversed compared with the three-argument constructor: handlerOrConfig
     * goes to secondary and implementer to primary, which is the layout postResult expects
     * (callback in primary, Handler in secondary).
     */
    public ProxyDispatcher(int dispatchType, Object handlerOrConfig, Object implementer, boolean flag) {
        type = dispatchType;
        secondary = handlerOrConfig;
        primary = implementer;
    }

    /**
     * Picks slot types by tag: 12 gives a bare lock object plus the LinkedHashMap used by
     * containsKey2, remove, getOrCreate and removeByWorkSpecId; 14 gives the key-order list plus
     * HashMap used by getOrCreateList and findImplementations; every other tag gives two
     * SparseIntArrays, the first of which clearCache empties.
     */
    public ProxyDispatcher(int dispatchType) {
        type = dispatchType;
        switch (dispatchType) {
            default:
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                break;
            case 12:
                primary = new Object();
                secondary = new LinkedHashMap();
                break;

            case 14:
                primary = new ArrayList();
                secondary = new HashMap();
                break;
        }
    }

    /**
     * Builds a hidden prompt overlay for the activity with fixed settings and keeps it in primary,
     * the activity in secondary; setTargetView and configureView must be called later to give it a
     * target and a shape.
     */
    public ProxyDispatcher(Activity activity) {
        type = 20;
        secondary = activity;
        PromptBuilder anim = new PromptBuilder(activity);
        anim.j = false;
        anim.k = false;
        anim.l = 10;
        anim.K = false;
        anim.L = false;
        anim.M = false;
        anim.P = true;
        anim.Q = false;
        anim.R = 300L;
        anim.S = 0L;
        anim.T = 0;
        anim.a0 = false;
        anim.b0 = true;
        // A ViewGroup skips its own drawing by default; clearing this flag lets the overlay draw
        // itself.
        anim.setWillNotDraw(false);
        anim.U = new ArrayList();
        anim.V = new LayoutListener(anim, 6);
        // The listener is built around the overlay itself and registered on its view tree, so it
        // is called back on each global layout pass.
        anim.getViewTreeObserver().addOnGlobalLayoutListener(anim.V);
        // The overlay is its own touch listener and, below, its own click listener for both
        // buttons, so all input is routed back to it.
        anim.setOnTouchListener(anim);
        anim.N = Color.parseColor("#dd335075");
        // Starts invisible; nothing in this constructor makes it visible.
        anim.setVisibility(View.INVISIBLE);
        // Inflating with attachToRoot set to true adds the layout as children of the overlay,
        // which is what lets the findViewById calls below find the title, text and buttons on anim
        // itself.
        LayoutInflater.from(anim.getContext()).inflate(R.layout.layout_target, anim, true);
        anim.m = anim.findViewById(R.id.anim_target);
        anim.n = (TextView) anim.findViewById(R.id.content_title);
        anim.o = (TextView) anim.findViewById(R.id.content_text);
        anim.E = (TextView) anim.findViewById(R.id.secondary_button);
        anim.E.setOnClickListener(anim);
        anim.G = (TextView) anim.findViewById(R.id.primary_button);
        anim.G.setOnClickListener(anim);
        primary = anim;
    }

    /**
     * Leaves primary null so getInstallationFile can build and cache the file path on first use.
     */
    public ProxyDispatcher(O4.h_2 init) {
        type = 9;
        secondary = init;
    }

    /**
     * Both animation constructors use tag 18; exactly one slot is non-null, which tells the
     * animator form (secondary) from the view-animation form (primary).
     */
    public ProxyDispatcher(Animator animator) {
        type = 18;
        primary = null;
        secondary = animator;
    }


    public ProxyDispatcher(Animation animation) {
        type = 18;
        primary = animation;
        secondary = null;
    }

    /**
     * Copies two parallel lists into int and float arrays sized by the first list; the second list
     * must have at least as many items, and a null element fails on unboxing with
     * NullPointerException. For example colors [c1, c2] with positions [0.0, 1.0] give the same
     * arrays as the two-color constructor.
     */
    public ProxyDispatcher(ArrayList array, ArrayList arrayList2) {
        type = 5;
        int size = array.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[])primary)[i] = (Integer) array.get(i);
            ((float[])secondary)[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * Two colors spread over the full range: the first at position 0, the second at position 1.
     */
    public ProxyDispatcher(int rgb1, int rgb2) {
        type = 5;
        primary = new int[]{rgb1,rgb2};
        secondary = new float[]{0f, 1f};
    }

    /**
     * Three colors with the middle one placed exactly halfway, at 0.5.
     */
    public ProxyDispatcher(int rgb1, int rgb2, int rgb3) {
        type = 5;
        primary = new int[]{rgb1,rgb2, rgb3};
        secondary = new float[]{0f, 0.5f, 1f};
    }

    /**
     * A null or empty version string is stored as null, so secondary is either null or a non-empty
     * string; primary always holds the fixed key.
     */
    public ProxyDispatcher(String version) {
        type = 13;
        primary = "LibraryVersion";
        boolean rightSize = version != null && version.length() > 0;
        secondary = rightSize ? version : null;
    }

    /**
     * The database in primary is what isUnblocked and getPrerequisiteIds query; the adapter built
     * from it goes in secondary.
     */
    public ProxyDispatcher(WorkDatabase workDatabase) {
        type = 0;
        primary = workDatabase;
        secondary = new DatabaseAdapter(workDatabase, 0);
    }

    /**
     * Primary receives the fixed m0_2.e value after the A_2.k call labelled status; the caller's
     * key goes in secondary.
     */
    public ProxyDispatcher(Object key) {
        type = 19;
        m0_2 status = m0_2.e;
        A_2.k(status, "status");
        primary = status;
        secondary = key;
    }

    /**
     * Sets only the tag; both slots stay null until assigned elsewhere.
     */
    public ProxyDispatcher(int dispatchType, boolean flag) {
        type = dispatchType;
    }


    /**
     * Keeps the application context rather than the given one, so holding this object does not
     * keep a shorter-lived context such as an Activity alive.
     */
    public ProxyDispatcher(Context context) {
        type = 3;
        primary = new ArrayList();
        secondary = context.getApplicationContext();
    }

    /**
     * Wraps the map in a synchronized view so single map calls from several threads are
     * serialized.
     */
    public ProxyDispatcher(N5.b_2 ref) {
        type = 17;
        secondary = Collections.synchronizedMap(new HashMap());
        primary = ref;
    }


    /**
     * Always finishes with an already-completed task holding null. A null settings value only logs
     * a warning; otherwise the controller is reached through the s0_2 listener in secondary, and
     * the executor in primary is passed on to m.h before q is completed.
     */
    @Override
    public Task then(Object appSettings) {
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        // Secondary must be an s0_2 whose field b is a ControllerHolder, and that holder's
        // controller must be an h5.n_2; any other setup fails with ClassCastException here.
        s0_2 listener = (s0_2) secondary;
        h5.n_2.b((h5.n_2) ((ControllerHolder) listener.b).controller);
        ControllerHolder holder = (ControllerHolder) listener.b;
        ((h5.n_2) holder.controller).m.h(null, (Executor) primary);
        ((h5.n_2) holder.controller).q.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        switch (type) {
            case 2:
                // Only tag 2 is formatted; primary must then be a Class, or a ClassCastException
                // is thrown from toString.
                return "Factory[typeHierarchy=" + ((Class) primary).getName() + ",adapter=" + secondary + "]";
            default:
                return super.toString();
        }
    }

    /**
     * Counts items one at a time and adds a chunk each time the running size reaches chunkSize.
     * For a positive chunkSize the running size stays below chunkSize after each step, so the
     * final check never adds and the result is count divided by chunkSize rounded down: count 5
     * with chunkSize 2 gives 2, count 0 gives 0. With chunkSize 0 or negative, each item counts as
     * a chunk and the final check adds one more, so count 3 gives 4.
     */
    public static int countChunks(int count, int chunkSize) {
        int currentSize = 0;
        int chunks = 0;
        for (int current = 0; current < count; current++) {
            currentSize++;
            if (currentSize == chunkSize) {
                currentSize = 0;
                chunks++;
            } else if (currentSize > chunkSize) {
                currentSize = 1;
                chunks++;
            }
        }
        int incompleteSize = currentSize + 1;
        if (incompleteSize > chunkSize) {
            chunks = chunks + 1;
        }
        return chunks;
    }


    /**
     * Double-checked lazy creation: the unlocked test avoids locking once the path is cached, and
     * the second test inside the lock stops two threads from both building it. The name comes from
     * the files directory of the initializer in secondary plus the value of its f() method between
     * the fixed prefix and the .json suffix.
     */
    public File getInstallationFile() {
        if (((File) primary) == null) {
            synchronized (this) {
                if (((File) primary) == null) {
                    O4.h_2 initializer = (O4.h_2) secondary;
                    // Called before a_4 is read, here and in saveInstallation.
                    initializer.a();
                    File file = new File(initializer.a_4.getFilesDir(), "PersistedInstallation." + ((O4.h_2) secondary).f() + ".json");
                    primary = file;
                }
            }
        }
        return (File) primary;
    }

    /**
     * Valid only for an instance built with the default case of the tag constructor, where primary
     * is a SparseIntArray; the second SparseIntArray in secondary is left as is.
     */
    public void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * Serializes the seven fields to JSON, writes them to a temporary file in the same files
     * directory, then renames that file over the installation file so the final path only ever
     * holds a fully written record. Any JSONException or IOException is swallowed, so the caller
     * cannot tell a failed save from a successful one and the earlier file, if any, stays in
     * place.
     */
    public void saveInstallation(P5.b_2 installation) {
        try {
            JSONObject object = new JSONObject();
            object.put("Fid", installation.a);
            object.put("Status", w.e_2.d(installation.b));
            object.put("AuthToken", installation.c);
            object.put("RefreshToken", installation.d);
            object.put("TokenCreationEpochInSecs", installation.f);
            object.put("ExpiresInSecs", installation.e);
            object.put("FisError", installation.g);
            O4.h_2 initializer = (O4.h_2) secondary;
            initializer.a();
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp", initializer.a_4.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
                fos.write(object.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                tmpFile.delete();
                throw e;
            }
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignore) {
        }
    }

    /**
     * Reads the whole file in 16 KB chunks into a buffer and parses it once the end is reached. A
     * missing, unreadable or malformed file yields an empty JSON object, so every field falls back
     * to its default: null strings, 0 for numbers and status code 0.
     */
    public P5.b_2 readInstallation() {
        JSONObject jsonObject;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[16384];
        try {
            try (FileInputStream input = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = input.read(chunk, 0, 16384);
                    if (read >= 0) {
                        buffer.write(chunk, 0, read);
                    } else {
                        jsonObject = new JSONObject(buffer.toString());
                        break;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            jsonObject = new JSONObject();
        }

        String fid = jsonObject.optString("Fid", null);
        int statusCode = jsonObject.optInt("Status", 0);
        String authToken = jsonObject.optString("AuthToken", null);
        String refreshToken = jsonObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0);
        long expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0);
        String fisError = jsonObject.optString("FisError", null);

        // The stored status code indexes the array returned by w.e_2.e(5); a code outside that
        // array throws ArrayIndexOutOfBoundsException and a zero entry throws the
        // NullPointerException below, so a bad file can make this method throw instead of
        // returning defaults.
        int status = w.e_2.e(5)[statusCode];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the reverse of the
        // order the fields are read above; keep that order if the call is changed.
        return new P5.b_2(fid, status, authToken, refreshToken, Long.valueOf(expiresInSecs), Long.valueOf(tokenCreationEpochInSecs), fisError);
    }

    /**
     * Holds the lock in primary while reading the map so the check does not overlap updates from
     * getOrCreate, remove or removeByWorkSpecId, which use the same lock.
     */
    public boolean containsKey2(WorkKey key) {
        boolean containsKey;
        synchronized (primary) {
            containsKey = ((LinkedHashMap) secondary).containsKey(key);
        }
        return containsKey;
    }

    /**
     * Returns the removed value, or null when the key was absent; the lock in primary is held
     * during removal.
     */
    public b1.j remove(WorkKey id) {
        b1.j removed;
        synchronized (primary) {
            removed = (b1.j) ((LinkedHashMap) secondary).remove(id);
        }
        return removed;
    }

    /**
     * Hands the result to the Handler in secondary so the callback in primary runs on that
     * handler's thread. Code 0 posts a task carrying result.a; any other code posts a task
     * carrying the code itself.
     */
    public void postResult(P.f_2 result) {
        int statusCode = result.b;
        Handler handler = (Handler) secondary;
        k6.c_2 callback = (k6.c_2) primary;
        if (statusCode == 0) {
            handler.post(new D1.a_2(9, callback, result.a, false));
        } else {
            handler.post(new P.a_2(callback, statusCode, 0));
        }
    }

    /**
     * Looks up and creates under the same lock, so two threads asking for an equal key receive the
     * same b1.j instance, and the first request stores it in the map for later calls.
     */
    public b1.j getOrCreate(WorkKey key) {
        b1.j orCreate;
        synchronized (primary) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) secondary;
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                obj = new b1.j(key);
                linkedHashMap.put(key, obj);
            }
            orCreate = (b1.j) obj;
        }
        return orCreate;
    }

    /**
     * Walks keys in the order getOrCreateList first saw them and, within each key, qualifiers in
     * list order. A qualifier matches when its a is the same as or a supertype of serviceInterface
     * and its b is the same as or a subtype of implementationClass; each b is added once, at its
     * first match. Shares the instance lock with getOrCreateList, so keys are not added during the
     * scan.
     */
    public synchronized ArrayList findImplementations(Class serviceInterface, Class implementationClass) {
        ArrayList matchingImplementations = new ArrayList();
        for (String eventName : (ArrayList<String>) primary) {
            List deliveryList = (List) ((HashMap) secondary).get(eventName);
            // A key recorded in the order list may have no stored list; it is skipped rather than
            // failing.
            if (deliveryList == null) continue;
            for (d2.d_2 qualifier : (List<d2.d_2>) deliveryList) {
                if (!qualifier.a.isAssignableFrom(serviceInterface) || !implementationClass.isAssignableFrom(qualifier.b) || matchingImplementations.contains(qualifier.b))
                    continue;
                matchingImplementations.add(qualifier.b);
            }
        }
        return matchingImplementations;
    }

    /**
     * Handles a successful response for NewActivity. The JSON is walked as response, body, items
     * into fields on the activity, and each item whose end value is not below the number in
     * primary becomes a Forecast. Items that pass the filter below are collected and their region
     * labels recorded. Any exception stops the rest of the items, but the finally block still
     * clears the loading flag, refreshes the list, rebuilds the chips and applies the filter.
     */
    private final void parseResponse(JSONObject object) {
        NewActivity newActivity = (NewActivity) secondary;
        int currentMonth;
        try {
            NewActivity.setSearchResultJson(newActivity, object.getJSONObject("response"));
            NewActivity.setAreaListJson(newActivity, NewActivity.getSearchResultJson(newActivity).getJSONObject("body"));
            NewActivity.setDetailJson(newActivity, NewActivity.getAreaListJson(newActivity).getJSONObject("items"));
            // Index 8 of the serialized items object is the first character after the item key
            // when that key comes first, as in {"item":[ ..., so a bracket there means item holds
            // an array; otherwise it is read as one object in the else branch.
            if (NewActivity.getDetailJson(newActivity).toString().charAt(8) == '[') {
                NewActivity.setAreaJsonArray(newActivity, NewActivity.getDetailJson(newActivity).getJSONArray("item"));
                NewActivity.setDetailIndex(newActivity, NewActivity.getAreaJsonArray(newActivity).length());
                for (int i = 0; i < NewActivity.getDetailIndex(newActivity); i++) {
                    NewActivity.setFestivalJson(newActivity, NewActivity.getAreaJsonArray(newActivity).getJSONObject(i));
                    if (NewActivity.getFestivalJson(newActivity).has("eventenddate")) {
                        // Primary must hold a string of digits; both it and eventenddate are
                        // compared as integers, so with primary 100 an item whose end value is 150
                        // passes and one with 99 is dropped. A non-numeric value throws
                        // NumberFormatException and ends the loop.
                        currentMonth = Integer.parseInt((String) primary);
                        if (currentMonth <= Integer.parseInt(NewActivity.getFestivalJson(newActivity).getString("eventenddate"))) {
                            // Fields missing from the item default to 0 or an empty string;
                            // areacode and sigungucode also map an empty string to 0, because
                            // parsing an empty string would throw.
                            Forecast f = new Forecast(NewActivity.getFestivalJson(newActivity).getInt("contentid"), NewActivity.getFestivalJson(newActivity).getInt("contenttypeid"),
                                    NewActivity.getFestivalJson(newActivity).has("areacode") && !NewActivity.getFestivalJson(newActivity).getString("areacode").equals("") ? Integer.parseInt(NewActivity.getFestivalJson(newActivity).getString("areacode")) : 0,
                                    NewActivity.getFestivalJson(newActivity).has("sigungucode") && !NewActivity.getFestivalJson(newActivity).getString("sigungucode").equals("") ? Integer.parseInt(NewActivity.getFestivalJson(newActivity).getString("sigungucode")) : 0,
                                    NewActivity.getFestivalJson(newActivity).has("dist") ? NewActivity.getFestivalJson(newActivity).getInt("dist") : 0,
                                    NewActivity.getFestivalJson(newActivity).has("readcount") ? NewActivity.getFestivalJson(newActivity).getInt("readcount") : 0,
                                    NewActivity.getFestivalJson(newActivity).has("mapy") ? NewActivity.getFestivalJson(newActivity).getDouble("mapy") : 0,
                                    NewActivity.getFestivalJson(newActivity).has("mapx") ? NewActivity.getFestivalJson(newActivity).getDouble("mapx") : 0,
                                    NewActivity.getFestivalJson(newActivity).has("cat2") ? NewActivity.getFestivalJson(newActivity).getString("cat2") : "",
                                    NewActivity.getFestivalJson(newActivity).has("cat3") ? NewActivity.getFestivalJson(newActivity).getString("cat3") : "",
                                    NewActivity.getFestivalJson(newActivity).has("title") ? NewActivity.getFestivalJson(newActivity).getString("title") : "",
                                    NewActivity.getFestivalJson(newActivity).has("addr1") ? NewActivity.getFestivalJson(newActivity).getString("addr1") : "",
                                    NewActivity.getFestivalJson(newActivity).has("eventstartdate") ? NewActivity.getFestivalJson(newActivity).getString("eventstartdate") : "",
                                    NewActivity.getFestivalJson(newActivity).has("eventenddate") ? NewActivity.getFestivalJson(newActivity).getString("eventenddate") : "",
                                    NewActivity.getFestivalJson(newActivity).has("modifiedtime") ? NewActivity.getFestivalJson(newActivity).getString("modifiedtime") : "",
                                    NewActivity.getFestivalJson(newActivity).has("tel") ? NewActivity.getFestivalJson(newActivity).getString("tel") : "",
                                    NewActivity.getFestivalJson(newActivity).has("firstimage") ? NewActivity.getFestivalJson(newActivity).getString("firstimage") : "",
                                    NewActivity.getFestivalJson(newActivity).has("firstimage2") ? NewActivity.getFestivalJson(newActivity).getString("firstimage2") : "");
                            NewActivity.setSelectedTour(newActivity, f);
                            // An item is kept only if its cat3 is one of typeLabels, it has both
                            // coordinates and its daysLeft is at most 90.
                            if (NewActivity.getFestivalJson(newActivity).has("cat3") && newActivity.typeLabels.contains(NewActivity.getFestivalJson(newActivity).getString("cat3")) && NewActivity.getFestivalJson(newActivity).has("mapy") && NewActivity.getFestivalJson(newActivity).has("mapx") && NewActivity.getSelectedTour(newActivity).daysLeft <= 90) {
                                // The label is taken from subRegionLabels at the position
                                // getTempDay() has in regionLabels; a value not in regionLabels
                                // gives index -1, get throws, and the catch below ends processing
                                // of the remaining items. The contains check keeps each label
                                // once.
                                if (!NewActivity.getBookmarkIds(newActivity).contains(newActivity.subRegionLabels.get(newActivity.regionLabels.indexOf(NewActivity.getSelectedTour(newActivity).getTempDay())))) {
                                    NewActivity.getBookmarkIds(newActivity).add(newActivity.subRegionLabels.get(newActivity.regionLabels.indexOf(NewActivity.getSelectedTour(newActivity).getTempDay())));
                                    newActivity.regionCodeNames.add(NewActivity.getSelectedTour(newActivity).getTempDay());
                                }
                                newActivity.festivalSourceItems.add(NewActivity.getSelectedTour(newActivity));
                            }
                        }
                    }
                }
            } else {
                // A single object under item goes through the same end-value test, field defaults
                // and filter as one element of the array branch.
                NewActivity.setFestivalJson(newActivity, NewActivity.getDetailJson(newActivity).getJSONObject("item"));
                if (NewActivity.getFestivalJson(newActivity).has("eventenddate")) {
                    currentMonth = Integer.parseInt((String) primary);
                    if (currentMonth <= Integer.parseInt(NewActivity.getFestivalJson(newActivity).getString("eventenddate"))) {
                        Forecast f = new Forecast(NewActivity.getFestivalJson(newActivity).getInt("contentid"), NewActivity.getFestivalJson(newActivity).getInt("contenttypeid"), NewActivity.getFestivalJson(newActivity).has("areacode") && !NewActivity.getFestivalJson(newActivity).getString("areacode").equals("") ? Integer.parseInt(NewActivity.getFestivalJson(newActivity).getString("areacode")) : 0, NewActivity.getFestivalJson(newActivity).has("sigungucode") && !NewActivity.getFestivalJson(newActivity).getString("sigungucode").equals("") ? Integer.parseInt(NewActivity.getFestivalJson(newActivity).getString("sigungucode")) : 0, NewActivity.getFestivalJson(newActivity).has("dist") ? NewActivity.getFestivalJson(newActivity).getInt("dist") : 0, NewActivity.getFestivalJson(newActivity).has("readcount") ? NewActivity.getFestivalJson(newActivity).getInt("readcount") : 0, NewActivity.getFestivalJson(newActivity).has("mapy") ? NewActivity.getFestivalJson(newActivity).getDouble("mapy") : 0.0d, NewActivity.getFestivalJson(newActivity).has("mapx") ? NewActivity.getFestivalJson(newActivity).getDouble("mapx") : 0.0d, NewActivity.getFestivalJson(newActivity).has("cat2") ? NewActivity.getFestivalJson(newActivity).getString("cat2") : "", NewActivity.getFestivalJson(newActivity).has("cat3") ? NewActivity.getFestivalJson(newActivity).getString("cat3") : "", NewActivity.getFestivalJson(newActivity).has("title") ? NewActivity.getFestivalJson(newActivity).getString("title") : "", NewActivity.getFestivalJson(newActivity).has("addr1") ? NewActivity.getFestivalJson(newActivity).getString("addr1") : "", NewActivity.getFestivalJson(newActivity).has("eventstartdate") ? NewActivity.getFestivalJson(newActivity).getString("eventstartdate") : "", NewActivity.getFestivalJson(newActivity).has("eventenddate") ? NewActivity.getFestivalJson(newActivity).getString("eventenddate") : "", NewActivity.getFestivalJson(newActivity).has("modifiedtime") ? NewActivity.getFestivalJson(newActivity).getString("modifiedtime") : "", NewActivity.getFestivalJson(newActivity).has("tel") ? NewActivity.getFestivalJson(newActivity).getString("tel") : "", NewActivity.getFestivalJson(newActivity).has("firstimage") ? NewActivity.getFestivalJson(newActivity).getString("firstimage") : "", NewActivity.getFestivalJson(newActivity).has("firstimage2") ? NewActivity.getFestivalJson(newActivity).getString("firstimage2") : "");
                        NewActivity.setSelectedTour(newActivity, f);
                        if (NewActivity.getFestivalJson(newActivity).has("cat3") && newActivity.typeLabels.contains(NewActivity.getFestivalJson(newActivity).getString("cat3")) && NewActivity.getFestivalJson(newActivity).has("mapy") && NewActivity.getFestivalJson(newActivity).has("mapx") && NewActivity.getSelectedTour(newActivity).daysLeft <= 90) {
                            if (!NewActivity.getBookmarkIds(newActivity).contains(newActivity.subRegionLabels.get(newActivity.regionLabels.indexOf(NewActivity.getSelectedTour(newActivity).getTempDay())))) {
                                NewActivity.getBookmarkIds(newActivity).add(newActivity.subRegionLabels.get(newActivity.regionLabels.indexOf(NewActivity.getSelectedTour(newActivity).getTempDay())));
                                newActivity.regionCodeNames.add(NewActivity.getSelectedTour(newActivity).getTempDay());
                            }
                            newActivity.festivalSourceItems.add(NewActivity.getSelectedTour(newActivity));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            newActivity.festivalLoading = false;
            newActivity.refreshSpotList(false);
            // -2 is the wrap-content size for both width and height of each chip.
            com.google.android.material.chip.ChipGroup.LayoutParams params = new com.google.android.material.chip.ChipGroup.LayoutParams(-2, -2);
            NewActivity.getBinding(newActivity).chipGroup.removeAllViews();
            // The all-items label is inserted at position 0 before the chips are built, so chip 0
            // is the checked all chip and each chip id equals its position in bookmarkIds.
            NewActivity.getBookmarkIds(newActivity).add(0,newActivity.getString(R.string.fes_all));
            for (int i = 0; i < NewActivity.getBookmarkIds(newActivity).size(); i++) {
                Chip c = new Chip(newActivity);
                c.setCheckable(true);
                if (i == 0) c.setChecked(true);
                c.setTextAppearance(newActivity,R.style.chip_checked);
                c.setText(NewActivity.getBookmarkIds(newActivity).get(i));
                c.setId(i);
                NewActivity.getBinding(newActivity).chipGroup.addView(c,params);
            }
            // Runs after the chips are rebuilt, so it sees the fresh chip group with the first
            // chip checked.
            newActivity.filterSelectedTours();
        }
    }


    /**
     * Reads one constraint set starting at the parser's current tag and stores it in the
     * SparseArray in secondary under the id from that tag's id attribute. Only the id attribute
     * starts the parse; once it is handled the attribute loop stops, so a tag without an id stores
     * nothing. Parsing runs until the closing constraintset tag or the end of the document.
     */
    public void parseConstraintSet(Context ctx, XmlResourceParser parser) {
        B.o_2 constraintSet = new B.o_2();
        int count = parser.getAttributeCount();
        for (int j = 0; j < count; j++) {
            String attrName = parser.getAttributeName(j);
            String attrValue = parser.getAttributeValue(j);
            if (attrName != null && attrValue != null) {
                if ("id".equals(attrName)) {
                    int id = -1;
                    // A value with a slash is resolved by the resource name after it;
                    // getIdentifier returns 0 for an unknown name, so such an id becomes 0 rather
                    // than -1.
                    if (attrValue.contains("/")) {
                        id = ctx.getResources().getIdentifier(attrValue.substring(attrValue.indexOf('/') + 1), "id", ctx.getPackageName());
                    }
                    if (id == -1) {
                        // Without a slash the first character is dropped and the rest parsed as a
                        // number, so a value of a17 gives 17; a one-character value is only logged
                        // and the set is stored under -1.
                        if (attrValue.length() > 1) {
                            id = Integer.parseInt(attrValue.substring(1));
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id");
                        }
                    }
                    B.j currentSet = null;
                    try {
                        parsing:
                        for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                            if (eventType != XmlPullParser.START_DOCUMENT) {
                                String tag;
                                B.j entry;
                                AttributeSet attrs;
                                switch (eventType) {
                                    case XmlPullParser.END_TAG:
                                        // End tags are compared in lower case while start tags
                                        // below are matched case-sensitively.
                                        tag = parser.getName().toLowerCase(Locale.ROOT);
                                        switch (tag) {
                                            case "constraintset":
                                                // The closing tag of the set ends the parsing
                                                break parsing;

                                            case "constraintoverride":
                                            case "constraint":
                                            case "guideline":
                                                // Closing a constraint, override or guideline files
                                                // the open entry in the set's map under its a field
                                                // and clears it, so following nested tags must open
                                                // a new entry first.
                                                constraintSet.c.put(currentSet.a, currentSet);
                                                currentSet = null;
                                                break;
                                        }
                                        break;

                                    case XmlPullParser.START_TAG:
                                        tag = parser.getName();
                                        switch (tag) {
                                            // Each element start creates a fresh entry from its
                                            // attributes and makes it the open entry;
                                            // ConstraintOverride differs only in passing true to
                                            // B.o_2.d.
                                            case "Constraint":
                                                attrs = Xml.asAttributeSet(parser);
                                                entry = B.o_2.d(ctx, attrs, false);
                                                currentSet = entry;
                                                break;

                                            case "ConstraintOverride":
                                                attrs = Xml.asAttributeSet(parser);
                                                entry = B.o_2.d(ctx, attrs, true);
                                                currentSet = entry;
                                                break;

                                            case "Guideline":
                                                attrs = Xml.asAttributeSet(parser);
                                                entry = B.o_2.d(ctx, attrs, false);
                                                entry.d.a = true;
                                                currentSet = entry;
                                                break;

                                            case "Barrier":
                                                attrs = Xml.asAttributeSet(parser);
                                                entry = B.o_2.d(ctx, attrs, false);
                                                entry.d.h0 = 1;
                                                currentSet = entry;
                                                break;

                                            // Nested tags fill parts of the open entry: Layout
                                            // into d, PropertySet into b, Motion into c, Transform
                                            // into e, custom attributes and methods into f. Any of
                                            // them outside an open entry throws a RuntimeException
                                            // naming the parser line.
                                            case "Layout":
                                                if (currentSet != null) {
                                                    attrs = Xml.asAttributeSet(parser);
                                                    currentSet.d.a(ctx, attrs);
                                                } else {
                                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                                }
                                                break;

                                            case "CustomAttribute":
                                                if (currentSet != null) {
                                                    B.b_2.a(ctx, parser, currentSet.f);
                                                } else {
                                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                                }
                                                break;

                                            case "CustomMethod":
                                                if (currentSet != null) {
                                                    B.b_2.a(ctx, parser, currentSet.f);
                                                } else {
                                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                                }
                                                break;

                                            case "PropertySet":
                                                if (currentSet != null) {
                                                    attrs = Xml.asAttributeSet(parser);
                                                    currentSet.b.a(ctx, attrs);
                                                } else {
                                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                                }
                                                break;

                                            case "Motion":
                                                if (currentSet != null) {
                                                    attrs = Xml.asAttributeSet(parser);
                                                    currentSet.c.a(ctx, attrs);
                                                } else {
                                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                                }
                                                break;

                                            case "Transform":
                                                if (currentSet != null) {
                                                    attrs = Xml.asAttributeSet(parser);
                                                    currentSet.e.a(ctx, attrs);
                                                } else {
                                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                                }
                                                break;
                                        }
                                        break;
                                }
                            } else {
                                parser.getName();
                            }
                        }
                    } catch (XmlPullParserException e) {
                        // Parser and IO errors are only printed; the set parsed so far is still
                        // stored below under the id.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    ((SparseArray) secondary).put(id, constraintSet);
                    break;
                }
            }
        }
    }


    /**
     * Reacts to a state change of the subchannel in primary, reported to the balancer in
     * secondary. Updates from a subchannel that is no longer the one registered in balancer.d for
     * its address are dropped. Otherwise the new state is stored on the subchannel's record and
     * balancer.h() is called.
     */
    @Override
    public void f(final p7.n_2 stateInfo) {
        t_2 balancer = (t_2) secondary;
        K_2 subchannel = (K_2) primary;
        u_2 address = subchannel.a();
        // The lookup key is rebuilt from the address's a with the fixed p7.b_2.b, so the
        // comparison is by that pair, and the registered entry must be this exact instance.
        if (balancer.d.get(new u_2(address.a, p7.b_2.b)) != subchannel) {
            return;
        }
        p7.m_2 state = stateInfo.a;
        // Both a failure and an idle state call r() on balancer.c; an idle state also calls f() on
        // the subchannel.
        if ((state == p7.m_2.TRANSIENT_FAILURE || state == p7.m_2.IDLE)) {
            balancer.c.r();
        }
        if (state == p7.m_2.IDLE) {
            subchannel.f();
        }
        y7.r_2 subchannelState = t_2.g(subchannel);
        // Once the stored state is TRANSIENT_FAILURE, a CONNECTING or IDLE update is not stored
        // and h() is not called, so the failure stays recorded until some other state arrives.
        if (((p7.n_2) subchannelState.a).a.equals(p7.m_2.TRANSIENT_FAILURE)) {
            if (state.equals(p7.m_2.CONNECTING) || state.equals(p7.m_2.IDLE)) {
                return;
            }
        }
        subchannelState.a = stateInfo;
        balancer.h();
    }

    /**
     * Adds a name and value pair to the alternating name, value list in builder.a, replacing every
     * existing pair whose name matches case-insensitively. The name must be non-empty and both
     * strings may only use characters 32 to 126; a newline, for example, is reported as 0x0a with
     * its index. For a list [A, 1, b, 2], adding a with 3 gives [b, 2, a, 3].
     */
    public void addHeader(String name, String value) {
        a2.c_2 builder = (a2.c_2) secondary;
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            if (charAt <= 31 || charAt >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), name));
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        int length2 = value.length();
        for (int i2 = 0; i2 < length2; i2++) {
            char charAt2 = value.charAt(i2);
            if (charAt2 <= 31 || charAt2 >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt2), Integer.valueOf(i2), value));
            }
        }
        List list = builder.a;
        int size = list.size();
        // The list holds names at even positions, so the loop steps by 2 over names only.
        for (int i3 = 0; i3 < size; i3 += 2) {
            if (name.equalsIgnoreCase((String) list.get(i3))) {
                // Removing at the same index twice deletes the name and then its value, which has
                // shifted into that index.
                list.remove(i3);
                list.remove(i3);
                size -= 2;
                // Steps back one pair so the next iteration checks the pair that moved into this
                // position.
                i3 -= 2;
            }
        }
        list.add(name);
        // The value is trimmed before storing, so leading and trailing spaces are dropped.
        list.add(value.trim());
    }

    /**
     * Records the key the first time it is seen, which sets the order findImplementations scans
     * in, and creates an empty list for it on first use. The list returned is the one stored in
     * the map, so items the caller adds are seen by later scans.
     */
    public synchronized List getOrCreateList(String key) {
        List list;
        ArrayList orderedGroupKeys = (ArrayList) primary;
        HashMap groupMap = (HashMap) secondary;
        if (!orderedGroupKeys.contains(key)) {
            orderedGroupKeys.add(key);
        }
        list = (List) groupMap.get(key);
        if (list == null) {
            list = new ArrayList();
            groupMap.put(key, list);
        }
        return list;
    }

    /**
     * Removes every entry whose WorkKey has the given workSpecId and returns their values in map
     * order; an empty list when nothing matches. Matching entries are first copied into a new map
     * and removed in a second pass, because removing from the map while iterating its entry set
     * would throw ConcurrentModificationException.
     */
    public List removeByWorkSpecId(String workSpecId) {
        List list;
        synchronized (primary) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) secondary;
            LinkedHashMap map = new LinkedHashMap();
            for (Map.Entry e : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                // A null-safe equality test, so a null workSpecId matches keys whose workSpecId is
                // null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((WorkKey) e.getKey()).workSpecId, workSpecId)) {
                    map.put(e.getKey(), e.getValue());
                }
            }

            for (WorkKey key: (Set<WorkKey>) map.keySet()) {
                ((LinkedHashMap) secondary).remove(key);
            }

            list = kotlin.collections.CollectionsKt.toList((Iterable) map.values());
        }
        return list;
    }

    /**
     * Must run before configureView, which reads the target's rectangle to size the default shape.
     */
    public void setTargetView(View newTarget) {
        ViewTarget handler = new ViewTarget((View) newTarget, 29);
        ((PromptBuilder) primary).setTarget(handler);
    }

    /**
     * Fills in defaults the caller did not set, then returns the same prompt object. Without a
     * shape, a circle is used whose radius is half the larger side of the target's rectangle, so a
     * 200 by 120 target gives radius 100. Without an animation factory, one is built from the
     * prompt's Q flag, which the Activity constructor sets to false.
     */
    public PromptBuilder configureView() {
        PromptBuilder p = ((PromptBuilder) primary);
        if (p.g == null) {
            Rect s = ((ViewTarget) p.f).j();
            int r = Math.max(s.width(), s.height()) / 2;

            CircleShape shapeOptions = new CircleShape();
            shapeOptions.b = true;
            shapeOptions.a = r;

            p.setShape(shapeOptions);
        }
        if (p.O == null) {
            if (p.Q) {
                AnimationFactory factory = new AnimationFactory(true);
                new AccelerateDecelerateInterpolator();
                p.setAnimationFactory(factory);
            } else {
                AnimationFactory factory = new AnimationFactory(false);
                new AccelerateDecelerateInterpolator();
                p.setAnimationFactory(factory);
            }
        }
        // Runs after the shape default, so g is never null here; it passes the l value, which the
        // Activity constructor sets to 10.
        p.g.b(p.l);
        return p;
    }

    /**
     * Tag 6 parses the response for CityActivity; every other tag hands it to parseResponse for
     * NewActivity.
     */
    @Override
    public void onResponse(JSONObject response) {
        switch (type) {
            case 6:
                CityActivity cityActivity = (CityActivity) secondary;
                try {
                    cityActivity.searchResultJson = response.getJSONObject("response");
                    cityActivity.areaListJson = cityActivity.searchResultJson.getJSONObject("body");
                    cityActivity.detailJson = cityActivity.areaListJson.getJSONObject("items");
                    // "item" is an array when several results came back, a single object otherwise
                    cityActivity.areaJsonArray = cityActivity.detailJson.toString().charAt(8) == '[' ? cityActivity.detailJson.getJSONArray("item") : new JSONArray().put(cityActivity.detailJson.getJSONObject("item"));
                    cityActivity.detailIndex = cityActivity.areaJsonArray.length();
                    for (int i = 0; i < cityActivity.detailIndex; i++) {
                        cityActivity.festivalJson = cityActivity.areaJsonArray.getJSONObject(i);
                        if (cityActivity.festivalJson.has("eventenddate")) {
                            // Primary must hold a string of digits; the same integer comparison
                            // against eventenddate as in parseResponse decides which items are
                            // kept.
                            int t = Integer.parseInt((String) primary);
                            if (t <= Integer.parseInt(cityActivity.festivalJson.getString("eventenddate"))) {
                                Forecast information = new Forecast(cityActivity.festivalJson.getInt("contentid"), cityActivity.festivalJson.getInt("contenttypeid"),
                                        cityActivity.festivalJson.has("areacode") && !cityActivity.festivalJson.getString("areacode").equals("") ? Integer.parseInt(cityActivity.festivalJson.getString("areacode")) : 0,
                                        cityActivity.festivalJson.has("sigungucode") && !cityActivity.festivalJson.getString("sigungucode").equals("") ? Integer.parseInt(cityActivity.festivalJson.getString("sigungucode")) : 0,
                                        cityActivity.festivalJson.has("dist") ? cityActivity.festivalJson.getInt("dist") : 0,
                                        cityActivity.festivalJson.has("readcount") ? cityActivity.festivalJson.getInt("readcount") : 0,
                                        cityActivity.festivalJson.has("mapy") ? cityActivity.festivalJson.getDouble("mapy") : 0,
                                        cityActivity.festivalJson.has("mapx") ? cityActivity.festivalJson.getDouble("mapx") : 0,
                                        cityActivity.festivalJson.has("cat2") ? cityActivity.festivalJson.getString("cat2") : "",
                                        cityActivity.festivalJson.has("cat3") ? cityActivity.festivalJson.getString("cat3") : "",
                                        cityActivity.festivalJson.has("title") ? cityActivity.festivalJson.getString("title") : "",
                                        cityActivity.festivalJson.has("addr1") ? cityActivity.festivalJson.getString("addr1") : "",
                                        cityActivity.festivalJson.has("eventstartdate") ? cityActivity.festivalJson.getString("eventstartdate") : "",
                                        cityActivity.festivalJson.has("eventenddate") ? cityActivity.festivalJson.getString("eventenddate") : "",
                                        cityActivity.festivalJson.has("modifiedtime") ? cityActivity.festivalJson.getString("modifiedtime") : "",
                                        cityActivity.festivalJson.has("tel") ? cityActivity.festivalJson.getString("tel") : "",
                                        cityActivity.festivalJson.has("firstimage") ? cityActivity.festivalJson.getString("firstimage") : "",
                                        cityActivity.festivalJson.has("firstimage2") ? cityActivity.festivalJson.getString("firstimage2") : "");
                                cityActivity.selectedTour = information;
                                if (cityActivity.festivalJson.has("cat3") && cityActivity.typeLabels.contains(cityActivity.festivalJson.getString("cat3")) && cityActivity.festivalJson.has("mapy") && cityActivity.festivalJson.has("mapx") && cityActivity.selectedTour.daysLeft <= 90) {
                                    // Uses the tour's area field as the region label; a label
                                    // missing from regionLabels makes get throw with index -1, and
                                    // the catch below ends the loop.
                                    if (!cityActivity.bookmarkIds.contains(cityActivity.subRegionLabels.get(cityActivity.regionLabels.indexOf(cityActivity.selectedTour.area)))) {
                                        cityActivity.bookmarkIds.add(cityActivity.subRegionLabels.get(cityActivity.regionLabels.indexOf(cityActivity.selectedTour.area)));
                                        cityActivity.regionCodeNames.add(cityActivity.selectedTour.area);
                                    }
                                    cityActivity.festivalSourceItems.add(cityActivity.selectedTour);
                                }
                            }
                        }
                    }

                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    // Unlike parseResponse, this path rebuilds no chips; it prepends the all-items
                    // label, clears the loading flag and filters before refreshing the list with
                    // true.
                    cityActivity.bookmarkIds.add(0, cityActivity.getString(R.string.fes_all));
                    cityActivity.festivalLoading = false;
                    cityActivity.filterSelectedTours();
                    cityActivity.refreshSpotList(true);
                }
                break;
            default:
                parseResponse(response);
                break;
        }
    }

    /**
     * Tag 6 passes control to CityActivity's static loadFestivals; any other tag calls
     * loadFestivals on the NewActivity in secondary.
     */
    @Override
    public void onError(errors.ErrorInfo errorInfo) {
        switch (type) {
            case 6:
                CityActivity.loadFestivals((CityActivity) secondary);
                break;
            default:
                NewActivity newActivity = (NewActivity) secondary;
                newActivity.loadFestivals();
                break;
        }
    }

    /**
     * Sets the stream's c field to the length of its a array, holding the stream's own lock so the
     * change does not overlap other code locking that stream.
     */
    @Override
    public void h() {
        v_2 stream = (v_2) primary;
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }

    /**
     * Does nothing unless the stream in secondary has recorded an exception in b. In that case the
     * bitmap, if there is one, is handed to the pool's e method before the stored exception is
     * thrown.
     */
    @Override
    public void j(P1.a_2 pool, Bitmap bitmap) throws IOException {
        i2.e_2 exceptionStream = (i2.e_2) secondary;
        IOException e = exceptionStream.b;
        if (e != null) {
            if (bitmap != null) {
                pool.e(bitmap);
            }
            throw e;
        }
    }

    /**
     * The query yields 1 when the work spec has no dependency rows whose prerequisite is a
     * workspec with state other than 2, and 0 otherwise. A null id binds SQL NULL, which equals
     * nothing, so the count is 0 and the result true. An empty cursor gives false. The cursor and
     * statement are released in finally even if reading fails.
     */
    public boolean isUnblocked(String workSpecId) {
        boolean z;

        sql.SqlStatement acquire = sql.SqlStatement.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        WorkDatabase workDatabase = (WorkDatabase) primary;
        // The check runs before the query is issued, on the database in primary.
        workDatabase.assertNotSuspendingTransaction();
        Cursor query = workDatabase.query(acquire, null);

        try {
            if (query.moveToFirst()) {
                z = query.getInt(0) != 0;
            } else {
                z = false;
            }
        } finally {
            query.close();
            acquire.release();
        }
        return z;
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals the given id,
     * in cursor order; a null column value is added as null. A null id binds SQL NULL, which
     * matches no rows, so the result is empty.
     */
    public ArrayList getPrerequisiteIds(String workSpecId) {
        ArrayList arrayList;
        sql.SqlStatement acquire = sql.SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        WorkDatabase workDatabase = (WorkDatabase) primary;
        workDatabase.assertNotSuspendingTransaction();

        Cursor query = workDatabase.query(acquire, null);

        try {
            // Sized from the cursor's row count so the list need not grow while rows are added.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }
}
