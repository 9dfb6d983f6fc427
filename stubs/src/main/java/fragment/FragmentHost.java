// Stand-in for AndroidX fragment internals (FragmentManager): plain, only the members MultiTypeHandler uses.
package fragment;

public class FragmentHost {
    public FragmentHost.FragmentStore fragmentStore;
    public java.util.ArrayDeque permissionRequests;
    public static class FragmentStore { public androidx.fragment.app.Fragment findByKey(String key) { return null; } }
}
