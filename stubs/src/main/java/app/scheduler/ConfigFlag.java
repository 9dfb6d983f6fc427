// Stand-in for datatransport SchedulerConfig.Flag.
package app.scheduler;

public enum ConfigFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
