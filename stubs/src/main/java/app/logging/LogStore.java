// Stand-in for transport-runtime's executor-backed event store (submit work): plain, runs Runnables at once.
package app.logging;

public class LogStore {
    public void submit(Object work) {
        if (work instanceof Runnable) ((Runnable) work).run();
    }
}
