// Stand-in for Firestore: an in-process document store (collection path -> document id -> fields) that
// answers the app's queries, document reads and transactions through play-services Tasks.
package com.google.firebase.firestore;

import app.data.DocumentEntry;
import app.data.GeoPoint;
import app.data.TransactionCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import data.ServerTimestamps;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
    public model.DatabaseName b; // the database id this instance was made for (read by value decoding)

    private static FirebaseFirestore instance;
    private static Object owner;

    public final Map<String, Map<String, Map<String, Object>>> docs = new HashMap<>();
    public final D5.q_2 i = new D5.q_2(this);

    /**
     * The store starts with the seed file named by the setting jalmetra.firestore.seed, if any. It belongs to the
     * running application: a new application process (each test under Robolectric) starts a new store.
     */
    public static synchronized FirebaseFirestore getInstance() {
        Object app = currentApplication();
        if (instance == null || owner != app) {
            owner = app;
            instance = new FirebaseFirestore();
            String seed = System.getProperty("jalmetra.firestore.seed");
            try {
                if (seed != null) instance.load(new String(Files.readAllBytes(Paths.get(seed)), "UTF-8"));
            } catch (Exception e) {
                throw new IllegalStateException("Bad Firestore seed file " + seed, e);
            }
        }
        return instance;
    }

    /** The application of this process (android.app.ActivityThread.currentApplication()), or null. */
    public static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Adds {collection path: {document id: {field: value}}}; {latitude, longitude} objects become GeoPoints. */
    public synchronized void load(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        for (Iterator<String> c = root.keys(); c.hasNext(); ) {
            String collection = c.next();
            JSONObject documents = root.getJSONObject(collection);
            for (Iterator<String> d = documents.keys(); d.hasNext(); ) {
                String id = d.next();
                write(new G5.h_2(G5.n_2.l(collection + "/" + id)), (Map<String, Object>) fromJson(documents.get(id)), false);
            }
        }
    }

    static Object fromJson(Object v) throws JSONException {
        if (v == JSONObject.NULL) return null;
        if (v instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) list.add(value(fromJson(((JSONArray) v).get(i))));
            return list;
        }
        if (!(v instanceof JSONObject)) return v;
        JSONObject o = (JSONObject) v;
        if (o.length() == 2 && o.has("latitude") && o.has("longitude")) return new GeoPoint(o.getDouble("latitude"), o.getDouble("longitude"));
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> k = o.keys(); k.hasNext(); ) {
            String key = k.next();
            map.put(key, value(fromJson(o.get(key))));
        }
        return map;
    }

    public B5.c_2 collection(String path) {
        return new B5.c_2(D5.z_2.a(G5.n_2.l(path)), this);
    }

    /** Runs the function on this thread; its writes are applied only if it returns normally. */
    public Task<Void> runTransaction(TransactionCallback function) {
        Transaction transaction = new Transaction(this);
        try {
            function.applyTransaction(transaction);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            for (Runnable write : transaction.writes) write.run();
        }
        return Tasks.forResult(null);
    }

    /** The documents a query matches, as snapshots. */
    public synchronized List<DocumentEntry> query(D5.z_2 query) {
        List<DocumentEntry> result = new ArrayList<>();
        if (query.isDocumentQuery()) {
            Map<String, Object> data = read(new G5.h_2(query.path));
            if (data != null) result.add(new DocumentEntry(query.path.a.get(query.path.a.size() - 1), data));
            return result;
        }
        Map<String, Map<String, Object>> collection = docs.get(query.path.c());
        for (String id : query.run(collection)) result.add(new DocumentEntry(id, new LinkedHashMap<>(collection.get(id))));
        return result;
    }

    public synchronized Map<String, Object> read(G5.h_2 key) {
        Map<String, Map<String, Object>> collection = docs.get(key.collection().c());
        Map<String, Object> data = collection == null ? null : collection.get(key.id());
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** set (replace) or update (merge) one document; numbers are kept as Long/Double as Firestore does. */
    public synchronized void write(G5.h_2 key, Map<String, Object> data, boolean merge) {
        Map<String, Map<String, Object>> collection = docs.computeIfAbsent(key.collection().c(), k -> new LinkedHashMap<>());
        Map<String, Object> doc = merge && collection.containsKey(key.id()) ? collection.get(key.id()) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) doc.put(e.getKey(), value(e.getValue()));
        collection.put(key.id(), doc);
    }

    static Object value(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof ServerTimestamps) return new Date();
        return v;
    }
}
