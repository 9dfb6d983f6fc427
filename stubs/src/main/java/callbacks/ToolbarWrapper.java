// Stand-in for AppCompat toolbar wrapper internals: plain, only the members MultiTypeHandler uses.
package callbacks;

public class ToolbarWrapper {
}
