// Stand-in for the YouTube Player API check of the player service's signature. The stand-in service
// runs in the app's own package (ServiceLocator), so it has no signature list and is trusted.
package playerapi;

import android.content.pm.PackageInfo;

public final class SignatureCheck {
    public static final byte[][] knownSignatures = new byte[0][];

    public static boolean verify(PackageInfo info) {
        return info != null;
    }
}
