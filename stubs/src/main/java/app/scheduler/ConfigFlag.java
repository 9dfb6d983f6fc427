// Stand-in for datatransport SchedulerConfig: plain, only the members UrlBuilder uses.
package app.scheduler;

public class ConfigFlag {
    public static Object DEVICE_IDLE;
}
