// Stand-in for a library-internal type: plain, only the members FragmentBridge uses.
package timing;

public class CameraUpdateFactory {
    public static Object toDuration(int a0, Object a1) { return null; }
}
