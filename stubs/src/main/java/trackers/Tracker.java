// Stand-in for WorkManager constraint trackers: plain, only the members MultiTypeHandler uses.
package trackers;

public class Tracker {
    public Object readState() { return null; }
}
