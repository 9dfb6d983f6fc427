// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashreport;

public class ExceptionWriter implements java.util.concurrent.Callable {
    public ExceptionWriter(CrashController controller, long time, Throwable throwable, Thread thread, crash.CrashContext context) {}
    public Object call() { return null; }
}
