// Stand-in for AndroidX fragment internals (FragmentManager): plain, only the members MultiTypeHandler uses.
package fragment;

public class MenuProviderEntry {
    public MenuProviderEntry.Manager manager;
    public static class Manager { public boolean handleMenuItem() { return false; } }
}
