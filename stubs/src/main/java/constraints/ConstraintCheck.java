// Stand-in for WorkManager constraint controllers: plain, only the members MultiTypeHandler uses.
package constraints;

import trackers.Tracker;
import app.dispatch2.WorkSpec;

public class ConstraintCheck {
    public Tracker tracker;
    public boolean appliesTo(WorkSpec a0) { return false; }
    public boolean isConstrained(Object state) { return false; }
}
