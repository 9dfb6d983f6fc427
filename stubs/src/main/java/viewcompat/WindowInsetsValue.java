// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

public class WindowInsetsValue {
    public int left, top, right, bottom;
    public WindowInsetsCompat impl = new WindowInsetsCompat(this);
    public WindowInsetsValue(int left, int top, int right, int bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
    public int getSystemWindowInsetLeft() { return left; }
    public int getSystemWindowInsetTop() { return top; }
    public int getSystemWindowInsetRight() { return right; }
    public int getSystemWindowInsetBottom() { return bottom; }
    /**
     * Only system window insets exist here, while the platform call keeps the other kinds of
     * insets.
     */
    public WindowInsetsValue replaceSystemWindowInsets(int left, int top, int right, int bottom) { return new WindowInsetsValue(left, top, right, bottom); }
}
