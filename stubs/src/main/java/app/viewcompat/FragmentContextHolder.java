// Stand-in for interface: plain, only the members ResponseDispatcher uses.
package app.viewcompat;

public interface FragmentContextHolder {
    default app.viewcompat.WindowInsetsValue onApplyWindowInsets(android.view.View a0, app.viewcompat.WindowInsetsValue a1) { return null; }
}
