// Stand-in for datatransport SchedulerConfig: plain, only the members UrlBuilder uses.
package app.scheduler;

public class SchedulerConfig {
}
