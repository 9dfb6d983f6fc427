// Stand-in for AppCompat's SubMenuBuilder internals (item, parent menu): plain, only the members MultiModeHandler uses.
package menu;

public class SubMenuBuilder extends MenuBuilder {
    public SubMenuItem item;
    public MenuBuilder parentMenu;
    public SubMenuBuilder(android.content.Context context) { super(context); }
    public static class SubMenuItem { public int itemId; }
}
