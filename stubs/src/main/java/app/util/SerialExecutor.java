// Stand-in for Firestore's AsyncQueue.SynchronizedShutdownAwareExecutor: plain, runs tasks in order on the caller.
package app.util;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        command.run();
    }
}
