// Stand-in for Firestore's util.Logger: plain, writes to the Android log.
package app.logger;

import android.util.Log;

public class DebugLog {
    public static void log(int level, String tag, String format, Object... args) {
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        log(0, tag, format, args);
    }
}
