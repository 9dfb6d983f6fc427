// Stand-in for the Mobile Ads SDK executor holder: a background pool and the main thread.
package logging;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor foreground = r -> new Handler(Looper.getMainLooper()).post(r);
}
