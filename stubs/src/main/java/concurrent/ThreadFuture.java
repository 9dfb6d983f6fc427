// Stand-in for a worker's ListenableFuture (guava/concurrent-futures): plain, listeners run once the value is set.
package concurrent;

import futures.SettableFuture;

public class ThreadFuture extends SettableFuture {
}
