/*
 * Queued step that calls onStart when kind is 0 (state 4) and onResume for any other kind (state
 * 5). getState and run switch on the same kind, so a step's state always matches the call it
 * makes.
 */
package app.lifecycle;

public final class StartResumeAction implements PendingAction {

    public final int kind;
    public final DeferredLifecycleHelper owner;

    public StartResumeAction(DeferredLifecycleHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getState() {
        switch (kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.delegate.onStart();
                return;
            default:
                owner.delegate.onResume();
                return;
        }
    }
}
