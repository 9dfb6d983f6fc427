// Stand-in for AndroidX webkit boundary internals: plain, only the members FragmentBridge uses.
package webkit;

public class BoundaryInterfaceReflection {
    public static Object castToSuppLibClass(Class type, Object object) { return type.isInstance(object) ? object : null; }
}
