// Stand-in for a library-internal type: plain, only the members MultiModeHandler uses.
package providers;

public interface InstanceProvider {
    default Object get() { return null; }
}
