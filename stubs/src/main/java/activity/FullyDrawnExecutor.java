// Stand-in for androidx.activity's ReportFullyDrawnExecutor (its pending runnable): plain.
package activity;

public class FullyDrawnExecutor {
    public Runnable pendingRunnable;
}
