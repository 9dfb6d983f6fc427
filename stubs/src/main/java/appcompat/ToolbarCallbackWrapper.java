// Stand-in for AppCompat delegate internals (AppCompatDelegateImpl): plain, only the members FragmentBridge uses.
package appcompat;

public class ToolbarCallbackWrapper {
}
