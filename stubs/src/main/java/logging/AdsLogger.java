// Stand-in for the Mobile Ads SDK client logger: writes to the Android log under "Ads".
package logging;

import android.util.Log;

public final class AdsLogger {
    public static void error(String message, Throwable t) { Log.e("Ads", message, t); }

    public static void debug(String message) { Log.d("Ads", message); }
}
