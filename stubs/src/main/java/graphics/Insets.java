// Stand-in for AndroidX core Insets: plain, only the members FragmentBridge uses.
package graphics;

public class Insets {
    public static Insets NONE;
}
