// Stand-in for WindowInsetsCompat.Impl under its minified name.
package S;

public class x0_2 {
    public boolean consumed;

    // isConsumed
    public boolean m() { return consumed; }
}
