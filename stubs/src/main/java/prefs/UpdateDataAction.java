// Stand-in for AndroidX DataStore internals: plain, only the members FragmentBridge uses.
package prefs;

public class UpdateDataAction {
    public UpdateDataAction(functions.Function2 transform, Object context) {}
}
