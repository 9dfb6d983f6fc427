// Stand-in for Crashlytics' SessionReportingCoordinator (h = send the cached reports on an executor): plain, there are
// none to send.
package h5;

import java.util.concurrent.Executor;

public class ReportingCoordinator {
    public int sends;

    public void h(Object sessionId, Executor executor) {
        sends++;
    }
}
