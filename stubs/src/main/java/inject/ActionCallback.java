// Stand-in for a javax Provider (firebase-components): plain, only the members MultiTypeHandler uses.
package inject;

public interface ActionCallback {
    default Object get() { return null; }
}
