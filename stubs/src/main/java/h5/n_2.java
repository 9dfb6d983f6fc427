// Stand-in for Crashlytics' CrashlyticsController (R8 name n_2; m = the report coordinator, q = the "unsent reports
// handled" source): plain.
package h5;

import com.google.android.gms.tasks.TaskCompletionSource;

public class n_2 {
    public ReportingCoordinator m = new ReportingCoordinator();
    public TaskCompletionSource q = new TaskCompletionSource();
    public boolean checked;

    public static void b(n_2 controller) {
        controller.checked = true;
    }
}
