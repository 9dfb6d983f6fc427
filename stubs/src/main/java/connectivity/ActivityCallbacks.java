// Stand-in for Firestore AndroidConnectivityMonitor's activity callbacks: an activity created after the app was in
// the background counts as entering the foreground.
package connectivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dispatch2.TaggedHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final TaggedHolder monitor;
    public final AtomicBoolean inBackground;

    public ActivityCallbacks(TaggedHolder monitor, AtomicBoolean inBackground) {
        this.monitor = monitor;
        this.inBackground = inBackground;
    }

    public void onActivityCreated(Activity a, Bundle b) {
        if (inBackground.compareAndSet(true, false)) monitor.onEnterForeground();
    }

    public void onActivityStarted(Activity a) {
        if (inBackground.compareAndSet(true, false)) monitor.onEnterForeground();
    }

    public void onActivityResumed(Activity a) {
        if (inBackground.compareAndSet(true, false)) monitor.onEnterForeground();
    }

    public void onActivityPaused(Activity a) {
    }

    public void onActivityStopped(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    public void onActivityDestroyed(Activity a) {
    }
}
