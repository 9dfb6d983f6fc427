// Stand-in for AppCompat widget internals (ActionMenuPresenter, ViewUtils): plain, only the members FragmentBridge uses.
package widgets;

public class ViewUtilsBase {
    public static Object computeFitSystemWindowsMethod;
    public static Object methodInitialized;
}
