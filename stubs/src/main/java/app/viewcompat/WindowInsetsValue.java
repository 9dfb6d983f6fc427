// Stand-in for androidx.core WindowInsetsCompat: plain, only the members ResponseDispatcher uses.
package app.viewcompat;

public class WindowInsetsValue {
    public app.viewcompat.WindowInsetsValue impl;
    public app.viewcompat.WindowInsetsValue consumeSystemWindowInsets() { return null; }
}
