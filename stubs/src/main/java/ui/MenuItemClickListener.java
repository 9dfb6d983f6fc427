// Stand-in for AppCompat/Toolbar menu internals: plain, only the members MultiTypeHandler uses.
package ui;

public interface MenuItemClickListener {
}
