// Stand-in for the measurement SDK's log level channel (zzfy): plain, writes to the Android log.
package measurement;

import android.util.Log;

public class LogChannel {
    public void log(String message, Object detail) {
        Log.w("FA", message + ": " + detail);
    }
}
