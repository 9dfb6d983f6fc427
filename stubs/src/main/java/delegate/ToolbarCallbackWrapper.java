// Stand-in for AppCompat delegate internals: plain, only the members MultiTypeHandler uses.
package delegate;

public class ToolbarCallbackWrapper {
    public android.view.Window.Callback windowCallback;
    public ToolbarCallbackWrapper.DecorToolbar decorToolbar;
    // Stand-in for ToolbarWidgetWrapper: the wrapped toolbar.
    public static class DecorToolbar { public androidx.appcompat.widget.Toolbar toolbar; }
}
