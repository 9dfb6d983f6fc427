// Stand-in for a library holder of a listener: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class ListenerHolder {
    public app.remote.AppEventListener getListener() { return null; }
}
