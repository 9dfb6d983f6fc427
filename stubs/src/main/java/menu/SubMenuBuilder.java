// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members MultiModeHandler uses.
package menu;

public class SubMenuBuilder {
}
