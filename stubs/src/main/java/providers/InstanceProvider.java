// Stand-in for a javax Provider (Firebase Sessions settings cache): plain, only the members MultiModeHandler uses.
package providers;

public interface InstanceProvider {
    default Object get() { return null; }
}
