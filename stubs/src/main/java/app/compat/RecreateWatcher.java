// Stand-in for androidx.core ActivityRecreator.LifecycleCheckCallbacks: plain, watches the activity being recreated.
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started, destroyed;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreated(Activity a, Bundle b) {
    }

    public void onActivityStarted(Activity a) {
        if (a == activity) started = true;
    }

    public void onActivityResumed(Activity a) {
    }

    /**
     * Left empty here, whereas androidx's callback may queue the stop it needs when the watched
     * activity pauses.
     */
    public void onActivityPaused(Activity a) {
    }

    public void onActivityStopped(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }
}
