// Stand-in for WorkManager's Logger (level and the debug/error lines): plain, writes to the Android log.
package work;

import android.util.Log;

public class Logger2 {
    static final Logger2 INSTANCE = new Logger2();
    public int loggingLevel = Log.INFO;

    public static Logger2 get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (loggingLevel <= Log.DEBUG) Log.d(tag, message);
    }

    public void error(String tag, String message) {
        if (loggingLevel <= Log.ERROR) Log.e(tag, message);
    }
}
