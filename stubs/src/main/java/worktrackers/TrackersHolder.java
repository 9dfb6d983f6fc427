// Stand-in for WorkManager constraint trackers: plain, only the members MultiTypeHandler uses.
package worktrackers;

public class TrackersHolder {
    public Object batteryTracker;
    public Object chargingTracker;
    public Object networkTracker;
    public Object storageTracker;
}
