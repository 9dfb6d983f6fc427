// Stand-in for AndroidX fragment internals (FragmentManager): plain, only the members MultiModeHandler uses.
package fragment;

public class PendingAction {
    public PendingAction.Owner owner;
    public static class Owner { public void dispatch() {} }
}
