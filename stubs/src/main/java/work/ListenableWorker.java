// Stand-in for WorkManager's ListenableWorker: plain, startWork() gives a future the subclass completes.
package work;

import concurrent.ThreadFuture;

public class ListenableWorker {
    public final ThreadFuture result = new ThreadFuture();

    public ThreadFuture startWork() {
        return result;
    }
}
