// Stand-in for AndroidX fragment internals: plain, only the members FragmentBridge uses.
package fragments;

public class FragmentLifecycleCallbacks {
    public FragmentLifecycleCallbacks.Manager manager;
    public static class Manager { public void dispatchPrepareOptionsMenu() {} }
}
