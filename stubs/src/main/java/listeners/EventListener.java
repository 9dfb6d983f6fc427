// Stand-in for a library-internal type: plain, only the members FragmentBridge uses.
package listeners;

import coroutines.SuspendContinuation;

public interface EventListener {
    default boolean isEnabled() { return false; }
    default Object getDefaultResult(SuspendContinuation continuation) { return null; }
}
