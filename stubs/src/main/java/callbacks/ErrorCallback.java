// Stand-in for WorkManager's SynchronousExecutor: runs each task on the caller.
package callbacks;

import java.util.concurrent.Executor;

public class ErrorCallback implements Executor {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
