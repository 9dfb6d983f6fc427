// Stand-in for a lazy instance holder (firebase-components Lazy): plain, only the members MultiModeHandler uses.
package holders;

public class InstanceHolder {
    public Object instance;
}
