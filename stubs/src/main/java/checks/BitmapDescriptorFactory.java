// Stand-in for a minified static helper class (Guava/gRPC Preconditions.checkState) that the code names BitmapDescriptorFactory: plain, only the members FragmentBridge uses.
package checks;

public class BitmapDescriptorFactory {
    public static void checkState(String message, boolean state) { if (!state) throw new IllegalStateException(message); }
}
