// Stand-in for WorkManager's ConstraintTrackingWorker log tag: plain.
package workers;

public class WorkerTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
