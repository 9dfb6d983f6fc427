// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

public class WindowInsetsCompat {
    public Object consumeSystemWindowInsets() { return null; }
    public boolean getSystemWindowInsets() { return false; }
}
