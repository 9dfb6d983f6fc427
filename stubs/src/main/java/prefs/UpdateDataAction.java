// Stand-in for AndroidX DataStore internals: plain, only the members FragmentBridge uses.
package prefs;

public class UpdateDataAction implements kotlin.jvm.functions.Function2 {
    public UpdateDataAction(kotlin.jvm.functions.Function2 transform, Object context) {}
    public Object invoke(Object data, Object continuation) { return null; }
}
