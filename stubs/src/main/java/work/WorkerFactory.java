// Stand-in for WorkManager's WorkerFactory: plain, makes a worker of the named class from (Context, parameters) or
// returns null.
package work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, Object parameters) {
        try {
            return (ListenableWorker) Class.forName(className).getConstructor(Context.class, Object.class).newInstance(context, parameters);
        } catch (Exception e) {
            return null;
        }
    }
}
