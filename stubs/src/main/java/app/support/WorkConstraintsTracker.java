// Stand-in for WorkManager's WorkConstraintsTracker: plain, no tracked constraint is ever unmet.
package app.support;

import app.dispatch2.WorkSpec;
import worktrackers.TrackersHolder;

public class WorkConstraintsTracker {
    public final TrackersHolder trackers;

    public WorkConstraintsTracker(TrackersHolder trackers) {
        this.trackers = trackers;
    }

    public boolean areAllConstraintsMet(WorkSpec spec) {
        return true;
    }
}
