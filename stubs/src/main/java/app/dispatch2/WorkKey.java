// Stand-in for WorkManager's WorkGenerationalId (work spec id + generation): plain.
package app.dispatch2;

public class WorkKey {
    public final String workSpecId;
    public final int generation;

    /**
     * A null id is accepted here, but WorkManager's Kotlin class throws on it.
     */
    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkKey && ((WorkKey) o).workSpecId.equals(workSpecId) && ((WorkKey) o).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
