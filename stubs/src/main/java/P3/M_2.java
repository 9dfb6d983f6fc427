// Stand-in for one channel of the measurement SDK's logger under its minified name: writes to logcat.
package P3;

import android.util.Log;

public class M_2 {
    public void b(Object level, String message, Object arg) { Log.d("FA", message + " " + arg); }
    public void c(String message) { Log.d("FA", message); }
    public void d(String message, Object arg) { Log.d("FA", message + " " + arg); }
    public void e(String message, Object arg1, Object arg2, Object arg3) { Log.d("FA", message + " " + arg1 + " " + arg2 + " " + arg3); }
}
