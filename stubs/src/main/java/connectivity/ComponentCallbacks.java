// Stand-in for Firestore AndroidConnectivityMonitor's component callbacks: a UI-hidden trim marks the background.
package connectivity;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.atomic.AtomicBoolean;

public class ComponentCallbacks implements ComponentCallbacks2 {
    public final AtomicBoolean inBackground;

    public ComponentCallbacks(AtomicBoolean inBackground) {
        this.inBackground = inBackground;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) inBackground.set(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
