// Stand-in for the measurement SDK's service hub (zzhj, its logger): plain.
package measurement;

public class ServiceHub {
    public LogSink logSink = new LogSink();

    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
