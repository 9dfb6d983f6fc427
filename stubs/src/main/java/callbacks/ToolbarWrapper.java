// Stand-in for AppCompat toolbar wrapper internals: plain, only the members MultiTypeHandler uses.
package callbacks;

public class ToolbarWrapper implements ui.ActionMenuHost, ui.MenuItemClickListener {
    public Object owner;
}
