// Stand-in for kotlin Unit: plain, only the members FragmentBridge uses.
package kotlinbase;

public class Unit {
    public static Object INSTANCE;
}
