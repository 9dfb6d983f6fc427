// Stand-in for AndroidX fragment internals: plain, only the members FragmentBridge uses.
package fragments;

public class DeferredAction {
    public void execute() {}
}
