// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members MultiModeHandler, MultiTypeHandler uses.
package menu;

public class MenuBuilder {
}
