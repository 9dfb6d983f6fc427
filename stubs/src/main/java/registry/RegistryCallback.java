// Stand-in for AndroidX activity-result registry internals: plain, only the members FragmentBridge uses.
package registry;

public interface RegistryCallback {
    default void dispatchRefresh() {}
}
