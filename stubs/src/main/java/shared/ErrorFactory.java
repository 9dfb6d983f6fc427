// Stand-in for Firebase/GMS shared error internals: plain, only the members FragmentBridge uses.
package shared;

public class ErrorFactory {
    public static com.google.android.gms.ads.AdError createAdapterError(int code, String message) { return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.pangle"); }
}
