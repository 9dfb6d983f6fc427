/*
 * Queued step with state 2 that asks the delegate for its view and makes that view the container's
 * only child. The inflater, the parent and the saved Bundle are passed to onCreateView unchanged.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewAction implements PendingAction {
    public final DeferredLifecycleHelper owner;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public CreateViewAction(DeferredLifecycleHelper owner, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.owner = owner;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void run() {
        // Clearing the container first means that running this step again replaces any earlier
        // child instead of stacking views.
        this.container.removeAllViews();
        this.container.addView(owner.delegate.onCreateView(this.inflater, this.parent, this.savedState));
    }
}
