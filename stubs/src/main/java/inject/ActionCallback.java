// Stand-in for a library-internal type: plain, only the members MultiTypeHandler uses.
package inject;

public interface ActionCallback {
    default Object get() { return null; }
}
