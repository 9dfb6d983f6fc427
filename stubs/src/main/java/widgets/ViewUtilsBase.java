// Stand-in for AppCompat widget internals (ActionMenuPresenter, ViewUtils): plain, only the members FragmentBridge uses.
package widgets;

public class ViewUtilsBase {
    public static java.lang.reflect.Method computeFitSystemWindowsMethod;
    public static boolean methodInitialized;
}
