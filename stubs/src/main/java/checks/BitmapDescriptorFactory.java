// Stand-in for a library-internal type: plain, only the members FragmentBridge uses.
package checks;

public class BitmapDescriptorFactory {
    public static void checkState(String message, boolean state) { if (!state) throw new IllegalStateException(message); }
}
