// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

public class WindowInsetsCompat {
    public WindowInsetsValue consumeSystemWindowInsets() { return new WindowInsetsValue(0, 0, 0, 0); }
    public androidx.core.graphics.Insets getSystemWindowInsets() { return androidx.core.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom); }
    public WindowInsetsValue insets;
    public WindowInsetsCompat(WindowInsetsValue insets) { this.insets = insets; }
}
