// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashreport;

public class CrashController {
    public CrashController.Worker backgroundWorker;
    public static class Worker { public com.google.android.gms.tasks.Task submitTask(java.util.concurrent.Callable task) { return null; } }
}
