// Stand-in for a library-internal type: plain, only the members UrlBuilder uses.
package app.callbacks;

public interface ActionCallback {
    default Object get() { return null; }
}
