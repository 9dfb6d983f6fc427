// Stand-in for AppCompat's MenuBuilder (androidx.appcompat.view.menu): plain, only the members MultiModeHandler, MultiTypeHandler uses.
package menu;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(android.content.Context context) { super(context); }
}
