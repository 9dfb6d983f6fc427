// Stand-in for the YouTube Player API service lookup. The stand-in player service is part of the app
// itself, so the service package is the app's own package.
package playerimpl;

import android.content.Context;
import android.net.Uri;

public final class ServiceLocator {
    public static final Uri uri = Uri.parse("market://details?id=com.google.android.youtube");

    public static String getServicePackage(Context context) {
        return context.getPackageName();
    }
}
