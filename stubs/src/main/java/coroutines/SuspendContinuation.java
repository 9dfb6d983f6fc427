// Stand-in for kotlin coroutines internals: plain, only the members FragmentBridge uses.
package coroutines;

public class SuspendContinuation {
}
