// Stand-in for a WorkManager helper built on its database (kind 20: the ForceStopRunnable-style cleaner): plain.
package app.dispatch2;

public class WorkCleaner {
    public final Object database;
    public final int kind;

    public WorkCleaner(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
