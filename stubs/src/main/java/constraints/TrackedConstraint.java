// Stand-in for WorkManager constraint controllers: plain, only the members MultiTypeHandler uses.
package constraints;

import trackers.Tracker;
public class TrackedConstraint extends ConstraintCheck {
    public TrackedConstraint(Tracker tracker, int type) { this.tracker = tracker; }
    public TrackedConstraint(Tracker tracker) { this.tracker = tracker; }
}
