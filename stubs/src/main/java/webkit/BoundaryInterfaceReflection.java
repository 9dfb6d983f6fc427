// Stand-in for AndroidX webkit boundary internals: plain, only the members FragmentBridge uses.
package webkit;

public class BoundaryInterfaceReflection {
    public static Object castToSuppLibClass(Class a0, Object a1) { return null; }
}
