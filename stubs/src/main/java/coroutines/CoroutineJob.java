// Stand-in for kotlinx.coroutines' Job as WorkManager holds it: plain, a cancel flag.
package coroutines;

public class CoroutineJob {
    public volatile boolean cancelled;

    public void cancel(Object cause) {
        cancelled = true;
    }
}
