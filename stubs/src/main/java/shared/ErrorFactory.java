// Stand-in for Firebase/GMS shared error internals: plain, only the members FragmentBridge uses.
package shared;

public class ErrorFactory {
    public static adtypes.AdError createAdapterError(int a0, String a1) { return null; }
}
