/*
 * Queued step with state 0, the lowest state among these actions, that forwards the activity and
 * both bundles to the delegate's onInflate. The saved state is passed in the second position and
 * the extras in the third.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class InflateAction implements PendingAction {
    public final DeferredLifecycleHelper owner;
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle extras;

    public InflateAction(DeferredLifecycleHelper owner, Activity activity, Bundle savedInstanceState, Bundle extras) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedInstanceState;
        this.extras = extras;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void run() {
        owner.delegate.onInflate(this.activity, this.savedState, this.extras);
    }
}
