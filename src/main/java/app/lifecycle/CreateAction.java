/*
 * Queued step that forwards the saved Bundle to the delegate's onCreate; its state 1 places it
 * after inflation (0) and before view creation (2).
 */
package app.lifecycle;

import android.os.Bundle;

public final class CreateAction implements PendingAction {
    public final DeferredLifecycleHelper owner;
    public final Bundle savedState;

    public CreateAction(DeferredLifecycleHelper owner, Bundle savedState) {
        this.owner = owner;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void run() {
        owner.delegate.onCreate(this.savedState);
    }
}
