/*
 * A lifecycle owner that also exposes its SavedStateRegistry.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner
        extends LifecycleOwner
{
    SavedStateRegistry getSavedStateRegistry();
}
