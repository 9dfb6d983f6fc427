// Stand-in for WorkManager's WorkManagerImpl (database, trackers, task executor): plain, one per process.
package manager;

import android.content.Context;

import app.dispatch2.ObjectHolder;
import worktrackers.TrackersHolder;

/**
 * Holds an in-memory spec table, not WorkManager's on-disk Room database.
 */
public class WorkManagerImpl {
    static WorkManagerImpl instance;
    public final WorkDatabase workDatabase = new WorkDatabase();
    public final TrackersHolder trackers = new TrackersHolder();
    public final Object workTaskExecutor = new ObjectHolder();

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) instance = new WorkManagerImpl();
        return instance;
    }
}
