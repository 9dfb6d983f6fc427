// Stand-in for androidx.activity's FullyDrawnReporter (reports once no reporter is pending): plain.
package activity;

import java.util.ArrayList;

public class FullyDrawnReporter {
    public int reporterCount;
    public boolean reported;
    public final ArrayList<Runnable> onReportCallbacks = new ArrayList<>();

    public static void reportIfReady(FullyDrawnReporter reporter) {
        if (reporter.reported || reporter.reporterCount != 0) return;
        reporter.reported = true;
        for (Runnable r : reporter.onReportCallbacks) r.run();
        reporter.onReportCallbacks.clear();
    }
}
