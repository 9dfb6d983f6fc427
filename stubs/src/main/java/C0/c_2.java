// Stand-in for the direct Executor (runs each task on the calling thread).
package C0;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
