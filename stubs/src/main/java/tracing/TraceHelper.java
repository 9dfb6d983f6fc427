// Stand-in for androidx.tracing's Trace (the API level it checks): plain.
package tracing;

import android.os.Build;

public class TraceHelper {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
