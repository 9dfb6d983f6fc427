// Stand-in for a library-internal type: plain, only the members FragmentBridge uses.
package timing;

public class CameraUpdateFactory {
    public static long toDuration(int a0, Object a1) { return 0; }
}
