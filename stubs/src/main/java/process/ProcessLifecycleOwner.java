// Stand-in for lifecycle-process's ProcessLifecycleOwner internals (its counters, flags and registry are private in
// the real class): plain.
package process;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter, resumedCounter;
    public boolean pauseSent = true, stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
