// Stand-in for a Firebase Sessions settings callback: plain, only the members FragmentBridge uses.
package listeners;

import coroutines.SuspendContinuation;

public interface EventListener {
    default boolean isEnabled() { return false; }
    default Object getDefaultResult(SuspendContinuation continuation) { return null; }
}
