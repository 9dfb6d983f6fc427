// Stand-in for Firestore's local.SQLitePersistence on an android SQLiteDatabase: queries, statements, the per-user
// mutation queue, index manager and overlay cache, the document cache and transactions. Plain.
package app.local;

import android.database.sqlite.SQLiteDatabase;

import app.auth.UserKey;
import app.request.ApiRequest;
import app.util.MapController;

import java.util.concurrent.Callable;

public class LocalDatabase {
    public SQLiteDatabase db;
    public MapController documentCache = new MapController();

    public SqlQuery query(String sql) {
        return new SqlQuery(db, sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    /**
     * Ignores user and indexManager and returns an empty queue; Firestore builds a queue scoped to
     * that user.
     */
    public ApiRequest mutationQueue(UserKey user, IndexStore indexManager) {
        return new ApiRequest();
    }

    public IndexStore indexManager(UserKey user) {
        return new IndexStore();
    }

    public MapController overlayCache(UserKey user) {
        return new MapController();
    }

    public Object runTransaction(String action, Object work) {
        db.beginTransaction();
        try {
            Object result = work instanceof Callable ? ((Callable) work).call() : work instanceof Runnable ? run((Runnable) work) : null;
            db.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            // Wraps any failure with action as its message; Firestore lets it propagate unwrapped.
            throw new RuntimeException(action, e);
        } finally {
            db.endTransaction();
        }
    }

    static Object run(Runnable work) {
        work.run();
        return null;
    }
}
