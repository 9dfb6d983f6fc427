// Stand-in for AppCompat delegate internals: plain, only the members MultiTypeHandler uses.
package delegate;

public class ToolbarCallbackWrapper {
}
