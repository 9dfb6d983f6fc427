// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

public class WindowInsetsCompat {
    public WindowInsetsValue consumeSystemWindowInsets() { return null; }
    public graphics.Insets getSystemWindowInsets() { return null; }
    public WindowInsetsValue insets;
    public WindowInsetsCompat(WindowInsetsValue insets) { this.insets = insets; }
}
