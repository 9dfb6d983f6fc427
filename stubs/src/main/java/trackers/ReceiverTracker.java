// Stand-in for WorkManager constraint trackers: plain, only the members MultiTypeHandler uses.
package trackers;

public class ReceiverTracker extends Tracker {
}
