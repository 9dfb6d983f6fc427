// Stand-in for WorkManager's WorkConstraintsTracker.listen (a job that watches a work spec's constraints): plain.
package constraints;

import app.dispatch2.WorkSpec;
import app.support.WorkConstraintsTracker;
import coroutines.ConstraintJob;
import coroutines.TaskDispatcher;

public class WorkLogTags {
    public static ConstraintJob listen(WorkConstraintsTracker tracker, WorkSpec spec, TaskDispatcher dispatcher, Object callback) {
        return new ConstraintJob();
    }
}
