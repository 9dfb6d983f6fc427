// Stand-in for WorkManager's ConstraintTrackingWorker internals (delegate worker, lock, result future, parameters):
// plain.
package work;

import android.content.Context;

import androidx.work.Data;

import futures.SettableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Holds, in public fields, the state a constraint-tracking worker reads; unlike WorkManager, the
 * id is random and the background executor runs each task at once on the calling thread.
 */
public class ConstraintTrackingWorker {
    public final Context context;
    public final Object workerParameters;
    public final Object lock = new Object();
    public final SettableFuture future = new SettableFuture();
    public volatile boolean areConstraintsUnmet;
    public ListenableWorker delegate;
    public Data inputData = Data.EMPTY;
    public UUID id = UUID.randomUUID();
    public WorkerFactory workerFactory = new WorkerFactory();
    public Executor backgroundExecutor = Runnable::run;

    public ConstraintTrackingWorker(Context context, Object workerParameters) {
        this.context = context;
        this.workerParameters = workerParameters;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public Data getInputData() {
        return inputData;
    }

    public UUID getId() {
        return id;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
