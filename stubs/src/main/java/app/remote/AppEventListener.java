// Stand-in for Mobile Ads AppEventListener: plain, only the members ResponseDispatcher uses.
package app.remote;

public interface AppEventListener {
    default void addOverlay(int a0, app.rpc.ShutdownEvent a1) { }
    default void close() { }
    default app.collection.SortedKeySet getSectionAt(int a0) { return null; }
    default void registerWatcher(app.mutation.RemoteUpdate a0) { }
    default void removeOverlay(int a0, app.rpc.ShutdownEvent a1) { }
    default void unregisterWatcher(app.mutation.RemoteUpdate a0) { }
    default void updateState(int a0) { }
}
