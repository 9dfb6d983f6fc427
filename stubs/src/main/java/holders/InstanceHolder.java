// Stand-in for a library-internal type: plain, only the members MultiModeHandler uses.
package holders;

public class InstanceHolder {
    public Object instance;
}
