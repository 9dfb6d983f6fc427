// Stand-in for WorkManager constraint controllers: plain, only the members MultiTypeHandler uses.
package constraints;

import trackers.Tracker;
public class StorageConstraint extends ConstraintCheck {
    public StorageConstraint(Tracker tracker) { this.tracker = tracker; }
}
