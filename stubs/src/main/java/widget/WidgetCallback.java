// Stand-in for AppCompat toolbar/widget internals: plain, only the members MultiModeHandler uses.
package widget;

public interface WidgetCallback {
}
