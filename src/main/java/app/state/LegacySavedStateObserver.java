/*
 * Keeps a reference to a SavedStateRegistry while observing lifecycle events, and does nothing
 * with any event it receives.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LegacySavedStateObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public LegacySavedStateObserver(SavedStateRegistry savedStateRegistry) {
        this.registry = savedStateRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // No work is done for any lifecycle event.
    }
}
