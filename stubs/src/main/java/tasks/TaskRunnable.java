// Stand-in for WorkManager's ConstraintTrackingWorker listener lambda (kind 2: the delegate's result becomes the
// worker's result).
package tasks;

import concurrent.ThreadFuture;
import work.ConstraintTrackingWorker;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first, second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((ConstraintTrackingWorker) first).future.set(((ThreadFuture) second).value);
    }
}
