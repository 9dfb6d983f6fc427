// Stand-in for AppCompat toolbar wrapper internals: plain, only the members FragmentBridge uses.
package rewards;

public class ToolbarWrapper {
}
