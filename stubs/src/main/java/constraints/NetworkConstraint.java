// Stand-in for WorkManager constraint controllers: plain, only the members MultiTypeHandler uses.
package constraints;

import trackers.Tracker;
public class NetworkConstraint extends ConstraintCheck {
    public NetworkConstraint(Tracker tracker) { this.tracker = tracker; }
}
