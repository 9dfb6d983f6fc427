// Stand-in for AppCompat widget internals (ActionMenuPresenter, ViewUtils): plain, only the members FragmentBridge uses.
package widgets;

public class ActionMenuPresenter {
    public boolean isOverflowMenuShowing() { return false; }
}
