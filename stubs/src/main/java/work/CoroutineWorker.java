// Stand-in for WorkManager's CoroutineWorker internals (its result future and coroutine job): plain.
package work;

import coroutines.CoroutineJob;
import futures.SettableFuture;

public class CoroutineWorker {
    public final SettableFuture future = new SettableFuture();
    public final CoroutineJob job = new CoroutineJob();
}
