// Stand-in for androidx.core ActivityRecreator's posted lambdas (kind 2: hand the watcher the old token; kind 3:
// unregister the watcher).
package app.request;

import android.app.Application;

import app.compat.RecreateWatcher;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first, second;
    public final boolean flag;

    public TaskRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 2) ((RecreateWatcher) first).currentlyRecreatingToken = second;
        else if (kind == 3) ((Application) first).unregisterActivityLifecycleCallbacks((RecreateWatcher) second);
    }
}
