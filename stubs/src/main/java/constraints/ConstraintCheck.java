// Stand-in for WorkManager constraint controllers: plain, only the members MultiTypeHandler uses.
package constraints;

import app.dispatch2.WorkSpec;

public class ConstraintCheck {
    public Object tracker;
    public boolean appliesTo(WorkSpec a0) { return false; }
}
